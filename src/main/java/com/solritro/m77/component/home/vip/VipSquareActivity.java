package com.solritro.m77.component.home.vip;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.VipQuery;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.view.M77TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApolloManager;

/**
 * Two tabs: the timeline and the aggregated history records.
 */
public class VipSquareActivity extends BaseActivity {

    /**
     * The order must match titleList in initViews, because tab i instantiates pageClassNames[i].
     */
    public static final String[] pageClassNames = new String[]{VipPostTimelineFragment.class.getName(), AggregatedVipHistoryRecordsFragment.class.getName()};
    public M77TabLayout tabLayout;
    public boolean unreadHistory;
    public VipSquareAdapter adapter;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_square);
        initViews();
    }

    public final void loadUnreadState() {
        VipQuery pageInfoQuery = VipQuery.builder()
                .build();
        ApolloManager.getInstance().query(pageInfoQuery, new ApolloManager.Callback<VipQuery.Data>() {
            @Override
            public void onResult(Response<VipQuery.Data> response, Throwable throwable) {
                if (throwable == null && response != null) {
                    // The dot is hidden only when there is no unread history. Otherwise its state
                    // is left unchanged.
                    unreadHistory = response.data().getVip().hasUnreadVipHistoryRecord();
                    if (!unreadHistory) {
                        tabLayout.hideDotView();
                    }
                }
            }
        });
    }

    public final void initViews() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        findViewById(R.id.navBack).setOnClickListener(v->{
            finish();
        });

        final List<String> titleList = Arrays.asList("时时", "翻牌");
        final List<BaseFragment> fragments = new ArrayList<>();

        // The loop runs over titleList, so pageClassNames needs at least as many entries, or
        // indexing throws.
        for (int i = 0; i < titleList.size(); ++i) {
            fragments.add((BaseFragment) Fragment.instantiate(this, pageClassNames[i]));
        }
        adapter = new VipSquareAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setDataList(titleList);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the history-records tab, and opening it clears the unread dot.
                if (position == 1) {
                    tabLayout.hideDotView();
                }
            }
        });
        // Runs after the tab layout is wired to the pager, so the result can hide the dot on a
        // configured tab.
        loadUnreadState();
    }
}
