package unnamed;

import android.widget.TextView;

import api.DiaryCalendarQuery;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.solritro.m77.R;

import androidx.core.content.ContextCompat;

/**
 * Month grid (DiaryMonthCalendarAdapter), view type 0: one day of the month. Today and days with
 * a diary get a background; the colours follow the day strip's CalendarItemView (today pink, past
 * days with a diary pink, the rest grey).
 */
public class CalendarDayItemProvider extends BaseItemProvider<Object, BaseViewHolder> {

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_diary_month_calendar_day;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        DiaryCalendarQuery.GetDiaryCalendar day = (DiaryCalendarQuery.GetDiaryCalendar) data;
        boolean hasDiary = Boolean.TRUE.equals(day.hasVipDiary()) || Boolean.TRUE.equals(day.hasUserDiary());
        boolean isToday = DateFormatter.isToday(day.date());
        TextView dayText = helper.getView(R.id.tvDay);
        dayText.setText(DateFormatter.format(day.date(), "d"));
        int textColor = R.color.color_pink_pub;
        if (isToday) {
            textColor = R.color.color_user_pink;
        } else if (DateFormatter.isFuture(day.date()) || !hasDiary) {
            textColor = R.color.light_blue_grey;
        }
        dayText.setTextColor(ContextCompat.getColor(mContext, textColor));
        if (isToday) {
            dayText.setBackgroundResource(R.drawable.shape_rf_fill_palesalmonp10);
        } else if (hasDiary) {
            dayText.setBackgroundResource(R.drawable.shape_rf_fill_colorpinkpubp10);
        } else {
            dayText.setBackground(null);
        }
    }
}
