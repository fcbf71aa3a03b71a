/*
 * Unlike the real SDK, loadBanner requests no ad and never fails, reporting success after 500 ms.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the IronSource ad SDK: a load always succeeds, reported later on the main thread. */
public class IronSource {
    public enum AD_UNIT { BANNER }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.destroyed = true;
        }
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!banner.destroyed) {
                banner.listener.onBannerAdLoaded();
            }
        }, 500);
    }
}
