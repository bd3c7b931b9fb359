/*
 * Shows one diary entry, fetched by the external id passed in the intent. onCreate registers with
 * EventBus, reads the id and binds the views, then sends a DiaryQuery through ApolloManager. The
 * returned diary is kept in the diary field, and renderDiary draws it: date, location and weather
 * through bindDiary, an image pager with a "current/total" counter, the rich-text content, and an
 * edit popup on the toolbar when the signed-in user is the author. A DiaryUpdateEvent for the same
 * id replaces the editable fields and triggers a re-render. A null diary, or a query that returns
 * only an error, shows a message and closes the screen once it is dismissed.
 */
package com.solritro.m77.component.diary.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import api.DiaryQuery;
import api.DiaryUpdateMutation;

import com.airbnb.lottie.LottieAnimationView;
import com.apollographql.apollo.api.Response;
import com.rd.PageIndicatorView;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.view.AutoScrollViewPager;
import com.solritro.m77.view.CommonToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApolloManager;
import unnamed.AppUtils2;
import unnamed.CancelPopupClickListener;
import unnamed.CommonPopupWindow;
import unnamed.DateFormatter;
import unnamed.DiaryUpdateEvent;
import unnamed.EditDiaryClickListener;
import unnamed.RichFormatTextUtil;
import unnamed.ShadowHelper;
import unnamed.UserSession;

public class DiaryDetailActivity extends BaseActivity {

