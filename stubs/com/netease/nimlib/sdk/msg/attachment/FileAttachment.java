/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A file sent with a message: local path, and the url it has after upload. */
public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String url;
    protected String displayName;
    protected String extension;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPathForSave() {
        return path;
    }

    /** The local file a thumbnail is read from (the file itself in the stand-in). */
    public String getThumbPath() {
        return path;
    }

    public String getThumbPathForSave() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    protected void putExtras(JSONObject object) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        try {
            JSONObject object = new JSONObject();
            if (!send && path != null) {
                object.put("path", path);
            }
            object.put("size", size);
            object.putOpt("md5", md5);
            object.putOpt("url", url);
            object.putOpt("name", displayName);
            object.putOpt("ext", extension);
            putExtras(object);
            return object.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
