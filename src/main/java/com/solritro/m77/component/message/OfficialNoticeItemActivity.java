/*
 * Shows one official notice, picked by the "exId" intent extra. onCreate starts the notice query,
 * then calls initView to find the views, then sends the viewed mutation. The query callback calls
 * bindNotice, which fills the views that initView found, so the result has to arrive after
 * initView has run. A destroyed flag stops a late result from being bound.
 */
package com.solritro.m77.component.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import api.MarkOfficialNoticeViewedMutation;
import api.OfficialNoticeQuery;
import api.type.ReactionTargetType;

import com.apollographql.apollo.api.Response;
import com.google.common.collect.ImmutableList;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReactionInfo;
import com.bumptech.glide.Glide;
import unnamed.ReactionDetailMapper;
import unnamed.DateFormatter;
import unnamed.DensityUtils;
import unnamed.ReactionType2;
import unnamed.ReactionBinder;
import unnamed.BannerImageLoader;
import unnamed.PostNavigator;
import unnamed.ApolloManager;

public class OfficialNoticeItemActivity extends BaseActivity {

    public TextView authorName;
    public TextView timeText;
    public TextView summaryText;
    public TextView contentText;

    public ImageView authorAvatar;
    public Banner banner;
    public ViewGroup picsLayout;
    public ReactionInfo reactionInfo;
    public CardView imageCard;
    /**
     * Read from the intent; it is used for the query, as the reaction target, and for the viewed
     * mutation.
     */
    public String noticeExId;

    @Override
    public void initView() {
        super.initView();

        titleBar.setTitle(getResources().getString(R.string.city_hall));
        banner = (Banner) findViewById(R.id.banner_main_default);
        authorAvatar = (ImageView) findViewById(R.id.townhall_item_image);
        authorName = (TextView) findViewById(R.id.townhall_item_name);
        timeText = (TextView) findViewById(R.id.townhall_item_time);
        summaryText = (TextView) findViewById(R.id.townhall_item_summary);
        contentText = (TextView) findViewById(R.id.townhall_item_content);
        picsLayout = (ViewGroup) findViewById(R.id.layoutPics);
        imageCard = (CardView) findViewById(R.id.cv_img_activity);
        // The comment button and the reaction layout are hidden; bindNotice hides the reaction
        // layout again after binding it.
        findViewById(R.id.tvCommentBotton).setVisibility(View.GONE);
        findViewById(R.id.layout_reaction).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_content);

        noticeExId = getIntent().getStringExtra("exId");
        fetchNotice(noticeExId);

        initView();

