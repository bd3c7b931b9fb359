/*
 * Holds an unsent diary entry keyed by an external id: its text and a list of images to upload.
 * Content starts as an empty string and images as an empty ArrayList, so a new draft holds no
 * nulls.
 */
package com.solritro.m77.model.local;

import androidx.annotation.Keep;

import com.solritro.m77.model.UploadImageEntity;

import java.util.ArrayList;
import java.util.List;

@Keep
public class DiaryDraft {
    public final String exId;
    public String content = "";
    public List<UploadImageEntity> images = new ArrayList<>();

    public DiaryDraft(final String exId) {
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
     * Swaps the list reference; getImages returns the live list, so callers can also edit it in
     * place.
     */
    public void setImages(List<UploadImageEntity> images) {
        this.images = images;
    }
}
