package unnamed;

/**
 * One way to share, as the share dialog lists it: copy the link, or hand it to another app.
 */
public enum ShareEntity {
    COPY_LINK(com.solritro.m77.R.drawable.feed_share_copy, "复制链接"),
    SYSTEM(com.solritro.m77.R.drawable.feed_share_more, "更多");

    public final int iconRes;
    public final String title;

    ShareEntity(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
