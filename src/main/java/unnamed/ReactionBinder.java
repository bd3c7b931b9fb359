/*
 * Draws a ReactionInfo onto a reaction bar and changes it in place when the user reacts.
 * applyReaction takes a snapshot of the user's old reaction, updates the counts and redraws at
 * once, then sends a create or cancel mutation through ApolloManager. The mutation callback ends
 * in one of two places. onResult overwrites the totals with the server's answer. revert restores
 * the snapshot. Both paths redraw with bind and tell the manager. The popup flag lives as a tag on
 * the bar view, and ReactionClickHandler reads it to ignore taps while the popup is open.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.CancelReactionMutation;
import api.ReactionMutation;
import api.type.CancelReactionInputInput;
import api.type.CreateReactionInputInput;
import api.type.ReactionType;

import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;

import java.util.List;

/**
 * Shows a {@link ReactionInfo} on a reaction bar (the view with id layout_reaction: the clap
 * button layout_clap and the type summary layoutUserReactionTypeCount), and sends the user's
 * reaction or its cancellation to the server.
 */
public class ReactionBinder {

    /**
     * Three icon slots, so at most the first three entries of reactionTypes are drawn and any
     * further types are not shown.
     */
    private static final int[] TYPE_ICON_IDS = {R.id.ivReactionType1, R.id.ivReactionType2, R.id.ivReactionType3};

    /** Draws info on the reaction bar; a null info leaves the bar as it is. */
    public static void bind(View reactionLayout, ReactionInfo info) {
        if (reactionLayout == null || info == null) {
            return;
        }
        // A null user type counts as $UNKNOWN. Only a real reaction type counts as reacted, and
        // the clap icon shown for $UNKNOWN or CANCEL is dimmed to 0.4 alpha.
        ReactionType2 userType = info.getUserReactedType() == null ? ReactionType2.$UNKNOWN : info.getUserReactedType();
        boolean reacted = userType != ReactionType2.$UNKNOWN && userType != ReactionType2.CANCEL;

        ImageView clapIcon = reactionLayout.findViewById(R.id.ivClapIcon);
        if (clapIcon != null) {
            clapIcon.setImageResource(userType.getIconRes());
            clapIcon.setAlpha(reacted ? 1f : 0.4f);
        }
        TextView clapValue = reactionLayout.findViewById(R.id.tvClapValue);
        if (clapValue != null) {
            clapValue.setText(reacted ? String.valueOf(info.getUserReactedValue()) : "");
        }

        List<ReactionType> types = info.getReactionTypes();
        for (int i = 0; i < TYPE_ICON_IDS.length; i++) {
            ImageView typeIcon = reactionLayout.findViewById(TYPE_ICON_IDS[i]);
            if (typeIcon == null) {
                continue;
            }
            // Slot i shows type i only when the list has that many entries. For example, two types
            // show slots one and two and hide slot three, and a null list hides all three.
            if (types != null && i < types.size()) {
                typeIcon.setVisibility(View.VISIBLE);
                typeIcon.setImageResource(ReactionType2.from(types.get(i)).getIconRes());
            } else {
                typeIcon.setVisibility(View.GONE);
            }
        }
        TextView total = reactionLayout.findViewById(R.id.tvReactionValue);
        if (total != null) {
            // A total of zero or less leaves the text blank rather than showing 0.
            total.setText(info.getReactionValue() > 0 ? String.valueOf(info.getReactionValue()) : "");
        }
    }

    /**
     * Same as the five-argument form with no manager to notify.
     */
    public static void applyReaction(ReactionInfo info, View reactionLayout, ReactionType2 type, int value) {
        applyReaction(info, reactionLayout, type, value, null);
    }

