/*
 * Shows IM group-event messages as a paged list of group invitations that can be accepted or
 * ignored. Pages of 20 come from a GraphQL message query. The cursor field is read and advanced
 * through paginationCallback, and it is reset to null by pull-to-refresh and after an accept, so
 * the next load starts again from the first page. Accept and ignore each run a mutation on an IO
 * thread, handle its result on the main thread and then reload; an accept also opens the team chat
 * session. initView must run before the first load, because the load callback uses the adapter and
 * the refresh layout.
 */
package com.solritro.m77.component.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AcceptInvitationMutation;
import api.IgnoreInvitationMutation;
import api.MessageQuery;
import api.type.ConnectionPaginatorInput;
import api.type.ImGroupInviteStatus;
import api.type.MessageType;

import com.apollographql.apollo.api.Response;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseActivity;
import com.solritro.m77.component.message.nim.log.CreateGroupChatLogData;
import com.solritro.m77.component.message.nim.uikit.api.NimUIKit;
import com.solritro.m77.log.LogEvent;
import com.solritro.m77.view.adapter.InviteChatMessageAdapter;
import com.solritro.m77.view.widget.EmptyView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Analytics;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.InviteChatMessageItem;
import unnamed.ErrorConsumer;
import unnamed.ApolloManager;
import unnamed.ApiPageLoader;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogManager;
import io.reactivex.functions.Consumer;

