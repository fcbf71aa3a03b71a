package com.unitoolkit;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Stand-in for com.unitoolkit, not published: WebView data directory per process, WebView preload. */
public class SpecialCaseHandler {
    private static Context context;

    public static void fixGoogleWebviewCrash(Context context) {
        SpecialCaseHandler.context = context;
        if (Build.VERSION.SDK_INT >= 28) {
            String process = Application.getProcessName();
            if (!context.getPackageName().equals(process)) {
                WebView.setDataDirectorySuffix(process);
            }
        }
    }

    public static void preloadWebView() {
        Looper.myQueue().addIdleHandler(() -> {
            WebSettings.getDefaultUserAgent(context);
            return false;
        });
    }
}
