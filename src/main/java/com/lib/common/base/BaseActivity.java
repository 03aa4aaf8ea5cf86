/*
 * Base for activities. onCreate sets the layout from getLayoutId, binds the ButterKnife fields,
 * then calls onInitData and onContentCreated, so both hooks see bound views. After them, the
 * header from getHeaderView is moved below a translucent status bar. Subscriptions given to
 * addDisposable are cleared in onDestroy, and the views are unbound there too.
 */
package com.lib.common.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity 基类：设置布局、绑定视图、管理订阅
 */
public abstract class BaseActivity extends FragmentActivity {

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected void onInitData(@Nullable Bundle savedInstanceState) {
    }

    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
    }

    /**
     * 沉浸式状态栏时需要下移的头部视图
     */
    protected View getHeaderView() {
        return null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        onInitData(savedInstanceState);
        onContentCreated(savedInstanceState);

        // With a translucent status bar the header is pushed below it.
        int flags = getWindow().getAttributes().flags;
        View headerView = getHeaderView();
        // Only when the window flag is set and a header is given; the bar's height is added to the
        // existing top padding, so a top of 8 px under a 72 px status bar becomes 80 px.
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0 && headerView != null) {
            headerView.setPadding(headerView.getPaddingLeft(), headerView.getPaddingTop() + getStatusBarHeight(),
                    headerView.getPaddingRight(), headerView.getPaddingBottom());
        }
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name; when it is not found the id
        // is 0 and no padding is added.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
