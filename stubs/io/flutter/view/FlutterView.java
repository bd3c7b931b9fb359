/*
 * Stand-in for the Flutter engine's FlutterView (io.flutter.view, v1 embedding), which no registry
 * serves (the engine is libflutter.so). Nothing renders: it is an empty view that holds the
 * initial route and the method-channel handlers. invokeFromDart stands in for the Dart side
 * calling a channel: it hands a MethodCall and the Result to the app's handler, or answers
 * notImplemented when the channel has no handler (as the engine does). After destroy() the
 * handlers are gone.
 */
package io.flutter.view;

import android.content.Context;
import android.view.SurfaceView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterView extends SurfaceView implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private String initialRoute;
    private boolean destroyed;

    public FlutterView(Context context) {
        super(context);
    }

    public void setInitialRoute(String route) {
        this.initialRoute = route;
    }

    /** The route the Dart side starts on. */
    public String getInitialRoute() {
        return initialRoute;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (destroyed) {
            return;
        }
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The Dart side calls {@code method} on {@code channel}; call on the main thread. */
    public void invokeFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        handler.onMethodCall(new MethodCall(method, arguments), result);
    }

    public void destroy() {
        destroyed = true;
        handlers.clear();
    }
}
