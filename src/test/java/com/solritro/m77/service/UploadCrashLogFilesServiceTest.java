package com.solritro.m77.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.qiniu.android.common.FixedZone;

import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import unnamed.ConfigStore;
import unnamed.CrashHandler;
import unnamed.ServerConfig;

/**
 * A crash log left by CrashHandler is uploaded the way the service does it (a certificate from
 * CreateCertsMutation, then Qiniu's form upload to the host the upload-host setting names, here the
 * stub server) and deleted once the upload succeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadCrashLogFilesServiceTest {

    @Test
    public void crashLogIsUploadedThenDeleted() {
        AppSession.logIn("99997" + (100000 + (int) (Math.random() * 899999)));
        CrashHandler handler = CrashHandler.getInstance();
        for (String path : handler.getCrashLogFiles()) {
            new File(path).delete();
        }
        handler.defaultHandler = (t, e) -> { };
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash to upload"));
        List<String> logs = handler.getCrashLogFiles();
        assertEquals(1, logs.size());

        // the job as UploadCrashLogFilesService.startUpload queues it, run by the system
        UploadCrashLogFilesService service = Robolectric.setupService(UploadCrashLogFilesService.class);
        service.onHandleWork(new Intent());

        Ui.waitFor("the uploaded log deleted", () -> !new File(logs.get(0)).exists());
    }

    @Test
    public void aSwitchedApiDomainLeavesCrashLogsOnQiniusUploadHost() {
        ServerConfig config = new ServerConfig();
        config.setBaseUrl("https://staging.example");
        ConfigStore.saveServerConfig(config);

        assertSame(FixedZone.zone0, UploadCrashLogFilesService.uploadZone());
    }
}
