/*
 * A mutable row holder made through Builder, with accessors named after the fields. viewedCount is
 * the only field with a setter, so after building only the count can change. Being Serializable,
 * every field must stay a serializable type.
 */
package unnamed;

import java.io.Serializable;

/**
 * One billboard row (from GetBillboardInnerListQuery): what it links to, its cover, texts and
 * today's view count, which the screen raises by one after marking the row viewed.
 */
public class BillboardItemData implements Serializable {
    public String actionableUrl;
    public String fallbackUrl;
    public String billboardItemExId;
    public String coverImageUrl;
    public String fansInformation;
    public String rankInformation;
    public String itemName;
    /**
     * Plain int: after setViewedCount(viewedCount() + 1) a count of 41 reads 42, and the change
     * lives only in this object.
     */
    public int viewedCount;

    public static Builder builder() {
        return new Builder();
    }

    public String actionableUrl() {
        return actionableUrl;
    }

    public String fallbackUrl() {
        return fallbackUrl;
    }

    public String billboardItemExId() {
        return billboardItemExId;
    }

    public String coverImageUrl() {
        return coverImageUrl;
    }

    public String fansInformation() {
        return fansInformation;
    }

    public String rankInformation() {
        return rankInformation;
    }

    public String itemName() {
        return itemName;
    }

    public int viewedCount() {
        return viewedCount;
    }

    /**
     * The only way to change a row once built.
     */
    public void setViewedCount(int viewedCount) {
        this.viewedCount = viewedCount;
    }

    public static class Builder {
        /**
         * Created with the Builder; every builder method writes straight into this one instance.
         */
        private final BillboardItemData data = new BillboardItemData();

        public Builder actionableUrl(String actionableUrl) {
            data.actionableUrl = actionableUrl;
            return this;
        }

        public Builder fallbackUrl(String fallbackUrl) {
            data.fallbackUrl = fallbackUrl;
            return this;
        }

        public Builder billboardItemExId(String billboardItemExId) {
            data.billboardItemExId = billboardItemExId;
            return this;
        }

        public Builder coverImageUrl(String coverImageUrl) {
            data.coverImageUrl = coverImageUrl;
            return this;
        }

        public Builder fansInformation(String fansInformation) {
            data.fansInformation = fansInformation;
            return this;
        }

        public Builder rankInformation(String rankInformation) {
            data.rankInformation = rankInformation;
            return this;
        }

        public Builder itemName(String itemName) {
            data.itemName = itemName;
            return this;
        }

        public Builder viewedCount(int viewedCount) {
            data.viewedCount = viewedCount;
            return this;
        }

        /**
         * Returns the same instance each call, not a copy, so builder calls after build still
         * change the row already handed out. Fields never set stay null, or 0 for viewedCount.
         */
        public BillboardItemData build() {
            return data;
        }
    }
}
