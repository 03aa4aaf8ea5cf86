// Stand-in for the camera library's camera device controller (the camera library and a real camera
// device are not part of this build). It opens a pretend 1280x720 camera and hands out a plain
// grey preview frame; tests may make opening fail or change the orientation.
package com.cgfay.camera.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

import java.util.Arrays;

/**
 * 相机控制器：固定 1280x720 预览，方向默认 90 度。
 */
public class CameraController implements ICameraController {

    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    private static boolean openFails;
    private static int orientation = 90;

    private PreviewCallback previewCallback;
    private OnSurfaceTextureListener textureListener;
    private OnFrameAvailableListener frameListener;

    private boolean opened;
    /** 没有闪光灯硬件，只记住开关 */
    private boolean flashEnabled;
    private SurfaceTexture outputTexture;

    public CameraController(Context context) {
    }

    /** Tests only: makes later opens fail. */
    public static void setOpenFails(boolean fails) {
        openFails = fails;
    }

    /** Tests only: the orientation later reported (default 90). */
    public static void setOrientation(int degrees) {
        orientation = degrees;
    }

    @Override
    public int getOrientation() {
        return orientation;
    }

    @Override
    public int getPreviewWidth() {
        return PREVIEW_WIDTH;
    }

    @Override
    public int getPreviewHeight() {
        return PREVIEW_HEIGHT;
    }

    @Override
    public boolean openCamera() {
        opened = !openFails;
        return opened;
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        previewCallback = callback;
    }

    @Override
    public void setOnSurfaceTextureListener(OnSurfaceTextureListener listener) {
        textureListener = listener;
    }

    @Override
    public void setOnFrameAvailableListener(OnFrameAvailableListener listener) {
        frameListener = listener;
    }

    /**
     * 相机已打开时：首次预览先交出输出纹理，再送出一帧灰色的 NV21 预览数据。
     */
    @Override
    public void startPreview() {
        if (!opened) {
            return;
        }
        if (outputTexture == null) {
            outputTexture = new SurfaceTexture(0);
            if (textureListener != null) {
                textureListener.onSurfaceTexturePrepared(outputTexture);
            }
        }
        byte[] frame = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        if (previewCallback != null) {
            previewCallback.onPreviewFrame(frame);
        }
        if (frameListener != null) {
            frameListener.onFrameAvailable(outputTexture);
        }
    }

    @Override
    public void closeCamera() {
        opened = false;
        if (outputTexture != null) {
            outputTexture.release();
            outputTexture = null;
        }
    }

    @Override
    public void setFlashLight(boolean enabled) {
        flashEnabled = enabled;
    }
}
