/*
 * Turns change animations on or off for a RecyclerView's item updates, but only when its animator
 * is a SimpleItemAnimator.
 */
package com.solritro.m77.component.message.nim.uikit.common.ui.recyclerview.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtil {

    public static void changeItemAnimation(RecyclerView rv, boolean itemAnimation) {
        RecyclerView.ItemAnimator itemAnimator = rv.getItemAnimator();
        // Other animators have no such switch, so they are left as they are.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(itemAnimation);
        }
    }
}
