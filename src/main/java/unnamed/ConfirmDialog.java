package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A yes/no question. The listeners get the dialog and decide themselves whether to dismiss it.
 */
public class ConfirmDialog {

    public interface OnClickListener {
        void onClick(DialogInterface dialog);
    }

    public static class Builder {
        public final Context context;
        public String message;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveListener(OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
            builder.setPositiveButton("确定", null);
            builder.setNegativeButton("取消", null);
            AlertDialog alertDialog = builder.create();
            // Created now, so the buttons exist before show(); a listener set on a button replaces
            // the dialog's own handler, which always dismisses.
            alertDialog.create();
            if (positiveListener != null) {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(v -> positiveListener.onClick(alertDialog));
            }
            if (negativeListener != null) {
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setOnClickListener(v -> negativeListener.onClick(alertDialog));
            }
            return alertDialog;
        }
    }
}
