/*
 * Sets up the state the app's screens share, and stores the logged-in user. In the main process it
 * builds two GraphQL clients, one plain and one that adds a bearer token and a user agent to every
 * request, then runs the app initializers. In every process it sets up the crash reporter with
 * upgrade checks. The "user" preferences file holds the token and the user's exid and name, and
 * the "setting" file holds three notification switches. setToken changes the field the auth
 * interceptor reads, so the next API request carries the new token.
 */
package com.solritro;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import unnamed.ApiCustomType;
import unnamed.AppInitializer;
import unnamed.AppManager;
import unnamed.CommonUtils;
import unnamed.ComponentInitializer;
import unnamed.CoreInitializer;
import unnamed.DebugFlags;
import unnamed.DexInstaller;
import unnamed.GraphQlClient;
import unnamed.NetworkClient;
import unnamed.NotificationSettings;
import unnamed.PageTracker;
import unnamed.PublicCustomType;
import unnamed.RequestInterceptor;
import unnamed.ServerResponse;
import unnamed.SignInMutation;
import unnamed.SignUpMutation;
import unnamed.TypeAdapters;
import unnamed.UpdateProfileMutation;
import unnamed.UserInfo;
import unnamed.UserProfileQuery;

public class BaseApplication extends MultiDexApplication {

