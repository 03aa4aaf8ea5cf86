/*
 * Sets up the shared state of the face-effect result screens and runs the rewarded-ad unlock flow.
 * onInitData reads the extras that launch writes, creates the FaceResultViewModel and hands it the
 * report. onContentCreated then either preloads a reward ad or marks the result unlocked at once.
 * When a subclass calls onUnlockClick, the ad is shown, the tap is held until a load in progress
 * finishes, or the result is unlocked directly if the ad failed. A reward or a direct unlock calls
 * markUnlocked and then the subclass's showResult. Back first offers the retain dialog and
 * otherwise exits through exitWithAd.
 */
package com.lanlevio.camera.view.activity.camera.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.function.retain.RetainDialogManager;
import com.lanlevio.camera.viewmodel.result.FaceResultViewModel;
import com.lanlevio.camera.ad.callback.AdSceneListener;
import com.lanlevio.camera.view.activity.ad.BaseBackAdActivity;
import com.lanlevio.camera.view.activity.camera.NewCameraActivity;
import com.lanlevio.camera.view.activity.camera.SingleDetectActivity;
import com.lanlevio.camera.view.dialog.AlertDialogFragment;
import com.lanlevio.camera.view.dialog.FuncRetainDialogFragment;
import com.lib.common.analytics.AnalyticsEvent;
import com.lib.common.utils.ToastUtils;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.reward.RewardAd;

public abstract class BaseFaceResultActivity extends BaseBackAdActivity {
    /**
     * 功能类型
     */
    protected int funcType;
    /**
     * 是否解锁
     */
    protected boolean isUnlock;
    /**
     * 图片来源
     */
    protected int picFrom;
    /**
     * Read from the intent and only passed on to SingleDetectActivity when a function is picked in
     * the retain dialog.
     */
    private String uploadImgUrl;

    protected FaceResultViewModel viewModel;

    /**
     * One-shot ad: it is cleared when a new load starts and right after it is shown, so each
     * loaded ad is shown at most once.
     */
    private RewardAd rewardAd;
    private boolean adLoading;
    /**
     * Set when the user taps unlock during loading, so the ad is shown as soon as it arrives, or
     * the result unlocked at once if the load fails.
     */
    private boolean pendingUnlock;
    /**
     * Set only when the ad load fails, so a later unlock tap opens the result with no ad.
     */
    private boolean unlocked;

    /**
     * Called after a reward or a direct unlock, once markUnlocked has updated the view model.
     */
    protected abstract void showResult();

    /**
     * Resets the ad state and requests a rewarded ad for the function-unlock scene. adLoading
     * stays true until either onRewardLoaded or onAdError clears it.
     */
    private void loadUnlockAd() {
        rewardAd = null;
        adLoading = true;
        pendingUnlock = false;
        final AdScene scene = AdScene.REWARD_VIDEO_FUNC_UNLOCK;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSceneDesc(scene.getAdSceneDesc());
        builder.setSceneId(scene.getAdSceneId());
        AdRequest adRequest = builder.build();
        AdLoader.getInstance().load(this, adRequest, new AdSceneListener(scene) {

            @Override
            public void onRewardLoaded(RewardAd rewardAd, AdInfo adInfo, boolean isReal) {
                super.onRewardLoaded(rewardAd, adInfo, isReal);
                adLoading = false;
                BaseFaceResultActivity.this.rewardAd = rewardAd;
                // Replays a tap that came in while loading. Because rewardAd is now set and
                // adLoading is false, onUnlockClick shows this ad.
                if (pendingUnlock) {
                    pendingUnlock = false;
                    onUnlockClick();
                }
            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                super.onAdShown(adInfo);
            }

            @Override
            public void onRewarded(AdInfo adInfo) {
                // The reward, not the ad closing, is what unlocks the result. Closing early gives
                // no reward and so keeps the result locked.
                super.onRewarded(adInfo);
                markUnlocked();
                showResult();
            }

            @Override
            public void onAdError(AdError adError, AdInfo adInfo) {
                super.onAdError(adError, adInfo);
                adLoading = false;
                // With unlocked set, the replayed onUnlockClick takes its first branch.
                // pendingUnlock is not cleared here, but that branch returns before it is read.
                unlocked = true;
                // A tap that waited for the ad unlocks now.
                if (pendingUnlock) {
                    onUnlockClick();
                }
            }
        });
    }

    private void markUnlocked() {
        // The unlocked flag is set before an empty value is posted on resetLiveData for its
        // observers. postValue delivers that value later, on the main thread.
        viewModel.setUnlocked(true);
        viewModel.resetLiveData.postValue(null);
    }

    /**
     * Returns whether RetainDialogManager showed a dialog. When it did, the listener decides
     * between opening another function and leaving.
     */
    private  boolean showRetainDialog() {
        final CameraImage image = viewModel.getResultData().cameraImage;
        final FaceInfo faceInfo = viewModel.getResultData().faceInfo;
        return RetainDialogManager.getInstance().show(getSupportFragmentManager(), funcType, image, new FuncRetainDialogFragment.RetainDialogListener() {

            @Override
            public void onSelected(int funcType) {
                // This funcType is the one picked in the dialog and hides the field of the same
                // name. The current image, face info and upload URL go with it, and the screen
                // closes.
                SingleDetectActivity.start(BaseFaceResultActivity.this, funcType, image, true, picFrom, uploadImgUrl, faceInfo);
                finish();
            }

            @Override
            public void onCancel() {
                exitWithAd();
            }
        });
    }

