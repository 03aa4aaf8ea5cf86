/*
 * Shows a dialog with an optional message and two buttons. Callers fill an AlertDialogBuilder and
 * pass it to show. show copies the message into the fragment's arguments, applies the cancelable
 * flag and keeps the listener in a field. initView reads the message back from the arguments and
 * wires both buttons, and each button dismisses the dialog before calling the listener.
 */
package com.lanlevio.camera.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lanlevio.camera.R;
import com.lib.common.base.BaseDialogFragment;

/**
 * A plain alert: an optional message and two buttons (retry and cancel).
 */
public class AlertDialogFragment extends BaseDialogFragment {

    public interface AlertDialogListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Collects the options for show: message starts null, which initView treats as no message, and
     * cancelable starts true.
     */
    public static class AlertDialogBuilder {
        private String message;
        private boolean cancelable = true;

        public AlertDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }

    private AlertDialogListener listener;

    /**
     * The message travels in the arguments under "message", so initView reads it from there
     * whenever the view is built; the listener may be null, and then a button click only
     * dismisses.
     */
    public static void show(FragmentManager fragmentManager, AlertDialogBuilder builder, AlertDialogListener listener) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", builder.message);
        fragment.setArguments(args);
        fragment.setCancelable(builder.cancelable);
        fragment.listener = listener;
        fragment.show(fragmentManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        TextView messageTv = contentView.findViewById(R.id.message_tv);
        String message = getArguments().getString("message");
        // Null and "" both count as empty, so the text view is removed from the layout rather than
        // left blank.
        if (TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText(message);
        }

        contentView.findViewById(R.id.positive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the listener runs with the dialog already closing and
                // may show another one.
                dismiss();
                if (listener != null) {
                    listener.onPositive();
                }
            }
        });
        contentView.findViewById(R.id.negative_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onNegative();
                }
            }
        });
    }
}
