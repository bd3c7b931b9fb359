/*
 * Hosts a Flutter view inside a native activity and answers the method calls the Flutter side
 * sends over a method channel. onCreate packs the launching intent's route and optional params
 * into a serialized initial route, creates the view, and installs a handler that normalizes each
 * call's arguments into a map before passing them through dispatchMethodCall to handleMethodCall.
 * handleMethodCall switches on the method name: a few cases act locally by closing the screen,
 * showing a toast or opening a profile, while most send a GraphQL query or mutation through the
 * shared Apollo manager and reply with Gson-produced JSON. The static channel field tracks the
 * channel of the latest created activity, and onDestroy clears it only while it still belongs to
 * this instance. Network failures go through reportError, which posts a wrapped exception to the
 * crash reporter and shows a toast.
 */
package com.solritro.m77.component.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import api.AccelerationAllowedQuery;
import api.AccelerationGaugeMarksQuery;
import api.ActivityHourlyIndexQuery;
import api.ActivityIndexQuery;
import api.CurrentAccelerationValueQuery;
import api.ExperienceRuleQuery;
import api.GradePathQuery;
import api.RequestForAccelerationQueryMutation;
import api.UserCurrentRankQuery;
import api.UserExpRecordsQuery;
import api.UserRankingsQuery;
import api.type.ConnectionPaginatorInput;
import api.type.UserRankingType;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.BarUtils;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.model.WvException;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApolloManager;
import unnamed.GsonCache;
import unnamed.JsonSerializationException;
import unnamed.JsonSerializer;
import unnamed.PostNavigator;
import unnamed.ToastHelper2;

