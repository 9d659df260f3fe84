/*
 * Flutter screen whose engine, when configured, first registers all generated plugins and then
 * adds FlutterMainPlugin2 on top of them.
 */
package com.allarix.wisdomqqslcloud.activity;

import com.allarix.flutter_plugin.FlutterMainPlugin2;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class Jump2flutterActivity extends FlutterActivity {
    private MethodChannel.Result result;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // Added after the generated registration so it joins the same engine's plugin registry.
        flutterEngine.getPlugins().add(new FlutterMainPlugin2());
    }
}
