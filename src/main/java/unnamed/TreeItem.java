/*
 * Serializable list entry that can form a tree. It holds a name, a title, child entries, a depth,
 * a count and an item type reported through getItemType for the multi-type adapter, plus topic id
 * and image fields. Values are only stored and returned; nothing here works out depth or count
 * from the children.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class TreeItem implements MultiItemEntity, Serializable {

    /**
     * 节点名称
     */
    public String name;
    /**
     * 子节点列表
     */
    public List<TreeItem> children;
    /**
     * 标题
     */
    public String title;

    public String getTitle() {
        return title;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * item的depth
     */
    public int depth;

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns whatever setItemType stored, 0 by default.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns null until setChildren is called, and otherwise the caller's own list object, not a
     * copy.
     */
    public List<TreeItem> getChildren() {
        return children;
    }

    public void setContent(String content) {

    }

    public void setParameter(String parameter) {

    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * item的count
     */
    public int count;

    public void setDescription(String description) {

    }

    /**
     * Keeps the given list reference, so later changes to it show in this item; for Java
     * serialization the list and each child in it must be serializable.
     */
    public void setChildren(List<TreeItem> children) {
        this.children = children;
    }

    public void setExtra(String extra) {

    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * item的type
     */
    public int itemType;


    /**
     * The topic's exId, icon and cover image sizes (topic hub rows).
     */
    public String exId;
    public String iconUrl;
    public String midSizeUrl;
    public String thumbnailUrl;

    public void setExId(String exId) {
        this.exId = exId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMidSizeUrl(String midSizeUrl) {
        this.midSizeUrl = midSizeUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
