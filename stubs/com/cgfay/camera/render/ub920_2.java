// Stand-in for the camera library's GL preview renderer (the camera library and its OpenGL
// pipeline are not part of this build). There is nothing to draw on here: it only keeps the render
// size and captures a plain bitmap of that size.
package com.cgfay.camera.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;

import com.cgfay.camera.camera.ubb6c;

import media.camera.core.listener.CameraListener;
import media.camera.core.presenter.BasePresenter;

/**
 * 预览渲染器。
 */
public class ub920_2 {

    private int renderWidth;
    private int renderHeight;

    public ub920_2(BasePresenter<?> presenter) {
    }

    /** 启动渲染（没有渲染线程） */
    public void 뒈() {
    }

    /** 渲染尺寸（拍照位图的尺寸） */
    public void 뒈(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }

    /** 预览显示的 SurfaceTexture（没有 OpenGL，不绘制） */
    public void 뤠(SurfaceTexture surface) {
    }

    /** 预览显示的尺寸 */
    public void 궤(int width, int height) {
    }

    /** 相机输出纹理 */
    public void 궤(SurfaceTexture texture) {
    }

    /** 请求绘制一帧 */
    public void 웨() {
    }

    /** 宿主暂停 */
    public void 뭬() {
    }

    /** 暂停渲染 */
    public void 붸() {
    }

    /** 恢复渲染 */
    public void 줴() {
    }

    /** 释放 */
    public void 궤() {
    }

    /**
     * 拍照：生成一张渲染尺寸的位图，同步交给 {@link ubb6c#퀘}。没有尺寸或没有监听时什么也不做。
     */
    public void 퀘() {
        CameraListener listener = ubb6c.궤().퀘;
        if (renderWidth <= 0 || renderHeight <= 0 || listener == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        listener.onBitmapCaptured(bitmap);
    }
}