    protected void openNewCamera() {
        // picFrom 2 becomes the boolean flag for the camera. Any other value, including the
        // default 0, passes false.
        NewCameraActivity.start(this, funcType, isUnlock, picFrom == 2);
        finish();
    }

    protected void handleBack() {
        if (showRetainDialog()) {
            return;
        }
        exitWithAd();
    }

    /**
     * The three cases are checked in order. An earlier ad failure unlocks at once. A load in
     * progress queues the tap and shows a wait toast. A loaded ad is shown and dropped. With no ad
     * and no load running, the tap does nothing; loadAdIfNeeded can request a new one.
     */
    protected void onUnlockClick() {
        if (unlocked) {
            markUnlocked();
            showResult();
            return;
        }
        if (adLoading) {
            // 广告加载完成后继续解锁
            pendingUnlock = true;
            ToastUtils.show("请稍等，正在解锁中...");
            return;
        }
        if (rewardAd != null) {
            rewardAd.show(this);
            rewardAd = null;
        }
    }

    /**
     * Starts a load only when none is running and no unshown ad is held. Repeated calls therefore
     * never stack requests.
     */
    protected void loadAdIfNeeded() {
        if (adLoading) {
            return;
        }
        if (rewardAd != null) {
            return;
        }
        loadUnlockAd();
    }

    @Override
    protected void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The keys match those written by launch. Missing extras fall back to 0, false or null.
        funcType = getIntent().getIntExtra("func_type", 0);
        isUnlock = getIntent().getBooleanExtra("is_unlock", false);
        boolean fromRetain = getIntent().getBooleanExtra("is_from_retain", false);
        uploadImgUrl = getIntent().getStringExtra("upload_img_url");
        picFrom = getIntent().getIntExtra("pic_from", 0);

        // The view model must exist before any observer or setReport call. Subclasses call super
        // first and then use it.
        viewModel = FaceResultViewModel.create(this, funcType);
        viewModel.failureLiveData.observe(BaseFaceResultActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                showFailureDialog(integer);
            }
        });

        BaseReportResult report = (BaseReportResult) getIntent().getSerializableExtra("report");
        viewModel.setReport(report);
    }

    public static void launch(Activity activity, int funcType, BaseReportResult report, boolean isUnlock, int picFrom, boolean showInterstitial, String uploadImgUrl) {
        Class<?> cls = null;
        // Only function type 107 opens AncientFaceResultActivity; 101, for example, opens
        // CommonFaceResultActivity.
        if (funcType == 107) {
            cls = AncientFaceResultActivity.class;
        } else {
            cls = CommonFaceResultActivity.class;
        }
        Intent intent = new Intent(activity, cls);
        intent.putExtra("func_type", funcType);
        intent.putExtra("is_unlock", isUnlock);
        // The showInterstitial argument is stored under the "is_from_retain" key.
        intent.putExtra("is_from_retain", showInterstitial);
        intent.putExtra("pic_from", picFrom);
        intent.putExtra("upload_img_url", uploadImgUrl);
        intent.putExtra("report", report);
        activity.startActivity(intent);
    }

    private void logEffectShown(int funcType) {
        String event = null;
        // Only types 101 to 107 have an event name. Any other type leaves event null, and
        // TextUtils.isEmpty(null) is true, so nothing is sent.
        switch (funcType) {
            case 101:
                event = "show_young_effect_result";
                break;
            case 102:
                event = "show_old_effect_result";
                break;
            case 103:
                event = "show_foreign_effect_result";
                break;
            case 104:
                event = "show_age_effect_result";
                break;
            case 105:
                event = "show_gender_effect_result";
                break;
            case 106:
                event = "show_cartoon_effect_result";
                break;
            case 107:
                event = "show_ancient_effect_result";
                break;
        }
        if (!TextUtils.isEmpty(event)) {
            AnalyticsEvent.create(event).send();
        }
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        logEffectShown(funcType);
        // 先默认加载解锁广告，除非是免费解锁
        if (!isUnlock) {
            loadUnlockAd();
        } else {
            viewModel.setUnlocked(true);
        }
    }

    public void showFailureDialog(int failureStringRes) {
        AnalyticsEvent.create("show_face_effect_failed_dialog").send();
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder();
        // A resource id of 0 leaves the dialog without a message. Both buttons reopen the camera
        // and close this screen, and the dialog is built non-cancelable.
        if (failureStringRes != 0) {
            builder.setMessage(getString(failureStringRes));
        }
        builder.setCancelable(false);
        AlertDialogFragment.show(getSupportFragmentManager(), builder, new AlertDialogFragment.AlertDialogListener() {
            @Override
            public void onPositive() {
                openNewCamera();
            }

            @Override
            public void onNegative() {
                openNewCamera();
            }
        });
    }

}
