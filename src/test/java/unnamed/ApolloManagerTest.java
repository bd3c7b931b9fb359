/*
 * Runs ApolloManager against the stub server from StubBackend. Each test points the saved server
 * config at the server and resets ApolloManager, and most then log a fresh test number in. The
 * tests check four paths: a post read back through the public timeline, ApiPageLoader filling an
 * adapter from a user timeline, an image upload landing on the configured host, and a rejected
 * token ending the session and opening the login screen. Answers arrive on other threads, so
 * Result and the polling loops idle the main looper every 10 ms until the answer is there or 15
 * seconds pass.
 */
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
import api.UserTimelineQuery;
import api.type.ConnectionPaginatorInput;
import api.type.CreatePostInputInput;
import api.type.DisplayType;
import api.type.PublicTimelineOrderType;

import com.apollographql.apollo.api.Response;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.component.login.LoginRegisterActivity;
import com.solritro.m77.configuration.UserInfo;
import com.solritro.m77.testing.StubBackend;

import com.solritro.m77.model.UploadImageEntity;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Arrays;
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

    /**
     * The config is saved before reset, so any ApolloManager that getInstance hands out afterwards
     * comes after the stub server's base URL and upload host are in ConfigStore.
     */
    @Before
    public void pointAtStubServer() {
        StubBackend.useInApp();
        ApolloManager.reset();
    }

    /** Logs a new test number in through the public client and keeps the session, as the login screen does. */
    private LoginMutation.Login logIn() {
        // Server data lives as long as the JVM, so a number no earlier test took keeps this test's
        // account and posts apart from everyone else's.
        String phone = StubBackend.newPhone();
        // Verification code and login go through the public client, as the login screen sends them.
        Result<VerificationCodeMutation.VerificationCodeData> sent = new Result<>();
        ApolloManager.getInstance().mutateWithCallback(
                VerificationCodeMutation.builder().phone(phone).countryCode("0086").build(), sent);
        // This await must finish before smsCode is called, because smsCode reads the last code the
        // server sent to the number.
        assertNotNull(sent.await().data().getVerificationCode());

        Result<LoginMutation.Data> login = new Result<>();
        ApolloManager.getInstance().mutateWithCallback(LoginMutation.builder().phone(phone).countryCode("0086")
                .verificationCode(StubBackend.smsCode(phone)).build(), login);
        LoginMutation.Login payload = login.await().data().getLogin();
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        // Token and exId are saved through UserSession and ApolloManager is reset again, so the
        // authenticated client used next is obtained only after the token is stored.
        userInfo.setToken(payload.token());
        userInfo.setExId(payload.user().exId());
        UserSession.getInstance().setUserInfo(userInfo);
        ApolloManager.reset();
        assertTrue(UserSession.getInstance().isLoggedIn());
        return payload;
    }

    private void post(String content) {
        Result<CreatePostMutation.Data> created = new Result<>();
        ApolloManager.getInstance().mutate(CreatePostMutation.builder().input(CreatePostInputInput.builder()
                .displayType(DisplayType.TEXT_ONLY).submitToken(UUID.randomUUID().toString())
                .content(content).build()).build(), created);
        // await returns null when only an error came back, so a missing or refused token ends here
        // in an exception rather than a failed assertion.
        assertNotNull(created.await().data().createPost());
    }

    @Test
    public void loggedInUserPostsAndReadsThePostInThePublicTimeline() {
        LoginMutation.Login payload = logIn();

        // A mutation on the authenticated client, then a query that must show its result.
        String content = "data-layer post " + UUID.randomUUID();
        // The random UUID makes the content unique among everything other tests post to the shared
        // server, and the loop below matches on it.
        post(content);

        Result<PublicTimelineQuery.Data> timeline = new Result<>();
        // CHRONOLOGICAL with first(20) finds the post only while it is among the 20 newest; the
        // loop skips edges that are not posts.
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
    public void apiPageLoaderReadsThePageByItsPathAndKeepsTheCursor() {
        LoginMutation.Login payload = logIn();
        post("first");
        post("second");

        Result<UserTimelineQuery.Data> page = new Result<>();
        ApolloManager.getInstance().query(UserTimelineQuery.builder().exId(payload.user().exId())
                .paginator(ConnectionPaginatorInput.builder().first(20).build()).build(), page);
        // The adapter's convert does nothing because only getData and isLoadMoreEnable are read
        // and no views are bound.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        String[] cursor = {null};
        // getApiName is the dotted path at which the loader finds the connection in the response,
        // here data then getUserTimeline.
        ApiPageLoader.loadPage(page.await(), adapter, new ApiPageLoader.PagedQuery<String, UserTimelineQuery.Edge>() {
            public String getApiName() {
                return "data.getUserTimeline";
            }

            public void setCursor(String value) {
                cursor[0] = value;
            }

            public String getCursor() {
                return cursor[0];
            }

            public String parseItem(UserTimelineQuery.Edge edge) {
                // A new account's timeline also holds its milestone; only posts become items.
                return edge.node().item() instanceof UserTimelineQuery.AsPost
                        ? ((UserTimelineQuery.AsPost) edge.node().item()).content() : null;
            }
        });
        // The test idles the main looper until setCursor has been called or 15 s pass, the same
        // wait Result.await uses; the assertions run either way.
        long end = System.currentTimeMillis() + 15000;
        while (cursor[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Result.pause();
        }

        // The order is newest first: "second" was posted after "first", so it leads.
        assertEquals(Arrays.asList("second", "first"), adapter.getData());
        assertNotNull("the last edge's cursor is kept for the next page", cursor[0]);
        // The page returns fewer edges than the 20 asked for, so there is no next page and
        // load-more must be off.
        assertFalse("no next page: load-more is switched off", adapter.isLoadMoreEnable());
    }

    @Test
    public void imageUploadGoesToTheConfiguredServer() throws Exception {
        logIn();
        // A 1x1 PNG, uploaded the way the publish screen does it (ImageUploader through ApolloManager.execute).
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(image.toPath(), png);
        AtomicReference<List<ImageUploader.UploadResult>> uploaded = new AtomicReference<>();
        // execute runs the request that uploadImages builds, and results come back through
        // UploadCallback.
        ApolloManager.getInstance().execute(ImageUploader.uploadImages(
                Collections.singletonList(new UploadImageEntity(image.getPath(), false)), new ImageUploader.UploadCallback() {
                    public void onSuccess(List<ImageUploader.UploadResult> results) {
                        uploaded.set(results);
                    }

                    public void onError(Throwable e) {
                        // If onError throws here, uploaded stays null, and after the 15 s loop
                        // get(0) below fails with a NullPointerException.
                        throw new AssertionError(e);
                    }
                }));
        long end = System.currentTimeMillis() + 15000;
        while (uploaded.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Result.pause();
        }

        String url = uploaded.get().get(0).url;
        // useInApp set the upload host to the stub server, so the URL must start with its base URL
        // plus "/"; the URL is the failure message.
        assertTrue(url, url.startsWith(StubBackend.baseUrl() + "/"));
        // Fetching the URL and comparing the bytes with the PNG shows the server kept exactly what
        // was uploaded.
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertTrue("the server keeps the uploaded bytes", Arrays.equals(png, readAll(in)));
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop stops as soon as read returns 0 or -1 and appends each chunk it reads.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void notLoggedInAnswerLogsTheSessionOut() {
        // There is no logIn here: a token the server never issued is stored, so the authenticated
        // query gets the server's not-logged-in answer.
        UserInfo userInfo = UserSession.getInstance().getUserInfo();
        userInfo.setToken("expired-token");
        UserSession.getInstance().setUserInfo(userInfo);

        Result<UserQuery.Data> user = new Result<>();
        ApolloManager.getInstance().query(UserQuery.builder().build(), user);
        user.await();

        assertNull(user.response);
        // ApolloManager must pass the server's message on as the error, clear the session and
        // start LoginRegisterActivity. That start is read from the application's shadow because no
        // activity is running.
        assertEquals("未登录", user.error.getMessage());
        assertFalse(UserSession.getInstance().isLoggedIn());
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Collects one callback; await() idles the main looper until it arrives (network runs on Rx threads). */
    static final class Result<T> implements ApolloManager.Callback<T> {
        /**
         * onResult writes response and error before done, so once await reads done as true through
         * the AtomicReference it also sees both values.
         */
        Response<T> response;
        Throwable error;
        final AtomicReference<Boolean> done = new AtomicReference<>(false);

        @Override
        public void onResult(Response<T> response, Throwable error) {
            this.response = response;
            this.error = error;
            done.set(true);
        }

        /**
         * An interrupt becomes an AssertionError, so the test fails instead of running on.
         */
        static void pause() {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        Response<T> await() {
            long end = System.currentTimeMillis() + 15000;
            while (!done.get() && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                pause();
            }
            assertTrue("callback arrived", done.get());
            // A lone error gives null; otherwise the response is returned.
            if (error != null && response == null) {
                return null;
            }
            return response;
        }
    }
}
