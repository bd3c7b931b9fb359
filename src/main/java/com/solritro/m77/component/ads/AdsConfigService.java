/*
 * Fetches the ads configuration in the background and hands it to AdTracker for one placement,
 * either once or on a fixed interval. enqueue packs the placement and interval into an intent for
 * JobIntentService, and doWork unpacks them and subscribes an RxJava stream whose ticks each
 * trigger a fetch and, on success, processing.
 */
package com.solritro.m77.component.ads;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import api.AdsConfigurationQuery;

import com.google.common.base.Optional;
import com.solritro.m77.service.CompatJobIntentService;

import java.util.concurrent.TimeUnit;

import api.type.AdPlacement;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import unnamed.AdTracker;

public class AdsConfigService extends CompatJobIntentService {
    public static void enqueue(Context context,
                               AdPlacement placement,
                               long intervalMillis) {
        Intent intent = new Intent();
        intent.putExtra("AdPlacement", placement);
        intent.putExtra("intervalMillis", intervalMillis);
        // JobIntentService expects the same job id on every enqueue for a given service class, so
        // this id must stay fixed.
        JobIntentService.enqueueWork(context, AdsConfigService.class, 3, intent);
    }

    @Override
    public void doWork(Intent intent) {
        AdPlacement adPlacement = (AdPlacement) intent.getSerializableExtra("AdPlacement");
        // A missing interval extra yields -1, which selects a single fetch.
        long intervalMillis = intent.getLongExtra("intervalMillis", -1);
        Observable<Long> observable;
        // With intervalMillis 60000, interval ticks at 0, 60000, 120000 ms and so on; the zero
        // initial delay makes the first fetch immediate, like the single-run case.
        if (intervalMillis == -1) {
            observable = Observable.just(0L);
        } else {
            observable = Observable.interval(0, intervalMillis, TimeUnit.MILLISECONDS);
        }
        // Both fetch and processing run on the io scheduler, off the main thread, and doWork
        // returns as soon as the subscription is made.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Consumer<Long>) i -> {
                    Optional<AdsConfigurationQuery.GetAdsConfig> data = AdTracker.getAdsConfig();
                    if (data.isPresent()) {
                        AdTracker.processAdsConfig(data.get(), adPlacement);
                    }
                });
    }
}
