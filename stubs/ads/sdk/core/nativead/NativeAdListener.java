// Stand-in for the ad SDK's native (feed) ad listener (the ad SDK is not part of this build).
package ads.sdk.core.nativead;

import android.view.View;

import ads.sdk.core.AdError;

public interface NativeAdListener {

    void onNativeAdLoaded(NativeAdHolder nativeAd, View adView);

    void onAdShown();

    void onAdClicked(View adView);

    void onAdError(AdError adError);
}
