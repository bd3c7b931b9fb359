/*
 * Fetches the remote configuration through an Apollo ConfigurationQuery observable and spreads its
 * sections over the app's config holders. These are the static URLs, the default-tab flags in
 * ServerConfig, the post-feed channels, IM switches, the video-page flag, and the full
 * feature-switch and app-parameter JSON. When a region-list URL arrives, downloadRegionFile
 * fetches the region file unless it is already on disk. The error handler is empty, so a failed
 * fetch leaves all previously saved configuration in place.
 */
package com.solritro.m77.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import api.ConfigurationQuery;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.solritro.m77.configuration.AppParametersConfig;
import com.solritro.m77.configuration.FeatureSwitchesConfigurations;
import com.solritro.m77.configuration.ImConfigurations;
import com.solritro.m77.configuration.M77PostFeedConfig;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.configuration.VideoPageConfigurations;

import java.io.File;

import unnamed.ApolloManager;
import unnamed.ConfigStore;
import unnamed.GsonCache;
import unnamed.RegionFileDownloader;
import unnamed.ServerConfig;

public class ConfigurationService extends CompatJobIntentService {

    public static void enqueueConfigurationFetch(Context context, Intent intent) {
        // Job id 0 is this service's fixed JobIntentService id. The caller's intent is passed
        // through unchanged, and doWork does not read it.
        JobIntentService.enqueueWork(context, ConfigurationService.class, 0, intent);
    }

    @Override
    public void doWork(Intent intent) {
        ConfigurationQuery query = ConfigurationQuery.builder().build();
        ApolloManager.getInstance().queryObservable(query)
                .subscribe(response -> {
                    ConfigurationQuery.Data data = response.data();
                    if (data != null && data.configuration() != null){

                        // The ServerConfig tab flags below are written only inside this branch. If
                        // appStaticUrls is null, they are not updated even when featureSwitches is
                        // present.
                        if (data.configuration().appStaticUrls() != null){
                            StaticUrlsConfigurations.getInstance().getStaticUrl().setAccelerationGuidance(data.configuration().appStaticUrls().accelerationGuidence());
                            StaticUrlsConfigurations.getInstance().getStaticUrl().setExperienceGuide(data.configuration().appStaticUrls().experienceGuide());
                            StaticUrlsConfigurations.getInstance().getStaticUrl().setUserPrivacyAgreement(data.configuration().appStaticUrls().userPrivacyAgreement());
                            StaticUrlsConfigurations.getInstance().getStaticUrl().setUserServiceAgreement(data.configuration().appStaticUrls().userServiceAgreement());
                            StaticUrlsConfigurations.getInstance().getStaticUrl().setValidRegions(data.configuration().appStaticUrls().validRegions());
                            // This runs after setValidRegions, because downloadRegionFile reads
                            // the URL back from StaticUrlsConfigurations. An empty or null URL
                            // skips the download.
                            if (!TextUtils.isEmpty(data.configuration().appStaticUrls().validRegions())){
                                downloadRegionFile();
                            }
                            StaticUrlsConfigurations.getInstance().saveStaticUrls();

                            // Read-modify-save: the stored ServerConfig is loaded so that only the
                            // two tab flags change before it is saved back.
                            ServerConfig config = ConfigStore.get();
                            if (data.configuration().featureSwitches() != null) {
                                config.recommendedTabForTopics = data.configuration().featureSwitches().useRecommandedTabAsDefaultForTopics();
                                config.recommendedTabForFeeds = data.configuration().featureSwitches().useRecommandedTabAsDefaultForFeeds();
                            }
                            ConfigStore.save(config);
                        }
                        if (data.configuration().page() != null) {
                            M77PostFeedConfig.getInstance().parseChannels(data.configuration().page().postFeedConfig());
                        }

                        if (data.configuration().featureSwitches() != null) {
                            if (data.configuration().featureSwitches().imSwitch() != null) {
                                ConfigurationQuery.ImSwitch imConfig = data.configuration().featureSwitches().imSwitch();
                                Gson gson = GsonCache.getDefaultGson();
                                // A JSON round trip converts the Apollo-generated ImSwitch into
                                // ImConfigurations by matching JSON field names. Gson drops fields
                                // that have no counterpart.
                                ImConfigurations.save(gson.fromJson(gson.toJson(imConfig), ImConfigurations.class));
                            }
                            // A null videoPageEnabled is stored as false.
                            VideoPageConfigurations.save(new VideoPageConfigurations(data.configuration().featureSwitches().videoPageEnabled() == null ? false : data.configuration().featureSwitches().videoPageEnabled()));
                            // The whole featureSwitches object is stored as one JSON string,
                            // including the imSwitch part saved above.
                            FeatureSwitchesConfigurations.save(GsonCache.getDefaultGson().toJson(data.configuration().featureSwitches()));
                        }
                        if (data.configuration().appParameters() != null) {
                            AppParametersConfig.save(GsonCache.getDefaultGson().toJson(data.configuration().appParameters()));
                        }
                    }
                }, e -> {

                });
    }

    public final void downloadRegionFile() {
        // An existing file under the region file name in the app's files directory skips the
        // download. A changed URL that keeps the same file name is therefore not fetched again.
        if (FileUtils.isFileExists(getFilesDir().getAbsolutePath() + File.separator + StaticUrlsConfigurations.getInstance().getStaticUrl().getRegionFileName())){
            return;
        }
        // The callback ignores start, progress and completion, so nothing here tracks whether the
        // download finished.
        RegionFileDownloader.getInstance().download(this, StaticUrlsConfigurations.getInstance().getStaticUrl().getValidRegions(), "", StaticUrlsConfigurations.getInstance().getStaticUrl().getRegionFileName(), new RegionFileDownloader.Callback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
