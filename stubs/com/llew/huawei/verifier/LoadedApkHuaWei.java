package com.llew.huawei.verifier;

import android.app.Application;

/** Stand-in for a Huawei framework patch: nothing to patch here. */
public class LoadedApkHuaWei {
    public static void hookHuaWeiVerifier(Application application) {
    }
}
