/*
 * Runs the notification center screen: a list of message summaries, one row per message type, with
 * a promo banner as the list footer and a prompt to turn on system notifications. initViews finds
 * the views and calls setupRecyclerView before loadData, because both load callbacks use the
 * adapter, and the banner result needs the view pager that setupPromoBanner creates. Tapping a row
 * opens that type's screen and marks the type read. A successful mark reloads the summaries and
 * posts an UnreadEvent. Both data lists are shared with their adapters, so results are copied into
 * them in place and the adapter is then notified.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseFragment;
import com.solritro.m77.component.main.PromoExposureViewPagerAdapter;
import com.solritro.m77.view.AutoScrollViewPager;
import com.solritro.m77.view.adapter.NotificationAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppUtils2;
import unnamed.UnreadEvent;
import unnamed.ApolloManager;
import unnamed.Logger;

public class NotificationFragment
    extends BaseFragment
{
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public NotificationAdapter adapter;
    public View notifyOpenLayout;
    public AutoScrollViewPager promoViewPager;
    public PromoExposureViewPagerAdapter promoAdapter;
    /**
     * Handed to NotificationAdapter when it is built, so it must be changed in place with
     * clear/addAll and never reassigned, or the adapter would keep showing the old list.
     */
    public List<MessageAggregateQuery.GetMessageAggregate> messageAggregates = new ArrayList<>();
    /**
     * Shared with PromoExposureViewPagerAdapter in the same way, so it is only ever cleared and
     * refilled.
     */
    public List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> promoExposures = new ArrayList<>();

    /**
     * Starts the screen and then sends the read mutation; the mutation's result arrives later and
     * refreshes the summaries itself.
     */
    public final void openInviteChatMessages()
    {
        startActivity(new Intent(getContext(), InviteChatMessageActivity.class));
        markMessageRead(MessageType.IM_GROUP_EVENT);
    }

    public final void openReceivedComments()
    {
        startActivity(new Intent(getContext(), ReceivedCommentsActivity.class));
        markMessageRead(MessageType.BE_COMMENTED);
    }

    public final void openReceivedReactions()
    {
        startActivity(new Intent(getContext(), ReceivedReactionsActivity.class));
        markMessageRead(MessageType.BE_REACTION);
    }

    public final void openOfficialNotices()
    {
        startActivity(new Intent(getContext(), OfficialNoticeListActivity.class));
        markMessageRead(MessageType.OFFICIAL_NOTICE);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        notifyOpenLayout = findViewById(R.id.layoutNotifyOpen);
        // Hides the prompt when notifications are already allowed; onShow repeats this check so
        // the prompt updates after the user comes back from settings.
        if (AppUtils2.isNotificationEnabled(getActivity())) {
            notifyOpenLayout.setVisibility(View.GONE);
        } else {
            notifyOpenLayout.setVisibility(View.VISIBLE);
        }
        notifyOpenLayout.setOnClickListener(v -> AppUtils2.openNotificationSettings(getActivity()));

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // A pull reloads both the summaries and the banner; only the summaries callback ends the
        // refresh animation.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            loadData();
        });

        // Must run before loadData: it creates the adapter and the banner pager that the load
        // callbacks touch.
        setupRecyclerView();
        loadData();
    }

    public final void setupPromoBanner()
    {
        promoViewPager = new AutoScrollViewPager(getContext());

        // Width -1 is MATCH_PARENT; the height of 100 dp and the top margin of 10 dp are converted
        // to pixels through AutoSizeUtils.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, AutoSizeUtils
            .dp2px(getContext(), 100));
        params.topMargin = AutoSizeUtils.dp2px(getContext(), 10);
        promoViewPager.setLayoutParams(params);

        promoAdapter = new PromoExposureViewPagerAdapter(promoExposures);
        promoViewPager.setAdapter(promoAdapter);

        // Adds the banner as the adapter's footer, so it scrolls below the message rows. This
        // needs the adapter to exist, so setupPromoBanner is only called at the end of
        // setupRecyclerView.
        adapter.setFooterView(promoViewPager);
    }

    public final void setupRecyclerView()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
            RecyclerView.VERTICAL,
            false));
        // Keeps an existing adapter, so that a second setup binds the same adapter and list again
        // instead of replacing them.
        if (adapter == null) {
            adapter = new NotificationAdapter(messageAggregates);
        }
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes straight into messageAggregates, the same list the adapter
            // shows.
            MessageType messageType = messageAggregates.get(position).type();
            // Each handled type opens its own screen and marks only that type read; any other type
            // ignores the tap.
            switch (messageType) {
                case OFFICIAL_NOTICE:
                    openOfficialNotices();
                    break;
                case BE_COMMENTED:
                    openReceivedComments();
                    break;
                case BE_REACTION:
                    openReceivedReactions();
                    break;
                case SYSTEM_NOTICE:
                    startActivity(new Intent(getContext(), SystemNoticeActivity.class));
                    markMessageRead(MessageType.SYSTEM_NOTICE);
                    break;
                case IM_GROUP_EVENT:
                    openInviteChatMessages();
                    break;
                case MENTIONED:
                    startActivity(new Intent(getContext(), AtNotificationListActivity.class));
                    markMessageRead(MessageType.MENTIONED);
                    break;
                default:
                    break;
            }
        });
        setupPromoBanner();
    }

    public final void loadMessageAggregates()
    {
        MessageAggregateQuery query = MessageAggregateQuery.builder().build();
        ApolloManager.getInstance().query(query, (response, error) -> {
            // Ends the animation only when a pull or autoRefresh started it; loads from initViews
            // or markMessageRead leave the refresh state alone.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }

            if (error == null && response != null) {
                MessageAggregateQuery.Data data = response.data();
                // With no data, the previous rows stay on screen; the refresh has already been
                // ended above.
                if (data == null || data.getMessageAggregate() == null)
                    return;

                List<MessageAggregateQuery.GetMessageAggregate> messageAggregates = data.getMessageAggregate();
                this.messageAggregates.clear();
                this.messageAggregates.addAll(messageAggregates);
                adapter.notifyDataSetChanged();
            } else {
                // Failures are only logged, and the list keeps its earlier contents.
                Logger.warn(error);
            }
        });
    }

    @Override
    public void loadData()
    {
        loadMessageAggregates();
        loadPromoExposures();
    }

    public final void loadPromoExposures()
    {
        // Asks only for exposures placed on the NOTIFICATION_CENTER surface.
        PromoExposuresOnSurfaceQuery query = PromoExposuresOnSurfaceQuery.builder()
            .surfaceInput(Input.optional(PromoExposureSurface.NOTIFICATION_CENTER))
            .build();

        getCompositeDisposable().add(ApolloManager.getInstance().queryObservable(query)
            .subscribe((Consumer<Response>) response -> {
                // GraphQL errors, a null or empty list, and a thrown error all end in an empty
                // list, which hides the banner.
                if (!response.hasErrors()
                    && ((PromoExposuresOnSurfaceQuery.Data) response.data()).promoExposuresOnSurface() != null
                    && !((PromoExposuresOnSurfaceQuery.Data) response.data()).promoExposuresOnSurface().isEmpty()) {
                    updatePromoExposures(((PromoExposuresOnSurfaceQuery.Data) response.data()).promoExposuresOnSurface());
                } else {
                    updatePromoExposures(Collections.emptyList());
                }
            }, (Consumer<Throwable>) throwable -> {
                updatePromoExposures(Collections.emptyList());
            }));
    }

    @Override
    public boolean alwaysEager()
    {
        return true;
    }

    @Override
    public int getLayout()
    {
        return R.layout.fragment_message_list;
    }

    @Override
    public void onShow()
    {
        // The null checks cover calls to onShow that come before initViews has found the prompt
        // view.
        super.onShow();

        if (AppUtils2.isNotificationEnabled(getActivity())) {
            if (notifyOpenLayout != null)
                notifyOpenLayout.setVisibility(View.GONE);
        } else {
            if (notifyOpenLayout != null)
                notifyOpenLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reload()
    {
        // autoRefresh starts the refresh listener, which calls loadData; nothing happens before
        // initViews has created the layout.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    /**
     * Marks every message of one type read on the server. On success it reloads the summaries so
     * the unread counts change, and posts an UnreadEvent with type "unread_msg" to EventBus
     * subscribers.
     */
    public final void markMessageRead(MessageType messageType)
    {
        MarkMessageReadByTypeMutation mutation = new MarkMessageReadByTypeMutation(messageType);
        ApolloManager.getInstance().mutate(mutation, ((response, error) -> {
            if (error == null && response != null) {
                loadMessageAggregates();
                UnreadEvent e = new UnreadEvent();
                e.type = "unread_msg";
                EventBus.getDefault().post(e);
            } else {
                Logger.warn(error);
            }
        }));
    }

    public final void updatePromoExposures(List<PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface> promoExposureList)
    {
        // An empty result, or a call before the pager exists, hides the banner and returns before
        // clearing. promoExposures then keeps its old items, but they are no longer visible.
        if (promoExposureList.isEmpty() || promoViewPager == null) {
            if (promoViewPager != null)
                promoViewPager.setVisibility(View.GONE);
            return;
        }

        promoExposures.clear();
        // Keeps only SIMPLE_IMAGE_AND_REDIRECT exposures. For example, three exposures of which
        // one has that type give a one-page banner; if none have it, the banner is hidden.
        for (PromoExposuresOnSurfaceQuery.PromoExposuresOnSurface exposure : promoExposureList) {
            if (exposure.promoType() == PromoExposureType.SIMPLE_IMAGE_AND_REDIRECT) {
                promoExposures.add(exposure);
            }
        }

        if (promoExposures.isEmpty()) {
            promoViewPager.setVisibility(View.GONE);
        } else {
            promoViewPager.setVisibility(View.VISIBLE);
            promoAdapter.notifyDataSetChanged();
        }
    }
}
