/*
 * Hosts a Flutter page inside a BoostFlutterActivity container and answers the page's calls on one
 * method channel. onCreate reads the route name from the intent, registers plugins and opens the
 * channel on the Flutter view. It then installs a handler that turns the call arguments into a map
 * and passes them first to an optional FlutterMethodHandler, then to handleDefaultMethodCall. The
 * default handler closes the screen, shows a toast, or runs one of four server queries through the
 * application's API client and replies with the data as JSON text. A static field shares the
 * channel across instances, and onDestroy clears it only while it still holds this instance's
 * channel.
 */
package com.solritro;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import api.ActivityIndexQuery;
import api.GradePathQuery;
import api.UserExpRecordsQuery;
import api.UserRankingsQuery;
import api.type.ConnectionPaginatorInput;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taobao.idlefish.flutterboost.containers.BoostFlutterActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.FlutterMethodHandler;
import unnamed.ThemeUtils;
import unnamed.ToastUtils;

public class WVFlutterActivity extends BoostFlutterActivity {

    /**
     * Method names the Flutter side can call; handleDefaultMethodCall compares each one with
     * call.method.
     */
    private static String DEFAULT_METHOD_POP = "nativePop";
    private static String DEFAULT_METHOD_ALERT = "nativeAlert";
    private static String DEFAULT_METHOD_ALERT_ARGUMENTS_CONTENT_KEY = "alertContentKey";
    private static String ARGUMENTS_KEY = "arguments";
    private static String GRADE_HISTORY_METHOD = "getGradeHistory";
    private static String USER_RANKING_METHOD = "getUserRanking";
    private static String APP_INDEX_METHOD = "getAppIndex";
    private static String DEFAULT_METHOD_LOW_PERFORMANCE = "isLowPerformanceDevice";
    private static String GRADE_PATH_METHOD = "getGradePath";
    /**
     * Channel name both the native and Flutter sides must use.
     */
    private static String CHANNEL_NAME = "solritro";
    /**
     * Shared across instances and overwritten by each onCreate.
     */
    static MethodChannel channel;
    private String path;
    /**
     * This instance's own channel, kept so onDestroy can tell whether the static field still
     * refers to it.
     */
    private MethodChannel ownChannel;
    public FlutterMethodHandler methodHandler;
    /**
     * Main-looper handler given to each PaginatedCallback together with the result callback.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public void setMethodHandler(FlutterMethodHandler handler) {
        // Optional; when set, it receives every call before the default handling.
        this.methodHandler = handler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the route name that getContainerName later returns.
        initData();
        GeneratedPluginRegistrant.registerWith(this);
        FlutterView view = getFlutterView();
        channel = new MethodChannel(view, CHANNEL_NAME);
        ownChannel = channel;
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Map arguments are used as given; any other value, including null, is wrapped
                // under the arguments key, so both handlers receive a map.
                HashMap arguments = new HashMap<>();
                if (call.arguments instanceof Map) {
                    arguments = (HashMap) call.arguments;
                } else {
                    arguments.put(ARGUMENTS_KEY, call.arguments);
                }
                if (methodHandler != null) {
                    methodHandler.handleMethodCall(call.method, arguments, result);
                }
                // Runs after the custom handler whether or not one is set; names that no branch
                // matches are ignored there.
                handleDefaultMethodCall(call.method, arguments, result);
            }
        });

        ThemeUtils.apply(this);
    }

    @Override
    public void onDestroy() {
        // Detaches the handler so no further calls reach this destroyed activity; the static field
        // is cleared only when no newer instance has replaced it.
        if (ownChannel != null) {
            ownChannel.setMethodCallHandler(null);
            if (channel == ownChannel) {
                channel = null;
            }
            ownChannel = null;
        }
        super.onDestroy();
    }

    // Native handling for the channel methods every Flutter page can call.
    private void handleDefaultMethodCall(String name, HashMap arguments, MethodChannel.Result result) {
        // A pop request finishes this activity.
        if (name.equals(DEFAULT_METHOD_POP)) {
            finish();
        } else if (name.equals(DEFAULT_METHOD_ALERT)) {
            String content = (String) arguments.get(DEFAULT_METHOD_ALERT_ARGUMENTS_CONTENT_KEY);
            // Reads the text under alertContentKey, so the Flutter side must pass a map holding
            // that key.
            Toast.makeText(getBaseContext(), content, Toast.LENGTH_LONG).show();
        } else if (name.equals(DEFAULT_METHOD_LOW_PERFORMANCE)) {
            // Replies with the string "0", not a boolean.
            result.success("0");
        } else if (name.equals(GRADE_PATH_METHOD)) {
            // Each query branch follows one pattern: build the query, enqueue it on the
            // application's API client, and reply with JSON, NO_DATA when the payload is missing,
            // or QUERY_FAILED with the exception message.
            BaseApplication application = (BaseApplication) BaseApplication.getInstance();
            GradePathQuery query = GradePathQuery.builder().build();

            // A success reply is sent only when both the data and its grade path are non-null.
            application.getApiClient().query(query).enqueue(new PaginatedCallback(new ApiCallbacks.ResultCallback<GradePathQuery.Data>() {
                @Override
                public void onResponse(ApiResponse<GradePathQuery.Data> response) {
                    GradePathQuery.Data data = response.data();
                    if (data != null && data.getUserGradePath() != null) {
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        result.success(text);
                    } else {
                        result.error("NO_DATA", null, null);
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    // Shows the error as a toast before replying QUERY_FAILED to the Flutter side.
                    onFail(exception);
                    result.error("QUERY_FAILED", exception.getMessage(), null);
                }
            }, uiHandler));
        } else if (name.equals(USER_RANKING_METHOD)) {
            BaseApplication application = (BaseApplication) BaseApplication.getInstance();
            UserRankingsQuery query = UserRankingsQuery.builder().build();

            application.getApiClient().query(query).enqueue(new PaginatedCallback(new ApiCallbacks.ResultCallback<UserRankingsQuery.Data>() {
                @Override
                public void onResponse(ApiResponse<UserRankingsQuery.Data> response) {
                    UserRankingsQuery.Data data = response.data();
                    if (data != null && data.getUserRankings() != null) {
                        // Plain Gson with its default date handling, unlike the index and history
                        // branches.
                        Gson gson = new Gson();
                        String text = gson.toJson(data);
                        result.success(text);
                    } else {
                        result.error("NO_DATA", null, null);
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    onFail(exception);
                    result.error("QUERY_FAILED", exception.getMessage(), null);
                }
            }, uiHandler));
        } else if (name.equals(APP_INDEX_METHOD)) {
            BaseApplication application = (BaseApplication) BaseApplication.getInstance();
            ActivityIndexQuery query = ActivityIndexQuery.builder().build();

            application.getApiClient().query(query).enqueue(new PaginatedCallback(new ApiCallbacks.ResultCallback<ActivityIndexQuery.Data>() {
                @Override
                public void onResponse(ApiResponse<ActivityIndexQuery.Data> response) {
                    ActivityIndexQuery.Data data = response.data();
                    if (data != null && data.getActivityIndex() != null) {
                        GsonBuilder builder = new GsonBuilder();
                        // Date fields in the index payload are written as year, month and day with
                        // no time part.
                        builder.setDateFormat("yyyy-MM-dd");
                        Gson gson = builder.create();
                        String text = gson.toJson(data);
                        result.success(text);
                    } else {
                        result.error("NO_DATA", null, null);
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    onFail(exception);
                    result.error("QUERY_FAILED", exception.getMessage(), null);
                }
            }, uiHandler));
        } else if (name.equals(GRADE_HISTORY_METHOD)) {
            BaseApplication application = (BaseApplication) BaseApplication.getInstance();
            // Asks for the last 100 experience records through the paginator input.
            UserExpRecordsQuery query = UserExpRecordsQuery.builder().paginator(ConnectionPaginatorInput.builder().last(100).build()).build();

            application.getApiClient().query(query).enqueue(new PaginatedCallback(new ApiCallbacks.ResultCallback<UserExpRecordsQuery.Data>() {
                @Override
                public void onResponse(ApiResponse<UserExpRecordsQuery.Data> response) {
                    UserExpRecordsQuery.Data data = response.data();
                    if (data != null && data.getUserExpRecords() != null) {
                        GsonBuilder builder = new GsonBuilder();
                        // Writes Date fields as full timestamps with milliseconds and a numeric
                        // zone offset such as +0100.
                        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                        Gson gson = builder.create();
                        String text = gson.toJson(data);
                        result.success(text);
                    } else {
                        result.error("NO_DATA", null, null);
                    }
                }

                @Override
                public void onFailure(ApiException exception) {
                    onFail(exception);
                    result.error("QUERY_FAILED", exception.getMessage(), null);
                }
            }, uiHandler));
        }
    }

    /**
     * The toast is posted through runOnUiThread, so it runs on the main thread whichever thread
     * calls onFail.
     */
    private void onFail(ApiException exception) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(exception.getMessage());
            }
        });
    }

    private void initData() {
        // Null when the launching intent has no path extra.
        path = this.getIntent().getStringExtra("path");
    }

    @Override
    public void onRegisterPlugins(PluginRegistry pluginRegistry) {
        // Registers the generated plugins with the registry the container supplies.
        GeneratedPluginRegistrant.registerWith(pluginRegistry);
    }

    @Override
    public String getContainerName() {
        // The route name read in initData selects the Flutter page this container shows.
        return path;
    }

    @Override
    public Map getContainerParams() {
        // Parameters come from the params extra; the cast needs it to be a Map, and a missing
        // extra yields null.
        return (Map) getIntent().getSerializableExtra("params");
    }
}
