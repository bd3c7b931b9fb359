package com.solritro.m77.testing;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.standin.NimCloud;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Every test starts clean: Robolectric runs this before it creates each test's application (it is
 * listed in META-INF/services). All test classes share one sandbox, so what the app keeps in static
 * fields would otherwise carry over: SPUtils keeps the SharedPreferences of the first test's
 * application (its values then outlive Robolectric's per-test reset), the default EventBus keeps
 * the earlier tests' screens registered, and the IM stand-in keeps its accounts, groups and
 * observers.
 */
public final class CleanStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            spUtils.setAccessible(true);
            ((Map<?, ?>) spUtils.get(null)).clear();
            Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
            eventBus.setAccessible(true);
            eventBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        NimCloud.get().clear();
    }
}
