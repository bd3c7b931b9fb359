/*
 * Shows one topic: a header with a cover image and counts loaded by TopicQuery, and two tabbed
 * feeds, hot and new, each a ShiShiFragment. The fragments ask for pages through fragmentListener,
 * which calls loadFeed to build a SquareModel query whose answer goes to HomeFeedCallback with
 * that fragment and the refresh layout. currentFragment tracks the visible tab, so pull-to-refresh
 * can reset that feed and reload the header, and onResume also reloads the header. The topic name
 * arrives as the "title" extra, and every '#' is stripped from it to form the id used in queries.
 */
package com.solritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import api.type.ConnectionPaginatorInput;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.home.HomeCoordinatorFragment;
import com.solritro.home.ShiShiFragment;
import com.solritro.topic.PublishTopicActivity;
import com.solritro.view.adapter.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeedRequestListener;
import unnamed.SortType;
import unnamed.SquareModel;
import unnamed.TopicQuery;
import unnamed.ako;
import unnamed.akp;
import unnamed.ale;
import unnamed.amh;
import unnamed.apm;
import unnamed.cfl;
import unnamed.cfy;

public class TopicListActivity extends BaseActivity {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private ImageView backButton;

    private TextView toolbarTitle;

    private ImageView coverImage;

    private AppBarLayout appBarLayout;

    private View composeButton;

    private View postButton;

    private int scrollRange;

    private TextView titleView;

    private TextView countView;

    private TextView postCountView;

    private SmartRefreshLayout refreshLayout;

    private String topic;

    private ShiShiFragment currentFragment;

    FeedRequestListener fragmentListener = new FeedRequestListener() {
        @Override
        public void onRequest(String home, String filter, SquareModel.PageInfo pageInfo, ShiShiFragment fragment) {
            loadFeed(home, filter, pageInfo, fragment);
        }
    };

    /**
     * Passes the topic under the "title" extra that onCreate reads; FLAG_ACTIVITY_NEW_TASK is set
     * on every start.
     */
    public static void start(Activity context, String topic) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", topic);
        context.startActivity(intent);
    }

    private void loadFeed(String home, String filter, SquareModel.PageInfo pageInfo, ShiShiFragment fragment) {
        // Both a topic scope and a filter are needed; if either is null, no request is made.
        if (home == null || filter == null) return;

        // A null pageInfo leaves the cursor null, so the paginator gets after(null); otherwise the
        // next 20 items are asked for after pageInfo's endCursor.
        String cursor = null;
        if (pageInfo != null) {
            cursor = pageInfo.endCursor();
        }

        SquareModel.Builder builder = SquareModel.builder();

        // The value "all" leaves the topic unset; any other value scopes the query to that topic.
        if (!home.equals("all")) {
            builder.topic(home);
        }

        // Only "hot" and "new" choose a sort; any other filter leaves the sort unset.
        if (filter.equals("hot")) {
            builder.sort(SortType.HOTNESS);
        } else if (filter.equals("new")) {
            builder.sort(SortType.CHRONOLOGICAL);
        }
        builder.paginator(ConnectionPaginatorInput.builder().after(cursor).first(20).build());
        executeQuery(builder.build(), new akp(new HomeCoordinatorFragment.HomeFeedCallback(fragment, refreshLayout), handler));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);

        titleView = findViewById(R.id.title);
        postCountView = findViewById(R.id.text_count_post);
        countView = findViewById(R.id.text_count);
        tabLayout = findViewById(R.id.tabLayout_home);
        viewPager = findViewById(R.id.viewPager_home);
        refreshLayout = findViewById(R.id.refresh);
        appBarLayout = findViewById(R.id.app_bar_layout);
        coverImage = findViewById(R.id.image_cover);
        postButton = findViewById(R.id.btn_post);
        composeButton = findViewById(R.id.icon_compose);
        backButton = findViewById(R.id.image_back);
        toolbarTitle = findViewById(R.id.title_toolbar);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        composeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPublish();
            }
        });

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPublish();
            }
        });

        topic = getIntent().getStringExtra("title");
        titleView.setText(topic);

        // Example: a title of "#travel#" gives the id "travel"; every '#' is removed, not only
        // leading or trailing ones.
        String topicId = topic.replaceAll("#", "");

        List<String> titleList = new ArrayList<>();
        titleList.add("热门");
        titleList.add("最新");
        List<ShiShiFragment> fragments = new ArrayList<>();
        // Index 0 gets the "hot" feed and index 1 the "new" feed, so fragments stays aligned with
        // titleList by position. The page listener relies on that alignment when it looks up
        // fragments.get(i).
        for (int i = 0; i < titleList.size(); i++) {

            if (i == 0) {
                ShiShiFragment f = ShiShiFragment.newInstance(topicId, "hot");
                f.setPresenter(fragmentListener);
                fragments.add(f);
            } else if (i == 1) {
                ShiShiFragment f = ShiShiFragment.newInstance(topicId, "new");
                f.setPresenter(fragmentListener);
                fragments.add(f);
            }
        }

        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate a fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(1);
        // The page listener is added after setCurrentItem(1), so currentFragment is set here by
        // hand to the "new" feed that is shown first.
        currentFragment = fragments.get(1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.f() {
            @Override
            public void a(int i) {
                currentFragment = fragments.get(i);
            }

            @Override
            public void a(int i, float v, int i1) {

            }

            @Override
            public void b(int i) {

            }
        });

        // The toolbar shows the topic name once the header is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.c() {
            @Override
            public void a(AppBarLayout appBarLayout, int i) {
                // scrollRange is read once and cached, and it is read again only while it is still
                // 0. Example with a range of 300: an offset of -120 gives 180 > 0 and the fixed
                // label, while an offset of -300 gives 0 and the topic name.
                if (scrollRange == 0) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (i + scrollRange > 0) {
                    toolbarTitle.setText("话题");
                } else {
                    toolbarTitle.setText(topic);
                }
            }
        });

        refreshLayout.a(new cfy() {
            @Override
            public void a_(cfl refreshLayout) {
                // A pull resets the visible feed and reloads the header counts; the other tab is
                // not refreshed.
                currentFragment.refresh();
                reload();
            }
        });
    }

    private void openPublish() {
        Intent intent = new Intent(this, PublishTopicActivity.class);
        intent.putExtra("topic", topic);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the header counts, for example after returning from
        // PublishTopicActivity.
        reload();
    }

    private void reload() {
        String topicId = topic.replaceAll("#", "");
        loadTopic(topicId);
    }

    private void showHeader(String cover, String count, String postCount) {
        // The answer can come after the user has left; Glide refuses a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        apm.a(this).a(cover).a(coverImage);
        countView.setText("" + count);
        postCountView.setText("" + postCount);
    }

    private akp topicCallback = new akp<>(new ako.a<TopicQuery.Data>() {
        @Override
        public void a(ale<TopicQuery.Data> response) {
            // The header is updated only when the response carries a topic; a missing topic or a
            // failure leaves the previous cover and counts in place.
            if (response != null && response.a() != null && response.a().topic() != null) {
                showHeader(response.a().topic().cover(), response.a().topic().count() + "", response.a().topic().postCount() + "");
            }
        }

        @Override
        public void a(amh e) {

        }
    }, handler);

    private void loadTopic(String topicId) {
        executeQuery(TopicQuery.builder().name(topicId).build(), topicCallback);
    }
}
