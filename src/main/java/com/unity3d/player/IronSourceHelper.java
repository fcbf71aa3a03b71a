/*
 * Wraps the Unity player view with an IronSource banner. initIronSource swaps in a layout, starts
 * the SDK and puts the player into the game container. reloadBanner replaces the banner inside the
 * banner container, and showBanner runs setup once and only reloads after that. Static state such
 * as mActivity, banner and lastLoadBannerTime links these calls, so initIronSource must set
 * mActivity before reloadBanner uses it. Each entry point returns early when
 * UniUtils.inBlacklist() is true.
 */
package com.unity3d.player;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.free.gun.shooter.wildshooting.resources.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unitoolkit.UniUtils;

public class IronSourceHelper {
    /**
     * Set before setup runs, so setup is attempted at most once even if it throws.
     */
    private static boolean isShow;
    public static UnityPlayerActivity mActivity;

    public static String APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    public static IronSourceBannerLayout banner;

    public static void reloadBanner() {

        if (UniUtils.inBlacklist()) {
            return;
        }

        mActivity.runOnUiThread(() -> {
            long curTime = System.currentTimeMillis();
            // Calls within 5000 ms of the previous load are dropped. For example, a retry 3000 ms
            // later does nothing.
            if (curTime - lastLoadBannerTime < 5000) return;
            lastLoadBannerTime = curTime;
            FrameLayout bannerContainer = mActivity.findViewById(R.id.bannerContainer);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                    (FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Destroying the previous banner before creating the next keeps only one alive, and
            // each new banner gets its own listener.
            IronSource.destroyBanner(banner);
            banner = IronSource.createBanner(mActivity, ISBannerSize.BANNER);
            banner.setBannerListener(new IronSourceBannerListener());

            bannerContainer.removeAllViews();
            bannerContainer.addView(banner, 0, layoutParams);
            IronSource.loadBanner(banner);
        });
    }

    public static void showBanner(UnityPlayerActivity activity) {
        if (UniUtils.inBlacklist()) {
            return;
        }

        if (!isShow) {
            isShow = true;
            activity.runOnUiThread(() -> {
                try {
                    // Errors are swallowed as well, so a failed setup does not crash the activity.
                    initIronSource(activity, activity.mUnityPlayer);
                    reloadBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error error) {
                    // ignore
                }
            });
        } else {
            reloadBanner();
        }
    }

    public static void initIronSource(UnityPlayerActivity activity, UnityPlayer player) {
        if (UniUtils.inBlacklist()) {
            return;
        }
        // Create your main layout
        activity.setContentView(R.layout.activity_main);

        mActivity = activity;

        // Initialize SDK
        IronSource.init(activity, APP_KEY, IronSource.AD_UNIT.BANNER);

        // Find container to contain player view
        FrameLayout container = activity.findViewById(R.id.gameContainer);
        container.setBackgroundColor(Color.BLACK);
        container.addView(player);
    }

    public static long lastLoadBannerTime;
}
