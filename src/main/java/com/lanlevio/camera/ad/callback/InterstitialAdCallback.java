/*
 * Logs every interstitial ad callback together with the scene it belongs to. This is the same
 * pattern as the reward listener, but for the load, show, close and error events. The scene is set
 * once in the constructor. BaseBackAdActivity subclasses it anonymously, calls super in each
 * override to keep the log, and then shows the ad or finishes the screen.
 */
package com.lanlevio.camera.ad.callback;

import com.lanlevio.camera.flavor.AdScene;
import com.lib.common.utils.LogUtils;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.interstitial.AdData;
import ads.sdk.core.interstitial.InterstitialAdListener;

/**
 * Interstitial ad listener bound to a scene. Every callback is logged with the scene; callers
 * override the ones they act on and call super.
 */
public abstract class InterstitialAdCallback implements InterstitialAdListener {

    private static final String TAG = "InterstitialAdCallback";

    protected final AdScene adScene;

    public InterstitialAdCallback(AdScene adScene) {
        this.adScene = adScene;
    }

    @Override
    public void onAdLoaded(AdData adData, AdInfo adInfo, boolean isReal) {
        // Only logs; showing the loaded ad is left to the subclass.
        LogUtils.d(TAG, adScene, "onAdLoaded", isReal);
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        LogUtils.d(TAG, adScene, "onAdShown");
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        LogUtils.d(TAG, adScene, "onAdClosed");
    }

    @Override
    public void onAdError(AdError adError, AdInfo adInfo) {
        LogUtils.d(TAG, adScene, "onAdError", adError.getCode(), adError.getMessage());
    }
}
