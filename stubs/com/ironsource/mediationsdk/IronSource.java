// Stand-in for the ironSource mediation SDK, which no registry here serves: only what
// MainActivity calls, with no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * The SDK's entry point. Banners show a local placeholder; an interstitial becomes ready on the
 * main thread's next turn after it is asked for, and showing one opens and closes it at once.
 */
public class IronSource {
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * The stand-in has no server to configure, so the app key is not used.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        banner.showAd();
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.showAd();
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                interstitialReady = true;
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdReady();
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Each loaded interstitial is shown once; with none ready nothing is shown.
     */
    public static void showInterstitial(String placementName) {
        if (!interstitialReady) {
            return;
        }
        interstitialReady = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    /**
     * The stand-in keeps no state per activity, so the lifecycle calls have nothing to do.
     */
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
