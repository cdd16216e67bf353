package com.minelio.play.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.di.component.AppComponent;
import com.minelio.play.R;

/**
 * Shows a web page: extra "url" is loaded in the WebView and extra "title" is the toolbar title.
 */
public class BaseWebActivity extends MyBaseArmActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_base_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle(getIntent().getStringExtra("title"), true);
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // JavaScript is on for every page this screen loads, including pages reached by links.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Loads whatever the "url" extra holds. Nothing here checks it first.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
