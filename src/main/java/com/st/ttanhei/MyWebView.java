/*
 * A WebView for layouts that turns on JavaScript and adds a JavaScriptinterface, built with the
 * view's context, that page scripts reach as "android".
 */
package com.st.ttanhei;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JavaScriptinterface(context), "android");
    }
}