    /**
     * The token and the user's exid and name all live in this one preferences file, so
     * clearUserPrefs also wipes the saved token.
     */
    private static String userPrefsName = "user";
    private static String settingPrefsName = "setting";
    /**
     * Prepended to the token in every authorized request, so an empty token yields the header
     * value "Bearer " with nothing after it.
     */
    private static String bearerPrefix = "Bearer ";
    /**
     * In-memory token that addAuthHeader reads at request time, not when the interceptor is built,
     * so setToken and clearToken change what the next request sends.
     */
    private String token;
    /**
     * Set first in onCreate, so getInstance already works for the initializers that run after it.
     */
    private static BaseApplication instance;
    private GraphQlClient apiClient;
    private GraphQlClient publicClient;
    /**
     * Cached user, created on first need by the save, update and load methods; each of them edits
     * this same object.
     */
    private UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Clients and app initializers run only in the main process, so in other processes
        // apiClient and publicClient stay null, while the manager, debug flag and crash reporter
        // are still set up.
        if (CommonUtils.isMainProcess(this)) {
            initClients();
            CoreInitializer.init(this);
            initLibraries();
            AppInitializer.init(this);
            ComponentInitializer.init(this);
        }
        AppManager.getInstance().init(this);
        DebugFlags.setDebugMode(false);
        initCrashReport();
    }

    private void initCrashReport() {
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process whose name equals the package name uploads reports; a null name,
        // meaning the /proc read failed, is also treated as the upload process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Upgrade checks run automatically, while hotfix patching and automatic patch download
        // stay off.
        Beta.autoInit = true;
        Beta.enableHotfix = false;
        // 是否自动检测更新
        Beta.autoCheckUpgrade = true;
        Beta.canAutoPatch = false;
        Beta.canAutoDownloadPatch = false;
        // 初始化 Bugly
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Reads the name from /proc/<pid>/cmdline, whose arguments are NUL-separated; trim drops
     * trailing NULs along with whitespace, because String.trim removes every char at or below
     * U+0020. Returns null if the file can't be opened or read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void initLibraries() {
        PageTracker.init(this);
        PageTracker.setEnabled(true);
    }

    /**
     * publicClient has no interceptor and maps only the LONG custom type. apiClient uses the auth
     * interceptor and adds adapters for OffsetDateTime, SQL date, URL and BigDecimal scalars, so
     * queries that need a login go through apiClient.
     */
    private void initClients() {
        NetworkClient noAuthClient = new NetworkClient.Builder().build();
        NetworkClient authClient = new NetworkClient.Builder().addInterceptor(buildAuthInterceptor()).build();

        publicClient = GraphQlClient.builder()
                .serverUrl("https://api.service.example/public/graphql")
                .httpClient(noAuthClient)
                .addTypeAdapter(PublicCustomType.LONG, TypeAdapters.longAdapter())
                .build();

        apiClient = GraphQlClient.builder()
                .serverUrl("https://api.service.example/api/graphql")
                .httpClient(authClient)
                .addTypeAdapter(ApiCustomType.LONG, TypeAdapters.longAdapter())
                .addTypeAdapter(ApiCustomType.OFFSETDATETIME, TypeAdapters.offsetDateTimeAdapter())
                .addTypeAdapter(ApiCustomType.SQLDATE, TypeAdapters.sqlDateAdapter())
                .addTypeAdapter(ApiCustomType.URL, TypeAdapters.urlAdapter())
                .addTypeAdapter(ApiCustomType.BIGDECIMAL, TypeAdapters.bigDecimalAdapter())
                .build();
    }

    private RequestInterceptor buildAuthInterceptor() {
        // Loads the stored token only when the field is empty; if none is stored, getToken gives
        // "" and requests go out as "Bearer " until setToken is called.
        if (TextUtils.isEmpty(token))

            token = getToken();

        return chain -> addAuthHeader(chain);
    }

    private ServerResponse addAuthHeader(RequestInterceptor.Chain chain) throws IOException {
        // Built on every request from the current field, e.g. token "abc" gives "Bearer abc".
        final String rawToken = bearerPrefix + token;
        final ServerResponse response = chain.proceed(chain.request()
                .newBuilder()
                .header("Authorization", rawToken)
                .header("User-Agent", CommonUtils.getUserAgent())
                .build());
        return response;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the extra dex files are installed before any
        // initializer code is loaded.
        DexInstaller.install(this);
    }

    public static Application getInstance() {
        return instance;
    }

    public GraphQlClient getPublicClient() {
        return publicClient;
    }

    public GraphQlClient getApiClient() {
        return apiClient;
    }

    public void setToken(String newToken) {
        this.token = newToken;
    }

    /**
     * Clears only the in-memory copy; the token saved in preferences stays until clearUserPrefs or
     * saveToken replaces it, and requests sent after this carry "Bearer " alone.
     */
    public void clearToken() {
        token = "";
    }

    public void clearUserPrefs() {
        // commit writes synchronously, so the file is empty when this returns; the cached userInfo
        // and token fields are left as they were.
        getSharedPreferences(userPrefsName, MODE_PRIVATE)
                .edit()
                .clear()
                .commit();
    }

    /**
     * Sign-in and sign-up both copy only exid and name into the cached user and persist them;
     * other cached fields keep their values.
     */
    public void saveUserInfo(SignInMutation.User user) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.exid = user.exid();
        userInfo.name = user.name();
        saveUserInfoToPrefs(userInfo);
    }

    public void saveUserInfo(SignUpMutation.User user) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.exid = user.exid();
        userInfo.name = user.name();

        saveUserInfoToPrefs(userInfo);
    }

    /**
     * 更新用户个人资料
     */
    public void updateUserInfo(UpdateProfileMutation.User userInfo) {
        if (this.userInfo == null) {
            this.userInfo = new UserInfo();
        }

        // Each field that is null or empty in the update keeps its cached value, e.g. an update
        // with name "" leaves the cached name unchanged; sex is compared by its enum name and
        // avatar by its string form.
        this.userInfo.exid = TextUtils.isEmpty(userInfo.exid())
                ? this.userInfo.exid : userInfo.exid();
        this.userInfo.name = TextUtils.isEmpty(userInfo.name())
                ? this.userInfo.name : userInfo.name();
        this.userInfo.sex = TextUtils.isEmpty(userInfo.sex().name())
                ? this.userInfo.sex : userInfo.sex().name();
        this.userInfo.location = TextUtils.isEmpty(userInfo.location())
                ? this.userInfo.location : userInfo.location();
        this.userInfo.description = TextUtils.isEmpty(userInfo.description())
                ? this.userInfo.description : userInfo.description();
        this.userInfo.region = TextUtils.isEmpty(userInfo.region())
                ? this.userInfo.region : userInfo.region();
        this.userInfo.avatar = TextUtils.isEmpty(userInfo.avatar().toString())
                ? this.userInfo.avatar : userInfo.avatar().toString();

        // Only exid and name are written to preferences, so the sex, location, description, region
        // and avatar set above last only as long as this process.
        saveUserInfoToPrefs(this.userInfo);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * save user info to SharedPreferences
     */
    private void saveUserInfoToPrefs(UserInfo user) {
        // An empty exid or name is skipped rather than written, so a stored value survives an
        // update that lacks it; with the name set and exid empty, only the name key changes.
        SharedPreferences prefs = getSharedPreferences(userPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!TextUtils.isEmpty(user.exid)) {
            editor.putString("exid", user.exid);
        }
        if (!TextUtils.isEmpty(user.name)) {
            editor.putString("name", user.name);
        }
        // commit is synchronous, so a loadUserInfo call right after sees these values.
        editor.commit();
    }

    /**
     * get user info from SharedPreferences
     *
     * @return user
     */
    public UserInfo loadUserInfo() {
        // Missing keys come back as "", never null. This class never writes region, sex or
        // birthday, so a missing key falls back to the in-memory value (or "" when unset), and
        // location, description and avatar are not read here, so they keep their in-memory values.
        SharedPreferences prefs = getSharedPreferences(userPrefsName, MODE_PRIVATE);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // exid and name always overwrite the cached values with what preferences hold.
        userInfo.exid = prefs.getString("exid", "");
        userInfo.name = prefs.getString("name", "");
        userInfo.region = prefs.getString("region", userInfo.region == null ? "" : userInfo.region);
        userInfo.sex = prefs.getString("sex", userInfo.sex == null ? "" : userInfo.sex);
        userInfo.birthday = prefs.getString("birthday", userInfo.birthday == null ? "" : userInfo.birthday);

        return userInfo;
    }

    /**
     * save auth token to SharedPreferences
     */
    public void saveToken(String token) {
        // Stored in the "user" file beside exid and name; the token field is not touched, so
        // setToken is still needed for the running clients to send it.
        SharedPreferences prefs = getSharedPreferences(userPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.commit();
    }

    /**
     * get auth token from SharedPreferences
     *
     * @return token
     */
    public String getToken() {
        SharedPreferences prefs = getSharedPreferences(userPrefsName, MODE_PRIVATE);
        // Returns "" when no token was saved or after clearUserPrefs; LaunchActivity tests this
        // for emptiness to decide whether a login exists.
        return prefs.getString("token", "");
    }

    public void saveSettings(UserProfileQuery.Account user) {
        // The notification switches go to a separate "setting" file, so clearUserPrefs leaves them
        // in place.
        SharedPreferences prefs = getSharedPreferences(settingPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("official", user.settings().official());
        editor.putBoolean("applause", user.settings().applause());
        editor.putBoolean("reply", user.settings().reply());
        editor.commit();
    }

    public NotificationSettings loadSettings() {
        SharedPreferences prefs = getSharedPreferences(settingPrefsName, MODE_PRIVATE);
        NotificationSettings settings = new NotificationSettings();
        // Each switch defaults to true until saveSettings has stored a value.
        settings.official = prefs.getBoolean("official", true);
        settings.applause = prefs.getBoolean("applause", true);
        settings.reply = prefs.getBoolean("reply", true);

        return settings;
    }
}
