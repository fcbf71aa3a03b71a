package com.unitoolkit;

import android.os.Build;

import java.util.Arrays;

/** Stand-in for com.unitoolkit, not published: Build.MODEL in the comma-separated unitoolkit.blacklist. */
public class UniUtils {
    public static boolean inBlacklist() {
        return Arrays.asList(System.getProperty("unitoolkit.blacklist", "").split(",")).contains(Build.MODEL);
    }
}
