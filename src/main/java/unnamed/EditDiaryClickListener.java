package unnamed;

import android.content.Intent;
import android.view.View;

import api.DiaryQuery;

import com.google.gson.Gson;
import com.solritro.m77.component.diary.detail.DiaryDetailActivity;
import com.solritro.m77.component.diary.update.DiaryUpdateActivity;

/**
 * The "edit" item of the diary detail screen's owner popup: closes the popup, then opens
 * DiaryUpdateActivity on the diary shown, with the extras that screen reads (id, content, the
 * day as its title, and images, label, location and weather as JSON).
 */
public class EditDiaryClickListener implements View.OnClickListener {
    private final DiaryDetailActivity activity;
    private final CommonPopupWindow window;

    public EditDiaryClickListener(DiaryDetailActivity activity, CommonPopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismissWithAnimation(() -> {
            DiaryQuery.GetDiary diary = activity.getDiary();
            Gson gson = GsonCache.getDefaultGson();
            Intent intent = new Intent(activity, DiaryUpdateActivity.class);
            intent.putExtra("diary_id", activity.getDiaryId());
            intent.putExtra("diary_content", diary.content());
            intent.putExtra("diary_date", diary.createdAt() == null ? ""
                    : DateFormatter.format(diary.createdAt(), "yyyy/MM/dd"));
            intent.putExtra("diary_images", gson.toJson(diary.images()));
            if (diary.label() != null) {
                intent.putExtra("diary_label", gson.toJson(diary.label()));
            }
            if (diary.location() != null) {
                intent.putExtra("diary_location", gson.toJson(diary.location()));
            }
            if (diary.weather() != null) {
                intent.putExtra("diary_weather", gson.toJson(diary.weather()));
            }
            activity.startActivity(intent);
        });
    }
}
