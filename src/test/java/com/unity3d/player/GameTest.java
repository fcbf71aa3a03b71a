package com.unity3d.player;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.runUiThreadTasksIncludingDelayedTasks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.free.gun.shooter.wildshooting.resources.R;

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
        if (IronSourceHelper.mActivity == null) {
            Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            runUiThreadTasksIncludingDelayedTasks();
        }
        return IronSourceHelper.mActivity;
    }

    @Test
    public void appStartInstallsTheCrashHandler() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MyUncaughtExceptionHandler);
    }

    @Test
    public void crashHandlerSwallowsOnlyTheWatchdogTimeout() {
        List<Throwable> passedOn = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        MyUncaughtExceptionHandler handler = new MyUncaughtExceptionHandler();
        Thread watchdog = new Thread("finalizerWatchdogDAEMON");
        Throwable other = new RuntimeException(), elsewhere = new TimeoutException();
        handler.uncaughtException(watchdog, new TimeoutException());
        handler.uncaughtException(watchdog, other);
        handler.uncaughtException(new Thread("main"), elsewhere);
        assertEquals(List.of(other, elsewhere), passedOn);
    }

    @Test
    public void launchShowsThePlayerOnBlackAndABanner() {
        UnityPlayerActivity activity = launched();
        ViewGroup game = activity.findViewById(R.id.gameContainer);
        assertSame(activity.mUnityPlayer, game.getChildAt(0));
        assertEquals(Color.BLACK, ((ColorDrawable) game.getBackground()).getColor());
        assertSame(IronSourceHelper.banner, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildAt(0));
    }
}
