/*
 * Offers the user the other face functions for the same photo. newInstance stores the current
 * function type and the CameraImage in the arguments and makes the dialog not cancelable, so only
 * a function entry or the cancel button closes it. The listener is set afterwards through
 * setRetainDialogListener. initView loads the photo and inflates one entry for each listed
 * function type except the current one. Every click dismisses first and then reports to the
 * listener, if there is one.
 */
package com.lanlevio.camera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.manager.func.FuncIconProvider;
import com.lib.common.base.BaseDialogFragment;
import com.lib.common.image.ImageLoader;

/**
 * 挽留弹窗: shows the user's photo and the other face functions to try on it.
 */
public class FuncRetainDialogFragment extends BaseDialogFragment {

    /**
     * The function types offered, in display order; each one is looked up in FuncIconProvider for
     * its entry's icon and title.
     */
    private static final int[] FUNC_TYPES = {101, 102, 103, 104, 105, 106, 107};

    public interface RetainDialogListener {
        void onSelected(int funcType);

        void onCancel();
    }

    private RetainDialogListener listener;

    public static FuncRetainDialogFragment newInstance(int funcType, CameraImage image) {
        FuncRetainDialogFragment fragment = new FuncRetainDialogFragment();
        Bundle args = new Bundle();
        args.putInt("func_type", funcType);
        args.putSerializable("camera_image", image);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    public void setRetainDialogListener(RetainDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_func_retain;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        int funcType = getArguments().getInt("func_type");
        // The image is read back as a Serializable and cast; its path is what ImageLoader loads
        // into photo_iv.
        CameraImage image = (CameraImage) getArguments().getSerializable("camera_image");

        ImageView photoIv = contentView.findViewById(R.id.photo_iv);
        ImageLoader.getInstance().load(activity, image.getPath(), null, photoIv);

        // One entry (icon + title) for every function except the current one.
        ViewGroup funcLay = contentView.findViewById(R.id.func_lay);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // For a current type of 103 the loop skips 103 and adds six entries: 101, 102, 104, 105,
        // 106 and 107. A type that is not in the list leaves all seven.
        for (final int type : FUNC_TYPES) {
            if (type == funcType) {
                continue;
            }
            FuncIconProvider.FuncInfo funcInfo = FuncIconProvider.getInstance().getFuncInfo(type);
            // Inflated with funcLay as parent only for its layout params; it is attached by
            // addView after its icon, title and click listener are set.
            View item = inflater.inflate(R.layout.item_retain_func, funcLay, false);
            ((ImageView) item.findViewById(R.id.func_icon_iv)).setImageResource(funcInfo.getIconRes());
            ((TextView) item.findViewById(R.id.func_title_tv)).setText(funcInfo.getTitleRes());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        // The loop variable is final, so each entry's listener reports its own
                        // type.
                        listener.onSelected(type);
                    }
                }
            });
            funcLay.addView(item);
        }

        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
