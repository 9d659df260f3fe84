package io.flutter.plugins;

import com.allarix.flutter_plugin.FlutterMainPlugin;
import com.allarix.wisdomqqslcloud.activity.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins on an engine (the Flutter tool writes this class into the host
 * app). FlutterMainPlugin is made with the MainActivity that hosts the engine, which is the context
 * the engine was made with; engines hosted elsewhere (Jump2flutterActivity) add their own plugin.
 */
public final class GeneratedPluginRegistrant {

    public static void registerWith(FlutterEngine flutterEngine) {
        if (flutterEngine.getContext() instanceof MainActivity) {
            flutterEngine.getPlugins().add(new FlutterMainPlugin((MainActivity) flutterEngine.getContext()));
        }
    }
}
