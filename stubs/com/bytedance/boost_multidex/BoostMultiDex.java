package com.bytedance.boost_multidex;

import android.content.Context;

/** Stand-in for BoostMultiDex: from API 21 the VM loads every dex file; below, this can't help. */
public class BoostMultiDex {
    public static void install(Context context) {
    }
}
