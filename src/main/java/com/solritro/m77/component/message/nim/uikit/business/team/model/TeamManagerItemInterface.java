/*
 * One tile in the team member grid, either a member or an add or delete action. getItemType or
 * isMemberItem tells them apart.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

public interface TeamManagerItemInterface {
    enum ItemType {
        // 普通成员
        NORMAL,
        // 添加操作
        ADD,
        // 删除操作
        DEL
    }

    ItemType getItemType();

    String getLabel();

    String getIconUri();

    boolean matchesAccount(String account);

    boolean isMemberItem();

    /**
     * Members uses this key to drop member tiles whose key is empty or repeated.
     */
    String getKey();
}
