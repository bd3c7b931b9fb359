/*
 * Hosts the message tab: a ViewPager with two child fragments, notifications and recent contacts,
 * kept in the fragments array that both the pager adapter and the tab navigator read, so a tab
 * index and its page index match. A MagicIndicator draws the tabs and is bound to the pager, so
 * swipes and tab clicks stay in step. An add button opens a popup for viewing the user's groups or
 * creating a group, and its visibility follows the selected page. onShow and reload are passed on
 * to whichever child is current.
 */
package com.solritro.m77.component.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.message.nim.uikit.business.recent.RecentContactsFragment;
import com.solritro.m77.component.message.nim.uikit.business.team.activity.NimMyTeamListActivity;
import com.solritro.m77.configuration.ImConfigurations;
import com.solritro.m77.view.TabTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.AddMenuPopup;

public class MessageFragment extends BaseFragment {

    public ViewPager viewPager;
    public MagicIndicator indicator;
    public View addButton;
    /**
     * Both children are created along with this fragment and kept in a fixed order: index 0 is
     * notifications, index 1 is recent contacts.
     */
    public NotificationFragment notificationFragment = new NotificationFragment();
    public RecentContactsFragment recentContactsFragment = new RecentContactsFragment();
    public BaseFragment[] fragments = new BaseFragment[]{notificationFragment, recentContactsFragment};

    public final void initTabs() {
        viewPager = findViewById(R.id.vp);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page being shown reaches the resumed
        // state; the other page stays started.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return getFragment(position);
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        // This listener is not fired for the page shown when the adapter is first set, so the add
        // button's starting visibility comes from the layout.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The add button is only shown on the contacts tab
                addButton.setVisibility(fragments[position] == recentContactsFragment ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(pagerAdapter);
        indicator = findViewById(R.id.indicator);
        CommonNavigator commonNavigator = new CommonNavigator(indicator.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab grows from 18 to 24 when selected and gets 17 dp of padding on both
                // sides; clicking it moves the pager to the same index.
                TabTextView tabTextView = new TabTextView(context);
                tabTextView.setNormalColor(ContextCompat.getColor(context, R.color.bluey_grey_two));
                tabTextView.setSelectedColor(ContextCompat.getColor(context, R.color.slate_grey));
                // The title is chosen by the child's type, so any child other than
                // NotificationFragment gets the second title.
                tabTextView.setText(fragments[index] instanceof NotificationFragment ? "\u901a\u77e5" : "\u6d88\u606f");
                tabTextView.setSelectSize(24);
                tabTextView.setUnSelectSize(18);
                int hPadding = AutoSizeUtils.dp2px(getContext(), 17);
                tabTextView.setPadding(hPadding, 0, hPadding, 0);
                tabTextView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return tabTextView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 23 dp wide and 3 dp
                // tall with 1.5 dp rounded corners, instead of sizing it to the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context, 3));
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(context, 23));
                linePagerIndicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.5f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_pink_pub));
                return linePagerIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator, so swiping
        // moves the underline.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // addButton must be found before initTabs runs, because the page-change listener set there
        // changes its visibility.
        addButton = findViewById(R.id.ivAdd);
        addButton.setOnClickListener(v -> {
            AddMenuPopup popup = new AddMenuPopup(getContext());
            popup.findView(R.id.tvMyGroup).setOnClickListener(x -> {
                popup.dismiss();
                loadMyGroup();
            });
            // create or join a group by a code, while the IM configuration allows it
            View createGroup = popup.findView(R.id.tvCreateGroup);
            // transform(...).or(false) falls back to false when no IM configuration value is
            // present, which keeps the option hidden.
            createGroup.setVisibility(ImConfigurations.get().transform(ImConfigurations::isGroupCreationEnabled).or(false) ? View.VISIBLE : View.GONE);
            createGroup.setOnClickListener(x -> {
                popup.dismiss();
                CreateGroupChatActivity.start(getContext(), null);
            });
            popup.show(v);
        });
        initTabs();
    }

    public final void loadMyGroup() {
        startActivity(new Intent(getContext(), NimMyTeamListActivity.class));
    }

    public final BaseFragment getFragment(int index) {
        // index must be 0 or 1, within the fragments array; the pager only asks for positions
        // below getCount.
        return fragments[index];
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void onShow() {
        super.onShow();
        // If onShow runs before initViews has created the pager, nothing is passed on.
        if (null == viewPager) return;
        BaseFragment fragment = getFragment(viewPager.getCurrentItem());
        // The child is told only if it is currently visible, so a page that is not yet attached is
        // skipped.
        if (fragment.isVisible()) {
            fragment.onShow();
        }
    }

    @Override
    public void reload() {
        // Reload goes only to the current page; the other child keeps its data.
        fragments[viewPager.getCurrentItem()].reload();
    }
}
