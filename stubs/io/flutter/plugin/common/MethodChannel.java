/*
 * Stand-in for the Flutter engine's MethodChannel (io.flutter.plugin.common), which no registry
 * serves: a named channel on a messenger whose handler gets the Dart side's calls (a MethodCall
 * and a Result to answer on).
 */
package io.flutter.plugin.common;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
