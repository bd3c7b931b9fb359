package unnamed;

import api.type.BadgeTargetType;

/**
 * The screen a user's badges are shown on. Each screen shows the badges meant for its kind of
 * page: badges of posts on post pages, of comments on comment pages, of users elsewhere.
 */
public enum EntrySource {
    TIMELINE_LIST(BadgeTargetType.POST, "时时列表"),
    TIMELINE_DETAIL(BadgeTargetType.POST, "时时详情页"),
    COMMENT_DETAIL(BadgeTargetType.COMMENT, "评论详情页"),
    MESSAGE_REPLY(BadgeTargetType.COMMENT, "消息中心"),
    MESSAGE_REACTION(BadgeTargetType.USER, "消息中心"),
    PERSONAL(BadgeTargetType.USER, "个人主页"),
    SEARCH(BadgeTargetType.USER, "搜索"),
    GROUP_CHAT(BadgeTargetType.USER, "群聊"),
    DIARY(BadgeTargetType.USER, "日记"),
    /** No page of its own: shows no badges but weekly-rank ones. */
    $UNKNOWN(null, "");

    private final BadgeTargetType badgeTargetType;
    private final String pageName;

    EntrySource(BadgeTargetType badgeTargetType, String pageName) {
        this.badgeTargetType = badgeTargetType;
        this.pageName = pageName;
    }

    public BadgeTargetType getBadgeTargetType() {
        return badgeTargetType;
    }

    public String getPageName() {
        return pageName;
    }
}
