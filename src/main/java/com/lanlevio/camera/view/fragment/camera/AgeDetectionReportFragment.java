/*
 * Shows the original photo for an age-detection result and then, once the bitmap is ready, writes
 * the detected age and places a box over the face. showAgeBox scales the face landmark coordinates
 * from photo pixels to displayed pixels, pads them and sets them as the box's margins and size.
 * Because the box is placed only after the image is set, the two appear together.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.BaseReportResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.bean.camera.LankmarkDTO;
import com.lanlevio.camera.view.widget.CommonLoadingView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.LogUtils;
import com.to.base.common.DisplayUtils;

public class AgeDetectionReportFragment extends ReportFragment {

    @BindView(R.id.rootLay)
    ViewGroup mRootLay;
    @BindView(R.id.result_img_iv)
    ImageView mResultImgIv;
    @BindView(R.id.progress_bar)
    CommonLoadingView mProgressBar;
    @BindView(R.id.age_box_iv)
    ImageView mAgeBoxIv;
    @BindView(R.id.age_tv)
    TextView mAgeTv;

    public AgeDetectionReportFragment() {
        super(104);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_detection_report;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // The spinner stays visible until the bitmap arrives; only onResourceReady hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        String originalImgUrl = viewModel.getResultData().getOriginalImgUrl();
        ImageLoader.getInstance().load(getActivity(), originalImgUrl, null, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mResultImgIv.setImageBitmap(resource);
                mProgressBar.setVisibility(View.GONE);

                // The box is placed only after the photo is shown, so its margins match the
                // displayed image.
                showAgeBox();
            }
        });
    }

    @Override
    public View getRootView() {
        return mRootLay;
    }

    private void showAgeBox() {
        BaseReportResult reportResult = viewModel.getResultData();
        FaceInfo faceInfo = reportResult.getFaceInfo();
        CameraImage cameraImage = reportResult.cameraImage;
        // With no face or no image the method returns early, and the age text and box keep their
        // layout state.
        if (faceInfo == null || cameraImage == null) {
            return;
        }

        mAgeTv.setText(faceInfo.getAge() + "岁");

        LankmarkDTO mLandmark = faceInfo.mLandmark;
        // The ratio is the displayed width divided by the image width; for example, a 1000 px
        // display width and a 2000 px image give 0.5, so a landmark at x = 600 maps to 300.
        float ratio = DisplayUtils.screenWidth - DisplayUtils.dp2px(40.0F);
        ratio /= cameraImage.getWidth();

        int left = (int) (ratio * mLandmark.mContourLeft1.x);
        int right = (int) (ratio * mLandmark.mContourRight1.x);

        // The top uses the smaller of the two upper landmark y values, which is higher on screen;
        // the bottom uses the larger of the two lower contour y values.
        int top1 = (int) (ratio * Math.min(mLandmark.mLeftEyebrowUpperRightQuarter.y, mLandmark.mRightEyeUpperRightQuarter.y));
        int top2 = (int) (ratio * Math.max(mLandmark.mContourLeft9.y, mLandmark.mContourRight9.y));

        // Padding of 10dp is added on each side and 40dp above. Left and top are clamped at 0,
        // while right and bottom are not clamped.
        left = Math.max(left - DisplayUtils.dp2px(10.0F), 0);
        right = right + DisplayUtils.dp2px(10.0F);
        top1 = Math.max(top1 - DisplayUtils.dp2px(40.0F), 0);
        LogUtils.d("AgeDetectionReportFragment", cameraImage.getWidth(), ratio, left, right, top1, top2);

        // The cast needs the box's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mAgeBoxIv.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top1;
        // Width and height are the padded edge differences; for example, left 290 and right 710
        // give a width of 420.
        layoutParams.width = right - left;
        layoutParams.height = top2 - top1;
        mAgeBoxIv.setLayoutParams(layoutParams);
    }

}
