package com.solritro.m77.component.home.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.R;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PostNavigator;

/**
 * The VIP square, reached through its app link: the VIP posts of the server, then the VIP
 * history tab.
 */
@RunWith(RobolectricTestRunner.class)
public class VipSquareActivityTest {

    @Test
    public void theSquareShowsTheVipPostsAndTheHistoryTab() {
        AppSession.logIn("20000000003");
        Intent intent = PostNavigator.resolve(RuntimeEnvironment.getApplication(), "m77://vip");
        VipSquareActivity square = Robolectric.buildActivity(VipSquareActivity.class, intent).setup().get();

        ViewPager pager = square.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        VipPostTimelineFragment posts = (VipPostTimelineFragment) square.adapter.getItem(0);
        Ui.waitFor("the VIP posts", () -> posts.adapter != null && !posts.adapter.getData().isEmpty());

        pager.setCurrentItem(1);
        AggregatedVipHistoryRecordsFragment history = (AggregatedVipHistoryRecordsFragment) square.adapter.getItem(1);
        Ui.waitFor("the history tab's list", () -> history.getView() != null);
        RecyclerView list = history.getView().findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter() != null);
    }
}
