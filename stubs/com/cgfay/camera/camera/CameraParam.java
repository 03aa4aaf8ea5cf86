// Stand-in for the camera library's shared camera config (the camera library is not part of this build).
package com.cgfay.camera.camera;

import media.camera.core.listener.CameraListener;
import media.camera.core.listener.CaptureCallback;
import media.camera.core.listener.ZoomListener;

/**
 * 相机配置单例，保存拍照相关的回调与开关。
 */
public class CameraParam {

    private static final CameraParam INSTANCE = new CameraParam();

    /** 拍照得到位图时的回调 */
    public CameraListener cameraListener;
    /** 缩放回调 */
    public ZoomListener zoomListener;
    /** 屏幕亮度，-1 表示自动 */
    public int brightness;
    /** 拍照后是否裁剪 */
    public boolean cropEnabled;
    /** 是否裁剪成正方形 */
    public boolean squareCrop;
    /** 照片保存与裁剪完成的回调 */
    public CaptureCallback captureCallback;

    private CameraParam() {
    }

    public static CameraParam getInstance() {
        return INSTANCE;
    }
}
