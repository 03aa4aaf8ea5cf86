// Stand-in for the camera library's preview frame listener (the camera library is not part of this build).
package com.cgfay.camera.camera;

public interface PreviewCallback {

    /** 一帧预览数据（NV21） */
    void onPreviewFrame(byte[] data);
}
