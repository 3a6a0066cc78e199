package com.velbelor.xushuguan.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velbelor.xushuguan.base.BaseActivity;
import com.velbelor.xushuguan.databinding.ActivityWebAndroidBinding;

/**
 * Shows the privacy policy / service agreement page given in the "webInfo" Bundle ("title",
 * "url") in Android's own WebView.
 */
public class WebAndroidActivity extends BaseActivity {
    private ActivityWebAndroidBinding binding;

    @Override
    protected int getLayout() {
        // The content is set from the view binding in initialize.
        return 0;
    }

    @Override
    protected void initialize() {
        binding = ActivityWebAndroidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle webInfo = getIntent().getBundleExtra("webInfo");
        // The title shows in the action bar (theme AppTheme.ActionBar); its back arrow finishes
        // through BaseActivity.onOptionsItemSelected.
        setTitle(webInfo.getString("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        binding.webView.loadUrl(webInfo.getString("url"));
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
