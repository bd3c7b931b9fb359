/*
 * Supplies the layout and binding for week-day title cells, which the grid adapter routes here by
 * view type 1.
 */
package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;

/** Month grid (DiaryMonthCalendarAdapter), view type 1: a week-day title ("Sun." ... "Sat."). */
public class CalendarTitleItemProvider extends BaseItemProvider<Object, BaseViewHolder> {

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.item_diary_month_calendar_title;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The item must be a String; any other type throws ClassCastException here.
        helper.setText(R.id.tvTitle, (String) data);
    }
}
