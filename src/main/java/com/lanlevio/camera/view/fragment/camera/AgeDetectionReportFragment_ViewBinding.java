/*
 * Binds the root layout, the result image, the age box, the age text and the loading view of the
 * age-detection report to their layout views; unbind clears them again.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonLoadingView;

public class AgeDetectionReportFragment_ViewBinding implements Unbinder {

    private AgeDetectionReportFragment target;

    @UiThread
    public AgeDetectionReportFragment_ViewBinding(AgeDetectionReportFragment fragment, View source) {
        // Each lookup throws if the layout lacks the id or the view has a different type, so the
        // layout must contain all five views.
        this.target = fragment;
        fragment.mRootLay = Utils.findRequiredViewAsType(source, R.id.rootLay, "field 'mRootLay'", ViewGroup.class);
        fragment.mResultImgIv = Utils.findRequiredViewAsType(source, R.id.result_img_iv, "field 'mResultImgIv'", ImageView.class);
        fragment.mAgeBoxIv = Utils.findRequiredViewAsType(source, R.id.age_box_iv, "field 'mAgeBoxIv'", ImageView.class);
        fragment.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
        fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CommonLoadingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgeDetectionReportFragment fragment = this.target;
        // A second call to unbind throws, because the target is already null.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields means any code that runs after unbinding sees null views.
        fragment.mRootLay = null;
        fragment.mResultImgIv = null;
        fragment.mAgeBoxIv = null;
        fragment.mAgeTv = null;
        fragment.mProgressBar = null;
    }
}
