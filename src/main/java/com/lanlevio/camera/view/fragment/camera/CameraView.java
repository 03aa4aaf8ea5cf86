/*
 * Fragment that shows the camera preview and drives a PreviewPresenter, which is created in
 * onCreate and given the activity in onViewCreated. The TextureView's surface gives the presenter
 * its texture and size, the shutter and flash buttons call into it, and every lifecycle step from
 * onStart to onDestroy is forwarded to it. Photos from the album arrive through onActivityResult,
 * are copied to a capture file and go through the same handleCapturedPhoto path as a camera shot.
 * Crop results go back to the presenter. Subscriptions given to addDisposable are cleared in
 * onDestroy before the presenter is detached.
 */
package com.lanlevio.camera.view.fragment.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanlevio.camera.R;
import com.lanlevio.camera.preview.PreviewPresenter;
import com.lib.common.utils.FileUtils;
import com.lib.common.utils.LogUtils;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

import media.camera.core.utils.PathUtils;

/**
 * 相机预览：PreviewPresenter 的视图
 */
public class CameraView extends Fragment {

    /**
     * Request code for the album pick; crop results use UCrop.REQUEST_CROP instead, and
     * onActivityResult tells them apart by these codes.
     */
    public static final int REQUEST_ALBUM = 1001;

    private PreviewPresenter presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Flash state kept by the fragment: each flash click flips it, mirrors it on the button's
     * selected state and passes it to the presenter.
     */
    private boolean flashEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PreviewPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachActivity(requireActivity());

        TextureView textureView = view.findViewById(R.id.preview_texture);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                // Texture and size are set before startPreview, so the preview starts with a
                // surface and its dimensions.
                presenter.setPreviewTexture(surface);
                presenter.setPreviewSize(width, height);
                presenter.startPreview();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                presenter.setPreviewSize(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself once it is
                // destroyed.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });

        view.findViewById(R.id.shutter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.takePicture();
            }
        });
        view.findViewById(R.id.flash_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flashEnabled = !flashEnabled;
                v.setSelected(flashEnabled);
                presenter.setFlashEnabled(flashEnabled);
            }
        });
        // The album restarts the camera screen in album mode, for the same function and unlock.
        view.findViewById(R.id.album_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new intent copies the current activity's intent, extras included, and adds
                // from_album as true; finishing the current activity leaves only the new one
                // running.
                startActivity(new Intent(requireActivity().getIntent()).putExtra("from_album", true));
                requireActivity().finish();
            }
        });

        // The album is opened only on the first creation, not again after a recreation.
        if (savedInstanceState == null && getArguments() != null && getArguments().getBoolean("from_album")) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop, or a result without data, is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ALBUM) {
            handleAlbumPicture(data.getData());
        } else if (requestCode == UCrop.REQUEST_CROP) {
            presenter.onCropResult(data);
        }
    }

    /**
     * The picked picture is copied to a capture file first, so the crop works on a file of our
     * own, as it does for a camera shot.
     */
    private void handleAlbumPicture(Uri uri) {
        if (uri == null) {
            return;
        }
        // The picture is copied to the path PathUtils gives for a capture; if opening or copying
        // throws IOException, the failure is logged and the presenter is never called.
        String path = PathUtils.getCapturePath(requireContext());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            FileUtils.copy(in, path);
        } catch (IOException e) {
            LogUtils.d("CameraView", "copy album picture failed", e.getMessage());
            return;
        }
        // Same entry point as a camera shot, given the copied file's path.
        presenter.handleCapturedPhoto(path, 0);
    }

    /**
     * Collected subscriptions live until onDestroy clears them.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // The preview restarts after a pause (or a permission grant) on the surface already there.
        presenter.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending crops are dropped before the activity is detached, so none finishes a null
        // activity.
        disposables.clear();
        presenter.onDestroy();
        presenter.detachActivity();
    }
}
