/*
 * Prepares the process at startup. It installs multidex support as early as attachBaseContext
 * allows, sets a custom uncaught-exception handler, and then applies WebView and Huawei
 * workarounds whose exceptions are swallowed so startup continues.
 */
package com.unity3d.player;

import android.app.Application;
import android.content.Context;

import com.bytedance.boost_multidex.BoostMultiDex;
import com.llew.huawei.verifier.LoadedApkHuaWei;
import com.unitoolkit.SpecialCaseHandler;

public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        BoostMultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler captures whatever default existed before this call and delegates to it.
        Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHandler());

        try {
            SpecialCaseHandler.fixGoogleWebviewCrash(getApplicationContext());
            SpecialCaseHandler.preloadWebView();
            LoadedApkHuaWei.hookHuaWeiVerifier(this);
        } catch (Exception ignored) {
        }
    }
}
