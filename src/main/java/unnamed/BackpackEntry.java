package unnamed;

import api.BackpackQuery;
import api.UserQuery;
import api.type.BackpackItemKind;

/**
 * One backpack item as the mine tab and the backpack screen show it: its kind, name, icon and the
 * exId the consume mutations take. Items from the user query carry no detail or target.
 */
public class BackpackEntry {
    public String exId;
    public BackpackItemKind kind;
    public String name;
    public String description;
    public String imageUrl;
    public String targetExId;
    public BackpackQuery.Detail detail;

    public static BackpackEntry from(UserQuery.BackpackItem item) {
        BackpackEntry entry = new BackpackEntry();
        entry.exId = item.exId();
        entry.kind = item.kind();
        entry.name = item.name();
        entry.imageUrl = item.icon() != null ? item.icon().thumbnailUrl() : null;
        return entry;
    }

    public static BackpackEntry fromItem(UserQuery.BackpackItem item) {
        return from(item);
    }

    public static BackpackEntry fromItem(BackpackQuery.BackpackItem item) {
        BackpackEntry entry = new BackpackEntry();
        entry.exId = item.exId();
        entry.kind = item.kind();
        entry.name = item.name();
        entry.description = item.description();
        entry.imageUrl = item.icon() != null ? item.icon().url() : null;
        entry.targetExId = item.targetExId();
        entry.detail = item.detail();
        return entry;
    }

    public String getExId() {
        return exId;
    }

    public BackpackItemKind getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTargetExId() {
        return targetExId;
    }

    public BackpackQuery.Detail getDetail() {
        return detail;
    }
}
