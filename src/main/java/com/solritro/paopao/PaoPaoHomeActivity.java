/*
 * Shows posts as a horizontally paged deck of cards and fetches them in pages of 20 through a
 * cursor-based posts query. initViews sets up the pager, adapter and listeners, then makes the
 * first loadPosts call. loadCallback turns each returned edge into a CardItem and gives the list
 * to the adapter. The cursor field is shared by loadPosts and the callback: it is null only for
 * the first request, and the callback uses that to install the LoopTransformer. currentPosition is
 * kept up to date by page selection and decides whether tapping a card scrolls to it or opens its
 * detail screen.
 */
package com.solritro.paopao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toolbar;

import androidx.viewpager.widget.ViewPager;

import api.type.ConnectionPaginatorInput;

import com.solritro.BaseActivity;
import com.solritro.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallbacks;
import unnamed.PaginatedCallback;
import unnamed.ApiResponse;
import unnamed.ApiException;
import unnamed.CardItem;
import unnamed.DateUtils;
import unnamed.PaoPaoPostsQuery;

public class PaoPaoHomeActivity extends BaseActivity {

    private ViewPager viewPager;
    private CardPagerAdapter adapter;
    private String cursor;
    private int currentPosition = 0;


    /**
     * Wrapped in PaginatedCallback together with the activity's handler. A response with no data,
     * no posts or no edges returns before the adapter is touched, so the cards already shown stay
     * as they are.
     */
    private ApiCallbacks.Callback loadCallback = new PaginatedCallback<>(new ApiCallbacks.Callback<PaoPaoPostsQuery.Data>() {
        @Override
        public void onResponse(final ApiResponse<PaoPaoPostsQuery.Data> response) {
            PaoPaoPostsQuery.Data data = response.data();
            if (data == null || data.posts() == null) {
                return;
            }

            List<PaoPaoPostsQuery.Edge> edges = data.posts().edges();
            if (edges == null || edges.size() <= 0) {
                return;
            }

            List<CardItem> items = new ArrayList<>();
            // createdAt is formatted here, so each CardItem holds display text rather than the raw
            // timestamp. The edge cursor is stored on every item because loadPosts reads it from
            // the last item to ask for the next page.
            for (PaoPaoPostsQuery.Edge edge : edges) {
                CardItem item = new CardItem();
                item.setContent(edge.node().content());
                item.setCreatedAt(DateUtils.formatDate(edge.node().createdAt()));
                item.setStatus(edge.node().status());
                item.setUserReactedValue(edge.node().userReactedValue());
                item.setReactionValue(edge.node().reactionValue());
                item.setReplyCount(edge.node().replyCount());
                item.setAuthorAvatar(edge.node().author().avatar().url());
                item.setAuthorId(edge.node().author().id());
                item.setAuthorName(edge.node().author().name());
                item.setId(edge.node().id());
                item.setCursor(edge.cursor().value());

                // Titles and ids are appended in the same loop, so index i in both lists refers to
                // the same tag. Items with no tags or topics keep whatever CardItem holds by
                // default.
                List<PaoPaoPostsQuery.Tag> tags = edge.node().tags();
                if (tags != null && tags.size() > 0) {
                    List<String> tagTitles = new ArrayList<>();
                    List<String> tagIds = new ArrayList<>();
                    for (PaoPaoPostsQuery.Tag tag : tags) {
                        tagTitles.add(tag.title());
                        tagIds.add(tag.id());
                    }
                    item.setTagTitles(tagTitles);
                    item.setTagIds(tagIds);
                }

                List<PaoPaoPostsQuery.TopicEdge> topics = edge.node().topics();
                if (topics != null && topics.size() > 0) {
                    List<String> topicTitles = new ArrayList<>();
                    for (PaoPaoPostsQuery.TopicEdge topic : topics) {
                        topicTitles.add(topic.node().title());
                    }
                    item.setTopicTitles(topicTitles);
                }
                items.add(item);
            }
            adapter.setItems(items);

            // First page: lay out the initial cards once the pager has created them
            if (cursor == null) {
                // Installed only when the page just received was requested with a null cursor.
                // Later pages reuse the same transformer.
                final LoopTransformer transformer = new LoopTransformer();
                viewPager.setPageTransformer(false, transformer);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Offsets 0 and 1 place the current card and the one after it. With a
                        // single card, only the first one is transformed.
                        transformer.transformPage(adapter.getCardViewAt(0), 0);
                        if (adapter.getCount() > 1) {
                            transformer.transformPage(adapter.getCardViewAt(1), 1);
                        }
                    }
                }, 20);
            }
        }

        @Override
        public void onFailure(final ApiException error) {
            // Only logs the error. The screen keeps its cards and no retry is scheduled.
            Log.e(className, error.getMessage(), error);
        }
    }, handler);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paopao_home);
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_icon_back);
        toolbar.setTitle("泡泡的广场");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new CardPagerAdapter();
        viewPager.setAdapter(adapter);
        // Keeps three pages on each side of the current one attached, so the neighbouring card
        // views stay alive for the transformer.
        viewPager.setOffscreenPageLimit(3);

        adapter.setOnItemClickListener(new CardPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CardItem item, int position) {
                // A tap on a neighbouring card only scrolls to it. A tap on the centred card opens
                // PaoPaoDetailActivity with the whole CardItem passed as the "CardItem" extra.
                if (position != currentPosition) {
                    viewPager.setCurrentItem(position);
                } else {
                    Intent intent = new Intent(PaoPaoHomeActivity.this, PaoPaoDetailActivity.class);
                    intent.putExtra("CardItem", item);
                    startActivity(intent);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Fetch the next page before reaching the end of the loaded cards
                if (position > 0 && position % 19 == 0) {
                    loadPosts();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        loadPosts();
    }

    /**
     * When the adapter is empty, the cursor is reset to null so that the first page is fetched.
     * Otherwise the last item's cursor is compared, ignoring case, with the cursor already
     * requested. If they match, that page has been asked for already and the method returns
     * without querying. For example, if the last card's cursor is "c20" and cursor already holds
     * "c20", nothing is sent.
     */
    public void loadPosts() {
        if (adapter.getItems().size() == 0) {
            cursor = null;
        } else {
            String lastPostId = ((CardItem) adapter.getItems().get(adapter.getItems().size() - 1)).getCursor();
            if (lastPostId.equalsIgnoreCase(cursor)) {
                return;
            } else {
                cursor = lastPostId;
            }
        }

        // after(null) asks for the start of the list, and after(cursor) asks for the 20 posts that
        // follow that edge.
        ConnectionPaginatorInput paginatorInput = ConnectionPaginatorInput
                .builder()
                .after(cursor)
                .first(20)
                .build();
        PaoPaoPostsQuery query = PaoPaoPostsQuery.builder()
                .paginator(paginatorInput)
                .build();
        executeQuery(query, loadCallback);
    }
}
