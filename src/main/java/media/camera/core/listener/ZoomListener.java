/*
 * Callback that reports a new zoom ratio as a float.
 */
package media.camera.core.listener;

/**
 * 缩放变化
 */
public interface ZoomListener {

    void onZoomChanged(float ratio);
}
