package com.solritro.m77.testing;

import android.content.Context;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Bugly under the test host: init does nothing, so no test starts Bugly's threads that report to
 * its servers outside this machine. Registered for every test in robolectric.properties.
 */
@Implements(Bugly.class)
public class ShadowBugly {
    @Implementation
    protected static void init(Context context, String appId, boolean debug) {
    }

    @Implementation
    protected static void init(Context context, String appId, boolean debug, BuglyStrategy strategy) {
    }
}