public class M77FlutterActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance; each onCreate that gets past serialization
     * overwrites it, so it refers to the newest activity's channel, not necessarily this one's.
     */
    public static MethodChannel channel;
    /**
     * Shared serializer; onCreate uses it only to turn the ROUTE/PARAMS map into the initial route
     * string.
     */
    public static final JsonSerializer routeBuilder = new JsonSerializer();
    /**
     * Per-instance record of the channel this activity created, compared against the static field
     * in onDestroy so a newer activity's channel is not cleared.
     */
    private MethodChannel ownChannel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Color 0 is fully transparent in ARGB, so content can show through the status bar area.
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setStatusBarLightMode(this, false);
        // The swipe layout comes from the base activity; swipe-back is turned off for this screen,
        // so it can only be left through the back button or a nativePop call.
        mSwipeBackLayout.setSwipeEnabled(false);

        // Guava's ImmutableMap.Builder rejects null values, so the intent must carry a "route"
        // extra or put throws a NullPointerException.
        ImmutableMap.Builder<String, Object> initialParamsBuilder = ImmutableMap.builder();

        String route = getIntent().getStringExtra("route");
        initialParamsBuilder.put("ROUTE", route);
        // Only the cast to Map is checked at runtime, because generics are erased; a non-Map extra
        // throws ClassCastException here.
        Map<String, String> extraParams = (Map<String, String>) getIntent().getSerializableExtra("params");
        // With no params extra the PARAMS key is left out entirely, so the Flutter side receives
        // only ROUTE; for example, route "rank" with params {id: "7"} yields a map with both keys.
        if (extraParams != null) {
            initialParamsBuilder.put("PARAMS", extraParams);
        }

        String initialRoute = null;
        try {
            // ImmutableMap keeps insertion order, so ROUTE is always serialized before PARAMS.
            initialRoute = routeBuilder.serialize(initialParamsBuilder.build());
        } catch (JsonSerializationException e) {
            // Returning here skips view creation, channel setup and setContentView, so the
            // activity stays open with no Flutter content and the static channel keeps its earlier
            // value.
            return;
        }

        // The view is bound to this activity's lifecycle and starts at the serialized initial
        // route.
        FlutterView flutterView = Flutter.createView(this, getLifecycle(), initialRoute);
        // The channel name must match the one the Dart side uses, or calls from Flutter never
        // reach this handler.
        channel = new MethodChannel(flutterView, "solritro");
        ownChannel = channel;
        channel.setMethodCallHandler((methodCall, result) -> {
            HashMap<String, Object> params = new HashMap<>();
            Object o = methodCall.arguments;
            // Map arguments are used directly as params; any other value, including null, is
            // wrapped, so calling with the string "x" gives params {"arguments": "x"}.
            if (o instanceof Map) {
                params = ((HashMap<String, Object>) methodCall.arguments);
            } else {
                // non-map arguments are wrapped under the "arguments" key
                params.put("arguments", o);
            }
            dispatchMethodCall(this, methodCall.method, params, result);
        });

        // The layout must contain flutter_container, since findViewById below looks it up and the
        // Flutter view is added into it.
        setContentView(R.layout.activity_m77_flutter);

        FrameLayout layout = findViewById(R.id.flutter_container);
        layout.addView(flutterView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a later activity has already replaced the static channel, it is left untouched so
        // that activity can keep using it.
        if (channel == ownChannel) {
            channel = null;
        }
        ownChannel = null;
    }

    /**
     * Static entry point that takes the target activity explicitly, so the channel lambda and any
     * other caller route into the instance handler the same way.
     */
    public static void dispatchMethodCall(M77FlutterActivity that, String methodName, HashMap<String, Object> params, MethodChannel.Result result) {
        that.handleMethodCall(methodName, params, result);
    }


    /**
     * Network cases answer on result from the Apollo callback, after this method has returned.
     * They answer with an error when data or the checked field is null, or the call fails;
     * nativePop, nativeAlert, toPersonalCenter and unknown methods never answer.
     */
    public final void handleMethodCall(String method, HashMap<String, Object> params, MethodChannel.Result result) {
        switch (method) {
            case "nativePop":
                // Closes the screen without replying on result.
                finish();
                break;

            case "nativeAlert":
                // The alertContentKey value must be a String, or the cast throws
                // ClassCastException; a missing key passes null text to the toast.
                Toast.makeText(this, ((String)params.get("alertContentKey")), Toast.LENGTH_LONG).show();
                break;

            case "getGradePath": {
                // Takes no variables, so each call asks for the same grade path.
                GradePathQuery q = GradePathQuery
                        .builder()
                        .build();
                ApolloManager.getInstance().query(q, new ApolloManager.Callback<GradePathQuery.Data>() {
                    @Override
                    public void onResult(Response<GradePathQuery.Data> response, Throwable error) {
                        GradePathQuery.Data data;
                        // Success needs both a non-null response and a null error; any other
                        // combination takes the error branch.
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.getUserGradePath() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            String json = new Gson().toJson(data);
                            result.success(json);

                        } else {
                            // If both response and error are null, String.valueOf turns the error
                            // into the text "null".
                            result.error("ERROR", String.valueOf(error), null);
                            // Besides replying to Flutter, the failure is also sent to the crash
                            // reporter and shown as a toast through reportError.
                            dispatchError(M77FlutterActivity.this, error);
                        }
                    }
                });

                break;
            }

            case "isLowPerformanceDevice":
                // Replies with the constant string "0" without inspecting the device.
                result.success("0");
                break;

            case "getUserRanking":
            case "getUserWeekRanking": {
                // Missing and empty cursors both become null, so the paginator has no after cursor
                // and the first page is requested; a cursor "abc" asks for entries after "abc".
                String version = (String) params.get("cursor");
                if (TextUtils.isEmpty(version))
                    version = null;

                // getUserRanking keeps ALL_TIME; only getUserWeekRanking switches to WEEKLY.
                UserRankingType type = UserRankingType.ALL_TIME;
                if (method.equals("getUserWeekRanking"))
                    type = UserRankingType.WEEKLY;

                ConnectionPaginatorInput paginator = ConnectionPaginatorInput
                        .builder()
                        .after(version)
                        .build();
                UserRankingsQuery q = UserRankingsQuery
                        .builder()
                        .type(type)
                        .paginator(paginator)
                        .build();
                ApolloManager.getInstance().query(q, new ApolloManager.Callback<UserRankingsQuery.Data>() {
                    @Override
                    public void onResult(Response<UserRankingsQuery.Data> response, Throwable error) {
                        UserRankingsQuery.Data data;
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.getUserRankings() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            String json = new Gson().toJson(data);
                            result.success(json);
                        } else {
                            result.error("ERROR", String.valueOf(error), null);
                            dispatchError(M77FlutterActivity.this, error);

                        }
                    }
                });

                break;
            }

            case "getCurrentUserWeekRank":
            case "getCurrentUserAllRank": {
                // getCurrentUserAllRank keeps ALL_TIME; only getCurrentUserWeekRank switches to
                // WEEKLY.
                UserRankingType type = UserRankingType.ALL_TIME;
                if (method.equals("getCurrentUserWeekRank"))
                    type = UserRankingType.WEEKLY;

                UserCurrentRankQuery q = UserCurrentRankQuery
                        .builder()
                        .type(type)
                        .build();
                ApolloManager.getInstance().query(q, (ApolloManager.Callback<UserCurrentRankQuery.Data>) (response, error) -> {
                    UserCurrentRankQuery.Data data;
                    if (response != null && error == null) {
                        data = response.data();
                        if (data == null) {
                            result.error("NO_DATA", "empty response", null);
                            return;
                        }
                        // Replies with the String.valueOf text of the rank rather than JSON; only
                        // data itself is null-checked, not the rank value.
                        result.success(String.valueOf(data.getUserCurrentRank()));
                    } else {
                        reportError(error);
                    }
                });

                break;
            }

            case "getAppIndex":
                // This case has no braces, so q is scoped to the whole switch, which is why later
                // cases declare q1 to q6 instead of reusing q.
                ActivityIndexQuery q = ActivityIndexQuery
                        .builder()
                        .build();
                ApolloManager.getInstance().query(q, new ApolloManager.Callback<ActivityIndexQuery.Data>() {
                    @Override
                    public void onResult(Response<ActivityIndexQuery.Data> response, Throwable error) {
                        ActivityIndexQuery.Data data;
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.getActivityIndex() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            String json = GsonCache.getGson("yyyy-MM-dd").toJson(data);
                            result.success(json);
                        } else {
                            result.error("ERROR", String.valueOf(error), null);
                            dispatchError(M77FlutterActivity.this, error);

                        }
                    }
                });

                break;

            case "getHourlyAppIndex":
                // Named q1 because q, declared in the unbraced case above, is still in scope here.
                ActivityHourlyIndexQuery q1 = ActivityHourlyIndexQuery
                        .builder()
                        .build();
                ApolloManager.getInstance().query(q1, new ApolloManager.Callback<ActivityHourlyIndexQuery.Data>() {
                    @Override
                    public void onResult(Response<ActivityHourlyIndexQuery.Data> response, Throwable error) {
                        ActivityHourlyIndexQuery.Data data;
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.getHourlyActivityIndex() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            String json = GsonCache.getGson("yyyy-MM-dd").toJson(data);
                            result.success(json);
                        } else {
                            result.error("ERROR", String.valueOf(error), null);
                            dispatchError(M77FlutterActivity.this, error);

                        }
                    }
                });

                break;

            case "getGradeHistory": {
                UserExpRecordsQuery q2 = UserExpRecordsQuery
                        .builder()
                        .paginator(ConnectionPaginatorInput.builder().last(100).build())
                        .build();
                ApolloManager.getInstance().query(q2, new ApolloManager.Callback<UserExpRecordsQuery.Data>() {
                    @Override
                    public void onResult(Response<UserExpRecordsQuery.Data> response, Throwable error) {
                        UserExpRecordsQuery.Data data;
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.getUserExpRecords() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            String json = GsonCache.getGson("yyyy-MM-dd'T'HH:mm:ss.SSSZ").toJson(data);
                            result.success(json);
                        } else {
                            result.error("ERROR", String.valueOf(error), null);
                            dispatchError(M77FlutterActivity.this, error);

                        }
                    }
                });
                break;
            }

            case "toPersonalCenter": {
                String exId = ((String) params.get("exId"));
                // exId is passed to the profile intent as given, even when the key is missing and
                // it is null; no reply is sent.
                startActivity(PostNavigator.userProfileIntent(this, exId));
                break;
            }

            case "getExperienceRule": {
                ExperienceRuleQuery q2 = ExperienceRuleQuery.builder().build();
                ApolloManager.getInstance().query(q2, new ApolloManager.Callback<ExperienceRuleQuery.Data>() {
                    @Override
                    public void onResult(Response<ExperienceRuleQuery.Data> response, Throwable error) {
                        ExperienceRuleQuery.Data data;
                        if (response != null && error == null) {
                            data = response.data();
                            if (data == null || data.experienceRules() == null) {
                                result.error("NO_DATA", "empty response", null);
                                return;
                            }

                            // call flutter
                            Gson gson5 = new GsonBuilder().create();
                            String json = gson5.toJson(data);
                            result.success(json);
                        } else {
                            result.error("ERROR", String.valueOf(error), null);
                            dispatchError(M77FlutterActivity.this, error);

                        }
                    }
                });
                break;
            }

            case "getCurrentAccelerationValue": {
                CurrentAccelerationValueQuery q3 = CurrentAccelerationValueQuery.builder().build();
                ApolloManager.getInstance().query(q3, (ApolloManager.Callback<CurrentAccelerationValueQuery.Data>)(response, error) -> {
                    CurrentAccelerationValueQuery.Data data;
                    if (response != null && error == null) {
                        data = response.data();
                        if (data == null) {
                            result.error("NO_DATA", "empty response", null);
                            return;
                        }
                        // Unlike the ranking cases, only data is checked for null, so empty inner
                        // fields still succeed and serialize as JSON.
                        result.success(GsonCache.getDefaultGson().toJson(data));
                    } else {
                        result.error("ERROR", String.valueOf(error), null);
                        reportError(error);
                    }
                });
                break;
            }

            case "getAccelerationGaugeMarks": {
                AccelerationGaugeMarksQuery q4 = AccelerationGaugeMarksQuery.builder().build();
                ApolloManager.getInstance().query(q4, (ApolloManager.Callback<AccelerationGaugeMarksQuery.Data>)(response, error) -> {
                    AccelerationGaugeMarksQuery.Data data;
                    if (response != null && error == null) {
                        data = response.data();
                        if (data == null) {
                            result.error("NO_DATA", "empty response", null);
                            return;
                        }
                        // Serialized with the cached default Gson, the same instance the other
                        // acceleration cases use.
                        result.success(GsonCache.getDefaultGson().toJson(data));
                    } else {
                        result.error("ERROR", String.valueOf(error), null);
                        reportError(error);
                    }
                });
                break;
            }

            case "getAccelerationAllowed": {
                AccelerationAllowedQuery q5 = AccelerationAllowedQuery.builder().build();
                ApolloManager.getInstance().query(q5, (ApolloManager.Callback<AccelerationAllowedQuery.Data>)(response, error) -> {
                    AccelerationAllowedQuery.Data data;
                    if (response != null && error == null) {
                        data = response.data();
                        if (data == null) {
                            result.error("NO_DATA", "empty response", null);
                            return;
                        }
                        // As in the other acceleration cases, only data is null-checked before the
                        // reply.
                        result.success(GsonCache.getDefaultGson().toJson(data));
                    } else {
                        result.error("ERROR", String.valueOf(error), null);
                        reportError(error);
                    }
                });
                break;
            }

            case "requestForAcceleration": {
                RequestForAccelerationQueryMutation q6 = RequestForAccelerationQueryMutation
                        .builder()
                        .build();
                // Sent with mutate rather than query, so this call changes server state; it
                // carries no variables.
                ApolloManager.getInstance().mutate(q6, (ApolloManager.Callback<RequestForAccelerationQueryMutation.Data>)(response, error) -> {
                    RequestForAccelerationQueryMutation.Data data;
                    if (response != null && error == null) {
                        data = response.data();
                        if (data == null) {
                            result.error("NO_DATA", "empty response", null);
                            return;
                        }
                        result.success(GsonCache.getDefaultGson().toJson(data));
                    } else {
                        result.error("ERROR", String.valueOf(error), null);
                        reportError(error);
                    }
                });
                break;
            }

            default:
                // Unknown method names are ignored and get no reply.
                break;
        }
    }

    public final void reportError(Throwable error) {
        // The original error is wrapped as the cause of a WvException and posted as a caught
        // exception, so the app keeps running.
        CrashReport.postCatchedException(new WvException("bah", error));
        // Shows the error's message to the user as a toast.
        ToastHelper2.showToast(error.getMessage());
    }

    /**
     * Static helper that takes the activity explicitly, letting anonymous callbacks pass
     * M77FlutterActivity.this through.
     */
    public static void dispatchError(M77FlutterActivity that, Throwable error) {
        that.reportError(error);
    }
}
