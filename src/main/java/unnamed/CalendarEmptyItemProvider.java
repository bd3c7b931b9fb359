package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;

/**
 * Month grid (DiaryMonthCalendarAdapter), view type 2: a padding cell of the previous or next
 * month (CalendarView puts its day number in as an Integer); shown greyed, not clickable.
 */
public class CalendarEmptyItemProvider extends BaseItemProvider<Object, BaseViewHolder> {

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.item_diary_month_calendar_empty;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        helper.setText(R.id.tvDay, data == null ? "" : String.valueOf(data));
    }
}
