/*
 * Checks that Router.open on an http link with a title starts WebViewActivity, and that the
 * started screen loads that same link and shows the title.
 */
package com.solritro.m77.component.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.solritro.m77.R;
import com.solritro.m77.view.WebViewWithProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Router;

/**
 * The in-app browser, opened as the Router opens a web link with a title (billboard items).
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aWebLinkOpensInTheBrowserWithItsTitle() {
        String url = "http://127.0.0.1/static/billboard.html";
        // The third argument is left absent; the fourth carries the title expected later in
        // tvTitle.
        Router.open(RuntimeEnvironment.getApplication(), url, Optional.absent(), Optional.of("榜单"));
        // Router.open starts the screen from the application context, so the intent is read from
        // the application's shadow rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Idling runs the work posted to the main looper, so the loaded URL has been recorded
        // before it is read.
        ShadowLooper.idleMainLooper();
        WebViewWithProgressBar view = web.findViewById(R.id.webview);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals("榜单", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
    }
}
