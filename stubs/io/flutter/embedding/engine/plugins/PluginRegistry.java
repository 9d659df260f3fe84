// Stands in for io.flutter.embedding.engine.plugins.PluginRegistry of the Flutter embedding: the
// plugins of one engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {

    /**
     * Adds a plugin and attaches it to the engine; a second plugin of the same class is ignored.
     */
    void add(FlutterPlugin plugin);
}
