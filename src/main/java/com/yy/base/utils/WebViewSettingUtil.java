package com.yy.base.utils;

import android.webkit.WebSettings;

/**
 * Settings for showing the terms' HTML: JavaScript on, UTF-8, fit to the screen's width.
 */
public class WebViewSettingUtil {
    public static void setWebViewSetting(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }
}