        markViewed(noticeExId);
    }

    /**
     * Set in onDestroy and checked first in noticeCallback, so a response that arrives after the
     * activity is gone touches no views.
     */
    private boolean destroyed;

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public ApolloManager.Callback<OfficialNoticeQuery.Data> noticeCallback = new ApolloManager.Callback<OfficialNoticeQuery.Data>() {
        @Override
        public void onResult(Response<OfficialNoticeQuery.Data> response, Throwable error) {
            if (destroyed) {
                return;
            }

            // Failures are reported through CrashReport and nothing is shown; missing data returns
            // silently as well.
            if (response == null || error != null) {
                CrashReport.postCatchedException(error);
                return;
            }

            OfficialNoticeQuery.Data data = response.data();
            if (data == null || data.getOfficialNotice() == null) {
                return;
            }
            bindNotice(data.getOfficialNotice());
        }
    };

    public final void fetchNotice(String exId) {
        OfficialNoticeQuery query = OfficialNoticeQuery.builder().noticeExId(exId).build();
        ApolloManager.getInstance().query(query, noticeCallback);
    }

    public final void bindNotice(OfficialNoticeQuery.GetOfficialNotice notice) {
        // Collects the notice's reaction fields into a ReactionInfo whose target type is
        // OFFICIAL_NOTICE, so ReactionBinder can fill the reaction layout.
        ReactionInfo.ReactionInfoBuilder builder = ReactionInfo.builder();
        builder.targetExId(noticeExId);
        builder.reactionDetail(ReactionDetailMapper.map(notice.reactionDetail()));
        builder.reactionValue(notice.reactionValue().intValue());
        builder.commentCount(notice.commentCount());
        builder.userReactedValue(notice.userReactedValue());
        builder.reactionTypes(notice.reactionTypes());
        builder.userReactedType(ReactionType2.from(notice.userReactedType()));
        builder.targetType(ReactionTargetType.OFFICIAL_NOTICE);
        this.reactionInfo = builder.build();

        OfficialNoticeQuery.Author author = notice.author();
        // The avatar image, the profile link and the name are set only when the notice has an
        // author; the image also needs a profile picture.
        if (author != null) {
            if (author.profilePicture() != null) {
                Glide.with(this)
                        .load(author.profilePicture().thumbnailUrl())
                        .into(authorAvatar);
            }
            authorAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = PostNavigator.userProfileIntent(OfficialNoticeItemActivity.this, author.exId());
                    startActivity(intent);
                }
            });
            authorName.setText(author.screenName());
        }
        timeText.setText(DateFormatter.formatTime(notice.createdAt()));
        // The time text is filled in but stays hidden.
        timeText.setVisibility(View.GONE);
        summaryText.setText(notice.summary());
        View reactionLayout = findViewById(R.id.layout_reaction);
        reactionLayout.setVisibility(View.GONE);
        ReactionBinder.bind(reactionLayout, reactionInfo);

        // Adds one empty title for each image, so the banner gets title and image lists of the
        // same length.
        List<String> urlList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (OfficialNoticeQuery.Image image : notice.images()) {
            urlList.add(image.url());
            titleList.add("");
        }

        // A non-empty contentUrl is loaded into a full-width WebView added to picsLayout, and the
        // text is cleared; otherwise the plain content text is shown.
        if (!TextUtils.isEmpty(notice.contentUrl())) {
            WebView webView = new WebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.loadUrl(notice.contentUrl());

            picsLayout.addView(webView);
            contentText.setText("");
        } else {
            contentText.setText(notice.content());
        }

        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerStyle(3);
        banner.setImages(urlList);
        banner.setBannerTitles(titleList);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3500);
        // The banner is the screen width minus 32 dp, and its height is that width divided by
        // 1.7772021, cut to an int. Example: a 1080 px screen at density 3 gives 1080 − 96 = 984
        // px wide and 984 / 1.7772021 ≈ 553.7, so 553 px high.
        int fullWidth = getResources().getDisplayMetrics().widthPixels;
        int bannerWidth = fullWidth - DensityUtils.dp2px(this, 32.0f);
        android.view.ViewGroup.LayoutParams params =  banner.getLayoutParams();
        params.width = bannerWidth;
        params.height = (int)(bannerWidth / 1.7772021f);
        banner.setLayoutParams(params);

        // The card is given the banner's exact size, so it frames the images.
        android.view.ViewGroup.LayoutParams cardParams = imageCard.getLayoutParams();
        cardParams.width = bannerWidth;
        cardParams.height = params.height;
        imageCard.setLayoutParams(cardParams);

        banner.setIndicatorGravity(7);
        // With exactly one image, the banner switches to style 0 and does not auto-play; otherwise
        // it turns pages every 3500 ms.
        if (urlList.size() == 1) {
            banner.setBannerStyle(0);
            banner.isAutoPlay(false);
        }else{
            banner.isAutoPlay(true);
        }

        banner.start();

    }

    public final void markViewed(String noticeExId) {
        MarkOfficialNoticeViewedMutation mutation = MarkOfficialNoticeViewedMutation.builder()
                .officialNoticeExIds(ImmutableList.of(noticeExId))
                .build();
        // Both the result and any error are ignored, so a failed mark leaves the screen unchanged.
        ApolloManager.getInstance().mutateObservable(mutation).subscribe(response -> {
        }, error -> {
        });

    }
}
