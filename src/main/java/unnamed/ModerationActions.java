/*
 * Drives the moderation flows, each pairing a popup with a server call. CommonPopupWindow popups
 * let the user pick a report reason, confirm a delete or confirm a block. The chosen action is
 * sent as a GraphQL mutation through the shared ApolloManager instance. Every mutation callback
 * shows a toast through ToastHelper2 with the outcome, and on success the mute and delete calls
 * run the caller's Runnable. Every popup is animated with the same enter animation and shown
 * centered on its anchor view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import api.DeleteCommentMutation;
import api.DeletePostMutation;
import api.MuteMutation;
import api.ReportMutation;
import api.type.CreatePolicyViolationReportInputInput;
import api.type.MuteInputInput;
import api.type.MuteType;
import api.type.PolicyViolationReportTargetType;

import com.apollographql.apollo.api.Response;
import com.solritro.m77.R;

public class ModerationActions {

    /**
     * Shows the report-reason popup centered on targetView; tapping a reason dismisses it and
     * files a report of type POST.
     */
    public static void showReportPostPopup(View targetView, final String targetExId) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(targetView.getContext(), R.layout.layout_popup_report);
        popupWindow.initReport(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The cast assumes the clicked reason view is a TextView, and its displayed text
                // is sent verbatim as the report reason.
                submitReport(v.getContext(), targetExId, ((TextView) v).getText().toString(), PolicyViolationReportTargetType.POST);
            }
        });
        popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
        popupWindow.showCenter(targetView);
    }

    /**
     * Reporting a comment takes two steps: a first popup reuses the delete layout with its button
     * relabelled, and only a click on that button opens the reason popup.
     */
    public static void showReportCommentPopup(View targetView, final String targetExId) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(targetView.getContext(), R.layout.layout_popup_delete);
        TextView deleteView = (TextView) popupWindow.getView(R.id.tv_delete);
        deleteView.setText("举报");
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The reason popup is anchored on the clicked button, not on targetView, and it
                // opens after the first popup has been dismissed.
                final CommonPopupWindow popupWindow1 = new CommonPopupWindow(v.getContext(), R.layout.layout_popup_report);
                popupWindow1.initReport(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow1.dismiss();
                        // Same reason handling as the post report, but the target type is COMMENT.
                        submitReport(view.getContext(), targetExId, ((TextView) view).getText().toString(), PolicyViolationReportTargetType.COMMENT);
                    }
                });
                popupWindow1.animateView(R.id.layout_content, R.anim.pop_enter_anim);
                popupWindow1.showCenter(v);
            }
        });
        popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
        popupWindow.showCenter(targetView);
    }

    /**
     * Mutes a post by its external id; success is judged only by a null exception and a non-null
     * response, and the response contents are not examined.
     */
    public static void mutePost(Context context, String targetExId, Runnable onSuccess) {
        MuteInputInput muteInputInput = MuteInputInput.builder()
                .targetExId(targetExId)
                .targetType(MuteType.POST)
                .build();

        MuteMutation muteMutation = MuteMutation.builder()
                .input(muteInputInput)
                .build();

        ApolloManager.getInstance().mutate(muteMutation, new ApolloManager.Callback<MuteMutation.Data>() {
            @Override
            public void onResult(Response<MuteMutation.Data> response, Throwable exception) {
                if (exception == null && response != null) {
                    ToastHelper2.showToast("隐藏成功");
                    // onSuccess is not null-checked, so callers must pass a Runnable.
                    onSuccess.run();
                } else if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                    ToastHelper2.showToast(exception.getMessage());
                } else {
                    ToastHelper2.showToast("隐藏失败");
                }
            }
        });
    }

    /**
     * Follows the same flow as mutePost with MuteType.USER and its own toast labels, and it is
     * also the action behind the confirm button of showBlockPopup.
     */
    public static void muteUser(Context context, String targetExId, Runnable onSuccess) {
        MuteInputInput muteInputInput = MuteInputInput.builder()
                .targetExId(targetExId)
                .targetType(MuteType.USER)
                .build();

        MuteMutation muteMutation = MuteMutation.builder()
                .input(muteInputInput)
                .build();

        ApolloManager.getInstance().mutate(muteMutation, (Response<MuteMutation.Data> response, Throwable exception) -> {
            if (exception == null && response != null) {
                ToastHelper2.showToast("拉黑成功");
                onSuccess.run();
            } else if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                ToastHelper2.showToast(exception.getMessage());
            } else {
                ToastHelper2.showToast("拉黑失败");
            }
        });
    }

    /**
     * Unlike the mute and delete calls, success here requires the createPolicyViolationReport
     * field to be true; a null response, null data, a null field or false each give the failure
     * toast.
     */
    public static void submitReport(Context context, String targetExId, String reason, PolicyViolationReportTargetType policyViolationReportTargetType) {
        CreatePolicyViolationReportInputInput createPolicyViolationReportInputInput = CreatePolicyViolationReportInputInput.builder()
                .reason(reason)
                .targetExId(targetExId)
                .targetType(policyViolationReportTargetType)
                .build();

        ReportMutation reportMutation = ReportMutation.builder()
                .input(createPolicyViolationReportInputInput)
                .build();

        ApolloManager.getInstance().mutate(reportMutation, new ApolloManager.Callback<ReportMutation.Data>() {
            @Override
            public void onResult(Response<ReportMutation.Data> response, Throwable exception) {
                if (exception == null) {
                    // Each level is null-checked before the Boolean is unboxed, which keeps a
                    // partial response from throwing.
                    if (response != null && response.data() != null && response.data().createPolicyViolationReport() != null && response.data().createPolicyViolationReport()) {
                        ToastHelper2.showToast("举报成功");
                    } else {
                        ToastHelper2.showToast("举报失败");
                    }
                } else {
                    // Any exception shows its message directly, without the empty-message check
                    // the other callbacks apply.
                    ToastHelper2.showToast(exception.getMessage());
                }
            }
        });
    }

    /**
     * With a confirm action, the button shows deleteString and runs the action after dismissing;
     * with null, the button keeps the label the layout defines and only dismisses.
     */
    public static void showDeletePopup(View view, String deleteString, Runnable onDeleteConfirmed) {
        CommonPopupWindow popupWindow = new CommonPopupWindow(view.getContext(), R.layout.layout_popup_delete);
        if (onDeleteConfirmed != null) {
            TextView textView = (TextView) popupWindow.getView(R.id.tv_delete);
            textView.setText(deleteString);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the popup is already gone when the action runs, even
                    // if the action throws.
                    popupWindow.dismiss();
                    onDeleteConfirmed.run();
                }
            });
        } else {
            popupWindow.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        }
        popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
        popupWindow.showCenter(view);
    }

    /**
     * Deletes a comment by its external id; its result handling matches mutePost, with delete
     * labels.
     */
    public static void deleteComment(Context context, String commentId, Runnable onSuccess) {
        DeleteCommentMutation deleteCommentMutation = DeleteCommentMutation.builder()
                .exId(commentId)
                .build();

        ApolloManager.getInstance().mutate(deleteCommentMutation, (Response<DeleteCommentMutation.Data> response, Throwable exception) -> {
            if (exception == null && response != null) {
                ToastHelper2.showToast("删除成功");
                onSuccess.run();
            } else if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                ToastHelper2.showToast(exception.getMessage());
            } else {
                ToastHelper2.showToast("删除失败");
            }
        });
    }

    /**
     * Deletes a post by its external id, with the same success and failure handling as
     * deleteComment.
     */
    public static void deletePost(Context context, String postId, Runnable onSuccess) {
        DeletePostMutation deletePostMutation = DeletePostMutation.builder()
                .postExId(postId)
                .build();

        ApolloManager.getInstance().mutate(deletePostMutation, new ApolloManager.Callback<DeletePostMutation.Data>() {
            @Override
            public void onResult(Response<DeletePostMutation.Data> response, Throwable exception) {
                if (exception == null && response != null) {
                    ToastHelper2.showToast("删除成功");
                    onSuccess.run();
                } else if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                    ToastHelper2.showToast(exception.getMessage());
                } else {
                    ToastHelper2.showToast("删除失败");
                }
            }
        });
    }

    /**
     * Reuses the delete layout with a block confirmation label, so onBlock runs only after the
     * server mute succeeds.
     */
    public static void showBlockPopup(View view, String blockedExId, Runnable onBlock) {
        CommonPopupWindow popupWindow = new CommonPopupWindow(view.getContext(), R.layout.layout_popup_delete);
        TextView textView = (TextView) popupWindow.getView(R.id.tv_delete);
        textView.setText("确认拉黑");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                muteUser(view.getContext(), blockedExId, onBlock);
            }
        });
        popupWindow.animateView(R.id.layout_content, R.anim.pop_enter_anim);
        popupWindow.showCenter(view);
    }
}
