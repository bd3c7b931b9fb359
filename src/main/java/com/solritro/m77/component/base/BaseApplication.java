/*
 * Sets up process-wide services at application start and keeps a static reference to itself for
 * getInstance, which returns null until onCreate has run. Crash reporting, PushManager, NimHelper
 * and the crash handler are set up in every process. Analytics, activity tracking, AutoSize
 * fragment support, configuration and ad fetches and the update check run only in the main
 * process.
 */
package com.solritro.m77.component.base;

import android.content.Context;
import android.content.Intent;

import androidx.multidex.MultiDexApplication;

import api.type.AdPlacement;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;
import com.solritro.m77.component.ads.AdsConfigService;
import com.solritro.m77.service.CheckUpdateService;
import com.solritro.m77.service.ConfigurationService;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AppUtils2;
import unnamed.ContextHelper;
import unnamed.CrashHandler;
import unnamed.NimHelper;
import unnamed.PushManager;
import unnamed.Logger;

public class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Crash upload is enabled only when the process name equals the package name or cannot be
     * resolved, so a secondary process such as one named with a ":remote" suffix does not upload.
     */
    public final void initBugly() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName  = AppUtils2.getProcessNameByPid(context, android.os.Process.myPid());

        BuglyStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // Only auto init stays on while hotfix, upgrade checks and patching are all off, so Bugly
        // does crash reporting only.
        Beta.autoInit = true;
        Beta.enableHotfix = false;
        Beta.autoCheckUpgrade = false;
        Beta.canAutoPatch = false;
        Beta.canAutoDownloadPatch = false;
        Beta.appChannel = "examplechannel";
        Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs as soon as the base context is attached, which is before onCreate.
        ContextHelper.install(this);
    }

    public final void initTalkingData() {
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initBugly();
        // Everything in the block needs the main process; the four calls after it run in every
        // process.
        boolean isMainProcess = AppUtils2.isMainProcess(this);
        if (isMainProcess) {
            initTalkingData();
            ActivityTracker.getInstance().register(this);
            AutoSizeConfig.getInstance().setCustomFragment(true);
            ConfigurationService.enqueueConfigurationFetch(this, new Intent());
            // The launch-screen config is enqueued with 15 minutes in milliseconds (900000) and
            // the feed config with -1; AdsConfigService decides what these values mean.
            AdsConfigService.enqueue(this, AdPlacement.LAUNCH_SCREEN, TimeUnit.MINUTES.toMillis(15));
            AdsConfigService.enqueue(this, AdPlacement.FEED, -1L);
            CheckUpdateService.startCheck(this);
        }
        PushManager.getInstance().init(this);
        NimHelper.initSdk(this);
        Logger.setEnabled(false);
        CrashHandler.getInstance().init(this);
    }

    @Override
    public void onTerminate() {
        Analytics.getInstance().unregister();
        super.onTerminate();
    }
}
