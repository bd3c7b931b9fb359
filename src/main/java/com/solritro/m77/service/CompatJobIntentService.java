/*
 * Base class for the app's JobIntentServices: subclasses put their work in doWork, and
 * onHandleWork wraps each call. On devices whose manufacturer is OPPO and whose
 * Build.VERSION.BASE_OS is "8.1.0", the service is put in the foreground before doWork and taken
 * out of it afterwards.
 */
package com.solritro.m77.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.DeviceUtils;

/**
 * A JobIntentService that runs its work as a foreground service on OPPO devices whose base OS is 8.1.0.
 */
public abstract class CompatJobIntentService extends JobIntentService {

    /**
     * Computed once when the class is loaded, so the device check is not repeated for each job.
     */
    public static final boolean needsForegroundNotification;

    static {
        if ("OPPO".equalsIgnoreCase(DeviceUtils.getManufacturer()) && Build.VERSION.BASE_OS.equals("8.1.0")) {
            needsForegroundNotification = true;
        } else {
            needsForegroundNotification = false;
        }
    }

    @Override
    public final void onHandleWork(Intent intent){

        Notification notification = new Notification();
        if (needsForegroundNotification) {
            // This runs only on the matched devices. Elsewhere the Notification object is created
            // but not used.
            startForeground(0, notification);
        }

        // Runs on the JobIntentService worker thread. Whatever doWork hands to asynchronous
        // callbacks may still be pending when the foreground state is dropped.
        doWork(intent);

        if (needsForegroundNotification) {
            // Passing true also removes the notification shown by startForeground.
            stopForeground(true);
        }
    }

    public abstract void doWork(Intent intent);

}
