/*
 * Reads the title and address extras in initData and loads the page into the layout's WebView; the
 * back image finishes the screen.
 */
package com.bridaro.qingqueandroid.ui.activitys;

import android.view.View;

import com.bridaro.qingqueandroid.base.BaseActivity;
import com.bridaro.qingqueandroid.databinding.ActivityWebProtocolBinding;

/**
 * Shows the page at the webUrl extra under the webTitle extra.
 */
public class WebProtocolActivity extends BaseActivity<ActivityWebProtocolBinding> {

    /**
     * Extra keys: callers put strings under these names, and a missing extra yields null.
     */
    public static String webTitle = "webTitle";
    public static String webUrl = "webUrl";

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(getIntent().getStringExtra(webTitle));
        binding.webView.loadUrl(getIntent().getStringExtra(webUrl));
    }

    @Override
    public void widgetClick(View view) {
        if (view == binding.ivBack) {
            finish();
        }
    }
}
