/*
 * Stand-in for FlutterBoost's BoostFlutterActivity (com.taobao.idlefish.flutterboost.containers),
 * which no registry serves: an Activity that shows the engine stand-in's (non-rendering)
 * FlutterView, is its own plugin registry, and asks the subclass for its container name, params
 * and plugins.
 */
package com.taobao.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * onCreate here only makes the view, sets it as content and registers plugins; FlutterBoost's
 * activity also ties the page to its container manager, which this stub never does.
 */
public abstract class BoostFlutterActivity extends Activity implements PluginRegistry {
    private FlutterView flutterView;
    private final Set<String> plugins = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterView = new FlutterView(this);
        setContentView(flutterView);
        onRegisterPlugins(this);
    }

    @Override
    protected void onDestroy() {
        if (flutterView != null) {
            flutterView.destroy();
        }
        super.onDestroy();
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    public abstract void onRegisterPlugins(PluginRegistry registry);

    public abstract String getContainerName();

    public abstract Map getContainerParams();

    @Override
    public Registrar registrarFor(String pluginKey) {
        plugins.add(pluginKey);
        return new Registrar() {
            @Override
            public Activity activity() {
                return BoostFlutterActivity.this;
            }

            @Override
            public Context context() {
                return getApplicationContext();
            }

            @Override
            public BinaryMessenger messenger() {
                return flutterView;
            }
        };
    }

    @Override
    public boolean hasPlugin(String pluginKey) {
        return plugins.contains(pluginKey);
    }
}
