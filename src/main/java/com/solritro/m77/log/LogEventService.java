/*
 * Background job that uploads queued analytics events. enqueueLogUpload schedules it through
 * JobIntentService, and doWork then starts a timer on the io scheduler. Each tick polls the events
 * from Analytics, serializes them to one JSON string with Gson and sends that as the payload of an
 * Apollo GraphQL mutation. If the mutation fails, the same events are added back so a later tick
 * sends them again.
 */
package com.solritro.m77.log;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import api.UploadLogMutation;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.service.CompatJobIntentService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.Analytics;
import unnamed.ApolloManager;
import unnamed.GsonCache;

public class LogEventService extends CompatJobIntentService {
    /**
     * Identifier JobIntentService uses to group the work enqueued for this service.
     */
    private static final int JOB_ID = 2;

    public static void enqueueLogUpload(final Context context, final Intent intent) {
        JobIntentService.enqueueWork(context, LogEventService.class, JOB_ID, intent);
    }

    @Override
    public void doWork(Intent intent) {
        // The first tick fires at once (delay 0), then one every 30 seconds; the subscription is
        // not stored, so the timer keeps running after doWork returns.
        Observable.interval(0L, 30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<Long>) tick -> uploadLogs());
    }

    public final void uploadLogs() {
        final List<LogEvent> logs = Analytics.getInstance().pollEvents();
        // The whole batch goes into one string; an empty list serializes as [].
        final UploadLogMutation uploadLogMutation = UploadLogMutation
                .builder()
                .payload(GsonCache.getDefaultGson().toJson(logs))
                .build();
        // Nothing is done on success; only the error path acts, handing the same list object back
        // to Analytics.
        ApolloManager.getInstance()
                .mutateObservable(uploadLogMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<Response>) result -> {

                }, (Consumer<Throwable>) throwable -> {
                    // Put the logs back so they are sent again on a later tick
                    Analytics.getInstance().addEvents(logs);
                });
    }
}
