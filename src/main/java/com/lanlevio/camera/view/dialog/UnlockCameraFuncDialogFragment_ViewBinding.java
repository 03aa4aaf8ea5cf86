/*
 * Binds the dialog's image and animation fields to their layout views and routes taps on the root
 * layout to the dialog's onClick; unbind undoes all of this.
 */
package com.lanlevio.camera.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlevio.camera.R;
import com.to.base.ui.widget.SafeLottieAnimationView;

public class UnlockCameraFuncDialogFragment_ViewBinding implements Unbinder {

    private UnlockCameraFuncDialogFragment target;
    private View clickView;

    @UiThread
    public UnlockCameraFuncDialogFragment_ViewBinding(UnlockCameraFuncDialogFragment fragment, View source) {
        this.target = fragment;
        fragment.mImgIv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'mImgIv'", ImageView.class);
        fragment.mFuncLottie = Utils.findRequiredViewAsType(source, R.id.func_lottie, "field 'mFuncLottie'", SafeLottieAnimationView.class);
        clickView = Utils.findRequiredView(source, R.id.rootLay, "method 'onClick'");
        // The debouncing listener drops a click that arrives before the reset posted by the
        // previous click has run; this adds to the fast-click check in onClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockCameraFuncDialogFragment fragment = this.target;
        // A second call to unbind throws, because the target is cleared on the first call.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        fragment.mImgIv = null;
        fragment.mFuncLottie = null;
        // Clearing the listener stops the root view from holding a reference to the fragment after
        // unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
