package unnamed;

import api.DiaryUpdateMutation;
import api.type.DiaryLabel;
import api.type.DisplayType;

import java.util.List;

/**
 * Posted on the EventBus after a diary has been edited (DiaryUpdateActivity), with the diary as
 * the server returned it. The detail screen showing that diary applies it; the lists reload.
 */
public class DiaryUpdateEvent {
    private final String diaryExId;
    private final List<DiaryUpdateMutation.Image> images;
    private final String content;
    private final DisplayType displayType;
    private final DiaryLabel label;

    public DiaryUpdateEvent(String diaryExId, List<DiaryUpdateMutation.Image> images, String content,
            DisplayType displayType, DiaryLabel label) {
        this.diaryExId = diaryExId;
        this.images = images;
        this.content = content;
        this.displayType = displayType;
        this.label = label;
    }

    public String getDiaryExId() {
        return diaryExId;
    }

    public List<DiaryUpdateMutation.Image> getImages() {
        return images;
    }

    public String getContent() {
        return content;
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public DiaryLabel getLabel() {
        return label;
    }
}
