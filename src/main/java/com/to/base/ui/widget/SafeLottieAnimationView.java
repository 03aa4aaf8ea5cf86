/*
 * A LottieAnimationView that logs animation problems instead of letting them escape. Every
 * constructor installs a failure listener that logs load errors reported later. setAnimation and
 * draw wrap the parent calls and log any Exception they throw.
 */
package com.to.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 动画文件损坏时不崩溃的 LottieAnimationView：加载失败只记日志
 */
public class SafeLottieAnimationView extends LottieAnimationView {

    private static final String TAG = "SafeLottieAnimationView";

    public SafeLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each constructor calls this after super, so every way of inflating or creating the view
        // gets the logging listener.
        setFailureListener(throwable -> Log.w(TAG, "animation load failed", throwable));
    }

    @Override
    public void setAnimation(String assetName) {
        try {
            // Only exceptions thrown during this call are caught here. Failures reported
            // afterwards go to the listener set in init.
            super.setAnimation(assetName);
        } catch (Exception e) {
            Log.w(TAG, "setAnimation failed: " + assetName, e);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Only Exception is caught, so an Error such as OutOfMemoryError still propagates. A
            // caught failure is logged and the rest of the view tree keeps drawing.
            super.draw(canvas);
        } catch (Exception e) {
            Log.w(TAG, "draw failed", e);
        }
    }
}
