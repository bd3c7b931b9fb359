/*
 * Carries the URLs for one image or video, and passes them between components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order: seven strings, then one
 * byte for the video flag. fromObjectList builds entities from objects of any type by reading
 * three properties through reflection.
 */
package com.solritro.m77.view.mulimage;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger;
import unnamed.ReflectUtil;

public class MediaEntity implements Parcelable {

  /**
   * Used by fromObjectList, which sets fields directly; every url starts null and video starts
   * false.
   */
  public MediaEntity() {

  }

  /**
   * Android finds this static CREATOR field to rebuild entities from a Parcel, and it hands each
   * one to the Parcel constructor.
   */
  public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
    @Override public MediaEntity createFromParcel(Parcel in) {
      return new MediaEntity(in);
    }

    @Override public MediaEntity[] newArray(int size) {
      return new MediaEntity[size];
    }
  };

  public MediaEntity(String url, String thumbUrl, String midSizeUrl, String screenWideUrl,
      String coverUrl, String previewUrl, String originUrl, boolean video) {
    this.url = url;
    this.thumbUrl = thumbUrl;
    this.midSizeUrl = midSizeUrl;
    this.screenWideUrl = screenWideUrl;
    this.coverUrl = coverUrl;
    this.previewUrl = previewUrl;
    this.originUrl = originUrl;
    this.video = video;
  }

  public String getUrl() {
    return url;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public String getOriginUrl() {
    return originUrl;
  }

  public String getScreenWideUrl() {
    return screenWideUrl;
  }

  public String getMidSizeUrl() {
    return midSizeUrl;
  }

  public String getPreviewUrl() {
    return previewUrl;
  }

  public String getCoverUrl() {
    return coverUrl;
  }

  public boolean isVideo() {
    return video;
  }

  /**
   * Must read the seven strings in the order writeToParcel writes them. video is parcelled after
   * the strings.
   */
  public MediaEntity(Parcel in) {
    url = in.readString();
    thumbUrl = in.readString();
    midSizeUrl = in.readString();
    screenWideUrl = in.readString();
    coverUrl = in.readString();
    previewUrl = in.readString();
    originUrl = in.readString();
    // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
    video = in.readByte() != 0;
  }

  /**
   * Returns null for a null or empty list, and a list otherwise. Only url, midSizeUrl and
   * screenWideUrl are filled; the other URLs stay null and video stays false. If a reflection call
   * fails, the loop stops and the entities built so far are returned, so a failure on the third
   * object gives a list of two.
   */
  public static List<MediaEntity> fromObjectList(List<?> objects) {
    if (objects == null || objects.size() == 0) {
      return null;
    }
    List<MediaEntity> mediaEntityList = new ArrayList<>();
    try {
      for (Object item : objects) {
        MediaEntity mediaEntity = new MediaEntity();
        mediaEntity.url = (String) ReflectUtil.getProperty(item, "url");
        mediaEntity.midSizeUrl = (String) ReflectUtil.getProperty(item, "midSizeUrl");
        mediaEntity.screenWideUrl = (String) ReflectUtil.getProperty(item, "screenWideUrl");
        mediaEntityList.add(mediaEntity);
      }
    } catch (NoSuchMethodException e) {
      Logger.warn(e);
    } catch (InvocationTargetException e) {
      Logger.warn(e);
    } catch (IllegalAccessException e) {
      Logger.warn(e);
    }

    return mediaEntityList;
  }

  public String url;
  public String thumbUrl;
  public String midSizeUrl;
  public String screenWideUrl;
  public String coverUrl;
  public String previewUrl;
  public String originUrl;
  public boolean video;

  @Override public int describeContents() {
    // No file descriptors are written, so there are no special contents to report.
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(thumbUrl);
    dest.writeString(midSizeUrl);
    dest.writeString(screenWideUrl);
    dest.writeString(coverUrl);
    dest.writeString(previewUrl);
    dest.writeString(originUrl);
    // Written last, after the seven strings, in the same place the Parcel constructor reads it.
    dest.writeByte((byte) (video ? 1 : 0));
  }
}
