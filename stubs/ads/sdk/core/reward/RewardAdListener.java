// Stand-in for the ad SDK's reward video listener (the ad SDK is not part of this build).
package ads.sdk.core.reward;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;

public interface RewardAdListener {

    void onRewardLoaded(RewardAd rewardAd, AdInfo adInfo, boolean isReal);

    void onAdShown(AdInfo adInfo);

    void onRewarded(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    void onAdError(AdError adError, AdInfo adInfo);
}
