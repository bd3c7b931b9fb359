package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import api.CreatePostMutation;
import api.PublicTimelineQuery;
import api.UserQuery;
import api.type.ConnectionPaginatorInput;
import api.type.CreatePostInputInput;
import api.type.DisplayType;
import api.type.PublicTimelineOrderType;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.StubBackend;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The data layer against the stub server: ApolloManager's public and authenticated clients, the
 * session token they carry, and the "not logged in" answer that ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ApolloManagerTest {

    @Before
    public void pointAtStubServer() {
        StubBackend.useInApp();
        ApolloManager.reset();
    }

    @Test
    public void loggedInUserPostsAndReadsThePostInThePublicTimeline() {
        String phone = "99999" + (100000 + (int) (Math.random() * 800000));
        // Verification code and login go through the public client, as the login screen sends them.
        Result<VerificationCodeMutation.VerificationCodeData> sent = new Result<>();
        ApolloManager.getInstance().mutateWithCallback(
                VerificationCodeMutation.builder().phone(phone).countryCode("0086").build(), sent);
        assertNotNull(sent.await().data().getVerificationCode());

        Result<LoginMutation.Data> login = new Result<>();
        ApolloManager.getInstance().mutateWithCallback(LoginMutation.builder().phone(phone).countryCode("0086")
                .verificationCode(StubBackend.smsCode(phone)).build(), login);
        LoginMutation.Login payload = login.await().data().getLogin();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        userInfo.setToken(payload.token());
        userInfo.setExId(payload.user().exId());
        UserSession.getInstance().setUserInfo(userInfo);
        ApolloManager.reset();
        assertTrue(UserSession.getInstance().isLoggedIn());

        // A mutation on the authenticated client, then a query that must show its result.
        String content = "data-layer post " + UUID.randomUUID();
        Result<CreatePostMutation.Data> created = new Result<>();
        ApolloManager.getInstance().mutate(CreatePostMutation.builder().input(CreatePostInputInput.builder()
                .displayType(DisplayType.TEXT_ONLY).submitToken(UUID.randomUUID().toString())
                .content(content).build()).build(), created);
        assertNotNull(created.await().data().createPost());

        Result<PublicTimelineQuery.Data> timeline = new Result<>();
        ApolloManager.getInstance().query(PublicTimelineQuery.builder()
                .orderType(PublicTimelineOrderType.CHRONOLOGICAL)
                .paginator(ConnectionPaginatorInput.builder().first(20).build()).build(), timeline);
        PublicTimelineQuery.AsPost post = null;
        for (PublicTimelineQuery.Edge edge : timeline.await().data().getPublicTimeline().edges()) {
            if (edge.node().item() instanceof PublicTimelineQuery.AsPost
                    && ((PublicTimelineQuery.AsPost) edge.node().item()).content().contains(content)) {
                post = (PublicTimelineQuery.AsPost) edge.node().item();
            }
        }
        assertNotNull("the new post is in the public timeline", post);
        assertEquals(payload.user().exId(), post.author().exId());
    }

    @Test
    public void notLoggedInAnswerLogsTheSessionOut() {
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        userInfo.setToken("expired-token");
        UserSession.getInstance().setUserInfo(userInfo);

        Result<UserQuery.Data> user = new Result<>();
        ApolloManager.getInstance().query(UserQuery.builder().build(), user);
        user.await();

        assertNull(user.response);
        assertEquals("未登录", user.error.getMessage());
        assertFalse(UserSession.getInstance().isLoggedIn());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Collects one callback; await() idles the main looper until it arrives (network runs on Rx threads). */
    static final class Result<T> implements ApolloManager.Callback<T> {
        Response<T> response;
        Throwable error;
        final AtomicReference<Boolean> done = new AtomicReference<>(false);

        @Override
        public void onResult(Response<T> response, Throwable error) {
            this.response = response;
            this.error = error;
            done.set(true);
        }

        Response<T> await() {
            long end = System.currentTimeMillis() + 15000;
            while (!done.get() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            assertTrue("callback arrived", done.get());
            if (error != null && response == null) {
                return null;
            }
            return response;
        }
    }
}
