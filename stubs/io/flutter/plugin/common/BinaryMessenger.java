/*
 * Stand-in for the Flutter engine's BinaryMessenger (io.flutter.plugin.common), which no registry
 * serves. The engine stand-in has no byte channel and no Dart side: a messenger keeps the
 * MethodChannel handlers by channel name, and the engine's side reaches them through
 * io.flutter.view.FlutterView.invokeFromDart.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Installs (or, with null, removes) the handler of the named method channel. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
