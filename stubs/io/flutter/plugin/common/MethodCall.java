// Stands in for io.flutter.plugin.common.MethodCall of the Flutter embedding: a method name and its
// arguments, kept as the plain Java objects they were sent as (maps, lists, strings, numbers).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The value of one named argument, when the arguments are a map; null when there are none.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        throw new ClassCastException("The arguments of " + method + " are not a map");
    }
}
