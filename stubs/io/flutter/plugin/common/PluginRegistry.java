/*
 * Stand-in for the Flutter engine's PluginRegistry (io.flutter.plugin.common, v1 embedding), which
 * no registry serves: where generated plugin registration asks for a registrar per plugin.
 */
package io.flutter.plugin.common;

import android.app.Activity;
import android.content.Context;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String pluginKey);

    interface Registrar {
        Activity activity();

        Context context();

        BinaryMessenger messenger();
    }
}