public class InviteChatMessageActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public InviteChatMessageAdapter adapter;
    /**
     * Pagination cursor sent as after in the next query; null means start from the first page. It
     * is written through paginationCallback.setCursor and cleared on refresh and after an accepted
     * invitation.
     */
    public String cursor;
    /**
     * Adapts this screen to ApiPageLoader: it names the API the page is read from, exposes the
     * cursor field for reading and writing, and turns each edge into a list item.
     */
    public ApiPageLoader.PagedQuery<InviteChatMessageItem, MessageQuery.Edge> paginationCallback = new ApiPageLoader.PagedQuery<InviteChatMessageItem, MessageQuery.Edge>() {

        @Override
        public String getApiName() {
            return "data.getMessagesByType";
        }

        @Override
        public String getCursor() {
            return cursor;
        }

        @Override
        public void setCursor(String cursor) {
            InviteChatMessageActivity.this.cursor = cursor;
        }

        @Override
        public InviteChatMessageItem parseItem(MessageQuery.Edge item) {
            // Edges that lack a node or a source give null instead of an item, so
            // InviteChatMessageItem is only built from edges whose source exists; the click
            // handlers later cast that source.
            if (item.node() == null || item.node().source() == null) {
                return null;
            }
            return new InviteChatMessageItem(item);
        }
    };

    public final void loadInvitations() {
        // Page size is 20. With cursor null the query starts at the first page, otherwise it
        // continues after the stored cursor. Example: a first call with cursor null asks for the
        // first 20 edges; once a cursor has been stored through setCursor, a load-more asks for
        // the next 20 after it.
        ConnectionPaginatorInput connectionPaginatorInput =
                ConnectionPaginatorInput.builder().first(20).after(cursor).build();
        MessageQuery messageQuery = MessageQuery.builder()
                .paginator(connectionPaginatorInput)
                .type(MessageType.IM_GROUP_EVENT).build();
        ApolloManager.getInstance().query(messageQuery, (response, throwable) -> {
            // Success needs both a response and no throwable. Anything else marks load-more as
            // failed, so it can be tried again.
            if (null != response && null == throwable) {
                // The refresh indicator is finished with a success flag on both paths, so a
                // pull-to-refresh is closed whether the load worked or not.
                refreshLayout.finishRefresh(true);
                ApiPageLoader.loadPage(response, adapter, paginationCallback);
            } else {
                refreshLayout.finishRefresh(false);
                adapter.loadMoreFail();
            }
            // The empty view is attached only once, after the first load completes, and later
            // loads find it already set.
            if (null == adapter.getEmptyView()) {
                EmptyView emptyView = new EmptyView(this);
                adapter.setEmptyView(emptyView.setImage(R.mipmap.empty_devil).setMessage("\u6682\u65f6\u6ca1\u6709\u6536\u5230\u9080\u8bf7"));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new InviteChatMessageAdapter();
        // The adapter is bound here, and the same RecyclerView is passed to setOnLoadMoreListener
        // below.
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout = findViewById(R.id.layout_swipe_refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Clearing the cursor makes the refresh reload from the first page, and load-more
                // is switched off before that request is sent.
                cursor = null;
                adapter.setEnableLoadMore(false);
                loadInvitations();
            }
        });
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Load-more reuses the same request; the stored cursor makes it fetch the
                        // following page.
                        loadInvitations();
                    }
                }, recyclerView);

        adapter.setOnGroupInviteOperationListener(new InviteChatMessageAdapter.OnGroupInviteOperationListener() {
            @Override
            public void onItemClick(String groupEventExId) {

            }

            @Override
            public void onReject(String groupEventExId, int position) {
                // The row at position is expected to hold an AsImGroupEvent source, since only IM
                // group events are queried. Its team id and name go into the analytics event that
                // is logged before the ignore request.
                MessageQuery.AsImGroupEvent groupEvent = (MessageQuery.AsImGroupEvent) adapter.getData()
                        .get(position).t.node().source();
                String teamId = groupEvent.imGroup().nimTeamId();
                String teamName = groupEvent.imGroup().name();
                LogEvent logEvent = Analytics.getInstance()
                        .createEvent("\u70b9\u51fb\u62d2\u7edd\u7fa4\u804a\u9080\u8bf7", new CreateGroupChatLogData("\u7fa4\u804a\u9080\u8bf7\u9875", teamId, teamName));
                LogManager.getInstance().log(logEvent);
                ignoreInvitation(groupEventExId, position);
            }

            @Override
            public void onAccept(String groupEventExId, int position) {
                // Same cast and logging as onReject, with the accept event name, before the accept
                // request is sent.
                MessageQuery.AsImGroupEvent groupEvent = (MessageQuery.AsImGroupEvent) adapter.getData()
                        .get(position).t.node().source();
                String teamId = groupEvent.imGroup().nimTeamId();
                String teamName = groupEvent.imGroup().name();
                LogEvent logEvent = Analytics.getInstance()
                        .createEvent("\u70b9\u51fb\u63a5\u53d7\u7fa4\u804a\u9080\u8bf7", new CreateGroupChatLogData("\u7fa4\u804a\u9080\u8bf7\u9875", teamId, teamName));
                LogManager.getInstance().log(logEvent);
                acceptInvitation(groupEventExId, position);
            }
        });
    }

    @Override
    public String getPageName() {
        return "\u7fa4\u804a\u9080\u8bf7";
    }

    public final void ignoreInvitation(String exId, int position) {
        // A loading indicator covers the request and is dismissed on both success and error.
        getProgress().showLoading();
        IgnoreInvitationMutation ignoreInvitationMutation = IgnoreInvitationMutation.builder()
                .groupEventExId(exId).build();
        getCompositeDisposable().add(ApolloManager.getInstance()
                .mutateObservable(ignoreInvitationMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<IgnoreInvitationMutation.Data>>() {
                           @Override
                           public void accept(Response<IgnoreInvitationMutation.Data> data) throws Exception {
                               getProgress().dismiss();
                               // On a valid response the row is marked IGNORED and redrawn at
                               // once, then the list is loaded again with the current cursor,
                               // which is not reset.
                               if (ApiPageLoader.isResponseValid(data)) {
                                   adapter.getData().get(position).inviteStatus = ImGroupInviteStatus.IGNORED;
                                   adapter.notifyItemChanged(position);
                                   loadInvitations();
                               }
                           }
                       },
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The shared ErrorConsumer handles the error first; the progress
                                // is dismissed after it.
                                super.accept(throwable);
                                getProgress().dismiss();
                            }
                        })
        );
    }

    public final void acceptInvitation(String exId, int position) {
        getProgress().showLoading();
        AcceptInvitationMutation acceptInvitationMutation = AcceptInvitationMutation.builder()
                .groupEventExId(exId).build();
        getCompositeDisposable().add(ApolloManager.getInstance()
                .mutateObservable(acceptInvitationMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<AcceptInvitationMutation.Data>>() {
                           @Override
                           public void accept(Response<AcceptInvitationMutation.Data> data) {
                               getProgress().dismiss();
                               if (ApiPageLoader.isResponseValid(data)) {
                                   // The team id is read from the accepted row before the list is
                                   // reloaded from the first page; the chat session for that team
                                   // is then opened.
                                   MessageQuery.AsImGroupEvent messageSource =
                                           (MessageQuery.AsImGroupEvent) adapter.getData().get(position).t.node().source();
                                   String teamId = messageSource.imGroup().nimTeamId();
                                   cursor = null;
                                   InviteChatMessageActivity.this.loadInvitations();
                                   NimUIKit.startTeamSession(InviteChatMessageActivity.this, teamId);
                               }
                           }
                       },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                getProgress().dismiss();
                                // A toast is shown only when the throwable carries a non-empty
                                // message; otherwise only the progress is dismissed.
                                if (null != throwable && !TextUtils.isEmpty(throwable.getMessage())) {
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            }
                        }
                ));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, which looks up its views, and the first page is
        // loaded only after the adapter and refresh layout exist.
        setContentView(R.layout.activity_invite_chat_message);
        initView();
        loadInvitations();
    }
}
