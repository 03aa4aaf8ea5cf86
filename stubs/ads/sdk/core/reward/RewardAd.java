// Stand-in for the ad SDK's loaded reward video (the ad SDK is not part of this build).
package ads.sdk.core.reward;

import android.app.Activity;

import ads.sdk.core.AdInfo;

/**
 * 已加载的激励视频。展示即视为看完：依次回调展示、奖励、关闭。
 */
public class RewardAd {

    private final AdInfo info;
    private final RewardAdListener listener;

    public RewardAd(AdInfo info, RewardAdListener listener) {
        this.info = info;
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onAdShown(info);
        listener.onRewarded(info);
        listener.onAdClosed(info);
    }
}
