/*
 * Tests the feed ad flow end to end. The stub server is given ad settings, and AdsConfigService's
 * job is run directly so that AdTracker holds a FEED ad. The app is then launched through
 * LaunchActivity into MainActivity, and the feed is polled for an ad row. adsOff clears both the
 * server settings and AdTracker's stored configuration after each test, so later tests get no feed
 * ad.
 */
package com.solritro.m77.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.AdsConfigurationQuery;
import api.type.AdPlacement;

import com.solritro.m77.LaunchActivity;
import com.solritro.m77.R;
import com.solritro.m77.component.ads.AdsConfigService;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Feed;
import com.solritro.m77.testing.StubBackend;
import com.solritro.m77.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdTracker;
import unnamed.ExpandableItem;

/**
 * A feed ad configured at the stub server shows as a row of the feed, with its image.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    /**
     * Runs after each test. It empties both server keys and hands AdTracker a configuration whose
     * fields are all null for FEED, replacing the ad this test loaded.
     */
    @After
    public void adsOff() {
        StubBackend.setting("ads.feed", "");
        StubBackend.setting("ads.feed.params", "");
        AdTracker.processAdsConfig(new AdsConfigurationQuery.GetAdsConfig("AdsConfig", null, null, null), AdPlacement.FEED);
    }

    @Test
    public void aConfiguredFeedAdShowsAsARow() {
        String token = AppSession.logIn(MainActivityTest.PHONE).getToken();
        // Five posts give the feed ordinary rows around the ad.
        for (int i = 0; i < 5; i++) Feed.post(token, "around the ad " + i);
        StubBackend.setting("ads.feed", "M77");
        StubBackend.setting("ads.feed.params", "{\"imageUrl\":\"" + StubBackend.baseUrl() + "/ad.png\",\"url\":\"https://example.invalid/ad\"}");

        // the ad configuration job as BaseApplication queues it for the feed
        Robolectric.setupService(AdsConfigService.class)
                .onHandleWork(new Intent().putExtra("AdPlacement", AdPlacement.FEED).putExtra("intervalMillis", -1L));
        // The ad configuration must be in place before launch, so the feed built afterwards can
        // insert the ad row.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent toMain = Ui.waitForStarted(launch);
        // Waits until AdTracker has an ad for FEED before MainActivity is built.
        Ui.waitFor("the feed ad configuration", () -> AdTracker.fetchAd(AdPlacement.FEED).isPresent());
        TimelineFragment feed = MainActivityTest.feed(Robolectric.buildActivity(MainActivity.class, toMain).setup().get());

        Ui.waitFor("an ad row in the feed", () -> adPosition(feed) >= 0);
        RecyclerView list = feed.recyclerView;
        // adPosition returns an index into the adapter's data, so the header count is added to get
        // the adapter position the RecyclerView uses.
        int position = adPosition(feed) + feed.adapter.getHeaderLayoutCount();
        list.scrollToPosition(position);
        Ui.waitFor("the ad row laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;

        // A height of 0 in the row's layout params would mean a collapsed row, so a non-zero
        // height shows the ad takes up space.
        assertNotEquals(0, row.getLayoutParams().height);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_ad).getVisibility());
    }

    /**
     * Returns the data index of the first item whose type is TYPE_AD, or -1 if there is none.
     * Callers add the header count to turn it into an adapter position.
     */
    private static int adPosition(TimelineFragment feed) {
        for (int i = 0; i < feed.adapter.getData().size(); i++) {
            if (feed.adapter.getData().get(i).getItemType() == ExpandableItem.TYPE_AD) return i;
        }
        return -1;
    }
}
