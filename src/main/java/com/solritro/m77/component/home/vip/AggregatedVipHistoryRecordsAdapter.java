/*
 * Binds each day group of VIP history to a row that holds its own nested list of that day's
 * records. Items are ExpandableItem wrappers whose t field carries a query Edge. convert unwraps
 * the Edge and hides the nested list and the see-all link, then shows them and feeds the records
 * to an inner OneDayVipRecordsAdapter when there are any. Taps on the see-all link are raised as
 * child clicks for the owning fragment to handle.
 */
package com.solritro.m77.component.home.vip;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AggregatedVipHistoryRecordsQuery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.m77.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandableItem;

public class AggregatedVipHistoryRecordsAdapter extends BaseSectionMultiItemQuickAdapter<ExpandableItem, BaseViewHolder> {
    public AggregatedVipHistoryRecordsAdapter() {
        // Layout id 0 and no data; rows take their layout from the item type registered in the
        // other constructor.
        this(0, null);
    }

    public AggregatedVipHistoryRecordsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        // Load-more is requested when 5 items remain before the end of the list.
        setPreLoadNumber(5);
        addItemType(1, R.layout.layout_aggregated_vip_history_records);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ExpandableItem item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandableItem item) {
        AggregatedVipHistoryRecordsQuery.Edge edge = (AggregatedVipHistoryRecordsQuery.Edge) item.t;
        if (edge == null) {
            return;
        }
        if (edge.node() == null) {
            return;
        }
        helper.addOnClickListener(R.id.seeAllRecordsView);
        View seeAllRecordsView = helper.getView(R.id.seeAllRecordsView);

        RecyclerView recyclerView = helper.getView(R.id.recordRecyclerView);

        // Both views are first reset to GONE because rows are recycled and may still show a
        // previous group's state.
        recyclerView.setVisibility(View.GONE);
        seeAllRecordsView.setVisibility(View.GONE);

        List<AggregatedVipHistoryRecordsQuery.Record> data = edge.node().records();
        if (data != null && data.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The see-all link shows only when there are two or more records; a single record has
            // nothing more to reveal.
            if (data.size() > 1) {
                seeAllRecordsView.setVisibility(View.VISIBLE);
            }

            BaseQuickAdapter adapter = (OneDayVipRecordsAdapter) recyclerView.getAdapter();
            // The inner adapter, layout manager and decoration are attached only once per recycled
            // view, and later binds just swap the data, so decorations do not pile up.
            if (adapter == null) {
                adapter = new OneDayVipRecordsAdapter();
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                recyclerView.addItemDecoration(new OneDayVipHistoryRecordsItemDecoration(mContext));
            }

            List<ExpandableItem> items = new ArrayList<>();
            for (AggregatedVipHistoryRecordsQuery.Record record : data) {
                items.add(new ExpandableItem(record));
            }
            adapter.setNewData(items);

        }
    }

}
