/*
 * Follows the rankings entry from tap to answer: a seeded user logs in, RankingNavigator opens the
 * ranking, and the intent it starts must carry the route "rank". That intent builds
 * M77FlutterActivity, whose FlutterView must hold the route as JSON. The test then fakes a
 * Dart-side call on the "solritro" channel. The result callback writes success, error or
 * not-implemented into a one-slot array, which the test polls until it fills. The answer's text
 * must mention getUserRankings.
 */
package com.solritro.m77.component.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.solritro.m77.R;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Ui;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RankingNavigator;

/**
 * The Flutter host as the rankings entry opens it: the page gets its route, and its method
 * channel answers the Dart side's calls with the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class M77FlutterActivityTest {

    @Test
    public void theRankingPageGetsItsRouteAndItsChannelAnswers() {
        // The channel answer comes from the server for the current session, so a seeded user is
        // logged in first.
        AppSession.logIn("20000000003");
        RankingNavigator.openRanking(RuntimeEnvironment.getApplication());
        // openRanking starts from the application context, so the intent is read from the
        // application's shadow, not from an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("rank", intent.getStringExtra("route"));
        M77FlutterActivity host = Robolectric.buildActivity(M77FlutterActivity.class, intent).setup().get();

        // The FlutterView is taken as the container's first child; any other first child breaks
        // this cast.
        FlutterView flutter = (FlutterView) ((FrameLayout) host.findViewById(R.id.flutter_container)).getChildAt(0);
        assertEquals("{\"ROUTE\":\"rank\"}", flutter.getInitialRoute());
        // A one-element array lets the anonymous callback hand its result out, since it can only
        // capture effectively final locals; null means no answer yet.
        Object[] answer = new Object[1];
        flutter.invokeFromDart("solritro", "getUserRanking", new HashMap<String, Object>(), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer[0] = result;
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                // Errors and unimplemented calls are also stored as text, so the wait still ends
                // and the assertion message shows what came back.
                answer[0] = "error " + errorMessage;
            }

            @Override
            public void notImplemented() {
                answer[0] = "not implemented";
            }
        });
        Ui.waitFor("the channel's answer", () -> answer[0] != null);
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).contains("getUserRankings"));
    }
}
