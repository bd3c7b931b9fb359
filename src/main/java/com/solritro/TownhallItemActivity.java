/*
 * Shows one townhall post whose id arrives as the "exId" extra, by issuing two queries with that
 * id: TownhallItemModel for the townhall detail and TownhallModel for its item. Each callback
 * stores its part, and the ready flag makes sure the adapter is built only by whichever answer
 * arrives second, using both parts. The activity also calls djr.a().a(this) on create, paired with
 * djr.a().b(this) on destroy. Its @dkb method applause sends a clap reaction for the same id
 * through applauseCallback.
 */
package com.solritro;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.view.adapter.TownhallItemAdapter;

import unnamed.ApplauseMutation;
import unnamed.ReactionInput;
import unnamed.ReactionType;
import unnamed.TargetType;
import unnamed.TownhallItemModel;
import unnamed.TownhallModel;
import unnamed.TownhallRefreshEvent;
import unnamed.ako;
import unnamed.akp;
import unnamed.ale;
import unnamed.amh;
import unnamed.djr;
import unnamed.dkb;

public class TownhallItemActivity extends BaseActivity {
    private String townhallId;
    private TownhallModel.Item itemDetail;
    private TownhallItemModel.Townhall townhallDetail;
    private RecyclerView recyclerView;
    /**
     * While this is false, the first of the two callbacks to arrive only stores its part and sets
     * it true, so the adapter is built once both parts are present.
     */
    private boolean ready = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_townhall_item);
        djr.a().a(this);
        townhallId = getIntent().getStringExtra("exId");
        loadDetail(townhallId);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        djr.a().b(this);
    }

    @Override
    protected void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back_black_24dp);
        toolbar.setTitle(getResources().getString(R.string.townhall));
        super.initViews();
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    // Sends a single clap on this townhall's post
    @dkb
    public void applause(TownhallRefreshEvent refreshEvent) {
        ReactionInput e = ReactionInput.builder()
                .targetId(townhallId)
                .targetType(TargetType.POST)
                .count(1)
                .type(ReactionType.CLAP).build();
        executeQueryViaClient(ApplauseMutation.builder().input(e).build(), applauseCallback);
    }

    private ako.a applauseCallback = new akp<>(new ako.a<ApplauseMutation.Data>() {
        @Override
        public void a(ale<ApplauseMutation.Data> response) {
            if (response != null) {
                response.a();
            }
        }

        @Override
        public void a(amh e) {

        }
    }, handler);


    /**
     * Both queries are sent back to back with the same id; either may answer first, and each
     * callback handles both cases.
     */
    private void loadDetail(String id) {
        executeQuery(TownhallItemModel.builder().id(id).build(), detailCallback);
        executeQuery(TownhallModel.builder().id(id).build(), listCallback);
    }

    private ako.a detailCallback = new akp<>(new ako.a<TownhallItemModel.Data>() {
        @Override
        public void a(ale<TownhallItemModel.Data> response) {
            // An empty answer returns before ready is touched, so if either part is missing the
            // adapter is never built and the list shows nothing.
            TownhallItemModel.Data data = response.a();
            if (data != null && data.townhall() != null) {
                townhallDetail = data.townhall();
            } else {
                return;
            }
            // Example: if the list answer came first, it already set ready, so this call finds it
            // true and builds the adapter with both parts.
            if (!ready) {
                ready = true;
                return;
            }
            TownhallItemAdapter townhallItemAdapter = new TownhallItemAdapter(TownhallItemActivity.this, townhallDetail, itemDetail);
            // Only this path calls setTopic; when the list answer arrives second, the adapter is
            // built without it.
            townhallItemAdapter.setTopic(townhallId);
            recyclerView.setAdapter(townhallItemAdapter);
        }

        private void showError(amh e) {
            Toast.makeText(TownhallItemActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void a(amh e) {
            // The error toast is posted with runOnUiThread, so it is shown on the main thread
            // whichever thread reports the failure.
            runOnUiThread(() -> showError(e));
        }
    }, handler);

    private ako.a listCallback = new akp<>(new ako.a<TownhallModel.Data>() {
        @Override
        public void a(ale<TownhallModel.Data> response) {
            TownhallModel.Data data = response.a();
            if (data != null && data.item() != null) {
                itemDetail = data.item();
            } else {
                return;
            }
            if (!ready) {
                ready = true;
                return;
            }
            // This mirrors the detail callback: here the detail answer came first, so
            // townhallDetail is already set.
            recyclerView.setAdapter(new TownhallItemAdapter(TownhallItemActivity.this, townhallDetail, itemDetail));
        }

        private void showError(amh e) {
            Toast.makeText(TownhallItemActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void a(amh e) {
            runOnUiThread(() -> showError(e));
        }
    }, handler);
}
