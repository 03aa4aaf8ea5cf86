// Stand-in for the camera library's output texture listener (the camera library is not part of this build).
package com.cgfay.camera.camera;

import android.graphics.SurfaceTexture;

public interface OnSurfaceTextureListener {

    /** 相机输出纹理已就绪 */
    void onSurfaceTexturePrepared(SurfaceTexture texture);
}
