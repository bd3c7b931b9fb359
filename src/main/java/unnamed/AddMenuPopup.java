package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solritro.m77.R;

/**
 * The message tab's "+" menu: a small popup under the button; the caller wires its entries
 * (findView) and dismisses it.
 */
public class AddMenuPopup extends PopupWindow {
    private final View content;

    public AddMenuPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_add_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content = getContentView();
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public <T extends View> T findView(int id) {
        return content.findViewById(id);
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
