// Stands in for com.unity3d.player.UnityPlayer of a Unity export (unity-classes.jar with the native
// Unity runtime, not available here): the view a Unity scene is drawn in. No scene runs; the view
// only says so.
package com.unity3d.player;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
        TextView message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setText("No Unity runtime in this build: the scene is not shown.");
        addView(message, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
