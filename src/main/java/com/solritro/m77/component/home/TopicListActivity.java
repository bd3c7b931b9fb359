/*
 * Shows one topic's page. The page has a header with the title, icon and read and discussion
 * counts, a tabbed pager of posts, and entry points to report the topic or publish a post in it.
 * The topic name arrives as the "title" extra set by start, and onCreate strips '#' marks from it
 * before handing it to the pager. Whenever onResume runs or a matching refresh event is posted, a
 * by-name query is sent, and its callback fills exId, the counts and topicFormat. The report popup
 * needs exId and the publish screen receives topicFormat, so both stay unset until the first query
 * answers.
 */
package com.solritro.m77.component.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.TopicByNameQuery;

import com.apollographql.apollo.api.Response;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.bumptech.glide.Glide;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.publish.PublishTopicActivity;
import com.solritro.m77.model.WvException;
import com.solritro.m77.view.SwipeBackLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApolloManager;
import unnamed.ModerationActions;
import unnamed.ReactionRefreshEvent;
import unnamed.StatusBarHelper;
import unnamed.TopicPagerHelper;

public class TopicListActivity extends BaseActivity {
    /**
     * Opens the topic page from any Context; FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start it. Full-width and ASCII question marks are removed and the ends trimmed, so "  Music?
     * " arrives as "Music".
     */
    public static void start(Context context, String topic) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", topic);

        topic = topic.replaceAll("？", "");
        topic = topic.replaceAll("\\?", "");
        topic = topic.trim();


        // Replaces the raw title put above, so only the cleaned name reaches onCreate.
        intent.putExtra("title", topic);
        context.startActivity(intent);
    }

    private View reportView;
    private TextView titleView, discussCountView, readCountView, logoView;
    private ImageView iconView, backView;


    private AppBarLayout appBarLayout;
    /**
     * Total collapse distance of the app bar, read on the first offset callback; zero means it has
     * not been read yet.
     */
    private int scrollRange;

    private View bottomView, emojiButton;
    private String title;
    /**
     * Topic text from the server, passed to the publish screen; it is null until the first query
     * answers.
     */
    private String topicFormat;

    private void openPublishTopic() {
        Intent intent = new Intent(TopicListActivity.this, PublishTopicActivity.class);
        intent.putExtra("topic", topicFormat);
        startActivity(intent);
    }

    /**
     * Reloads topic info when a home navigation bar refresh is posted and ignores other refresh
     * types; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshEvent(ReactionRefreshEvent event) {
        if (event.getType() == ReactionRefreshEvent.ReactionRefreshType.HOME_NAVIGATION_BAR) {
            loadData();
        }
    }

    private void loadData() {
        // Every '#' is removed before querying, so "#Music#" is looked up as "Music".
        queryTopic(title.replaceAll("#", ""));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        StatusBarHelper.setColor(this, R.color.white);
        SwipeBackLayout.wrapActivity(this);
        reportView = findViewById(R.id.igvReport);
        reportView.setOnClickListener($ -> {
            // exId is set only by a successful query, so taps before then do nothing.
            if (!TextUtils.isEmpty(exId)) {
                ModerationActions.showReportPostPopup(reportView, exId);
            }
        });
        titleView = findViewById(R.id.txtTitle);
        discussCountView = findViewById(R.id.txtSumDiszus);
        readCountView = findViewById(R.id.txtSumRead);
        appBarLayout = findViewById(R.id.appBarLayout);
        iconView = findViewById(R.id.igvIcon);
        bottomView = findViewById(R.id.viewBottom);
        emojiButton = findViewById(R.id.emoji_button);


        backView = findViewById(R.id.igvBack);
        logoView = findViewById(R.id.square_logo);

        backView.setOnClickListener(v -> finish());
        emojiButton.setOnClickListener(v -> openPublishTopic());
        bottomView.setOnClickListener(v -> openPublishTopic());
        title = getIntent().getStringExtra("title");
        // The header shows the name with a single leading '#', which is added only when the name
        // lacks one.
        if (title.startsWith("#")) {
            titleView.setText(title);
        } else {
            titleView.setText("#" + title);
        }
        MagicIndicator tabLayout = findViewById(R.id.tabLayout);
        String topic = title.replaceAll("#", "");
        ViewPager viewPager = findViewById(R.id.viewPager);
        new TopicPagerHelper(getSupportFragmentManager(), tabLayout, viewPager, topic, new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // verticalOffset runs from 0 when the bar is expanded down to minus the scroll range when
        // it is collapsed. With a range of 300 and an offset of -120, the sum is 180, which is
        // above 0, so the bar still reads "话题". At -300 the sum is 0 and the topic title takes its
        // place.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (scrollRange == 0) {
                scrollRange = appBarLayout.getTotalScrollRange();
            }
            if (scrollRange + verticalOffset > 0) {
                logoView.setText("话题");
            } else {
                logoView.setText(title);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, so the counts are fetched again
        // each time.
        loadData();
    }

    private void bindTopicInfo(String iconUrl, String readStr, String discussStr, String topicFormat) {
        // The answer can come after the user has left; Glide refuses a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        Glide.with(this).load(iconUrl).into(iconView);
        readCountView.setText("" + readStr);
        discussCountView.setText("" + discussStr);
        this.topicFormat = topicFormat;
    }

    private void queryTopic(String topic) {
        TopicByNameQuery query = TopicByNameQuery.builder().name(topic).build();
        ApolloManager.getInstance().query(query, topicQueryCallback);
    }

    private String exId;

    private ApolloManager.Callback<TopicByNameQuery.Data> topicQueryCallback = new ApolloManager.Callback<TopicByNameQuery.Data>() {
        @Override
        public void onResult(Response<TopicByNameQuery.Data> response, Throwable throwable) {
            if (response != null && response.data() != null && response.data().getTopicByName() != null
            ) {
                exId = response.data().getTopicByName().exId();
                TopicByNameQuery.GetTopicByName getTopicByName = response.data().getTopicByName();
                if (getTopicByName == null) {
                    CrashReport.postCatchedException(new WvException("获取topic失败"));
                    return;
                }
                // The counts are turned into strings with + "" before binding, and the response's
                // topicFormat replaces any earlier value.
                bindTopicInfo(getTopicByName.iconUrl(), getTopicByName.viewedCount() + "", getTopicByName.mentionedCount() + "", getTopicByName.topicFormat());
            } else {
                // If the response, its data or its topic is missing, the callback's throwable is
                // sent to the crash reporter and the header keeps its earlier values.
                CrashReport.postCatchedException(throwable);
            }
        }
    };
}
