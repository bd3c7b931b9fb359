package com.solritro.m77.testing;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solritro.m77.stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ConfigStore;
import unnamed.ServerConfig;

/**
 * The stub GraphQL server for tests: started once per JVM on a free loopback port (the URL is
 * kept in a system property, so Robolectric's per-sandbox class loaders share one server), the
 * app's base-URL setting pointed at it, and a quick way to log a phone number in. The server's
 * data is shared by every test in the JVM: use a phone number of your own per test (numbers
 * starting with 99999 are test numbers; their SMS code is 123456), and set back any server
 * setting you change.
 */
public final class StubBackend {
    private static final String PROPERTY = "m77.stubserver.baseUrl";
    private static final Gson GSON = new Gson();

    private StubBackend() {
    }

    /** The server's base URL ("http://127.0.0.1:port"); starts it on first use. */
    public static synchronized String baseUrl() {
        String url = System.getProperty(PROPERTY);
        if (url == null) {
            try {
                url = StubServer.start(0).baseUrl();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(PROPERTY, url);
        }
        return url;
    }

    /**
     * Points the app at the server: the base URL and the upload host in ServerConfig, saved
     * through ConfigStore (the settings ApolloManager and the uploads read). Needs the app's
     * context (Robolectric).
     */
    public static String useInApp() {
        ServerConfig config = ConfigStore.getServerConfig();
        config.setBaseUrl(baseUrl());
        config.setUploadHost(baseUrl());
        ConfigStore.saveServerConfig(config);
        return baseUrl();
    }

    /**
     * A test number (99999…) that no earlier test in this JVM got, so it has no account yet: the
     * server's data lives as long as the JVM. The count is kept in a system property, which
     * Robolectric's sandboxes share. Numbers from 99999100000 up are left to tests' own choices.
     */
    public static synchronized String newPhone() {
        int next = Integer.getInteger(PROPERTY + ".phones", 0);
        System.setProperty(PROPERTY + ".phones", String.valueOf(next + 1));
        return String.format("99999%06d", next);
    }

    /** A logged-in session on the server. */
    public static final class Session {
        public final String token;
        public final String exId;
        public final String screenName;

        Session(String token, String exId, String screenName) {
            this.token = token;
            this.exId = exId;
            this.screenName = screenName;
        }
    }

    /**
     * Logs a phone number in the way the login screen does (verification code, then login with
     * the code the server sent), creating the account first when the number has none.
     */
    public static Session login(String phone) {
        String send = "mutation VerificationCode($phone: String!, $countryCode: String!) {"
                + " verificationCode(phoneNumber: $phone, countryCode: $countryCode) { accountExists } }";
        boolean exists = graphql("/public/graphql", null, send, vars("phone", phone, "countryCode", "0086"))
                .getAsJsonObject("verificationCode").get("accountExists").getAsBoolean();
        String code = smsCode(phone);
        String field = exists ? "login" : "register";
        String doc = exists
                ? "mutation Login($phone: String!, $code: String!) { login(phoneNumber: $phone, countryCode: \"0086\","
                        + " verificationCode: $code) { token user { exId screenName } } }"
                : "mutation Register($phone: String!, $code: String!) { register(phoneNumber: $phone,"
                        + " verificationCode: $code) { token user { exId screenName } } }";
        JsonObject payload = graphql("/public/graphql", null, doc, vars("phone", phone, "code", code)).getAsJsonObject(field);
        JsonObject user = payload.getAsJsonObject("user");
        return new Session(payload.get("token").getAsString(), user.get("exId").getAsString(),
                user.get("screenName").getAsString());
    }

    /** The last SMS code the server sent to the number. */
    public static String smsCode(String phone) {
        return request("GET", "/dev/sms?phone=" + encode(phone), null, null, null);
    }

    /** A server setting: latestVersion, updateRequired, changeLog, ads.launchScreen|feed|spotlight; "" removes it. */
    public static void setting(String key, String value) {
        request("POST", "/dev/settings", "text/plain", null, key + "=" + value);
    }

    /** Gives the user (exId) one backpack item of the kind, as an operator would; returns its exId. */
    public static String giveBackpackItem(String userExId, String kind) {
        return request("POST", "/dev/backpack?user=" + encode(userExId) + "&kind=" + encode(kind), "text/plain", null, "");
    }

    /** Runs a GraphQL document against the server ("/api/graphql" with a token, or "/public/graphql"); returns data. */
    public static JsonObject graphql(String path, String token, String document, Map<String, Object> variables) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("query", document);
        body.put("variables", variables);
        JsonObject result = GSON.fromJson(request("POST", path, "application/json", token, GSON.toJson(body)), JsonObject.class);
        if (result.has("errors") && !result.get("errors").isJsonNull()) {
            throw new IllegalStateException("GraphQL errors: " + result.get("errors"));
        }
        return result.getAsJsonObject("data");
    }

    public static Map<String, Object> vars(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String request(String method, String path, String contentType, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while (in != null && (n = in.read(b)) > 0) buf.write(b, 0, n);
            String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            if (status >= 400) throw new IllegalStateException(method + " " + path + " -> " + status + ": " + text);
            return text;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
