/*
 * Callbacks for a photo saved to a path and for its cropped result, each passing a rotation value
 * along.
 */
package media.camera.core.listener;

import android.graphics.Bitmap;

/**
 * 照片保存与裁剪完成
 */
public interface CaptureCallback {

    void onPictureSaved(String path, int rotation);

    void onPictureCropped(String path, Bitmap bitmap, int rotation);
}
