/*
 * Small helpers: an emptiness check that treats null as empty, and bit-flag operations on a recent
 * contact's long tag. Each flag operation reads the current tag and writes the result back.
 */
package com.solritro.m77.component.message.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collection;

public class CommonUtil {
    public static boolean isEmpty(Collection collection) {
        if (collection == null) {
            return true;
        } else {
            return collection.isEmpty();
        }
    }

    /**
     * 某一位是否已经被设置
     */
    public static boolean isTagSet(RecentContact item, long tag) {
        // True only when every bit in tag is set. A stored 0b0100 checked against 0b0110 gives
        // false, and a tag of 0 always gives true.
        return (item.getTag() & tag) == tag;
    }

    /**
     * 增加某一位标记
     */
    public static void addTag(RecentContact item, long tag) {
        tag |= item.getTag();
        item.setTag(tag);
    }

    /**
     * 去掉某一位标记
     */
    public static void removeTag(RecentContact item, long tag) {
        // Inverting keeps every bit except the given ones. A stored 0b0111 with tag 0b0010 becomes
        // 0b0101.
        tag = ~tag;
        tag &= item.getTag();
        item.setTag(tag);
    }
}
