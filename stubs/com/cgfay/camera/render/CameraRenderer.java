// Stand-in for the camera library's GL preview renderer (the camera library and its OpenGL
// pipeline are not part of this build). There is nothing to draw on here: it only keeps the render
// size and captures a plain bitmap of that size.
package com.cgfay.camera.render;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;

import com.cgfay.camera.camera.CameraParam;

import media.camera.core.listener.CameraListener;
import media.camera.core.presenter.BasePresenter;

/**
 * 预览渲染器。
 */
public class CameraRenderer {

    private int renderWidth;
    private int renderHeight;

    public CameraRenderer(BasePresenter<?> presenter) {
    }

    /** 启动渲染（没有渲染线程） */
    public void initRenderer() {
    }

    /** 渲染尺寸（拍照位图的尺寸） */
    public void setTextureSize(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }

    /** 预览显示的 SurfaceTexture（没有 OpenGL，不绘制） */
    public void onSurfaceCreated(SurfaceTexture surface) {
    }

    /** 预览显示的尺寸 */
    public void onSurfaceChanged(int width, int height) {
    }

    /** 相机输出纹理 */
    public void bindInputSurfaceTexture(SurfaceTexture texture) {
    }

    /** 请求绘制一帧 */
    public void requestRender() {
    }

    /** 宿主暂停 */
    public void onPause() {
    }

    /** 暂停渲染 */
    public void pauseRender() {
    }

    /** 恢复渲染 */
    public void resumeRender() {
    }

    /** 释放 */
    public void destroyRenderer() {
    }

    /**
     * 拍照：生成一张渲染尺寸的位图，同步交给 {@link CameraParam#cameraListener}。没有尺寸或没有监听时什么也不做。
     */
    public void takePicture() {
        CameraListener listener = CameraParam.getInstance().cameraListener;
        if (renderWidth <= 0 || renderHeight <= 0 || listener == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        listener.onBitmapCaptured(bitmap);
    }
}
