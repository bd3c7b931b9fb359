/*
 * Checks how links become intents. PostNavigator.resolve maps m77 links and web URLs to screens or
 * to null, and userProfileIntent picks the user's own or another user's profile. Router.open falls
 * back to a titled web page when no screen takes a link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.SelfProfileActivityNew;
import com.solritro.m77.component.common.UserProfileActivityNew;
import com.solritro.m77.component.common.WebViewActivity;
import com.solritro.m77.testing.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app links every screen opens through PostNavigator/Router/RoutingHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class PostNavigatorTest {

    /**
     * Throws on a null intent, so it is only given intents the test expects to exist.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void appLinksResolveToTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Intent comment = PostNavigator.resolve(app, "m77://comment/c-1");
        assertEquals(ReplyDetailActivity.class.getName(), target(comment));
        assertEquals("c-1", comment.getStringExtra("exId"));
        // A context that is no activity starts the screen in a new task.
        assertTrue((comment.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Intent flutter = PostNavigator.resolve(app, "m77://flutter/Curve?from=promo");
        assertEquals("Curve", flutter.getStringExtra("route"));
        assertEquals("promo", ((java.util.Map<?, ?>) flutter.getSerializableExtra("params")).get("from"));

        assertEquals(WebViewActivity.class.getName(), target(PostNavigator.resolve(app, "https://example.org/a")));
        // An unknown m77 host and a mailto link both give null, not a fallback screen.
        assertNull(PostNavigator.resolve(app, "m77://unknown/1"));
        assertNull(PostNavigator.resolve(app, "mailto:x@y"));
        // The post id comes back in an Optional, and asking for a comment id from a post link
        // gives an empty one.
        assertEquals("post-1", RoutingHelper.parsePostUrl("m77://post/post-1").get());
        assertFalse(RoutingHelper.parseCommentUrl("m77://post/post-1").isPresent());
    }

    @Test
    public void aProfileLinkOpensTheOwnPageForTheSignedInUser() {
        // The exId of the signed-in user opens SelfProfileActivityNew; any other exId opens
        // UserProfileActivityNew with a userId extra.
        String me = AppSession.logIn("20000000003").getExId();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(SelfProfileActivityNew.class.getName(), target(PostNavigator.userProfileIntent(app, me)));
        Intent other = PostNavigator.userProfileIntent(app, "someone-else");
        assertEquals(UserProfileActivityNew.class.getName(), target(other));
        assertEquals("someone-else", other.getStringExtra("userId"));
    }

    @Test
    public void aLinkNoScreenAnswersOpensTheFallback() {
        Application app = RuntimeEnvironment.getApplication();
        // No screen takes the link, so open starts WebViewActivity with the fallback URL and title
        // and returns true; openUrl has no fallback and returns false.
        assertTrue(Router.open(app, "m77://unknown", com.google.common.base.Optional.of("https://example.org/f"),
                com.google.common.base.Optional.of("标题")));
        Intent opened = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), target(opened));
        assertEquals("https://example.org/f", opened.getStringExtra("url"));
        assertEquals("标题", opened.getStringExtra("title"));
        assertFalse(Router.openUrl(app, "m77://unknown"));
    }
}
