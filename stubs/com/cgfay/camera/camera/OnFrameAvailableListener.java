// Stand-in for the camera library's frame-available listener (the camera library is not part of this build).
package com.cgfay.camera.camera;

import android.graphics.SurfaceTexture;

public interface OnFrameAvailableListener {

    void onFrameAvailable(SurfaceTexture texture);
}
