// Stands in for com.unity3d.player.UnityPlayerActivity of a Unity export (unity-classes.jar with
// the native Unity runtime, not available here): an Activity that makes the Unity view,
// mUnityPlayer, for its subclass to place. The stand-in view runs no scene.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
    }
}
