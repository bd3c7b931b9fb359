/*
 * Turns the reaction counts from a ReactionDetailMapper into list items for display. Intent extras
 * supply the target id and type, which are copied into every item. The five reaction kinds are
 * held in parallel arrays indexed alike, so icon, count and type must stay in the same order.
 */
package unnamed;

import android.content.Intent;

import api.type.ReactionTargetType;
import api.type.ReactionType;

import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.model.WvException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactionListBuilder {
    public static List<ReactionItem> buildReactionItems(Intent intent, ReactionDetailMapper detailValue) {
        List<ReactionItem> items = new ArrayList<>();

        // Check detail value first
        if (detailValue == null) {
            // A null mapper is reported to the crash service and an empty list is returned, with
            // no total item.
            String error = "reactionDetailValue == null";
            CrashReport.postCatchedException(new WvException(error));
            return items;
        }

        String targetExId = intent.getStringExtra("targetExId");
        ReactionTargetType targetType = ReactionTargetType.safeValueOf(intent.getStringExtra("targetType"));

        int[] iconRes = new int[] {R.mipmap.ic_user_reaction_clap, R.mipmap.ic_user_reaction_laugh, R.mipmap.ic_user_reaction_surprised, R.mipmap.ic_user_reaction_cry, R.mipmap.ic_user_reaction_angry};
        int[] count = new int[] {detailValue.getClapCount(), detailValue.getLaughCount(), detailValue.getSurprisedCount(), detailValue.getCryCount(), detailValue.getAngryCount()};
        ReactionType[] reactionType = new ReactionType[] {ReactionType.CLAP, ReactionType.LAUGH, ReactionType.SURPRISED, ReactionType.CRY, ReactionType.ANGRY};

        int totalCount = 0;
        // The total sums every count, but only kinds with a positive count get an item.
        for (int i = 0; i < count.length; ++i) {
            totalCount += count[i];
            if (count[i] > 0) {
                items.add(new ReactionItem(count[i], iconRes[i], targetExId, targetType, reactionType[i]));
            }
        }

        // Sorts by count, highest first; Collections.sort is stable, so ties keep the array order.
        // Example: counts 3,0,5,0,1 give SURPRISED 5, CLAP 3, ANGRY 1, and then a total item of 9
        // with icon 0 and no reaction type is placed at index 0.
        Collections.sort(items);

        // Add a aggregation item for total count
        items.add(0, new ReactionItem(totalCount, 0, targetExId, targetType, null));

        return items;
    }

    public static class ReactionItem implements Serializable, Comparable<ReactionItem> {
        public int count;
        public int iconRes;
        public String targetExId;
        public ReactionTargetType targetType;
        public ReactionType reactionType;

        public ReactionItem() {}

        public ReactionItem(int bizCount, int bizIconRes, String bizTargetExId, ReactionTargetType bizTargetType, ReactionType bizReactionType) {
            count = bizCount;
            iconRes = bizIconRes;
            targetExId = bizTargetExId;
            targetType = bizTargetType;
            reactionType = bizReactionType;
        }

        public ReactionType getReactionType() {
            return reactionType;
        }

        public int getCount() {
            return count;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTargetExId() {
            return targetExId;
        }

        public ReactionTargetType getTargetType() {
            return targetType;
        }

        @Override
        public int compareTo(ReactionItem o) {
            // The reversed subtraction gives descending order by count.
            return o.getCount() - this.getCount();
        }
    }
}
