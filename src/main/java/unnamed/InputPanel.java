package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solritro.m77.R;
import com.solritro.m77.component.publish.ActionAdapter;

/**
 * The bottom panel of the diary editors (layout_input): a tool row (pick images, labels) and,
 * under it, the page of the selected category. Category 0 is none (typing), 3 is the label grid;
 * picking a label is reported to the listener. Choosing a page hides the keyboard; going back to
 * 0 by the user's choice shows it again.
 */
public class InputPanel {
    public static final int CATEGORY_NONE = 0;
    public static final int CATEGORY_LABEL = 3;

    public interface InputListener {
        void onCategorySelected(int position);

        void onImageButtonClicked();

        Context getContext();

        EditText getInputEditText();

        void onLabelSelected(ActionItem label);
    }

    private final View root;
    private final View imageButton;
    private final View labelButton;
    private final RecyclerView labelGrid;
    private FragmentManager fragmentManager;
    private InputListener listener;

    public InputPanel(View root) {
        this.root = root;
        imageButton = root.findViewById(R.id.iv_panel_image);
        labelButton = root.findViewById(R.id.iv_panel_label);
        labelGrid = root.findViewById(R.id.rv_panel_labels);
    }

    /** The host's fragment manager, for pages shown as fragments. */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
        imageButton.setOnClickListener(v -> listener.onImageButtonClicked());
        labelButton.setOnClickListener(v -> listener.onCategorySelected(CATEGORY_LABEL));
        labelGrid.setLayoutManager(new GridLayoutManager(listener.getContext(), 3));
        ActionAdapter adapter = new ActionAdapter(listener.getContext(), ActionItem.DIARY_LABELS);
        adapter.setOnItemClickListener((position, v, item) -> listener.onLabelSelected(item));
        labelGrid.setAdapter(adapter);
    }

    public void setSelectedCategory(int category, boolean byUser) {
        labelButton.setSelected(category == CATEGORY_LABEL);
        labelGrid.setVisibility(category == CATEGORY_LABEL ? View.VISIBLE : View.GONE);
        if (category != CATEGORY_NONE) {
            root.setVisibility(View.VISIBLE);
            KeyboardUtils.hideKeyboard(listener.getInputEditText());
        } else if (byUser) {
            KeyboardUtils.showKeyboard(listener.getInputEditText());
        }
    }
}
