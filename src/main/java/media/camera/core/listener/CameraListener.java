/*
 * Callback that receives a captured photo as a Bitmap.
 */
package media.camera.core.listener;

import android.graphics.Bitmap;

/**
 * 拍照结果
 */
public interface CameraListener {

    void onBitmapCaptured(Bitmap bitmap);
}
