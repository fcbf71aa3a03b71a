/*
 * Robolectric tests of the crash handler installed at start-up and of IronSourceHelper's banner
 * layout and reload throttle, checked through its static fields. Only the first test that calls
 * launched() builds the activity; later tests reuse it and its layout. Time is simulated by
 * backdating lastLoadBannerTime, and banner loads arrive through the stub SDK's delayed
 * main-thread callback.
 */
package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.free.gun.shooter.wildshooting.resources.R;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** IronSourceHelper's state lives for the process: the game is launched once. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static UnityPlayerActivity launched() {
        // Builds the activity only while IronSourceHelper has none; flushing delayed tasks runs
        // the stub SDK's 500 ms load callback before any assertion.
        if (IronSourceHelper.mActivity == null) {
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            runUiThreadTasksIncludingDelayedTasks();
        }
        return IronSourceHelper.mActivity;
    }

    /**
     * Backdates the last load; the tests treat 4000 ms as too soon and 5000 ms as due.
     */
    private static void lastReloadAgo(long ms) {
        IronSourceHelper.lastLoadBannerTime = System.currentTimeMillis() - ms;
    }

    @Test
    public void appStartInstallsTheCrashHandler() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MyUncaughtExceptionHandler);
    }

    @Test
    public void crashHandlerSwallowsOnlyTheWatchdogTimeout() {
        List<Throwable> passedOn = new ArrayList<>();
        // Set before the handler is built, so whichever default it forwards to, at construction or
        // at call time, is this recorder.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        MyUncaughtExceptionHandler handler = new MyUncaughtExceptionHandler();
        Thread watchdog = new Thread("finalizerWatchdogDAEMON");
        Throwable other = new RuntimeException(), elsewhere = new TimeoutException();
        // Only this pair, a TimeoutException on finalizerWatchdogDAEMON, is dropped; the other two
        // must be passed on in order.
        handler.uncaughtException(watchdog, new TimeoutException());
        handler.uncaughtException(watchdog, other);
        handler.uncaughtException(new Thread("main"), elsewhere);
        assertEquals(List.of(other, elsewhere), passedOn);
    }

    @Test
    public void launchShowsThePlayerOnBlackAndABanner() {
        UnityPlayerActivity activity = launched();
        ViewGroup game = activity.findViewById(R.id.gameContainer);
        // onCreate set the player as the content view, so showBanner must have moved it into
        // gameContainer.
        assertSame(activity.mUnityPlayer, game.getChildAt(0));
        assertEquals(Color.BLACK, ((ColorDrawable) game.getBackground()).getColor());
        assertSame(IronSourceHelper.banner, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildAt(0));
    }

    @Test
    public void showBannerLaysOutOnceThenOnlyReloadsAndNotOnABlacklistedDevice() {
        UnityPlayerActivity activity = launched();
        View game = activity.findViewById(R.id.gameContainer);
        IronSourceBannerLayout old = IronSourceHelper.banner;
        lastReloadAgo(5000);
        // Blacklisting this model blocks showBanner even with the reload window open; clearing it
        // at once keeps later tests unaffected.
        System.setProperty("unitoolkit.blacklist", Build.MODEL);
        IronSourceHelper.showBanner(activity);
        System.clearProperty("unitoolkit.blacklist");
        assertSame(old, IronSourceHelper.banner);

        // Second call with the window still open: gameContainer is not rebuilt, yet the banner is
        // replaced by a reload.
        IronSourceHelper.showBanner(activity);
        assertSame(game, activity.findViewById(R.id.gameContainer));
        assertNotSame(old, IronSourceHelper.banner);
    }

    @Test
    public void reloadBannerReplacesTheBannerAtMostOncePer5000Ms() {
        ViewGroup bannerContainer = launched().findViewById(R.id.bannerContainer);
        IronSourceBannerLayout old = IronSourceHelper.banner;
        lastReloadAgo(4000);
        IronSourceHelper.reloadBanner();
        assertSame(old, IronSourceHelper.banner);

        lastReloadAgo(5000);
        IronSourceHelper.reloadBanner();
        // Destroyed through the SDK, and the container keeps exactly one banner, the new one.
        assertTrue(old.destroyed);
        assertEquals(1, bannerContainer.getChildCount());
        assertNotSame(old, bannerContainer.getChildAt(0));
    }

    @Test
    public void onlyTheFirstBannerLoadShrinksTheGameByHalfTheBanner() {
        UnityPlayerActivity activity = launched();
        View game = activity.findViewById(R.id.gameContainer);
        // Expected height is the parent's minus half the banner's, e.g. a 1000 px parent and a 100
        // px banner give 950.
        int height = ((View) game.getParent()).getHeight()
                - activity.findViewById(R.id.bannerContainer).getHeight() / 2;
        assertEquals(height, game.getLayoutParams().height);

        new IronSourceBannerListener().onBannerAdLoaded();
        assertEquals(height, game.getLayoutParams().height);
    }

    @Test
    public void aFailedLoadReloadsOnceTheFiveSecondsHavePassed() {
        launched();
        IronSourceBannerLayout old = IronSourceHelper.banner;
        lastReloadAgo(4000);
        // A failure 4000 ms after the last load changes nothing; at 5000 ms the same callback
        // triggers a reload.
        new IronSourceBannerListener().onBannerAdLoadFailed(null);
        assertSame(old, IronSourceHelper.banner);

        lastReloadAgo(5000);
        new IronSourceBannerListener().onBannerAdLoadFailed(null);
        assertNotSame(old, IronSourceHelper.banner);
    }
}
