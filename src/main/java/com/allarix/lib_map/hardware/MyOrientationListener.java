/*
 * Passes the device heading from the orientation sensor to one callback, dropping small changes.
 * start registers this object with the SensorManager at UI rate, readings arrive in
 * onSensorChanged, and stop unregisters it. The callback may be set before or after start, because
 * each event reads the current callback, and events are dropped while it is null.
 */
package com.allarix.lib_map.hardware;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器：手机朝向（绕竖轴的角度，0 为正北，顺时针 0–360 度）变化时回调
 */
public class MyOrientationListener implements SensorEventListener {

    private final Context context;
    private OnOrientationListener onOrientationListener;
    /**
     * Heading of the previous sensor event. It starts at 0 and is updated whether or not that
     * event was reported.
     */
    private float lastX;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    /**
     * 开始监听；设备没有方向传感器时不回调
     */
    public void start() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * 停止监听
     */
    public void stop() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered with.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // Small jitters under one degree are not reported.
            if (Math.abs(x - lastX) > 1.0) {
                if (onOrientationListener != null) {
                    onOrientationListener.onOrientationChanged(x);
                }
            }
            // Updated on every event, so the threshold compares consecutive readings. A turn of
            // 10.0, then 10.6, then 11.2 degrees is never reported, while a jump from 10 to 359
            // across north differs by 349 and is reported.
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
