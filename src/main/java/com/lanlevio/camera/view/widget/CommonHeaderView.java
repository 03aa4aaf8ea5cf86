package com.lanlevio.camera.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanlevio.camera.R;

/**
 * 通用标题栏: a back icon on the left and a centred title, white on the primary colour.
 */
public class CommonHeaderView extends FrameLayout {

    public interface OnIconClickListener {
        void onIconClick(View imageView);
    }

    private ImageView iconIv;
    private TextView titleTv;

    public CommonHeaderView(Context context) {
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        int height = dp2px(48);
        iconIv = new ImageView(context);
        iconIv.setImageResource(R.drawable.ic_back);
        iconIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = dp2px(12);
        iconIv.setPadding(padding, padding, padding, padding);
        // The icon's box is as tall as the bar, and 12 dp of padding on each side leaves 24 dp for
        // the drawable, which CENTER_INSIDE scales down to fit.
        addView(iconIv, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleTv = new TextView(context);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.text_light));
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setSingleLine(true);
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: at density 2.75, 48 dp gives 132 plus 0.5, cast to 132, and
        // 12 dp gives 33.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setOnIconClickListener(final OnIconClickListener listener) {
        // The listener receives the clicked icon view.
        iconIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIconClick(v);
            }
        });
    }
}
