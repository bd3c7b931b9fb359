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

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The tabs of a topic page (TopicListActivity): the topic's posts by hotness and the newest, each
 * a TimelineFragment for that topic, bound to the page's tab strip. Opens on the newest.
 */
public class TopicPagerHelper {
    public static final String[] TITLES = {"热门", "最新"};
    public static final String[] CHANNELS = {"HOTNESS", "CHRONOLOGICAL"};

    public final TimelineFragment[] fragments = new TimelineFragment[CHANNELS.length];

    public TopicPagerHelper(FragmentManager fm, MagicIndicator indicator, ViewPager pager, String topic, RecyclerView.OnScrollListener scrollListener) {
        for (int i = 0; i < CHANNELS.length; i++) {
            // Topic feeds show the post time.
            fragments[i] = TimelineFragment.newInstance(true, CHANNELS[i], topic);
            fragments[i].setOnScrollListener(scrollListener);
        }
        pager.setAdapter(new FragmentPagerAdapter(fm) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        pager.setOffscreenPageLimit(CHANNELS.length);

        CommonNavigator navigator = new CommonNavigator(pager.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(TITLES[index]);
                titleView.setOnClickListener(v -> {
                    if (pager.getCurrentItem() == index) {
                        fragments[index].reload();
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
        ViewPagerHelper.bind(indicator, pager);
        pager.setCurrentItem(CHANNELS.length - 1);
    }
}
