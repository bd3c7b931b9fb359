/*
 * Pairs a local image path with a flag saying whether the image needs compressing before upload.
 * Both fields are public and mutable, with bean-style getters and setters over them.
 */
package com.solritro.m77.model;

import androidx.annotation.Keep;

@Keep
public class UploadImageEntity {
    public String imgPath;
    public boolean isCompressionNeeded;

    public UploadImageEntity(String imgPath, boolean isCompressionNeeded){
        this.imgPath = imgPath;
        this.isCompressionNeeded = isCompressionNeeded;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public boolean isCompressionNeeded() {
        return isCompressionNeeded;
    }

    public void setCompressionNeeded(boolean compressionNeeded) {
        isCompressionNeeded = compressionNeeded;
    }
}
