/*
 * Shows reaction details for one target. start packs the target id, the target type and an
 * analytics event map into the intent, and logs an opening event. onCreate then restores the map
 * and queries reaction details through Apollo. When data comes back, it is mapped into
 * ReactionItem tabs, and setupTabs builds the title navigator, then the fragment pager, then binds
 * the two together. Tapping either the dismiss area or the empty area closes the page without a
 * transition animation. The event map is shared with the tab indicator and with every page
 * fragment.
 */
package com.solritro.m77.component.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import api.ReactionDetailQuery;
import api.type.ReactionTargetType;
import api.type.TypedTargetWithExId_ReactionTargetTypeInput;

import com.apollographql.apollo.api.Response;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.ImmutableMap;
import com.solritro.m77.R;
import com.solritro.m77.view.clap.UserReactionFragment;
import com.solritro.m77.view.clap.UserReactionLogData;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.yokeyword.fragmentation.SupportActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import unnamed.ApolloManager;
import unnamed.Analytics;
import unnamed.ReactionDetailMapper;
import unnamed.ReactionListBuilder;
import unnamed.ReactionListBuilder.ReactionItem;

public class UserReactionValueDetailActivity extends SupportActivity {
    public ViewPager viewPager;
    public MagicIndicator indicator;
    /**
     * Filled in onCreate from the intent. TitleIndicator reads it through getEventMap, and it is
     * passed to every fragment, so it must be set before the tabs are built.
     */
    public HashMap<String, String> eventMap;

    /**
     * Static accessor used by TitleIndicator; it returns the activity's own map object.
     */
    public static HashMap<String, String> getEventMap(UserReactionValueDetailActivity activity) {
        return activity.eventMap;
    }

    public static void start(final Activity activity, String targetExId, ReactionTargetType targetType, ImmutableMap<String, String> eventMap) {
        Intent intent = new Intent(activity, UserReactionValueDetailActivity.class);
        intent.putExtra("targetExId", targetExId);
        intent.putExtra("targetType", targetType.rawValue());
        // The map is copied into a HashMap so that onCreate's cast of the serializable extra back
        // to HashMap matches.
        intent.putExtra("eventMap", new HashMap<>(eventMap));
        activity.startActivity(intent);
        // Passing 0, 0 turns off the transition animation for the launch.
        activity.overridePendingTransition(0, 0);
        // The opening event is logged from the caller's map, right after the start request.
        Analytics.getInstance().logEvent(eventMap.get("eventName"), new UserReactionLogData(eventMap.get("pageName"),
                eventMap.get("reactionName"), eventMap.get("commentId"), eventMap.get("postId"), eventMap.get("commentType"), "0"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reaction_detail);

        Analytics.getInstance().register(this);

        // Unchecked cast; the result is null if the activity was started without an eventMap
        // extra.
        eventMap = (HashMap<String, String>) getIntent().getSerializableExtra("eventMap");

        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        viewPager = findViewById(R.id.vpUserReaction);
        indicator = findViewById(R.id.indicatorUserReaction);

        findViewById(R.id.dismissView).setOnClickListener((View v) -> {
            UserReactionValueDetailActivity.this.closeWithoutAnimation();
        });
        findViewById(R.id.emptyView).setOnClickListener((View v) -> {
            UserReactionValueDetailActivity.this.closeWithoutAnimation();
        });

        // Tabs are only built once the query answers, so the pager and indicator stay empty until
        // then.
        loadReactionDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void closeWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    public final void loadReactionDetail() {
        final Intent intent = getIntent();
        String postId = intent.getStringExtra("targetExId");
        // The target type travels as its raw string and is turned back into the enum here.
        ReactionTargetType targetType = ReactionTargetType.safeValueOf(intent.getStringExtra("targetType"));
        final TypedTargetWithExId_ReactionTargetTypeInput targetWithExId = TypedTargetWithExId_ReactionTargetTypeInput.builder().targetExId(postId)
                .targetType(targetType).build();
        final ReactionDetailQuery query = ReactionDetailQuery.builder().target(targetWithExId).build();
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<ReactionDetailQuery.Data>() {
            @Override
            public void onResult(Response<ReactionDetailQuery.Data> response, Throwable error) {
                // On an error or missing data, the method returns silently, leaving the page
                // without tabs.
                if (error != null || response == null || response.data() == null) {
                    return;
                }
                ReactionDetailMapper mapper = ReactionDetailMapper.map(response.data().reactionDetail());
                List<ReactionItem> titles = ReactionListBuilder.buildReactionItems(intent, mapper);
                setupTabs(indicator, viewPager, titles);
            }
        });
    }

    public void setupTabs(final MagicIndicator indicator, final ViewPager viewPager, final List<ReactionItem> items) {
        // The navigator is built before the pager adapter. ViewPagerHelper.bind comes last and
        // forwards the pager's scroll and selection callbacks to the indicator.
        bindIndicator(indicator, viewPager, items);
        setupPager(viewPager, items);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public final void bindIndicator(final MagicIndicator indicator, final ViewPager pager, final List<ReactionItem> items) {
        // 定义导航适配器
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        TitleAdapter adapter = new TitleAdapter(this, items, pager, commonNavigator);

        commonNavigator.setAdapter(adapter);
        // MagicIndicator与CommonNavigator绑定
        indicator.setNavigator(commonNavigator);
        // getPagerTitleView only returns the title views after setNavigator has attached the
        // navigator, which is why the margins are applied here rather than earlier.
        for (int i = 0, length = items.size(); i < length; i++) {
            ColorTransitionPagerTitleView titleView = (ColorTransitionPagerTitleView) commonNavigator.getPagerTitleView(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // Adds 8dp on each side, so neighbouring titles end up 16dp apart.
            layoutParams.leftMargin = AutoSizeUtils.dp2px(titleView.getContext(), 8);
            layoutParams.rightMargin = AutoSizeUtils.dp2px(titleView.getContext(), 8);
            titleView.setLayoutParams(layoutParams);
        }
    }

    public final void setupPager(ViewPager viewPager, final List<ReactionItem> items) {
        // Keeps up to six pages on each side of the current one retained instead of destroying
        // their views.
        viewPager.setOffscreenPageLimit(6);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public UserReactionFragment getItem(int position) {
                ReactionItem reactionInfo = items.get(position);
                UserReactionFragment fragment = new UserReactionFragment();
                // A null entry still yields a fragment, just one with no arguments.
                if (reactionInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("eventMap", eventMap);
                    bundle.putSerializable("titleEntity", reactionInfo);
                    fragment.setArguments(bundle);
                }
                return fragment;
            }
        });
    }
}
