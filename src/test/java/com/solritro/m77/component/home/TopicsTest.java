/*
 * Drives the topic screens in Robolectric against the backend reached through the testing helpers.
 * The hub is opened by resolving its app link, and a topic page is opened with the topic name as
 * its "title" extra. Each test waits on the network with Ui.waitFor before it asserts. The last
 * test swaps the Rx main-thread scheduler for a queue to control when a late answer is delivered,
 * and restores it with RxAndroidPlugins.reset().
 */
package com.solritro.m77.component.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.m77.R;
import com.solritro.m77.component.main.TimelineFragment;
import com.solritro.m77.component.main.TopicAggregateActivity;
import com.solritro.m77.testing.AppSession;
import com.solritro.m77.testing.Feed;
import com.solritro.m77.testing.Ui;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.PostNavigator;
import unnamed.ToastHelper2;
import unnamed.TreeItem;

/**
 * The topic hub (reached through its app link) and a topic's page with its feed tabs, from which
 * the topic is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
    /**
     * Set fresh before every test by logIn; only the feed test uses it, to publish a post as this
     * user.
     */
    private String token;

    @Before
    public void logIn() {
        token = AppSession.logIn("20000000002").getToken();
    }

    @Test
    public void theHubListsTheServersTopicsAndATopicOpensItsPage() {
        // The hub is reached the way a link would reach it, so the link routing is checked along
        // with the screen.
        Intent toHub = PostNavigator.resolve(RuntimeEnvironment.getApplication(), "m77://topics");
        TopicAggregateActivity hub = Robolectric.buildActivity(TopicAggregateActivity.class, toHub).setup().get();
        RecyclerView list = hub.findViewById(R.id.recyclerView);
        BaseQuickAdapter<TreeItem, ?> adapter = (BaseQuickAdapter<TreeItem, ?>) list.getAdapter();
        // More than one entry is needed because position 0 (hot) and position 1 (recommended) are
        // both read below.
        Ui.waitFor("the hot topics and the recommended topics", () -> adapter.getData().size() > 1);
        TreeItem hot = adapter.getData().get(0);
        // The first entry must be the group of type 1 and hold children, meaning the server's hot
        // topics arrived.
        assertEquals(1, hot.getItemType());
        assertTrue(!hot.getChildren().isEmpty());

        int recommended = 1;
        // The click listener is called directly with position 1, skipping the layout and touch
        // dispatch a real tap would need.
        adapter.getOnItemClickListener().onItemClick(adapter, list, recommended);
        Intent toTopic = org.robolectric.Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(TopicListActivity.class.getName(), toTopic.getComponent().getClassName());
        // The started page is told which topic to show only through the "title" extra, which must
        // equal the clicked entry's name.
        assertEquals(adapter.getData().get(recommended).getName(), toTopic.getStringExtra("title"));
    }

    @Test
    public void aTopicsPageShowsItsHeaderAndItsPosts() {
        // The tag in the content attaches the new post to the topic; the UUID makes the text
        // unique so the post can be told apart in the feed.
        String exId = Feed.post(token, "topic post " + UUID.randomUUID() + " #美食#");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class).putExtra("title", "美食");
        TopicListActivity page = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();

        // The header shows the topic name with a leading "#", built from the bare name passed in
        // the extra.
        assertEquals("#美食", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        ViewPager pager = page.findViewById(R.id.viewPager);
        Ui.waitFor("the topic's tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // The shown tab is taken from the pager's adapter at the current index, so it is the
        // fragment that serves the visible tab.
        TimelineFragment shown = (TimelineFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertEquals("美食", shown.topic);
        // The check passes only once this run's post appears among the tab's post ids.
        Ui.waitFor("the topic's new post", () -> Feed.postIds(shown).contains(exId));
        Ui.waitFor("the read and discussion counts", () -> ((TextView) page.findViewById(R.id.txtSumRead)).getText().length() > 0);
    }

    @Test
    public void aTopicIsReportedFromItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class).putExtra("title", "美食");
        TopicListActivity page = Robolectric.buildActivity(TopicListActivity.class, intent).setup().get();
        // The read count being filled marks the topic answer as handled, so the report icon below
        // acts on a loaded topic.
        Ui.waitFor("the topic loaded", () -> ((TextView) page.findViewById(R.id.txtSumRead)).getText().length() > 0);

        Ui.click(page.findViewById(R.id.igvReport));
        // The reasons are shown in a PopupWindow rather than a dialog, so Robolectric's latest
        // popup is where they are found.
        PopupWindow reasons = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView spam = reasons.getContentView().findViewById(R.id.tv_trash_adv);
        assertEquals("垃圾广告", spam.getText().toString());
        Ui.click(spam);
        // ToastHelper2 keeps the view of its last message in a static field, which is read to see
        // the server's acceptance.
        Ui.waitFor("the report accepted", () -> ToastHelper2.messageView != null && "举报成功".equals(ToastHelper2.messageView.getText().toString()));
    }

    @Test
    public void aTopicAnswerAfterThePageIsLeftReportsNoError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicListActivity.class).putExtra("title", "美食");
        ActivityController<TopicListActivity> page = Robolectric.buildActivity(TopicListActivity.class, intent).setup();
        Ui.waitFor("the topic loaded", () -> ((TextView) page.get().findViewById(R.id.txtSumRead)).getText().length() > 0);
        // coming back to the page asks for the topic again; its answer is held until the page is left
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // While this handler is set, every main-thread delivery is queued in held rather than run;
        // a CopyOnWriteArrayList is used because the network thread adds while the test thread
        // reads.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> Schedulers.from(held::add));
        page.pause().resume();
        // Reset before leaving, so the lifecycle steps that follow use the real main thread; only
        // the request made on resume is held.
        RxAndroidPlugins.reset();
        page.pause().stop().destroy();
        // The topic's answer is queued only when the network call returns, so the test waits for
        // it before replaying.
        Ui.waitFor("the topic's answer", () -> !held.isEmpty());
        // Logs are cleared so that only output from the replayed callbacks, which run after
        // destroy, can fail the check.
        ShadowLog.clear();
        held.forEach(Runnable::run);
        // the page's error branch reports to CrashReport, which logs under this tag
        assertTrue(ShadowLog.getLogsForTag("CrashReport").isEmpty());
    }
}
