/*
 * Stand-in for the Flutter engine's facade (io.flutter.facade.Flutter, v1 embedding), which no
 * registry serves: createView makes the (non-rendering) FlutterView of the engine stand-in with
 * its initial route, and destroys it when the lifecycle ends.
 */
package io.flutter.facade;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.flutter.view.FlutterView;

public final class Flutter {
    private Flutter() {
    }

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String initialRoute) {
        FlutterView view = new FlutterView(activity);
        if (initialRoute != null) {
            view.setInitialRoute(initialRoute);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.destroy();
            }
        });
        return view;
    }
}
