/*
 * Handles banner ad events. The first successful load shrinks the game container on the UI thread
 * to make room for the banner, and a failed load asks IronSourceHelper for a fresh banner.
 */
package com.unity3d.player;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.free.gun.shooter.wildshooting.resources.R;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

class IronSourceBannerListener implements BannerListener {
    public static boolean initFlag = false;

    public void onBannerAdLoaded() {
        // The flag is static and is not cleared here, so the resize happens once per process even
        // though each reload attaches a new listener.
        if (!initFlag) {
            initFlag = true;

            IronSourceHelper.mActivity.runOnUiThread(() -> {
                try {

                    FrameLayout container = IronSourceHelper.mActivity.findViewById(R.id.gameContainer);
                    FrameLayout bannerContainer = IronSourceHelper.mActivity.findViewById(R.id.bannerContainer);
                    ViewGroup.LayoutParams params = container.getLayoutParams();
                    // Only half the banner area is subtracted. For example, a 1000 px container
                    // with a 100 px banner container becomes 950 px.
                    params.height = container.getHeight() - (bannerContainer.getHeight() / 2);
                    container.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    public void onBannerAdLoadFailed(IronSourceError error) {
        // reloadBanner drops calls made within five seconds of the last load, which limits how
        // fast failures retry.
        IronSourceHelper.reloadBanner();
    }

    public void onBannerAdClicked() {
    }

    public void onBannerAdScreenPresented() {
    }

    public void onBannerAdScreenDismissed() {
    }

    public void onBannerAdLeftApplication() {
    }
}
