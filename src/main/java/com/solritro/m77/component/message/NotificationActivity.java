/*
 * Shows a notification center: a list with one row per message aggregate, such as official
 * notices, comments, reactions, mentions, system notices and group invites, with a promotional
 * pager as its footer. Loading runs two independent queries, one filling aggregates and one
 * filling promoExposures. Each list is the same object handed to its adapter, so it is refilled in
 * place and the adapter is then notified. Tapping a row opens that type's screen and sends a
 * mark-read mutation; when it succeeds, the aggregates are reloaded and a reload event for unread
 * counts is posted. A banner links to the notification settings while notifications are off.
 */
package com.solritro.m77.component.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.MarkMessageReadByTypeMutation;
import api.MessageAggregateQuery;
import api.PromoExposuresOnSurfaceQuery;
import api.type.MessageType;
import api.type.PromoExposureSurface;
import api.type.PromoExposureType;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.google.common.collect.ImmutableList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.main.PromoExposureViewPagerAdapter;
import com.solritro.m77.view.AutoScrollViewPager;
import com.solritro.m77.view.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppUtils2;
import unnamed.ReloadEvent;
import unnamed.ApolloManager;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 消息
 */
public class NotificationActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public NotificationAdapter adapter;
    public AutoScrollViewPager promoPager;
    public PromoExposureViewPagerAdapter promoAdapter;
    public View notifyOpenLayout;
    /**
     * Backing list for NotificationAdapter, refilled in place by loadAggregates; the click handler
     * reads each row's type from it by position.
     */
    public List<MessageAggregateQuery.GetMessageAggregate> aggregates = new ArrayList<>();
    /**
     * Backing list for the promo pager's adapter. After showPromos has filtered it, it holds only
     * exposures of type SIMPLE_IMAGE_AND_REDIRECT.
     */
    public List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> promoExposures = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_message_list);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("通知");
        notifyOpenLayout = findViewById(R.id.layoutNotifyOpen);
        // The banner is shown only when notifications are disabled for the app; the check runs
        // once, when the view is set up.
        if (AppUtils2.isNotificationEnabled(this)) {
            notifyOpenLayout.setVisibility(View.GONE);
        } else {
            notifyOpenLayout.setVisibility(View.VISIBLE);
        }
        notifyOpenLayout.setOnClickListener(v -> AppUtils2.openNotificationSettings(this));
        recyclerView = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> loadData());
        // initList must come before loadData, because the query callbacks use the adapter and the
        // promo pager that it creates.
        initList();
        loadData();
    }

    /**
     * Each open method starts the screen for one message type and then marks that type read on the
     * server; the screen start does not wait for the mutation.
     */
    public final void openOfficialNotices() {
        Intent intent = new Intent(this, OfficialNoticeListActivity.class);
        startActivity(intent);
        markTypeRead(MessageType.OFFICIAL_NOTICE);
    }

    public final void openComments() {
        Intent intent = new Intent(this, ReceivedCommentsActivity.class);
        startActivity(intent);
        markTypeRead(MessageType.BE_COMMENTED);
    }

    public final void openMentions() {
        Intent intent = new Intent(this, AtNotificationListActivity.class);
        startActivity(intent);
        markTypeRead(MessageType.MENTIONED);
    }

    public final void openGroupInvites() {
        Intent intent = new Intent(this, InviteChatMessageActivity.class);
        startActivity(intent);
        markTypeRead(MessageType.IM_GROUP_EVENT);
    }

    public final void openReactions() {
        Intent intent = new Intent(this, ReceivedReactionsActivity.class);
        startActivity(intent);
        markTypeRead(MessageType.BE_REACTION);
    }

    public final void addPromoFooter() {
        promoPager = new AutoScrollViewPager(this);
        // The promo pager fills the width, is 100 dp tall with a 10 dp top margin, and sits as the
        // list footer.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(this, 100));
        params.topMargin = AutoSizeUtils.dp2px(this, 10);
        promoPager.setLayoutParams(params);

        // The adapter is given promoExposures itself, so showPromos can change that list and then
        // just notify.
        promoAdapter = new PromoExposureViewPagerAdapter(promoExposures);
        promoPager.setAdapter(promoAdapter);
        adapter.setFooterView(promoPager);
    }

    public final void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // The adapter is created only once and keeps the aggregates list it was given.
        if (null == adapter) {
            adapter = new NotificationAdapter(aggregates);
        }
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position is used directly as an index into aggregates, the list the adapter was
            // built on. Types missing from the switch do nothing on tap.
            MessageType type = aggregates.get(position).type();
            switch (type) {
                case BE_REACTION:
                    openReactions();
                    break;
                case BE_COMMENTED:
                    openComments();
                    break;
                case OFFICIAL_NOTICE:
                    openOfficialNotices();
                    break;
                case SYSTEM_NOTICE:
                    // System notices have no open method of their own, so the screen start and the
                    // mark-read are done inline.
                    Intent intent = new Intent(this, SystemNoticeActivity.class);
                    startActivity(intent);
                    markTypeRead(MessageType.SYSTEM_NOTICE);
                    break;
                case IM_GROUP_EVENT:
                    openGroupInvites();
                    break;
                case MENTIONED:
                    openMentions();
                    break;
            }
        });

        addPromoFooter();
    }

    public void loadData() {
        // The two loads are independent: either may finish first, and a failure in one does not
        // stop the other.
        loadAggregates();
        loadPromos();
    }

    public final void loadAggregates() {
        // All six message types are asked for in one query; these are the same six types the click
        // handler handles.
        ImmutableList<MessageType> messageTypeList = ImmutableList.of(MessageType.OFFICIAL_NOTICE,
                MessageType.SYSTEM_NOTICE, MessageType.BE_COMMENTED,
                MessageType.BE_REACTION, MessageType.MENTIONED, MessageType.IM_GROUP_EVENT);
        MessageAggregateQuery messageAggregateQuery = MessageAggregateQuery.builder()
                .messageTypeList(messageTypeList)
                .build();

        ApolloManager.getInstance().query(messageAggregateQuery, (response, e) -> {
            // The refresh spinner is closed first, whatever the outcome, and only while a
            // pull-to-refresh is running, so reloads started by markTypeRead leave it alone.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }

            // On an error or a missing response the old rows are kept and a warning is logged.
            if (null != e || null == response) {
                Logger.warn(e);
                return;
            }
            MessageAggregateQuery.Data data = response.data();
            if (null == data || null == data.getMessageAggregate()) return;
            List<MessageAggregateQuery.GetMessageAggregate> getMessageAggregates = data.getMessageAggregate();
            // Clearing and refilling keeps the same list object that the adapter holds.
            aggregates.clear();
            aggregates.addAll(getMessageAggregates);
            adapter.notifyDataSetChanged();
        });
    }

    public final void loadPromos() {
        PromoExposuresOnSurfaceQuery query =
                PromoExposuresOnSurfaceQuery.builder()
                        .surfaceInput(Input.optional(PromoExposureSurface.NOTIFICATION_CENTER)).build();
        getCompositeDisposable().add(ApolloManager.getInstance()
                .queryObservable(query)
                .subscribe(
                        (Consumer<Response<PromoExposuresOnSurfaceQuery.Data>>) response -> {
                            // An error response, a null list or an empty list all call showPromos
                            // with an empty list, which hides the pager; a subscription error does
                            // the same.
                            if (!response.hasErrors() && null != response.data().promoExposuresOnSurface()
                                    && !response.data().promoExposuresOnSurface().isEmpty()) {
                                showPromos(response.data().promoExposuresOnSurface());
                            } else {
                                showPromos(Collections.emptyList());
                            }
                        },
                        (Consumer<Throwable>) throwable -> {
                            showPromos(Collections.emptyList());
                        }
                )
        );
    }

    public final void markTypeRead(MessageType type) {
        MarkMessageReadByTypeMutation markMessageReadByTypeMutation = new MarkMessageReadByTypeMutation(type);
        ApolloManager.getInstance().mutate(markMessageReadByTypeMutation, (response, e) -> {
            // A failed mark-read is only logged, and the rows keep their unread state until the
            // next load.
            if (null != e || null == response) {
                Logger.warn(e);
                return;
            }
            // After a successful mark-read the aggregates are loaded again, and a ReloadEvent with
            // action unread_msg is posted on the default EventBus for its subscribers.
            loadAggregates();
            ReloadEvent unreadEvent = new ReloadEvent();
            unreadEvent.action = "unread_msg";
            EventBus.getDefault().post(unreadEvent);
        });
    }

    public final void showPromos(List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> promoExposuresOnSurface) {
        // With no exposures, or before addPromoFooter has created the pager, nothing is stored and
        // the pager, if it exists, is hidden.
        if (promoExposuresOnSurface.isEmpty() || null == promoPager) {
            if (null != promoPager)
                promoPager.setVisibility(View.GONE);
            return;
        }
        // Only SIMPLE_IMAGE_AND_REDIRECT exposures are kept. Example: given three exposures of
        // which one has that type, promoExposures ends with one entry and the pager shows one
        // page; if none has that type, the pager is hidden.
        promoExposures.clear();
        for (PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface promoExposuresOnSurface1 : promoExposuresOnSurface) {
            if (promoExposuresOnSurface1.promoType() == PromoExposureType.SIMPLE_IMAGE_AND_REDIRECT) {
                promoExposures.add(promoExposuresOnSurface1);
            }
        }
        if (promoExposures.isEmpty()) {
            promoPager.setVisibility(View.GONE);
            return;
        }
        promoPager.setVisibility(View.VISIBLE);
        promoAdapter.notifyDataSetChanged();
    }
}
