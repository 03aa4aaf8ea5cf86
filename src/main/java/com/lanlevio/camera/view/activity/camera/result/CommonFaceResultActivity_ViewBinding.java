/*
 * Binds the views of CommonFaceResultActivity by id when it is created, and sends clicks on the
 * blur layer and the save and share buttons to the activity's onClick through debouncing
 * listeners. unbind reverses this: it nulls every bound field, removes the three click listeners
 * and can run only once.
 */
package com.lanlevio.camera.view.activity.camera.result;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;

public class CommonFaceResultActivity_ViewBinding implements Unbinder {
    private CommonFaceResultActivity target;

    /**
     * The three click views are kept so that unbind can remove their listeners.
     */
    private View blurClickView;

    private View saveView;

    private View shareView;

    @UiThread
    public CommonFaceResultActivity_ViewBinding(CommonFaceResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing from the layout. The description string names
        // the field for that error.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", CommonHeaderView.class);
        target.mPreviewVs = Utils.findRequiredViewAsType(source, R.id.preview_vs, "field 'mPreviewVs'", ViewStub.class);
        target.mImgBlurIv = Utils.findRequiredViewAsType(source, R.id.blur_iv, "field 'mImgBlurIv'", ImageView.class);
        View view;
        // blur_lay is both a bound field and a click target. It is looked up once, cast to
        // ViewGroup for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.blur_lay, "field 'mBlurLay' and method 'onClick'");
        target.mBlurLay = Utils.castView(view, R.id.blur_lay, "field 'mBlurLay'", ViewGroup.class);
        blurClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mOperateLay = Utils.findRequiredViewAsType(source, R.id.operate_lay, "field 'mOperateLay'", ViewGroup.class);
        target.mGetReportBtnLay = Utils.findRequiredViewAsType(source, R.id.get_btn_lay, "field 'mGetReportBtnLay'", ViewGroup.class);
        target.mAdLay = Utils.findRequiredViewAsType(source, R.id.ad_lay, "field 'mAdLay'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonFaceResultActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind finds it null and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootView = null;
        target.mHeaderLayout = null;
        target.mPreviewVs = null;
        target.mImgBlurIv = null;
        target.mBlurLay = null;
        target.mOperateLay = null;
        target.mGetReportBtnLay = null;
        target.mAdLay = null;

        // Removing the listeners drops their references to the activity, which they reach through
        // the captured target.
        blurClickView.setOnClickListener(null);
        blurClickView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
