package com.ironsource.mediationsdk;

/** Stand-in for the IronSource ad SDK's banner size; BANNER is 320 x 50 dp. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    final int height;

    ISBannerSize(int height) {
        this.height = height;
    }
}
