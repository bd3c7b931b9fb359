package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.solritro.m77.R;

/**
 * Asks for a new name: an edit box filled with the current name, confirm and cancel. Confirm
 * hands the trimmed text to the listener (an empty one is not handed on) and closes the dialog.
 */
public class EditNameDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm(String name);
    }

    private String name;
    private OnConfirmListener onConfirmListener;
    private EditText edtName;

    public EditNameDialog(Context context) {
        super(context);
    }

    public void setName(String name) {
        this.name = name;
        if (edtName != null) edtName.setText(name);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_name);
        edtName = findViewById(R.id.edtName);
        edtName.setText(name);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String text = edtName.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            dismiss();
            if (onConfirmListener != null) onConfirmListener.onConfirm(text);
        });
    }
}
