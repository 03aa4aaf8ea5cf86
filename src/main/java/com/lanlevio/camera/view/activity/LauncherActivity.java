/*
 * Launch screen: asks FuncUsageStore to show its unlock dialog, then starts caching every app icon
 * through AppIconCache.
 */
package com.lanlevio.camera.view.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.appicon.AppIconCache;
import com.lanlevio.camera.usage.FuncUsageStore;
import com.lib.common.base.BaseActivity;

/**
 * 启动页：弹出首个未使用功能的解锁弹框，并开始缓存应用图标
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        // A recreated launcher keeps its restored dialog.
        if (savedInstanceState == null) {
            FuncUsageStore.getInstance().showUnlockDialog(getSupportFragmentManager());
        }
        // This call sits outside the savedInstanceState check, so caching starts again on every
        // creation, recreation included.
        AppIconCache.cacheAllIcons(this);
    }
}
