/*
 * Acts as a pass-through screen. It shows its own layout, starts the AMap SDK's
 * OfflineMapActivity, and then finishes itself, so Back from the offline map screen skips this
 * shell.
 */
package com.allarix.lib_map.activity.offlineMapShell;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.allarix.lib_map.R;

public class Activity_Offline_Map extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_map);
        Intent intent = new Intent(getApplicationContext(), OfflineMapActivity.class);
        startActivity(intent);
        finish();
    }
}
