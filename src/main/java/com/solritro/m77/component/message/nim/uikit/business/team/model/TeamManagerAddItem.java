/*
 * This is the invite action tile that Members adds after the member tiles. It is not a member and
 * matches no account. Its key, label and icon are fixed.
 */
package com.solritro.m77.component.message.nim.uikit.business.team.model;

import com.solritro.m77.component.message.nim.uikit.R;

import unnamed.ResourceUri;

public class TeamManagerAddItem implements TeamManagerItemInterface {

    @Override
    public String getIconUri() {
        return ResourceUri.getUri(R.mipmap.nim_ic_member_add);
    }

    @Override
    public TeamManagerItemInterface.ItemType getItemType() {
        return TeamManagerItemInterface.ItemType.ADD;
    }

    @Override
    public String getLabel() {
        return "邀请成员";
    }

    @Override
    public boolean matchesAccount(String account) {
        // This always returns false, so a lookup by account never hits this tile.
        return false;
    }

    @Override
    public boolean isMemberItem() {
        return false;
    }

    @Override
    public String getKey() {
        // This constant key differs from "delete_item", which keeps the two action tiles apart in
        // the list.
        return "add_item";
    }
}
