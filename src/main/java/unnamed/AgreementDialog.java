package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.solritro.m77.R;

/**
 * The first-run dialog on the login screen that asks the user to accept the user service
 * agreement. "Agree" reports to the listener and closes it; "disagree" only closes it, leaving the
 * agreement unchecked. It can't be dismissed by back or an outside tap.
 */
public class AgreementDialog extends Dialog {

    public interface OnAgreeListener {
        void onAgree();
    }

    public final OnAgreeListener listener;

    public AgreementDialog(Context context, OnAgreeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.btnAgree).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        findViewById(R.id.btnDisagree).setOnClickListener(v -> dismiss());
    }
}
