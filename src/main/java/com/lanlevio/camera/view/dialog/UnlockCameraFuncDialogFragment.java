/*
 * Shows an unlock dialog for one function type and starts loading a reward ad as soon as its view
 * is built. A tap then shows the ad, tells the user to wait, or closes the dialog. The tap handler
 * and the ad callbacks share the flags unlocking, loadFailed, unlockRequested and rewarded. A tap
 * made before the ad arrives is remembered, and the load or error callback replays it through
 * performUnlock. After the reward a per-function flag is stored in the "camera_cache" preferences
 * and the dialog dismisses; every dismissal opens the next screen.
 */
package com.lanlevio.camera.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.ad.callback.AdSceneListener;
import com.lanlevio.camera.manager.func.FuncIconProvider;
import com.lanlevio.camera.usage.FuncUsageStore;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.matting.MattingListActivity;
import com.lib.common.analytics.AnalyticsEvent;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.utils.SPUtils;
import com.lib.common.utils.ToastUtils;
import com.to.base.common.ClickUtils;
import com.to.base.common.DisplayUtils;
import com.to.base.ui.widget.SafeLottieAnimationView;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.reward.RewardAd;

/**
 * Dialog that unlocks a camera function through a reward video.
 */
public class UnlockCameraFuncDialogFragment extends BaseDialogFragment {

    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.func_lottie)
    SafeLottieAnimationView mFuncLottie;

    /**
     * Read from the arguments in initView; it picks the animation, the icon, the preference key
     * and the screen opened on dismiss.
     */
    private int funcType;
    private RewardAd rewardAd;
    /**
     * True from the start of the ad request until the load or error callback runs; a tap in that
     * window only shows the wait toast.
     */
    private boolean unlocking;
    /**
     * Set only by onAdError and never cleared, so every later tap goes straight to finishUnlock.
     */
    private boolean loadFailed;
    /**
     * Set by the first tap; it lets the ad callbacks replay that tap, and it suppresses the
     * close-without-tap event in onDismiss.
     */
    private boolean unlockRequested;
    /**
     * Set only in onRewarded; it decides whether the preference flag is written and is passed on
     * to the camera screen.
     */
    private boolean rewarded;
    private boolean fromRecommend;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unlock_camera_func;
    }

    @Override
    protected int getThemeResId() {
        return R.style.UnlockDialogTheme;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width less 60dp converted to pixels, so the dialog narrows with
        // the screen while its height wraps the content.
        return DisplayUtils.screenWidth - DisplayUtils.dp2px(60.0F);
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The arguments come from show; if the fragment is created without them, getArguments
        // returns null and this line throws.
        funcType = getArguments().getInt("func_type");
        fromRecommend = getArguments().getBoolean("is_from_recommend");
        String imageFolder = null;
        String jsonPath = null;
        // Only these two types get an animation; any other type leaves both paths null and the
        // Lottie view keeps its layout visibility.
        switch (funcType) {
            case 106:
                imageFolder = "lottie/banner_cartoon/images";
                jsonPath = "lottie/banner_cartoon/data.json";
                break;
            case 102:
                imageFolder = "lottie/banner_ageing/images";
                jsonPath = "lottie/banner_ageing/data.json";
                break;
        }

        // A zero resource means there is no icon, and the layout's default image is kept.
        int iconRes = FuncIconProvider.getInstance().getFuncInfo(funcType).getIconRes();
        if (iconRes != 0) {
            mImgIv.setImageResource(iconRes);
        }

        if (imageFolder != null && jsonPath != null) {
            mFuncLottie.setVisibility(View.VISIBLE);
            mFuncLottie.setImageAssetsFolder(imageFolder);
            mFuncLottie.setAnimation(jsonPath);
            mFuncLottie.playAnimation();
        }

        // The load starts before any tap, so the ad may already be ready when the user taps.
        requestRewardAd();

        AnalyticsEvent analyticsEvent = AnalyticsEvent.create("show_function_unlock");
        analyticsEvent.addParam("isFromRecommend", fromRecommend ? "1" : "");
        analyticsEvent.send();
    }

    private void requestRewardAd() {
        // Clears any earlier ad and marks the load as in progress before the request goes out.
        rewardAd = null;
        unlocking = true;
        AdScene adScene = AdScene.REWARD_VIDEO_FUNC_UNLOCK;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSceneDesc(adScene.getAdSceneDesc());
        builder.setSceneId(adScene.getAdSceneId());
        AdRequest request = builder.build();
        AdLoader.getInstance().load(activity, request, new AdSceneListener(adScene) {
            @Override
            public void onRewardLoaded(RewardAd rewardAd, AdInfo adInfo, boolean fromCache) {
                super.onRewardLoaded(rewardAd, adInfo, fromCache);
                unlocking = false;
                // The qualified this is needed because the callback parameter has the same name as
                // the field.
                UnlockCameraFuncDialogFragment.this.rewardAd = rewardAd;
                // Replays a tap that arrived while the ad was still loading.
                if (unlockRequested) {
                    performUnlock();
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                super.onAdShown(adInfo);
            }

            @Override
            public void onRewarded(AdInfo adInfo) {
                super.onRewarded(adInfo);
                rewarded = true;
                // The reward flag is set before finishUnlock so that the preference is written
                // before the dialog dismisses.
                finishUnlock();
            }

            @Override
            public void onAdError(AdError adError, AdInfo info) {
                super.onAdError(adError, info);
                unlocking = false;
                // After a failed load the next tap closes the dialog without a reward, and a tap
                // that waited for the ad closes it now. There is no retry.
                loadFailed = true;
                if (unlockRequested) {
                    performUnlock();
                }
            }
        });
    }

    /**
     * The checks run in this order: a failed load closes the dialog, a load still running shows a
     * toast, and a finished load shows the ad.
     */
    private void performUnlock() {
        if (loadFailed) {
            finishUnlock();
        } else if (unlocking) {
            ToastUtils.show("请稍等，正在解锁中...");
        } else {
            if (rewardAd != null) {
                // The dialog stays open while the ad plays; only onRewarded closes it, so the ad
                // can be shown again on another tap if it ends without a reward.
                rewardAd.show(activity);
            }
        }
    }

    private void finishUnlock() {
        if (rewarded) {
            // The key is the prefix followed by the type; for type 102 it is
            // "sp_key_first_unlock_func_type_102".
            SPUtils.getInstance("camera_cache").put("sp_key_first_unlock_func_type_" + funcType, true);
        }
        // Dismissing triggers onDismiss, which starts the next screen whether or not a reward was
        // earned.
        dismiss();
    }

    @OnClick(R.id.rootLay)
    public void onClick(View v) {
        // Fast repeat taps are dropped before the analytics event, so they are neither counted nor
        // replayed.
        if (ClickUtils.isFastClick()) {
            return;
        }
        //激活点击
        AnalyticsEvent analyticsEvent = AnalyticsEvent.create("click_function_unlock");
        analyticsEvent.addParam("isFromRecommend", fromRecommend ? "1" : "");
        analyticsEvent.send();
        // The flag is set before performUnlock so that, if the ad is still loading, its callback
        // can replay this tap.
        unlockRequested = true;
        performUnlock();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The event is sent only when the dialog closes without any tap on the root layout.
        if (!unlockRequested) {
            AnalyticsEvent analyticsEvent = AnalyticsEvent.create("click_function_back_blank");
            analyticsEvent.addParam("isFromRecommend", fromRecommend ? "1" : "");
            analyticsEvent.send();
        }
        // Type 301 opens the list screen; every other type opens the camera screen with the reward
        // result.
        if (funcType == 301) {
            MattingListActivity.start(requireActivity());
        } else {
            NewCameraActivity.start(activity, funcType, rewarded);
        }
    }

    /**
     * Packs the type and the source flag into arguments for initView, shows the dialog, and then
     * marks the function as used, whatever the later outcome.
     */
    public static void show(FragmentManager fragmentManager, int funcType, boolean fromRecommend) {
        UnlockCameraFuncDialogFragment fragment = new UnlockCameraFuncDialogFragment();
        Bundle args = new Bundle();
        args.putInt("func_type", funcType);
        args.putBoolean("is_from_recommend", fromRecommend);
        fragment.setArguments(args);
        fragment.show(fragmentManager);
        FuncUsageStore.getInstance().markFuncUsed(funcType);
    }
}
