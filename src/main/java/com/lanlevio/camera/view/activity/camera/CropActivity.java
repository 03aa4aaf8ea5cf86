/*
 * Crop screen driven by uCrop extras. It shows the input picture, and on the done button it copies
 * the input to a cache file, crops it to a square through PreviewPresenter.cropToSquare and writes
 * a JPEG to the output uri. It returns RESULT_OK with the output uri, or RESULT_CANCELED on back,
 * the header icon or an IOException.
 */
package com.lanlevio.camera.view.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.preview.PreviewPresenter;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.lib.common.image.ImageLoader;
import com.lib.common.utils.FileUtils;
import com.lib.common.utils.LogUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪页：把输入图片裁成居中的正方形，写到输出 uri
 */
public class CropActivity extends BaseActivity {

    private Uri inputUri;
    private Uri outputUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // The keys are uCrop's constants, so callers fill this intent as they would for UCrop.
        inputUri = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        CommonHeaderView headerView = findViewById(R.id.header_layout);
        headerView.setTitle(getIntent().getStringExtra(UCrop.EXTRA_TITLE));
        headerView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View imageView) {
                cancel();
            }
        });

        ImageView cropIv = findViewById(R.id.crop_iv);
        ImageLoader.getInstance().load(this, String.valueOf(inputUri), null, cropIv);

        findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    /**
     * The input may be a content uri, so it is copied to a file first; cropToSquare reads a path.
     * A failure ends the screen as cancelled.
     */
    private void crop() {
        // A timestamp in the name keeps the files of separate crops apart; the finally block
        // deletes the file whatever happens.
        File temp = new File(getCacheDir(), "crop_input_" + System.currentTimeMillis() + ".jpg");
        try {
            // The inner try-with-resources closes the input stream before decoding starts.
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                FileUtils.copy(in, temp.getAbsolutePath());
            }
            Bitmap square = PreviewPresenter.cropToSquare(temp.getAbsolutePath());
            if (square == null) {
                throw new IOException("cannot decode " + inputUri);
            }
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                // Quality 100 keeps JPEG loss to a minimum; try-with-resources closes the stream
                // before success is reported.
                square.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException e) {
            // Only IOException is caught. After cancel, the return still passes through finally,
            // so the temp file is deleted.
            LogUtils.d("CropActivity", "crop failed", e.getMessage());
            cancel();
            return;
        } finally {
            temp.delete();
        }
        // Reached only when nothing was thrown; the output uri is echoed back so the caller can
        // read the crop.
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri));
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Back behaves like the header icon: the result is cancelled, never RESULT_OK without a crop.
     */
    @Override
    public void onBackPressed() {
        cancel();
    }
}
