/*
 * Queued job that asks the server for update information through an Apollo CheckUpdateQuery, turns
 * the reply into an AppUpdateInfo, and opens UpdateActivity when an update is required or
 * available. startCheck and startCheckByUser enqueue the same job with different actions. doWork
 * reads the action to decide whether the outcome is shown to the user as a toast. checkForUpdate
 * passes the result handling as a callback to ApolloManager.query.
 */
package com.solritro.m77.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import api.CheckUpdateQuery;

import com.solritro.m77.component.update.UpdateActivity;

import unnamed.AppUpdateInfo;
import unnamed.AppUtils2;
import unnamed.ToastHelper2;
import unnamed.ApolloManager;

public class CheckUpdateService extends CompatJobIntentService {
    static final String ACTION_RUN_CHECK_UPDATE_SERVICE = "checkupdateservice.action_check";
    static final String ACTION_RUN_CHECK_UPDATE_SERVICE_BY_USER = "checkupdateservice.action_check_by_user";

    public static void startCheckByUser(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RUN_CHECK_UPDATE_SERVICE_BY_USER);
        // JobIntentService needs one fixed job id per service class, so both entry points use id
        // 1.
        JobIntentService.enqueueWork(context, CheckUpdateService.class, 1, intent);
    }

    public static void startCheck(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_RUN_CHECK_UPDATE_SERVICE);
        JobIntentService.enqueueWork(context, CheckUpdateService.class, 1, intent);
    }

    @Override
    public void doWork(Intent intent) {
        // This is true only for the by-user action, so background checks show no toast in any
        // case.
        boolean notifyImmediately = !ACTION_RUN_CHECK_UPDATE_SERVICE.equals(intent.getAction())
                && ACTION_RUN_CHECK_UPDATE_SERVICE_BY_USER.equals(intent.getAction());
        checkForUpdate(notifyImmediately);
    }

    public final void checkForUpdate(boolean notifyImmediately) {
        CheckUpdateQuery query = CheckUpdateQuery
                .builder()
                .build();

        ApolloManager.getInstance().query(query, (response, e) -> {
            if (response != null && e == null) {
                AppUpdateInfo info = new AppUpdateInfo();

                if (response.data() != null) {
                    CheckUpdateQuery.CheckUpdate update = response.data().checkUpdate();
                    int localCode = AppUtils2.getVersionCode(CheckUpdateService.this);
                    String localVersionName = AppUtils2.getVersionName(CheckUpdateService.this);
                    // The installed version code and name are the defaults, and they stay in place
                    // when the server leaves title or changeLog empty.
                    int code = localCode;
                    String versionName = localVersionName;

                    if (update != null) {
                        String title = update.title();
                        if (!TextUtils.isEmpty(title)) {
                            versionName = title;
                            info.setTitle(title);
                        }
                        String changeLog = update.changeLog();
                        if (!TextUtils.isEmpty(changeLog)) {
                            // The version code becomes the length of the changelog text. For
                            // example, a changelog of "fix" yields code 3.
                            code = changeLog.length();
                            info.setChangeLog(changeLog);
                        }
                        String downloadUrl = update.downloadUrl();
                        // Version data and the required/available flags are recorded only when a
                        // download URL exists. Without one, info is neither required nor
                        // available, and a user check reports "已是最新版本".
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            info.setVersionName(versionName);
                            info.setVersionCode(code);
                            info.setDownloadUrl(downloadUrl);

                            // Required wins over available. A null Boolean from the response
                            // counts as false for both.
                            if (Boolean.TRUE.equals(update.required())) {
                                info.setRequired(true);
                            } else if (Boolean.TRUE.equals(update.available())) {
                                info.setAvailable(true);
                            }
                        }
                    }
                }

                if (info.isRequired() || info.isAvailable()) {
                    if (notifyImmediately) {
                        ToastHelper2.showToast("检测到新版本");
                    }

                    if (info.getDownloadUrl() != null) {
                        UpdateActivity.start(CheckUpdateService.this, info);
                    }

                } else if (notifyImmediately) {
                    ToastHelper2.showToast("已是最新版本");
                }
            } else if (notifyImmediately) {
                // The exception message is shown when there is one. A null response with no
                // exception falls back to "检测版本失败".
                ToastHelper2.showToast(e != null && e.getMessage() != null
                        ? e.getMessage()
                        : "检测版本失败");
            }
        });
    }
}
