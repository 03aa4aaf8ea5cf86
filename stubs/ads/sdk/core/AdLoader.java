// Stand-in for the ad SDK's AdLoader (the ad SDK and its network are not part of this build).
// It serves a plain local ad; only a test's own call to setLoadFails(true) makes loads fail.
package ads.sdk.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ads.sdk.core.interstitial.AdData;
import ads.sdk.core.interstitial.InterstitialAdListener;
import ads.sdk.core.nativead.NativeAdHolder;
import ads.sdk.core.nativead.NativeAdListener;
import ads.sdk.core.reward.RewardAd;
import ads.sdk.core.reward.RewardAdListener;

/**
 * 广告加载入口：每次加载在 {@link #LOAD_DELAY_MS} 毫秒后于主线程回调。
 */
public class AdLoader {

    public static final long LOAD_DELAY_MS = 500;

    private static final int ERROR_LOAD_FAILED = 1;

    private static AdLoader instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loadFails;

    public static synchronized AdLoader getInstance() {
        if (instance == null) {
            instance = new AdLoader();
        }
        return instance;
    }

    /**
     * Tests only: makes every later load fail.
     */
    public void setLoadFails(boolean loadFails) {
        this.loadFails = loadFails;
    }

    public void load(Activity activity, AdRequest request, final RewardAdListener listener) {
        final AdInfo info = new AdInfo(request.getSceneId(), request.getSceneDesc());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadFails) {
                    listener.onAdError(newError(), info);
                } else {
                    listener.onRewardLoaded(new RewardAd(info, listener), info, true);
                }
            }
        }, LOAD_DELAY_MS);
    }

    public void load(Activity activity, AdRequest request, final InterstitialAdListener listener) {
        final AdInfo info = new AdInfo(request.getSceneId(), request.getSceneDesc());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadFails) {
                    listener.onAdError(newError(), info);
                } else {
                    listener.onAdLoaded(new AdData(info, listener), info, true);
                }
            }
        }, LOAD_DELAY_MS);
    }

    public void load(final Activity activity, AdRequest request, final NativeAdListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadFails) {
                    listener.onAdError(newError());
                } else {
                    View adView = createAdView(activity);
                    listener.onNativeAdLoaded(new NativeAdHolder(), adView);
                    listener.onAdShown();
                }
            }
        }, LOAD_DELAY_MS);
    }

    /**
     * 一条朴素的信息流广告：浅灰底上的深色 "Ad" 字样。
     */
    private View createAdView(Activity activity) {
        TextView adView = new TextView(activity);
        adView.setText("Ad");
        adView.setTextColor(Color.parseColor("#222222"));
        adView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        adView.setTextSize(16);
        adView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        adView.setPadding(padding, padding, padding, padding);
        return adView;
    }

    private AdError newError() {
        return new AdError(ERROR_LOAD_FAILED, "ad load failed");
    }
}
