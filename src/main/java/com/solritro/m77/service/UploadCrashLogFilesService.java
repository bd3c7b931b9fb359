/*
 * Uploads crash log files gathered by CrashHandler to Qiniu storage. doWork asks the server for
 * one upload certificate per file through a CreateCertsMutation, then pairs certificates with
 * files by index and passes each pair to uploadFiles. A file is deleted only after a successful
 * upload, so any log that is not uploaded stays for the next run. uploadZone and uploadUsesHttps
 * derive the target host and scheme from the ServerConfig upload host.
 */
package com.solritro.m77.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import api.CreateCertsMutation;
import api.type.Component;
import api.type.FileType;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApolloManager;
import unnamed.ConfigStore;
import unnamed.CrashHandler;
import unnamed.Logger;

public class UploadCrashLogFilesService extends CompatJobIntentService {

    public static void startUpload(Context context) {
        Intent intent = new Intent();
        // 110 is this service's fixed JobIntentService id. The intent carries nothing, since
        // doWork reads files from CrashHandler.
        JobIntentService.enqueueWork(context, UploadCrashLogFilesService.class, 110, intent);
    }

    @Override
    public void doWork(Intent intent) {
        List<String> files = CrashHandler.getInstance().getCrashLogFiles();
        // With no logs, no certificate request is sent.
        if (files.isEmpty()) {
            return;
        }

        List<FileType> fileTypes = new ArrayList<>();
        // One FileType.LOG entry per file asks the server for as many certificates as there are
        // files.
        for (int i = 0; i < files.size(); i++) {
            fileTypes.add(FileType.LOG);
        }

        CreateCertsMutation mutation = CreateCertsMutation.builder()
                .component(Component.LOG)
                .fileTypes(fileTypes)
                .build();

        ApolloManager.getInstance().mutate(mutation, (response, e) -> {
            if (response != null && e == null) {
                List<CreateCertsMutation.CreateCert> certs = response.data().createCerts();
                if (certs != null && !certs.isEmpty()) {
                    // Each file uses its own certificate; files without one stay on disk.
                    for (int i = 0; i < certs.size() && i < files.size(); i++) {
                        uploadFiles(certs.get(i), Collections.singletonList(files.get(i)));
                    }
                }
            } else {
                // On failure, e is logged and the files stay on disk.
                Logger.warn(e);
            }
        });
    }

    /**
     * The upload host: the ServerConfig upload host when one is set, else Qiniu's zone0.
     */
    public static Zone uploadZone() {
        String host = ConfigStore.getServerConfig().getUploadHost();
        if (TextUtils.isEmpty(host)) {
            return FixedZone.zone0;
        }
        return new FixedZone(new String[]{host.replaceFirst("^https?://", "")});
    }

    /** https, unless the configured upload host is plain http. */
    public static boolean uploadUsesHttps() {
        String host = ConfigStore.getServerConfig().getUploadHost();
        return TextUtils.isEmpty(host) || !host.startsWith("http://");
    }

    public final void uploadFiles(CreateCertsMutation.CreateCert cert, List<String> files) {
        for (String path : files) {
            File file = new File(path);

            // Files larger than 1 MB upload in 512 KB chunks. The connect timeout is 60 s, the
            // response timeout is 120 s; the host is the
            // upload zone below.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)
                    .putThreshhold(1024 * 1024)
                    .connectTimeout(60)
                    .useHttps(uploadUsesHttps())
                    .responseTimeout(60 * 2)
                    .zone(uploadZone())
                    .build();

            // A new Configuration and UploadManager are built for each file, so each upload reads
            // the current upload host.
            UploadManager manager = new UploadManager(config);

            // The certificate's filename becomes the storage key, and its token authorizes the
            // upload.
            manager.put(file, cert.filename(), cert.token(), (key, info, response) -> {
                if (info != null && info.statusCode == 200 && info.error == null) {
                    // Only status 200 with no error deletes the local log. Any other result keeps
                    // it for a later upload.
                    file.delete();
                }
            }, null);
        }
    }
}
