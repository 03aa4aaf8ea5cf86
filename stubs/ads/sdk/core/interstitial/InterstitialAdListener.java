// Stand-in for the ad SDK's interstitial listener (the ad SDK is not part of this build).
package ads.sdk.core.interstitial;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;

public interface InterstitialAdListener {

    void onAdLoaded(AdData adData, AdInfo adInfo, boolean isReal);

    void onAdShown(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    void onAdError(AdError adError, AdInfo adInfo);
}
