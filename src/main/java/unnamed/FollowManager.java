/*
 * Sends follow and unfollow mutations through ApolloManager for one target user exId, always typed
 * as an APP_USER. Both public methods build their request with input and share fail for the error
 * path. A success needs no error, a non-null response and data, and a mutation result of exactly
 * Boolean.TRUE; only then does the callback get the caller's tag back unchanged. Anything else,
 * including a false or null result, is toasted and the callback is not called.
 */
package unnamed;

import android.text.TextUtils;

import api.FollowMutation;
import api.UnfollowMutation;
import api.type.FollowInputInput;
import api.type.FollowTargetType;

/**
 * Follows and unfollows a user for the signed-in user. The callback hears of a success with the
 * caller's tag (e.g. the list position of the user); a failure is toasted.
 */
public class FollowManager {

    public interface FollowCallback {
        void onFollowed(int tag);

        void onUnfollowed(int tag);
    }

    public static void follow(String userExId, int tag, FollowCallback callback) {
        FollowMutation mutation = FollowMutation.builder().input(input(userExId)).build();
        ApolloManager.getInstance().mutate(mutation, (response, error) -> {
            // A null follow() result counts as failure, since Boolean.TRUE.equals(null) is false.
            if (error == null && response != null && response.data() != null
                    && Boolean.TRUE.equals(response.data().follow())) {
                callback.onFollowed(tag);
            } else {
                fail(error, "关注失败");
            }
        });
    }

    public static void unfollow(String userExId, int tag, FollowCallback callback) {
        UnfollowMutation mutation = UnfollowMutation.builder().input(input(userExId)).build();
        ApolloManager.getInstance().mutate(mutation, (response, error) -> {
            if (error == null && response != null && response.data() != null
                    && Boolean.TRUE.equals(response.data().unfollow())) {
                callback.onUnfollowed(tag);
            } else {
                fail(error, "取消关注失败");
            }
        });
    }

    private static FollowInputInput input(String userExId) {
        return FollowInputInput.builder().targetExId(userExId).targetType(FollowTargetType.APP_USER).build();
    }

    /**
     * Prefers the error's own message; when there is no error (the server answered false or
     * nothing) or its message is empty, the fixed fallback text is toasted.
     */
    private static void fail(Throwable error, String fallback) {
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastHelper2.showToast(error.getMessage());
        } else {
            ToastHelper2.showToast(fallback);
        }
    }
}
