// Stand-in for the ad SDK's loaded interstitial (the ad SDK is not part of this build).
package ads.sdk.core.interstitial;

import android.app.Activity;

import ads.sdk.core.AdInfo;

/**
 * 已加载的插屏广告。展示后立即关闭：依次回调展示、关闭。
 */
public class AdData {

    private final AdInfo info;
    private final InterstitialAdListener listener;

    public AdData(AdInfo info, InterstitialAdListener listener) {
        this.info = info;
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdShown(info);
        listener.onAdClosed(info);
    }
}
