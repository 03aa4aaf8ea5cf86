/*
 * Logs every reward ad callback together with the scene the listener was built for, so every
 * subclass gets the same trace without writing it. The scene is fixed once in the constructor and
 * read by every callback. Subclasses override the events they act on and call super first, so the
 * log line is still written before their own work runs.
 */
package com.lanlevio.camera.ad.callback;

import com.lanlevio.camera.flavor.AdScene;
import com.lib.common.utils.LogUtils;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.reward.RewardAd;
import ads.sdk.core.reward.RewardAdListener;

/**
 * Reward ad listener bound to a scene. Every callback is logged with the scene; callers override
 * the ones they act on and call super.
 */
public abstract class AdSceneListener implements RewardAdListener {

    private static final String TAG = "AdSceneListener";

    protected final AdScene adScene;

    public AdSceneListener(AdScene adScene) {
        this.adScene = adScene;
    }

    @Override
    public void onRewardLoaded(RewardAd rewardAd, AdInfo adInfo, boolean isReal) {
        // isReal is only logged here; this base class never branches on it.
        LogUtils.d(TAG, adScene, "onRewardLoaded", isReal);
    }

    @Override
    public void onAdShown(AdInfo adInfo) {
        LogUtils.d(TAG, adScene, "onAdShown");
    }

    @Override
    public void onRewarded(AdInfo adInfo) {
        LogUtils.d(TAG, adScene, "onRewarded");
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
