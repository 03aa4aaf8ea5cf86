// Stand-in for the camera library's shared camera config (the camera library is not part of this build).
package com.cgfay.camera.camera;

import media.camera.core.listener.CameraListener;
import media.camera.core.listener.CaptureCallback;
import media.camera.core.listener.ZoomListener;

/**
 * 相机配置单例，保存拍照相关的回调与开关。
 */
public class ubb6c {

    private static final ubb6c INSTANCE = new ubb6c();

    /** 拍照得到位图时的回调 */
    public CameraListener 퀘;
    /** 缩放回调 */
    public ZoomListener 퉤;
    /** 屏幕亮度，-1 表示自动 */
    public int 줴;
    /** 拍照后是否裁剪 */
    public boolean 쒜;
    /** 是否裁剪成正方形 */
    public boolean 쮀;
    /** 照片保存与裁剪完成的回调 */
    public CaptureCallback 췌;

    private ubb6c() {
    }

    public static ubb6c 궤() {
        return INSTANCE;
    }
}
