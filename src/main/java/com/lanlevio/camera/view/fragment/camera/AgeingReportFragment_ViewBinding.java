/*
 * Binds the ageing report's root layout, result image, loading view and item list to their layout
 * views; unbind clears them again.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonLoadingView;

public class AgeingReportFragment_ViewBinding implements Unbinder {

    private AgeingReportFragment target;

    @UiThread
    public AgeingReportFragment_ViewBinding(AgeingReportFragment fragment, View source) {
        this.target = fragment;
        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all four views.
        fragment.mRootLay = Utils.findRequiredViewAsType(source, R.id.rootLay, "field 'mRootLay'", ViewGroup.class);
        fragment.mResultImgIv = Utils.findRequiredViewAsType(source, R.id.result_img_iv, "field 'mResultImgIv'", ImageView.class);
        fragment.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CommonLoadingView.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgeingReportFragment fragment = this.target;
        // A second call to unbind throws, because the target is cleared on the first call.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Once these fields are null, the image callbacks' null checks keep them from touching
        // views.
        fragment.mRootLay = null;
        fragment.mResultImgIv = null;
        fragment.mProgressBar = null;
        fragment.mRecyclerView = null;
    }
}
