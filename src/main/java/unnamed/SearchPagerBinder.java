/*
 * Builds the fragment list for one pager type and hands it to a FragmentPagerAdapter. It then
 * binds a MagicIndicator tab strip whose labels come from the same titles list. Each bind call
 * creates new fragments; the adapter serves them by position and the strip reads its count and
 * labels from titles, so titles needs one entry per fragment. ViewPagerHelper then keeps the strip
 * and the pager in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.component.search.recommend.SearchRecommendHotFragment;
import com.solritro.m77.component.search.recommend.SearchRecommendPostFragment;
import com.solritro.m77.component.search.recommend.SearchRecommendTopicFragment;
import com.solritro.m77.component.search.recommend.SearchRecommendUserFragment;
import com.solritro.m77.component.search.result.SearchResultPostFragment;
import com.solritro.m77.component.search.result.SearchResultTopicFragment;
import com.solritro.m77.component.search.result.SearchResultUserFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills SearchActivity's two pagers and binds each to its tab strip. RECOMMEND holds, in the order
 * of SearchActivity.recommendTitles, the hot list, topics, users and posts recommendations;
 * RESULT holds, in the order of resultTitles, the topic, user and post results for the keyword
 * (the "search_keys" argument). Every page is kept alive, so each result page receives every later
 * SearchResultEvent.
 */
public class SearchPagerBinder {

    public enum PagerType {
        RECOMMEND,
        RESULT
    }

    public final FragmentManager fragmentManager;
    public final PagerType type;

    public SearchPagerBinder(FragmentManager fragmentManager, PagerType type) {
        this.fragmentManager = fragmentManager;
        this.type = type;
    }

    public void bind(MagicIndicator indicator, ViewPager pager, List<String> titles) {
        // Recommend pages take no keyword, so null is passed and no arguments are set on them.
        bind(indicator, pager, titles, null);
    }

    public void bind(MagicIndicator indicator, ViewPager pager, List<String> titles, String keyword) {
        final List<Fragment> fragments = new ArrayList<>();
        if (type == PagerType.RECOMMEND) {
            fragments.add(new SearchRecommendHotFragment());
            fragments.add(new SearchRecommendTopicFragment());
            fragments.add(new SearchRecommendUserFragment());
            fragments.add(new SearchRecommendPostFragment());
        } else {
            fragments.add(new SearchResultTopicFragment());
            fragments.add(new SearchResultUserFragment());
            fragments.add(new SearchResultPostFragment());
            // Each result fragment gets its own Bundle with the keyword under "search_keys"; a
            // null keyword is stored as null.
            for (Fragment fragment : fragments) {
                Bundle arguments = new Bundle();
                arguments.putString("search_keys", keyword);
                fragment.setArguments(arguments);
            }
        }
        // A limit equal to the page count (4 recommend, 3 result) keeps every page's fragment
        // alive while swiping, instead of ViewPager's default of one neighbour on each side.
        pager.setOffscreenPageLimit(fragments.size());
        // The anonymous adapter captures the local list, so getItem returns these same instances.
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // position yet.
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Looks up titles by pager position, so a titles list shorter than the fragment
                // list throws here.
                return titles.get(position);
            }
        });

        CommonNavigator navigator = new CommonNavigator(pager.getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles, not from fragments, so the two lists are
                // expected to have the same length.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setText(titles.get(index));
                // Tapping a tab moves the pager, and the page change then updates the strip
                // through ViewPagerHelper.
                titleView.setOnClickListener(v -> pager.setCurrentItem(index));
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
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and the title colours follow swipes.
        ViewPagerHelper.bind(indicator, pager);
    }
}
