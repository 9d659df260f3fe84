// Stands in for io.flutter.plugin.common.PluginRegistry of the Flutter embedding (the older plugin
// API). Only the registrar's messenger is used by the app's plugins.
package io.flutter.plugin.common;

public interface PluginRegistry {

    interface Registrar {
        BinaryMessenger messenger();
    }
}
