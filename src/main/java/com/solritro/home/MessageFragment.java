/*
 * Shows the message list and reloads it whenever the fragment becomes visible or the
 * pull-to-refresh callback fires. Three click listeners go to MessageAdapter. Each one opens a
 * screen (replies, applause or town hall) and then sends a MarkReadMutation for the matching
 * ReactionType. A successful mutation reloads the list. Results arrive in messageCallback, which
 * fills the adapter and calls refreshLayout.h with true on success or false on error. The
 * callbacks use messageList, messageAdapter and refreshLayout, which are assigned in onCreateView.
 */
package com.solritro.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.ApplauseActivity;
import com.solritro.R;
import com.solritro.ReplyActivity;
import com.solritro.TownhallListActivity;
import com.solritro.view.adapter.MessageAdapter;

import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.MarkReadMutation;
import unnamed.MessageModel;
import unnamed.PaginatedCallback;
import unnamed.ReactionType;
import unnamed.ToastUtil;
import unnamed.cfl;
import unnamed.cfy;

public class MessageFragment extends BaseFragment {

    private RecyclerView messageList;
    private MessageAdapter messageAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * Only becoming visible triggers work, and hiding does nothing, so every time the page is
     * shown the messages are fetched again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        refresh();
    }

    /**
     * Both the visibility hook and the pull-to-refresh callback go through this one method, so
     * changing what a refresh does only needs to happen here.
     */
    private void refresh() {
        loadMessages();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passing the container with false lets the layout take its parameters from the parent
        // without attaching it; the returned view is attached by the fragment framework.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_message_layout, container, false);

        // The adapter takes these positionally, so swapping the constructor arguments changes
        // which screen each click opens.
        View.OnClickListener onFLClick = v -> onReplyClick(v);
        View.OnClickListener onFRClick = v -> onApplauseClick(v);
        View.OnClickListener onSCClick = v -> onNoticeClick(v);

        messageList = view.findViewById(R.id.recyclerView);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        // The anonymous cfy handed to a calls refresh from its a_ method, so the pull gesture
        // reuses the same load path as becoming visible.
        refreshLayout.a(new cfy() {
            @Override
            public void a_(cfl layout) {
                refresh();
            }
        });
        messageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
         // The adapter is built here but only set on messageList in a successful response, so the
         // list shows nothing until the first data arrives.
         messageAdapter = new MessageAdapter(getContext(),onFLClick,onFRClick,onSCClick);

        return view;
    }


    private void onReplyClick(final View v) {
        openReplies();
    }

    private void onApplauseClick(final View v) {
        // open applause
        openApplauses();
    }

    private void onNoticeClick(final View v) {
        // open notice
        openTownhall();
    }

    private void openTownhall() {
        Intent intent = new Intent(getContext(), TownhallListActivity.class);
        startActivity(intent);
        // startActivity returns at once, so the mark-read request is sent while the new screen is
        // opening rather than after it closes.
        markNotificationsRead(ReactionType.OFFICIAL_NOTICE);

    }

    private void openReplies() {
        Intent intent = new Intent(getContext(), ReplyActivity.class);
        startActivity(intent);
        markNotificationsRead(ReactionType.BE_COMMENTED);
    }

    private void openApplauses() {
        Intent intent = new Intent(getContext(), ApplauseActivity.class);
        startActivity(intent);
        markNotificationsRead(ReactionType.BE_REACTION);
    }

    /**
     * On success the list is reloaded so it reflects the server's state after the change; on error
     * nothing happens and the current list stays as it was.
     */
    private void markNotificationsRead(ReactionType type) {
        final MarkReadMutation input = new MarkReadMutation(type);
        sendRequest(input, new ApiCallbacks.ResultCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                loadMessages();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }


    private void loadMessages() {
        // The query is built with no options, and every call shares the single messageCallback
        // instance.
        sendRequest(MessageModel.builder().build(), messageCallback);
    }

    /**
     * onSuccess touches views directly, while onError switches to the UI thread itself through
     * runOnUiThread before touching any view.
     */
    private PaginatedCallback messageCallback = new PaginatedCallback(new ApiCallbacks.ResultCallback<MessageModel.Data>() {
        @Override
        public void onSuccess(ApiResponse<MessageModel.Data> response) {
            MessageModel.Data messages = response.getData();
            // A null payload or a null list keeps the items already shown, but h(true) below is
            // still called.
            if (messages != null && messages.getMessages() != null) {
                final List<MessageModel.Message> items = messages.getMessages();
                messageAdapter.setMessages(items);
                // Setting the adapter on each success is what attaches it the first time.
                messageList.setAdapter(messageAdapter);
            }
            refreshLayout.h(true);

        }

        @Override
        public void onError(final ApiException e) {
            // getActivity returns null once the fragment is detached; the error is then dropped
            // with no toast and no call to h(false).
            final Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> showError(e));
            }

        }

        private void showError(final ApiException e) {
            refreshLayout.h(false);
            ToastUtil.show(e.getMessage());
        }
    }, mainHandler);
}
