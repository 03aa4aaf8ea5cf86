// Stand-in for the camera library's camera controller interface (the camera library is not part of this build).
package com.cgfay.camera.camera;

/**
 * 相机控制器。
 */
public interface ICameraController {

    /** 相机方向（角度） */
    int getOrientation();

    /** 预览宽 */
    int getPreviewWidth();

    /** 预览高 */
    int getPreviewHeight();

    /** 打开相机，返回是否成功 */
    boolean openCamera();

    void setPreviewCallback(PreviewCallback callback);

    void setOnSurfaceTextureListener(OnSurfaceTextureListener listener);

    void setOnFrameAvailableListener(OnFrameAvailableListener listener);

    /** 开始预览 */
    void startPreview();

    /** 关闭相机 */
    void closeCamera();

    /** 闪光灯开关 */
    void setFlashLight(boolean enabled);
}
