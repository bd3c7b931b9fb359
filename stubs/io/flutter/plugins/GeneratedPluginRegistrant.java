/*
 * Stand-in for the Flutter tool's generated GeneratedPluginRegistrant (io.flutter.plugins), which
 * is generated from the Dart project's plugin list; that project is not part of this tree, so
 * there are no plugins to register.
 */
package io.flutter.plugins;

import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {
    public static void registerWith(PluginRegistry registry) {
        // no plugins
    }
}