    /**
     * Adds value to the user's reaction of type on info (a different type replaces the user's
     * earlier reaction; CANCEL takes it back), redraws the bar at once, and sends the change. The
     * server's answer (total value, user value, types shown) is written back into info, the bar
     * is redrawn and manager is told. A tap with no reaction yet ($UNKNOWN) claps.
     */
    public static void applyReaction(ReactionInfo info, View reactionLayout, ReactionType2 type, int value,
                                     ReactionManager manager) {
        if (info == null || type == null) {
            return;
        }
        // A tap with no current reaction becomes a clap.
        if (type == ReactionType2.$UNKNOWN) {
            type = ReactionType2.CLAP;
        }
        // These three old values are taken before any change, because revert needs them to restore
        // the bar if the request fails.
        ReactionType2 oldType = info.getUserReactedType() == null ? ReactionType2.$UNKNOWN : info.getUserReactedType();
        int oldValue = info.getUserReactedValue();
        int oldReactionValue = info.getReactionValue();
        // A missing detail gets a fresh all-zero one, so the add calls below always have counts to
        // change.
        if (info.getReactionDetail() == null) {
            info.setReactionDetail(new ReactionDetailMapper());
        }
        // The user's earlier contribution leaves its type's count first. For $UNKNOWN, add changes
        // nothing.
        info.getReactionDetail().add(oldType, -oldValue);
        if (type == ReactionType2.CANCEL) {
            // Cancelling drops the total by the old value, floored at 0, and clears the user's
            // reaction.
            info.setReactionValue(Math.max(0, info.getReactionValue() - oldValue));
            info.setUserReactedType(ReactionType2.$UNKNOWN);
            info.setUserReactedValue(0);
        } else {
            // The same type accumulates and a different type replaces. With an old CLAP of 3, a
            // tap adding 1 gives 4 and the total rises by 1. A pick of LAUGH with value 1 instead
            // takes 3 off clap (floored at 0), adds 1 to laugh, and sets the total to total − 3 +
            // 1.
            int newValue = type == oldType ? oldValue + value : value;
            info.getReactionDetail().add(type, newValue);
            info.setReactionValue(Math.max(0, info.getReactionValue() - oldValue + newValue));
            info.setUserReactedType(type);
            info.setUserReactedValue(newValue);
        }
        // Copies for the callbacks: type was reassigned above, so it is not effectively final and
        // the lambdas cannot capture it.
        ReactionType2 appliedType = type;
        int appliedValue = info.getUserReactedValue();
        // Redraw before the request so the bar changes at once, whatever the network does.
        bind(reactionLayout, info);

        if (type == ReactionType2.CANCEL) {
            // The cancel request names the type being taken back. A null API type counts as
            // ReactionType.$UNKNOWN.
            ReactionType cancelled = oldType.getType() == null ? ReactionType.$UNKNOWN : oldType.getType();
            CancelReactionMutation mutation = CancelReactionMutation.builder()
                    .input(CancelReactionInputInput.builder()
                            .targetExId(info.getTargetExId())
                            .targetType(info.getTargetType())
                            .type(cancelled)
                            .build())
                    .build();
            // An error, a null response or a missing cancelReaction result reports the error and
            // reverts to the snapshot.
            ApolloManager.getInstance().mutate(mutation, (response, error) -> {
                if (error != null || response == null || response.data() == null
                        || response.data().cancelReaction() == null) {
                    CrashReport.postCatchedException(error);
                    revert(info, reactionLayout, manager, appliedType, appliedValue, oldType, oldValue, oldReactionValue);
                    return;
                }
                CancelReactionMutation.CancelReaction result = response.data().cancelReaction();
                onResult(info, reactionLayout, manager, result.value(), result.userReactedValue(), result.reactionTypeList());
            });
        } else {
            // The request carries the increment value, not the accumulated newValue. For example,
            // after a tap it sends 1 even though the bar now shows 4.
            ReactionMutation mutation = ReactionMutation.builder()
                    .input(CreateReactionInputInput.builder()
                            .targetExId(info.getTargetExId())
                            .targetType(info.getTargetType())
                            .type(type.getType())
                            .value(value)
                            .build())
                    .build();
            // Same failure rule as the cancel branch, checked on createReactionSync.
            ApolloManager.getInstance().mutate(mutation, (response, error) -> {
                if (error != null || response == null || response.data() == null
                        || response.data().createReactionSync() == null) {
                    CrashReport.postCatchedException(error);
                    revert(info, reactionLayout, manager, appliedType, appliedValue, oldType, oldValue, oldReactionValue);
                    return;
                }
                ReactionMutation.CreateReactionSync result = response.data().createReactionSync();
                onResult(info, reactionLayout, manager, result.value(), result.userReactedValue(), result.reactionTypeList());
            });
        }
    }

    /**
     * Undoes applyReaction in reverse. It removes the applied value from the applied type, which
     * does nothing for CANCEL since nothing was added there. It then puts the old value back on
     * the old type and restores the total, the type and the user value.
     */
    private static void revert(ReactionInfo info, View reactionLayout, ReactionManager manager,
                               ReactionType2 appliedType, int appliedValue,
                               ReactionType2 oldType, int oldValue, int oldReactionValue) {
        if (appliedType != ReactionType2.CANCEL) {
            info.getReactionDetail().add(appliedType, -appliedValue);
        }
        info.getReactionDetail().add(oldType, oldValue);
        info.setReactionValue(oldReactionValue);
        info.setUserReactedType(oldType);
        info.setUserReactedValue(oldValue);
        bind(reactionLayout, info);
        if (manager != null) {
            manager.onReactionChanged(info);
        }
    }

    /**
     * The server's total and user value overwrite the local ones, while reactionDetail keeps the
     * local adjustment.
     */
    private static void onResult(ReactionInfo info, View reactionLayout, ReactionManager manager,
                                 int value, int userReactedValue, List<ReactionType> types) {
        info.setReactionValue(value);
        info.setUserReactedValue(userReactedValue);
        // A user value of 0 means no reaction remains, so the type resets to $UNKNOWN.
        if (userReactedValue == 0) {
            info.setUserReactedType(ReactionType2.$UNKNOWN);
        }
        // The shown types are replaced only when the server sends a list.
        if (types != null) {
            info.setReactionTypes(types);
        }
        bind(reactionLayout, info);
        if (manager != null) {
            manager.onReactionChanged(info);
        }
    }

    /** Marks the bar while its reaction popup is open, so taps on it wait for the popup. */
    public static void setPopupShowing(View reactionLayout, boolean showing) {
        // The flag is stored as a view tag under the layoutUserReactionSelectViews id on the bar
        // itself.
        reactionLayout.setTag(R.id.layoutUserReactionSelectViews, showing);
    }

    public static boolean isPopupShowing(View reactionLayout) {
        // A missing tag (null) counts as not showing.
        return Boolean.TRUE.equals(reactionLayout.getTag(R.id.layoutUserReactionSelectViews));
    }
}
