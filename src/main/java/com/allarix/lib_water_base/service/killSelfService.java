/*
 * Started service that reads a target package and a millisecond delay from each start intent. It
 * then schedules a Handler callback that opens that package's launch activity and stops the
 * service.
 */
package com.allarix.lib_water_base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Relaunches the given package after a delay, then stops itself.
 */
public class killSelfService extends Service {
    private  String PackageName;
    private  Handler handler=new Handler();
    /**
     * Static, so the last delay read is shared by every instance; each start overwrites it, and it
     * defaults to 50 ms when the "Delayed" extra is absent.
     */
    private static long stopDelayed = 50;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts the service after killing it; with no
        // package to relaunch, that start is stopped and not scheduled again.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        stopDelayed=intent.getLongExtra("Delayed",50);
        PackageName=intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(PackageName);
                startActivity(launchIntent);
                stopSelf();
            }
        },stopDelayed);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
