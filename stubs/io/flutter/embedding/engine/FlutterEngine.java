// Stands in for io.flutter.embedding.engine.FlutterEngine of the Flutter embedding. No Dart VM runs
// and nothing is rendered: the engine holds the messenger that carries channel calls, the plugins
// added to it, and the context (the activity) that made it.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding = new FlutterPlugin.FlutterPluginBinding(dartExecutor);
    private final Map<Class<?>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
        @Override
        public void add(FlutterPlugin plugin) {
            if (plugins.containsKey(plugin.getClass())) {
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(pluginBinding);
        }
    };

    public FlutterEngine(Context context) {
        this.context = context;
    }

    /**
     * The context the engine was made with: the activity that hosts it.
     */
    public Context getContext() {
        return context;
    }

    /**
     * The engine's messenger.
     */
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    /**
     * Detaches every plugin.
     */
    public void destroy() {
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
    }
}
