package unnamed;

import api.type.DiaryLabel;

import com.google.common.collect.ImmutableList;
import com.solritro.m77.R;

import java.util.List;

/**
 * One diary label as the input panel's label grid (ActionAdapter) shows it: its icon and name,
 * and the DiaryLabel it stands for.
 */
public class ActionItem {
    /** The labels a diary can carry, in the order the panel shows them. */
    public static final List<ActionItem> DIARY_LABELS = ImmutableList.of(
            new ActionItem(DiaryLabel.AT_HOME, "在家", R.mipmap.ic_diary_label_at_home),
            new ActionItem(DiaryLabel.WORKING, "工作", R.mipmap.ic_diary_label_working),
            new ActionItem(DiaryLabel.ON_THE_ROAD, "在路上", R.mipmap.ic_diary_label_on_the_road),
            new ActionItem(DiaryLabel.FILMING, "拍摄", R.mipmap.ic_diary_label_filming),
            new ActionItem(DiaryLabel.ACTIVITY, "活动", R.mipmap.ic_diary_label_activity),
            new ActionItem(DiaryLabel.VACATIONING, "度假", R.mipmap.ic_diary_label_vacationing));

    public final DiaryLabel label;
    public final String name;
    public final int iconRes;

    public ActionItem(DiaryLabel label, String name, int iconRes) {
        this.label = label;
        this.name = name;
        this.iconRes = iconRes;
    }

    /** The item of a label; an unknown label gets a plain item with the first label's icon. */
    public static ActionItem fromLabel(DiaryLabel label) {
        for (ActionItem item : DIARY_LABELS) {
            if (item.label == label) {
                return item;
            }
        }
        return new ActionItem(label, label.rawValue(), DIARY_LABELS.get(0).iconRes);
    }
}