    private CommonToolbar toolbar;
    private TextView tvContent;
    private ConstraintLayout dayInfo;
    private TextView tvDate;
    private TextView tvAddress;
    private LottieAnimationView weatherLottieAnimationView;
    private AutoScrollViewPager viewPagerBanner;
    private PageIndicatorView pageIndicatorView;
    private TextView tvIndicator;
    private DiaryDetailViewPagerAdapter viewPagerAdapter;
    /**
     * External id read from the intent; it is both the query key and the filter for update events.
     */
    private String diaryId;
    /**
     * Replaced as a whole on each load or update event and never changed in place; every render
     * step reads it.
     */
    private DiaryQuery.GetDiary diary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_detail);

        // Registered before the query is sent, so an update posted during loading still arrives,
        // but onDiaryUpdateEvent drops it while diary is null.
        EventBus.getDefault().register(this);
        // initData must run before loadDiary because the query is built from diaryId. initViews
        // must also run first because the callback renders into the bound views.
        initData();
        initViews();

        loadDiary();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering updates to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdateEvent(DiaryUpdateEvent event) {
        // Events for other diaries are ignored. The comparison runs on the event's id, so a null
        // diaryId never matches.
        if (!event.getDiaryExId().equals(diaryId)) {
            return;
        }
        // Nothing to merge into until the query has returned a diary.
        if (diary == null) {
            return;
        }
        List<DiaryQuery.Image> images = toImages(event);
        // Only content, display type, images and label come from the event; author, createdAt,
        // location and weather are kept from the loaded copy.
        diary = new DiaryQuery.GetDiary(diary.__typename(), diary.author(), event.getContent(),
                diary.createdAt(), event.getDisplayType(), images, diary.location(),
                event.getLabel(), diary.weather());
        // Runs the full render again, which also rebuilds the image pager from the new list.
        renderDiary();
    }

    /**
     * Rebuilds the mutation's images as query images with typename "Image", carrying the same
     * mid-size, thumbnail and full URLs. An event with no images yields an empty list, which hides
     * the pager.
     */
    private List<DiaryQuery.Image> toImages(DiaryUpdateEvent event) {
        List<DiaryQuery.Image> images = new ArrayList<>();
        for (DiaryUpdateMutation.Image image : event.getImages()) {
            images.add(new DiaryQuery.Image("Image", image.midSizeUrl(), image.thumbnailUrl(), image.url()));
        }
        return images;
    }

    /** The diary shown (null until loaded); the edit action reads it. */
    public DiaryQuery.GetDiary getDiary() {
        return diary;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public void initData() {
        // Null when the intent has no "diary_id" extra.
        diaryId = getIntent().getStringExtra("diary_id");
    }

    private void initViews() {
        toolbar = findViewById(R.id.commonToolbar);
        viewPagerBanner = findViewById(R.id.viewPagerBanner);
        tvIndicator = findViewById(R.id.tvIndicator);
        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        dayInfo = findViewById(R.id.dayInfo);
        tvDate = findViewById(R.id.tvDate);
        weatherLottieAnimationView = findViewById(R.id.weatherLottieAnimationView);
        tvAddress = findViewById(R.id.tvAddress);
        tvContent = findViewById(R.id.tv_content);

        // The left action closes the screen; a right action is added later, and only for the
        // author.
        toolbar.setTitle("日记")
                .setLeftAction(this::finish);

        // Starts with the image-style shadow; rendering removes it once a loaded diary turns out
        // to have no images.
        setDayInfoHighlight(true);
    }

    private void loadDiary() {
        DiaryQuery query = DiaryQuery
                .builder()
                .diaryExId(diaryId)
                .build();

        // A non-null result is rendered even when an error is also passed. With both null, nothing
        // happens and the screen stays empty.
        ApolloManager.getInstance().query(query, new ApolloManager.Callback<DiaryQuery.Data>() {
            @Override
            public void onResult(Response<DiaryQuery.Data> result, Throwable error) {
                if (result != null) {
                    // When getDiary returns null, renderDiary sees a null diary and takes the
                    // not-found path.
                    diary = result.data().getDiary();
                    renderDiary();
                } else if (error != null) {
                    showNotFoundAndFinish();
                }
            }
        });
    }

    private void renderDiary() {
        if (diary == null) {
            showNotFoundAndFinish();
            return;
        }

        // The popup is wired only when the author's external id equals the signed-in user's; for
        // anyone else no right action is set.
        if (diary.author().exId().equals(UserSession.getInstance().getUserInfo().getExId())) {
            toolbar.setRightAction(() -> {
                CommonPopupWindow window = new CommonPopupWindow(this,
                        R.layout.layout_popup_edit);
                window.getView(R.id.tvEdit).setOnClickListener(new EditDiaryClickListener(this, window));
                window.getView(R.id.tvCancel).setOnClickListener(new CancelPopupClickListener(this, window));
                window.animateView(R.id.layout_content, R.anim.pop_enter_anim);
                window.showCenter(toolbar);
            });
        }

        setDayInfoHighlight(!diary.images().isEmpty());
        updateImageViews();

        bindDiary(diary);

        // The content goes through RichFormatTextUtil as a Spannable rather than as plain text.
        tvContent.setText(RichFormatTextUtil.toSpannable(diary.content(), this));
    }

    private void bindDiary(DiaryQuery.GetDiary diary) {
        if (diary == null) {
            return;
        }
        // Uses an English locale and uppercases the result, so weekday and month names are English
        // capitals whatever the device language.
        tvDate.setText(DateFormatter
                .formatLocalized(diary.createdAt(), "EEE , MMM d / yyyy", Locale.ENGLISH).toUpperCase(Locale.ENGLISH));

        // The address row is GONE, taking no space, unless both a location and its name exist.
        if (diary.location() != null && diary.location().name() != null) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(diary.location().name());
        } else {
            tvAddress.setVisibility(View.GONE);
        }

        if (diary.weather() != null) {
            weatherLottieAnimationView.setVisibility(View.VISIBLE);
            // The weather code goes to AppUtils2, which drives the Lottie view.
            AppUtils2.playWeatherAnimation(weatherLottieAnimationView, diary.weather().code());
        } else {
            weatherLottieAnimationView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示图片view
     */
    private void updateImageViews() {
        boolean shouldHideImages = diary.images().isEmpty();
        final int visibility = shouldHideImages ? View.GONE : View.VISIBLE;
        viewPagerBanner.setVisibility(visibility);
        pageIndicatorView.setVisibility(visibility);
        // The counter appears only with two or more images and starts at 1; with three images it
        // reads "1/3".
        if (diary.images().size() > 1) {
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setText("1/" + diary.images().size());
        } else {
            tvIndicator.setVisibility(View.GONE);
        }
        if (!shouldHideImages) {
            setupImagePager();
        }

        // dayInfo gets its shadow only when the diary has images
        setDayInfoHighlight(!shouldHideImages);
    }

    private void setupImagePager() {
        // A fresh adapter is built on every render, so an update event's images replace the old
        // pages.
        viewPagerAdapter = new DiaryDetailViewPagerAdapter(diary.images());
        viewPagerBanner.setAdapter(viewPagerAdapter);
        viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the diary field at selection time, so after an update the total follows
                // the new list. Selecting page index 1 of 3 shows "2/3".
                if (diary.images() == null || diary.images().isEmpty()) {
                    return;
                }
                tvIndicator.setText(position + 1 + "/" + diary.images().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showNotFoundAndFinish() {
        // The message goes through the base activity's progress view, and finish waits for its
        // dismissal so the message is seen before the screen closes.
        getProgress().showError("日记暂无响应");

        getProgress().setOnDismissAction(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void setDayInfoHighlight(boolean imageExist) {
        // Does nothing when the layout has no dayInfo view.
        if (dayInfo == null) {
            return;
        }
        // With images, the shadow gets 4dp, the charcoal_grey_6 colour and 6dp; without, those
        // three are 0. The -1 and the last two zeros are the same in both cases.
        ShadowHelper.setShadow(dayInfo, -1,
                imageExist ? AutoSizeUtils.dp2px(BaseApplication.getInstance(), 4) : 0,
                imageExist ? ContextCompat.getColor(this, R.color.charcoal_grey_6) : 0,
                imageExist ? AutoSizeUtils.dp2px(BaseApplication.getInstance(), 6) : 0,
                0,
                0
        );
    }

}
