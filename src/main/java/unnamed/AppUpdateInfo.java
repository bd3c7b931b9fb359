/*
 * Holds one update offer in plain fields filled through setters and read back through accessors,
 * several of which are aliases of one another. It is Serializable and every field is a String, int
 * or boolean, so it can be put in an Intent extra whole.
 */
package unnamed;

import java.io.Serializable;

/**
 * A newer version the server offers (CheckUpdateService), passed to UpdateActivity as the "app"
 * extra. The change log is the text shown; a required update can't be dismissed.
 */
public class AppUpdateInfo implements Serializable {
    private String title;
    private String changeLog;
    private String versionName;
    private int versionCode;
    private String downloadUrl;
    private String imageUrl;
    private boolean required;
    private boolean available;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setChangeLog(String changeLog) {
        this.changeLog = changeLog;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * isRequired and forceUpdate both read the required flag set by setRequired, so the two always
     * agree.
     */
    public boolean isRequired() {
        return required;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns the same field as getDownloadUrl.
     */
    public String downloadUrl() {
        return downloadUrl;
    }

    public String title() {
        return title;
    }

    public String imageUrl() {
        return imageUrl;
    }

    /**
     * Returns the change log given to setChangeLog; there is no separate description field.
     */
    public String getDescription() {
        return changeLog;
    }

    public boolean forceUpdate() {
        return required;
    }
}
