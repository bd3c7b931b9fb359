/*
 * Lets the user pick a city from two tabs, domestic and international. Each tab is a
 * CitySelectFragment in a ViewPager tied to a MagicIndicator tab bar. initData parses the region
 * JSON file in internal storage into one city list per tab, a list of popular domestic cities, and
 * for each tab the first list position of every group. setupPager hands these lists and maps to
 * the fragments. Text typed in the search box is debounced and then sent to both fragments as a
 * filter.
 */
package com.solritro.m77.component.login.city;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.configuration.StaticUrlsConfigurations;
import com.solritro.m77.view.TabTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.GsonCache;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.SimpleTextWatcher;

public class CitySelectActivity extends BaseActivity {

    /**
     * These lists and maps are created once and only ever filled, never replaced, so the objects
     * given to the fragments in setupPager stay the ones initData fills.
     */
    public List<ValidRegions.DataBean.City> domesticCities = new ArrayList<>();
    public List<ValidRegions.DataBean.City> internationalCities = new ArrayList<>();
    public List<ValidRegions.DataBean.City> popularCities = new ArrayList<>();

    /**
     * setupPager may swap these for fragments restored by the fragment manager.
     */
    public CitySelectFragment domesticFragment = new CitySelectFragment();
    public CitySelectFragment internationalFragment = new CitySelectFragment();
    public CitySelectFragment[] fragments = new CitySelectFragment[]{domesticFragment, internationalFragment};

    /**
     * Maps each group name to the position of its first city in the matching list; LinkedHashMap
     * keeps the groups in the order they first appear.
     */
    public Map<String, Integer> domesticGroupIndexes = new LinkedHashMap<>();
    public Map<String, Integer> internationalGroupIndexes = new LinkedHashMap<>();

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public FragmentPagerAdapter pagerAdapter;
    public EditText searchEditText;
    public ImageView clearButton;

    /**
     * Receives every change of the search text and is created once, in initSearch.
     */
    public PublishSubject<String> searchSubject;

    public TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is emitted too, so clearing the box also reaches filterCities.
            searchSubject.onNext(s.toString());
            // The clear button shows only while there is text.
            clearButton.setVisibility(TextUtils.isEmpty(s.toString())?View.GONE:View.VISIBLE);
        }
    };

    public TextView.OnEditorActionListener editorActionListener =
            (v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(searchEditText);
                }
                // Returning false leaves the editor's default handling of the action in place
                // after the keyboard is hidden.
                return false;
            };

    public final void initSearch() {
        searchEditText = findViewById(R.id.etSearch);
        searchEditText.addTextChangedListener(searchWatcher);
        // The null check stops a second subscription from being made if initSearch runs again.
        if (searchSubject == null) {
            searchSubject = PublishSubject.create();

            // 输入停止 200 毫秒后再过滤城市列表
            searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<String>) filter -> {
                        try {
                            // Example: typing three letters 100 ms apart produces one call, with
                            // the full text, 200 ms after the last key.
                            filterCities(filter);
                        } catch (RuntimeException e) {
                            // Logged, and the stream kept alive so later searches still filter.
                            Logger.warn(e);
                        }
                    }, (Consumer<Throwable>) throwable -> {
                    });
        }
        searchEditText.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_city_select);
        // initView runs before initData, so setupPager passes the list and map objects while they
        // are still empty; initData then fills those same objects.
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();

        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        initSearch();

        clearButton = findViewById(R.id.ivClear);
        clearButton.setOnClickListener(v -> {
            searchEditText.setText("");
        });

        magicIndicator = findViewById(R.id.magicIndicator);
        viewPager = findViewById(R.id.vp);

        // The order of the titles matches the pager order: domestic first, international second.
        setupIndicator(magicIndicator, viewPager, ImmutableList.of("国内", "国际"));
        setupPager(viewPager);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void initData() {
        File internalStorage = getFilesDir();

        // The path is the app's files directory joined with the region file name from the static
        // URL configuration.
        String path = internalStorage.getAbsolutePath() + File.separator
                + StaticUrlsConfigurations.getInstance().getStaticUrl().getRegionFileName();

        // A missing or empty file leaves every list and map empty.
        String regionData = FileIOUtils.readFile2String(path);

        if (!TextUtils.isEmpty(regionData)) {
            ValidRegions validRegions = GsonCache.getDefaultGson().fromJson(regionData, ValidRegions.class);
            List<ValidRegions.DataBean.City> cities = validRegions.getData().getValidRegions();
            for (ValidRegions.DataBean.City city : cities) {
                // Cities with any other category are skipped, and popularity is tracked only for
                // domestic cities.
                if (TextUtils.equals(city.getCategory(), "CHINESE")) {
                    domesticCities.add(city);

                    if (city.isPopular()) popularCities.add(city);

                    // Only the first city of each group is recorded. Example: domestic cities in
                    // the order A1, A2, B1, with groups A, A, B, give {A=0, B=2}.
                    if (!domesticGroupIndexes.containsKey(city.getGroup())) {
                        domesticGroupIndexes.put(city.getGroup(), domesticCities.size() - 1);
                    }
                } else if (TextUtils.equals(city.getCategory(), "INTERNATIONAL")) {
                    internationalCities.add(city);

                    if (!internationalGroupIndexes.containsKey(city.getGroup())) {
                        internationalGroupIndexes.put(city.getGroup(), internationalCities.size() - 1);
                    }
                }
            }
        }
    }

    public final void filterCities(String filter) {
        // Both tabs get the same filter, the hidden one as well as the visible one.
        domesticFragment.setIndexFilter(filter);
        internationalFragment.setIndexFilter(filter);
    }

    public final void setupPager(ViewPager viewPager) {
        // After recreation the pager reuses restored fragments, so configure those instead.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + i);
            // This tag has the form FragmentPagerAdapter gives its pages: the pager's view id
            // followed by the position.
            if (restored instanceof CitySelectFragment) fragments[i] = (CitySelectFragment) restored;
        }
        // The named fields are refreshed from the array so that filterCities reaches the fragments
        // the pager actually shows.
        domesticFragment = fragments[0];
        internationalFragment = fragments[1];

        // Only the domestic tab gets section headers and the popular cities.
        domesticFragment.setShowSections(true);
        internationalFragment.setShowSections(false);

        domesticFragment.setCityList(domesticCities);
        internationalFragment.setCityList(internationalCities);
        domesticFragment.setHotCities(popularCities);

        domesticFragment.setIndexPositions(domesticGroupIndexes);
        internationalFragment.setIndexPositions(internationalGroupIndexes);

        // getItem returns the instances configured above. Only the visible page is resumed.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int i) {
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        };
        viewPager.setAdapter(pagerAdapter);
    }

    public final void setupIndicator(final MagicIndicator magicIndicator, final ViewPager viewPager, final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTextView titleView = new TabTextView(context);

                titleView.setNormalColor(ContextCompat.getColor(context, R.color.light_grey_blue));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.slate_grey));
                titleView.setSelectSize(16);
                titleView.setUnSelectSize(14);
                // Each tab is 187.5 dp wide, so the two together span 375 dp.
                titleView.setWidth(AutoSizeUtils.dp2px(context, 187.5f));
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(v -> {
                    // Tapping a title switches the page, and ViewPagerHelper.bind in initView
                    // keeps the indicator following swipes.
                    viewPager.setCurrentItem(index);
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the line width comes from setLineWidth below.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(AutoSizeUtils.dp2px(context, 3f));
                linePagerIndicator.setLineWidth(AutoSizeUtils.dp2px(context, 23f));
                linePagerIndicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.5f));
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_pink_pub));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }
}
