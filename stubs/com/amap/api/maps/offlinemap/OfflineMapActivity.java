// Stands in for com.amap.api.maps.offlinemap.OfflineMapActivity of the AMap 3D map SDK (its screen
// for downloading city maps). There is no map renderer and nothing to download here, so the screen
// only says so.
package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OfflineMapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("Offline maps are not available: this build has no map renderer.");
        setContentView(message);
    }
}
