// Stand-in for the camera library's camera controller interface (the camera library is not part of this build).
package com.cgfay.camera.camera;

/**
 * 相机控制器。
 */
public interface ubdb8 {

    /** 相机方向（角度） */
    int 뭬();

    /** 预览宽 */
    int 궤();

    /** 预览高 */
    int 뤠();

    /** 打开相机，返回是否成功 */
    boolean 눼();

    void 궤(uc934 listener);

    void 궤(uc250 listener);

    void 궤(uc6e8 listener);

    /** 开始预览 */
    void 붸();

    /** 关闭相机 */
    void 뒈();

    /** 闪光灯开关 */
    void 궤(boolean enabled);
}
