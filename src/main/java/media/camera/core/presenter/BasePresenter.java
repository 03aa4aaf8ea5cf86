/*
 * Base for presenters that keep a final reference to their view. Its lifecycle hooks have empty
 * bodies, so subclasses override only the ones they need. Subclasses must supply getContext and
 * handle onSharedContextBound.
 */
package media.camera.core.presenter;

import android.content.Context;
import android.opengl.EGLContext;

/**
 * Presenter 基类：持有视图，跟随宿主生命周期
 */
public abstract class BasePresenter<V> {

    private final V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public abstract Context getContext();

    /**
     * 渲染线程的 EGL 上下文已建立
     */
    public abstract void onSharedContextBound(EGLContext context);
}
