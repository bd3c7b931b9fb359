package unnamed;

import api.type.ReactionTargetType;
import api.type.ReactionType;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The reaction state of one post or comment as the screens show it: the target, the total value,
 * the per-type counts, the types shown, the signed-in user's own reaction, and the comment (reply)
 * count. It is updated in place by {@link ReactionBinder} and travels in events and intents.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ReactionInfo implements Serializable {
    private ReactionTargetType targetType;
    private String targetExId;
    /** The post a comment belongs to; set before broadcasting a change to the timelines. */
    private String postExId;
    private ReactionDetailMapper reactionDetail;
    private ReactionType2 userReactedType;
    private List<ReactionType> reactionTypes;
    private int reactionValue;
    private int userReactedValue;
    private long commentCount;
}
