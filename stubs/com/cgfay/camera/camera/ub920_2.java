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
public class ub920_2 implements ubdb8 {

    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    private static boolean openFails;
    private static int orientation = 90;

    private uc934 previewListener;
    private uc250 textureListener;
    private uc6e8 frameListener;

    private boolean opened;
    /** 没有闪光灯硬件，只记住开关 */
    private boolean flashEnabled;
    private SurfaceTexture outputTexture;

    public ub920_2(Context context) {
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
    public int 뭬() {
        return orientation;
    }

    @Override
    public int 궤() {
        return PREVIEW_WIDTH;
    }

    @Override
    public int 뤠() {
        return PREVIEW_HEIGHT;
    }

    @Override
    public boolean 눼() {
        opened = !openFails;
        return opened;
    }

    @Override
    public void 궤(uc934 listener) {
        previewListener = listener;
    }

    @Override
    public void 궤(uc250 listener) {
        textureListener = listener;
    }

    @Override
    public void 궤(uc6e8 listener) {
        frameListener = listener;
    }

    /**
     * 相机已打开时：首次预览先交出输出纹理，再送出一帧灰色的 NV21 预览数据。
     */
    @Override
    public void 붸() {
        if (!opened) {
            return;
        }
        if (outputTexture == null) {
            outputTexture = new SurfaceTexture(0);
            if (textureListener != null) {
                textureListener.궤(outputTexture);
            }
        }
        byte[] frame = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
        Arrays.fill(frame, (byte) 128);
        if (previewListener != null) {
            previewListener.궤(frame);
        }
        if (frameListener != null) {
            frameListener.onFrameAvailable(outputTexture);
        }
    }

    @Override
    public void 뒈() {
        opened = false;
        if (outputTexture != null) {
            outputTexture.release();
            outputTexture = null;
        }
    }

    @Override
    public void 궤(boolean enabled) {
        flashEnabled = enabled;
    }
}
