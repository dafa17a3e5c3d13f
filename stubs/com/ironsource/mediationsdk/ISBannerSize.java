// Stand-in for the ironSource mediation SDK, which no registry here serves: only what
// MainActivity calls, with no network.
package com.ironsource.mediationsdk;

/**
 * A banner's size in dp.
 */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    final int width, height;

    ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
