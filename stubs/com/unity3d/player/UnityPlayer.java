package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Unity engine's player view: it draws nothing. */
public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }
}
