/*
 * Shows a paged list of posts for one title and type, loaded through a SquarePresenter that must
 * be supplied with setPresenter. handleResponse turns each response page into SquareSectionItem
 * rows and either replaces or extends the list. The cursor field decides which: null asks for the
 * first page, and refresh resets it. Loads start when the fragment resumes or becomes visible
 * while the list is empty, and when the adapter asks for more rows. Row taps open post detail, the
 * author profile or an image preview, or send a clap that is counted on screen before the request
 * goes out.
 */
package com.solritro.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.R;
import com.solritro.timeline.TimelineDetailActivity;
import com.solritro.timeline.UserProfileActivity;
import com.solritro.util.ViewUtil;
import com.solritro.view.adapter.SquareNewAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.ApiException;
import unnamed.ApiResponse;
import unnamed.ImageClickListener;
import unnamed.ImagePreviewDialog;
import unnamed.InteractMutation;
import unnamed.InteractionInput;
import unnamed.InteractionType;
import unnamed.PaginatedCallback;
import unnamed.SquareModel;
import unnamed.SquarePresenter;
import unnamed.SquareSectionItem;
import unnamed.TargetType;
import unnamed.ToastUtil;

public class ShiShiFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private SquareNewAdapter adapter;

    private SquarePresenter presenter;

    private String title;

    private String type;

    /**
     * Cursor of the last edge of the latest non-empty page. While it is null, the next load asks
     * for the first page and handleResponse replaces the rows instead of appending them.
     */
    private SquareModel.Cursor cursor = null;

    /**
     * Title and type travel in the arguments bundle, so a recreated fragment can read them back in
     * onCreate, onCreateView or loadDataIfEmpty.
     */
    public static ShiShiFragment newInstance(String title, String type) {
        ShiShiFragment fragment = new ShiShiFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        loadDataIfEmpty();
    }

    @Override
    public void refresh() {
        // Does nothing until a presenter is set. Clearing the cursor first makes the coming
        // response replace the list instead of appending to it.
        if (presenter != null) {
            cursor = null;
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            presenter.loadPosts(title, type, null, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only while either field is null, so values already held are kept.
        // onCreateView and loadDataIfEmpty repeat this check, so whichever of them runs first
        // fills the fields.
        if (getArguments() != null && (title == null || type == null)) {
            title = getArguments().getString("title");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = View.inflate(getContext(), R.layout.fragment_shishi, null);
        if (getArguments() != null && (title == null || type == null)) {
            title = getArguments().getString("title");
            type = getArguments().getString("type");
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        // Must run after recyclerView is found, because it creates the adapter that
        // loadDataIfEmpty and handleResponse rely on.
        setupList();
        return rootView;
    }

    /**
     * Until this is called, refresh and loadDataIfEmpty skip loading. The load-more listener calls
     * the presenter without a null check, so the presenter has to be set before the list can
     * scroll to its end.
     */
    public void setPresenter(SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page that becomes hidden does nothing; a page that becomes visible gets the same
        // empty-list load as onResume.
        if (!isVisibleToUser) {
            return;
        }
        loadDataIfEmpty();
    }

    private void loadDataIfEmpty() {
        if (getArguments() != null && (title == null || type == null)) {
            title = getArguments().getString("title");
            type = getArguments().getString("type");
        }
        // Requests a page only when the adapter exists, a() returns 0 and a presenter is set. The
        // current cursor is passed along, and it is still null if no page has arrived.
        if (adapter != null && adapter.a() == 0) {
            if (presenter != null) {
                presenter.loadPosts(title, type, cursor, this);
            }
        }
    }

    /**
     * Fills the list with a page of posts; a null cursor means the first page.
     * @param response
     */
    public void handleResponse(ApiResponse<SquareModel.Data> response) {
        adapter.b(true);
        SquareModel.Data queryData = response.data();
        // A response without data or without posts goes to the final else branch, which calls
        // a(true) and leaves the cursor unchanged.
        if (queryData != null && queryData.posts() != null) {
            List<SquareModel.Edge> edges = queryData.posts().edges();
            // An empty page leaves the cursor untouched. As a first page it also clears the list.
            if (edges.size() == 0) {
                if (cursor == null) {
                    adapter.b(new ArrayList<SquareSectionItem>());
                }
                adapter.a(true);
                return;
            }
            List<SquareSectionItem> items = new ArrayList<>();
            for (SquareModel.Edge edge : edges) {
                // Edges whose content is not a Post are skipped, so items can be shorter than
                // edges.
                if (edge.node().content() instanceof SquareModel.Post) {
                    SquareModel.Post node = (SquareModel.Post) edge.node().content();
                    SquareSectionItem item = new SquareSectionItem(edge);
                    item.setMyClapCount(node.myClapCount());
                    item.setClapCount(node.clapCount());
                    // Image lists are set only when the post has at least one image. Each image
                    // adds its url and its thumbUrl at the same index in the two lists.
                    if (node.images() != null && node.images().size() > 0) {
                        ArrayList<String> imageUrls = new ArrayList<>();
                        ArrayList<String> imageThumbs = new ArrayList<>();
                        for (SquareModel.Image img : node.images()) {
                            imageUrls.add(img.url());
                            imageThumbs.add(img.thumbUrl());
                        }
                        item.setImageUrls(imageUrls);
                        item.setThumbUrls(imageThumbs);
                    }
                    items.add(item);
                }
            }
            // On the first page the list scrolls to the top and is replaced; on later pages the
            // items are appended.
            if (cursor == null) {
                recyclerView.scrollToPosition(0);
                adapter.b(items);
            } else {
                adapter.a(items);
            }
            // The cursor moves to the last edge even when that edge was skipped as a non-Post.
            cursor = edges.get(edges.size() - 1).cursor();
            // A page with fewer than 20 edges is handled as the last one. For example, 20 edges
            // lead to i() and 7 edges lead to a(true).
            if (edges.size() < 20) {
                adapter.a(true);
            } else {
                adapter.i();
            }
        }
        else {
            adapter.a(true);
        }
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SquareNewAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnImageClickListener(new ImageClickListener() {
            @Override
            public void onImageClick(int position, List<String> images, ViewGroup parent) {
                ImagePreviewDialog imageWatchBox = new ImagePreviewDialog(getContext());
                imageWatchBox.setImages(images, position);
                imageWatchBox.show();
            }

            @Override
            public void onContentClick(int position) {
                // The row item's data is cast to an Edge. Content that is not a Post is ignored,
                // so non-post rows open nothing.
                SquareModel.Content n = ((SquareModel.Edge) ((SquareSectionItem) adapter.getItem(position)).data).node().content();
                if (n instanceof SquareModel.Post) {
                    openPostDetail(((SquareModel.Post) n).id());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only two child views are handled: the author name opens UserProfileActivity with
                // the author id as the userId extra, and the applause area sends a clap.
                if (view.getId() == R.id.txt_name) {
                    SquareModel.Post post = (SquareModel.Post) ((SquareModel.Edge) ((SquareSectionItem) ShiShiFragment.this.adapter.getItem(position)).data).node().content();
                    Intent intent = new Intent(getContext(), UserProfileActivity.class);
                    intent.putExtra("userId", post.author().id());
                    startActivity(intent);
                }
                else if (view.getId() == R.id.layout_applause) {
                    SquareSectionItem sectionItem = (SquareSectionItem) ShiShiFragment.this.adapter.getItem(position);
                    SquareModel.Post post = (SquareModel.Post) ((SquareModel.Edge) sectionItem.data).node().content();
                    // Both counts are raised by one and the view is redrawn before the request is
                    // sent, so the clap shows at once. If the request fails, only a toast follows.
                    sectionItem.setMyClapCount(sectionItem.getMyClapCount() + 1);
                    sectionItem.setClapCount(sectionItem.getClapCount() + 1);
                    ViewUtil.updateClapView(view, view.getContext(), sectionItem.getMyClapCount(), sectionItem.getClapCount());
                    sendClap(position, post.id());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SquareModel.Content n = ((SquareModel.Edge) ((SquareSectionItem) ShiShiFragment.this.adapter.getItem(position)).data).node().content();
                if (n instanceof SquareModel.Post) {
                    openPostDetail(((SquareModel.Post) n).id());
                }
            }
        });
        adapter.b(true);
        // Each load-more request passes the cursor left by the last non-empty page, so the next
        // page continues after it.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadPosts(title, type, cursor, ShiShiFragment.this);
            }
        }, recyclerView);
    }

    private void sendClap(int position, String target) {
        // Builds one CLAP interaction with a count of 1 aimed at the post with the given id.
        InteractionInput metric = InteractionInput.builder()
                .targetId(target)
                .targetType(TargetType.POST)
                .count(1)
                .type(InteractionType.CLAP)
                .build();
        InteractMutation request = InteractMutation.builder()
                .input(metric)
                .build();
        sendRequest(request, callback);
    }

    /**
     * One shared callback is wrapped in PaginatedCallback together with mainHandler. A success
     * does nothing further with the result, and a failure shows the exception message as a toast.
     */
    private ApiCallbacks.ResultCallback<InteractMutation.Data> callback = new PaginatedCallback<>(new ApiCallbacks.ResultCallback<InteractMutation.Data>() {
        @Override
        public void onResponse(ApiResponse<InteractMutation.Data> r) {
            if (r == null) {
                return;
            }
            r.data();
        }

        private void showError(ApiException e) {
            ToastUtil.show(e.getMessage());
        }

        @Override
        public void onFailure(final ApiException e) {
            // If the fragment is no longer attached to an activity, there is nothing to post the
            // toast on, so the error is dropped.
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showError(e);
                }
            });
        }
    }, mainHandler);

    /**
     * Starts TimelineDetailActivity and passes the post id as the postId extra.
     */
    private void openPostDetail(String postId) {
        Intent intent = new Intent(getContext(), TimelineDetailActivity.class);
        intent.putExtra("postId", postId);
        startActivity(intent);
    }
}
