/*
 * Holds an unsent post keyed by an external id, with its text and the images to upload. A new
 * draft starts with empty content and an empty ArrayList rather than nulls.
 */
package com.solritro.m77.model.local;

import androidx.annotation.Keep;

import com.solritro.m77.model.UploadImageEntity;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PostDraft {
    public final String exId;
    public String content = "";
    public List<UploadImageEntity> images = new ArrayList<>();

    public PostDraft(final String exId) {
        this.exId = exId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExId() {
        return exId;
    }

    public List<UploadImageEntity> getImages() {
        return images;
    }

    /**
     * Replaces the list reference; the list returned by getImages is the same object, so edits to
     * it change the draft directly.
     */
    public void setImages(List<UploadImageEntity> images) {
        this.images = images;
    }
}
