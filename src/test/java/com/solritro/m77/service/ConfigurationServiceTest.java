package com.solritro.m77.service;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.ApolloManager;

/**
 * The configuration fetch BaseApplication queues: the server's static URLs are saved and the
 * region file they name is downloaded into the app's files.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationServiceTest {

    @Test
    public void savesStaticUrlsAndDownloadsRegionFile() {
        String server = StubBackend.useInApp();
        ApolloManager.reset();

        // the job as ConfigurationService.enqueueConfigurationFetch queues it, run by the system
        ConfigurationService service = Robolectric.setupService(ConfigurationService.class);
        service.onHandleWork(new Intent());

        StaticUrlsConfigurations.StaticUrl urls = StaticUrlsConfigurations.getInstance().getStaticUrl();
        Ui.waitFor("the static URLs", () -> (server + "/static/valid_regions.json").equals(urls.getValidRegions()));
        assertEquals(server + "/static/service.html", urls.getUserServiceAgreement());
        File regions = new File(service.getFilesDir(), urls.getRegionFileName());
        Ui.waitFor("the region file", regions::isFile);
    }
}
