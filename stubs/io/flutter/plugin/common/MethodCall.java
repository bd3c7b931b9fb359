/*
 * Stand-in for the Flutter engine's MethodCall (io.flutter.plugin.common), which no registry
 * serves: a method name and its arguments, as they arrive from the Dart side.
 */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument when the arguments are a map, else null. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments instanceof Map ? (T) ((Map<?, ?>) arguments).get(key) : null;
    }
}
