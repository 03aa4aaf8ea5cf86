/*
 * Shows the result of one face-effect function behind a blur until it is unlocked, then shows the
 * report fragment with save and share actions. While locked, the original photo is loaded and
 * blurred, or the report fragment is attached if the view model already has a report, and the
 * unlock prompt covers it. The view model's LiveData drives the screen: a preview path opens a
 * full-screen preview, a new blurred bitmap re-locks the screen and reloads the unlock ad, and the
 * unlocked signal reveals the actions. Save and share first ask for storage permission and show an
 * interstitial, and they run whether that ad closes or fails. A native ad is loaded into the ad
 * area and follows the activity's pause, resume and destroy.
 */
package com.lanlevio.camera.view.activity.camera.result;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.camera.R;
import com.lanlevio.camera.flavor.AdScene;
import com.lanlevio.camera.image.BlurProcessor;
import com.lanlevio.camera.ad.callback.InterstitialAdCallback;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.common.image.ImageLoader;
import com.lib.common.analytics.AnalyticsEvent;
import com.lib.common.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.to.base.common.ClickUtils;
import com.to.base.common.DisplayUtils;
import com.to.base.common.StatusBarUtils;
import com.to.base.common.ViewUtils;

import ads.sdk.core.AdError;
import ads.sdk.core.AdInfo;
import ads.sdk.core.AdLoader;
import ads.sdk.core.AdRequest;
import ads.sdk.core.interstitial.AdData;
import ads.sdk.core.nativead.NativeAdHolder;
import ads.sdk.core.nativead.NativeAdListener;

import io.reactivex.functions.Consumer;

/**
 * 可能会显示广告的人脸识别功能页
 */
public class CommonFaceResultActivity extends BaseFaceResultActivity {

