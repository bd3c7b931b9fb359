package unnamed;

import android.content.Context;

import api.UserBackpackItemMutation;
import api.UserQuery;
import api.type.BackpackItemConsumeInputInput;
import api.type.BackpackItemKind;
import api.type.RenamingCardInputInput;

import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses a renaming card: asks for the new screen name (EditNameDialog refuses an empty one),
 * consumes the card with it, refetches the user into the session and posts BackpackUsedEvent so
 * the backpack and the mine tab reload. A server error is shown as a toast.
 */
public class RenamingCardDialog extends EditNameDialog {
    public final String targetExId;

    public RenamingCardDialog(Context context, String targetExId) {
        super(context);
        this.targetExId = targetExId;
        setName(UserSession.getInstance().getUserInfo().getScreenName());
        setOnConfirmListener(this::rename);
    }

    public final void rename(String newScreenName) {
        BackpackItemConsumeInputInput input = BackpackItemConsumeInputInput.builder()
                .targetType(BackpackItemKind.RENAMING_CARD)
                .targetExId(targetExId)
                .renamingCardConsumeInput(RenamingCardInputInput.builder().newScreenName(newScreenName).build())
                .build();
        ApolloManager.getInstance().mutate(UserBackpackItemMutation.builder().input(input).build())
                .flatMap(response -> {
                    if (response.hasErrors()) {
                        throw new IllegalStateException(response.errors().get(0).message());
                    }
                    return ApolloManager.getInstance().query(UserQuery.builder().build());
                })
                .subscribe(response -> {
                    if (ApiPageLoader.isResponseValid(response)) {
                        UserSession.getInstance().updateUser(response.data().user());
                    }
                    EventBus.getDefault().post(new BackpackUsedEvent());
                }, e -> ToastUtils.showShort(e.getMessage()));
    }
}
