/*
 * Static screen for function 301. start opens it from any activity. onContentCreated sets the
 * header title from the same title string FuncIconProvider uses for 301 and makes the header icon
 * close the screen.
 */
package com.lanlevio.camera.view.activity.matting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlevio.camera.R;
import com.lanlevio.camera.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;

/**
 * 抠图列表页。抠图功能不在本代码中，页面只有标题和提示文字。
 */
public class MattingListActivity extends BaseActivity {

    public static void start(Activity activity) {
        // No extras are passed; the screen reads no input.
        activity.startActivity(new Intent(activity, MattingListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matting_list;
    }

    @Override
    protected void onContentCreated(@Nullable Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);
        CommonHeaderView headerView = findViewById(R.id.header_layout);
        headerView.setTitle(getString(R.string.func_title_301));
        headerView.setOnIconClickListener(new CommonHeaderView.OnIconClickListener() {
            @Override
            public void onIconClick(View imageView) {
                // A plain finish; no result is set.
                finish();
            }
        });
    }
}