    /**
     * Native ad scene used by loadNativeAd for the ad area under the result.
     */
    private final static AdScene nativeAdScene = AdScene.NATIVE_FUNC_RESULT;

    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.header_layout)
    CommonHeaderView mHeaderLayout;
    @BindView(R.id.preview_vs)
    ViewStub mPreviewVs;
    /**
     * These two views live inside the preview ViewStub, so they are not bound. They stay null
     * until showPreview first inflates the stub.
     */
    FrameLayout previewLay;
    ImageView previewImg;
    @BindView(R.id.blur_iv)
    ImageView mImgBlurIv;
    @BindView(R.id.ad_lay)
    ViewGroup mAdLay;
    @BindView(R.id.blur_lay)
    ViewGroup mBlurLay;
    @BindView(R.id.operate_lay)
    ViewGroup mOperateLay;
    @BindView(R.id.get_btn_lay)
    ViewGroup mGetReportBtnLay;
    /**
     * 广告
     */
    private NativeAdHolder nativeAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_face_detect_result;
    }

    private void hidePreview() {
        if (previewLay != null) {
            previewLay.setVisibility(View.GONE);
        }
    }

    private void attachReportFragment() {
        // A fragment already in the container is reused, so calling this from both
        // setupBottomState and showReport adds it only once. commitAllowingStateLoss lets the
        // commit go through even if it runs after the activity state has been saved.
        ReportFragment reportFragment = (ReportFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (reportFragment == null) {
            reportFragment = viewModel.createReportFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, reportFragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 100 closes the preview overlay.
        if (requestCode == 100) {
            hidePreview();
        }
    }

    @Override
    public void onBackPressed() {
        // While the preview is visible, back only closes it. The retain or exit path runs on the
        // next back.
        if (previewLay != null && previewLay.getVisibility() == View.VISIBLE) {
            hidePreview();
        } else {
            handleBack();
        }
    }

    /**
     * The type is 1 for save and 2 for share. The ad is shown as soon as it loads. The chosen
     * action then runs when the ad closes or, if loading fails, straight away, so the action is
     * never lost to an ad error.
     */
    private void showInterstitialAd(final int type) {
        final AdScene scene = AdScene.INTERSTITIAL_IMAGE_IN_APP;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSceneId(scene.getAdSceneId());
        builder.setSceneDesc(scene.getAdSceneDesc());
        AdRequest adRequest = builder.build();
        AdLoader.getInstance().load(this, adRequest, new InterstitialAdCallback(scene) {

            @Override
            public void onAdLoaded(AdData adData, AdInfo adInfo, boolean isRealAd) {
                super.onAdLoaded(adData, adInfo, isRealAd);
                adData.show(CommonFaceResultActivity.this);
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                super.onAdClosed(adInfo);
                saveOrShare(type);
            }

            @Override
            public void onAdError(AdError adError, AdInfo adInfo) {
                super.onAdError(adError, adInfo);
                saveOrShare(type);
            }
        });
    }

    private void saveOrShare(int type) {
        // Any type other than 1 or 2 does nothing.
        if (type == 1) {
            viewModel.save(CommonFaceResultActivity.this);
        } else if (type == 2) {
            viewModel.share(CommonFaceResultActivity.this);
        }
    }

    @OnClick({R.id.btn_save, R.id.btn_share, R.id.blur_lay})
    public void onClick(View view) {
        // Drops taps that come too fast, on top of the debouncing listeners set by the view
        // binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.blur_lay:
                // The function type is logged as a string parameter before the unlock flow runs.
                AnalyticsEvent e = AnalyticsEvent.create("click_result_unlock");
                e.addParam("funcType", String.valueOf(funcType));
                e.send();
                onUnlockClick();
                break;
            case R.id.btn_save:
                AnalyticsEvent.create("click_face_effect_save").send();
                // Save and share wait for the storage permission. If it is denied, the
                // interstitial and the action are both skipped. The subscription goes to
                // addDisposable.
                addDisposable(new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    showInterstitialAd(1);
                                }
                            }
                        }));
                break;
            case R.id.btn_share:
                AnalyticsEvent.create("click_face_effect_share").send();
                addDisposable(new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    showInterstitialAd(2);
                                }
                            }
                        }));
                break;
        }
    }

    @Override
    protected void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // These observers are registered after super has created the view model. A new blurred
        // bitmap re-locks the screen before it is shown, and an unlocked signal reveals the
        // actions.
        viewModel.previewPathLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                showPreview(path);
            }
        });
        viewModel.blurLiveData.observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                resetLockState();
                mImgBlurIv.setImageBitmap(bitmap);
            }
        });
        viewModel.unlockedLiveData.observe(this, new Observer<Object>() {

            @Override
            public void onChanged(Object o) {
                LogUtils.d("devlog", "mShowUnlockLD", "onChanged");
                showOperate();
            }
        });
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        // super loads the unlock ad or marks the result free before the header, bottom state and
        // native ad are set up here.
        super.onContentCreated(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        mHeaderLayout.setTitle(getString(viewModel.getTitleRes()));
        mHeaderLayout.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View imageView) {
                handleBack();
            }
        });
        setupBottomState();
        loadNativeAd();
    }

    @Override
    protected void showResult() {
        showReport();
    }

    private void setupBottomState() {
        // A free result goes straight to the report. A locked one prepares what sits behind the
        // blur, either the report fragment or the blurred original photo, and then shows the
        // unlock prompt.
        if (isUnlock) {
            showReport();
        } else {
            if (viewModel.hasReport()) {
                attachReportFragment();
            } else {
                loadOriginalImage();
            }
            showUnlockPrompt();
        }
    }

    private void loadNativeAd() {
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        builder.setSceneId(nativeAdScene.getAdSceneId());
        builder.setSceneDesc(nativeAdScene.getAdSceneDesc());
        // The ad is as wide as the screen less 24dp of margins. The 0 height is passed through to
        // the request unchanged.
        builder.setSize(DisplayUtils.screenWidth - DisplayUtils.dp2px(24.0F), 0);
        builder.setAdCount(6);
        AdRequest adRequest = builder.build();
        AdLoader.getInstance().load(this, adRequest, new NativeAdListener() {

            @Override
            public void onNativeAdLoaded(NativeAdHolder nativeAd, View adView) {
                // The holder is kept so the lifecycle callbacks can pause, resume and destroy it.
                // Each load replaces any earlier ad view in the container.
                CommonFaceResultActivity.this.nativeAd = nativeAd;
                if (mAdLay != null) {
                    mAdLay.removeAllViews();
                    mAdLay.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdClicked(View adView) {

            }

            @Override
            public void onAdError(AdError adError) {

            }
        });
    }

    @Override
    protected View getHeaderView() {
        return mHeaderLayout;
    }

    private void showPreview(String savePath) {
        // The stub is inflated on the first preview only. Later calls reuse the same views and
        // just show them again and load the new path.
        if (previewLay == null) {
            mPreviewVs.inflate();
            previewLay = findViewById(R.id.preview_lay);
            previewImg = findViewById(R.id.preview);
            previewLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hidePreview();
                }
            });
        }
        previewLay.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(this, savePath, null, previewImg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // These hooks each check for a holder first, because the native ad may not have loaded
        // yet, or may never load.
        if (nativeAd != null) {
            nativeAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    private void loadBlur(Bitmap resource) {
        // The blur view is shown at once and gets its bitmap later, when the view model's callback
        // returns. Both null checks skip the work if unbind has already cleared the view.
        if (mImgBlurIv != null) {
            mImgBlurIv.setVisibility(View.VISIBLE);
        }
        viewModel.blur(CommonFaceResultActivity.this, resource, new BlurProcessor.BitmapCallback() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (mImgBlurIv != null) {
                    mImgBlurIv.setImageBitmap(bitmap);
                }
            }
        });
    }

    private void loadOriginalImage() {
        // Reads the path of the captured image from the view model's result data and loads it as a
        // Bitmap through a SimpleTarget, then passes it on to be blurred.
        String originUrl = viewModel.getResultData().cameraImage.getPath();
        LogUtils.d("devlog", "originUrl", originUrl);
        ImageLoader.getInstance().load(CommonFaceResultActivity.this, originUrl, null, new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                loadBlur(resource);
            }
        });
    }

    private void resetLockState() {
        // Runs for each new blurred bitmap: it puts the unlock prompt back and loads an unlock ad
        // unless one is already loading or held.
        LogUtils.d("devlog", "resetLockState");
        showUnlockPrompt();
        loadAdIfNeeded();
    }

    private void showUnlockPrompt() {
        // The unlock prompt and the operate actions are shown as alternatives, and showOperate
        // reverses these settings.
        ViewUtils.show(mGetReportBtnLay);
        mBlurLay.setVisibility(View.VISIBLE);
        mOperateLay.setVisibility(View.GONE);
    }

    private void showReport() {
        LogUtils.d("devlog", "showReport");
        // The fragment is attached before the blur is lifted, so the report is in place once it is
        // revealed.
        attachReportFragment();
        showOperate();
    }

    /**
     * 显示操作区域
     */
    private void showOperate() {
        // Hides the blur and unlock layer; the report button area that showUnlockPrompt showed is
        // left as it is.
        mBlurLay.setVisibility(View.GONE);
        mOperateLay.setVisibility(View.VISIBLE);
    }

}
