/*
 * Loading indicator built in code: an indeterminate ProgressBar at its default size, centred in
 * the FrameLayout. It has no methods to start or stop, so showing it means showing the view.
 */
package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 通用加载视图: a spinning progress bar, centred.
 */
public class CommonLoadingView extends FrameLayout {

    public CommonLoadingView(Context context) {
        this(context, null);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
