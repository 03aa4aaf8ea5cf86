/*
 * Base for screens that leave through a back interstitial. A subclass calls exitWithAd instead of
 * finish. That method builds an AdRequest from the INTERSTITIAL_BACK scene, loads it through
 * AdLoader and shows the ad as soon as it loads.
 */
package com.lanlevio.camera.view.activity.ad;

import com.lanlevio.camera.ad.callback.InterstitialAdCallback;
import com.lanlevio.camera.flavor.AdScene;
import com.lib.common.base.BaseActivity;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.interstitial.AdData;

/**
 * 退出时展示插屏广告的页面
 */
public abstract class BaseBackAdActivity extends BaseActivity {

    /**
     * Loads the back interstitial and shows it. The screen finishes when the ad closes, or at once
     * when the ad fails, so leaving never depends on an ad.
     */
    protected void exitWithAd() {
        // Declared final so the anonymous callback can be built from it; the same scene is logged
        // with every callback.
        final AdScene scene = AdScene.INTERSTITIAL_BACK;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSceneId(scene.getAdSceneId());
        builder.setSceneDesc(scene.getAdSceneDesc());
        AdRequest adRequest = builder.build();
        AdLoader.getInstance().load(this, adRequest, new InterstitialAdCallback(scene) {

            @Override
            public void onAdLoaded(AdData adData, AdInfo adInfo, boolean isReal) {
                // super runs first, so the load is logged before the ad takes over the screen.
                super.onAdLoaded(adData, adInfo, isReal);
                adData.show(BaseBackAdActivity.this);
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                super.onAdClosed(adInfo);
                finish();
            }

            @Override
            public void onAdError(AdError adError, AdInfo adInfo) {
                super.onAdError(adError, adInfo);
                finish();
            }
        });
    }
}
