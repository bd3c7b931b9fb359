/*
 * Builds the tabs of a topic page. The constructor walks M77PostFeedConfig's channels, skips the
 * follow channel, and for each kept channel adds the channel and a topic-filtered TimelineFragment
 * to two parallel lists. The pager adapter and the tab strip's navigator both read these lists by
 * position, so their indexes must stay in step. The strip is then bound to the pager, and the
 * pager moves to the channel marked active by default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.component.main.TimelineFragment;
import com.solritro.m77.configuration.M77PostFeedConfig;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The tabs of a topic page (TopicListActivity): the topic's posts in each feed channel of
 * M77PostFeedConfig but the follow channel, each a TimelineFragment for that topic, bound to the
 * page's tab strip. Opens on the channel the feed opens on.
 */
public class TopicPagerHelper {
    public final List<M77PostFeedConfig.TimelineChannel> channels = new ArrayList<>();
    public final List<TimelineFragment> fragments = new ArrayList<>();

    public TopicPagerHelper(FragmentManager fm, MagicIndicator indicator, ViewPager pager, String topic, RecyclerView.OnScrollListener scrollListener) {
        // A null channel list leaves both lists empty, so the pager gets no pages and the strip no
        // tabs.
        List<M77PostFeedConfig.TimelineChannel> configured = M77PostFeedConfig.getInstance().getChannels();
        int first = 0;
        if (configured != null) {
            for (M77PostFeedConfig.TimelineChannel channel : configured) {
                // equalsIgnoreCase is called on the constant, so a channel with a null name is
                // kept rather than throwing.
                if (M77PostFeedConfig.POSTFEED_TYPE_FOLLOW.equalsIgnoreCase(channel.getChannel())) {
                    continue;
                }
                // first counts positions in the kept list, not the configured one. With configured
                // [follow, hot (active), new], follow is skipped and first becomes 0. If several
                // channels are marked active, the last one wins; with none, the pager opens on 0.
                if (channel.isDefaultActive()) {
                    first = channels.size();
                }
                // The channel and its fragment are appended together, so index i of each list
                // refers to the same channel.
                channels.add(channel);
                // Topic feeds show the post time.
                TimelineFragment fragment = TimelineFragment.newInstance(true, channel.getChannel(), topic);
                // Scroll events from every tab's list go to the one listener the caller supplied.
                fragment.setOnScrollListener(scrollListener);
                fragments.add(fragment);
            }
        }
        pager.setAdapter(new FragmentPagerAdapter(fm) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Pages are the pre-built fragments, returned by position; no fragment is created
                // here.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return channels.get(position).getLocalizedName();
            }
        });
        // Keeps every tab's fragment alive off screen, and at least one, so switching tabs does
        // not rebuild the timelines. With 3 channels the limit is 3.
        pager.setOffscreenPageLimit(Math.max(1, fragments.size()));

        CommonNavigator navigator = new CommonNavigator(pager.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(channels.get(index).getLocalizedName());
                titleView.setOnClickListener(v -> {
                    // Tapping the tab that is already selected reloads its timeline; tapping any
                    // other tab switches to it.
                    if (pager.getCurrentItem() == index) {
                        fragments.get(index).reload();
                    } else {
                        pager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setColors(Color.BLACK);
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // Binding makes the strip follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(indicator, pager);
        // This runs after binding, so the strip also shows the starting tab as selected.
        pager.setCurrentItem(first);
    }
}
