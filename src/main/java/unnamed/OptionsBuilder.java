package unnamed;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsBuilder {
    public PickerOptions options;

    /**
     * Default constructor
     *
     * @param context   context
     * @param listener  listener stored in the options
     */
    public OptionsBuilder(Context context, final OnOptionsSelectListener listener) {
        // The context and listener are stored on the options and reach every picker built from
        // them.
        options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        options.context = context;
        options.optionsSelectListener = listener;
    }

    /**
     * @return 设置后的自身
     */
    public OptionsBuilder setTimeout(int timeout) {
        // Stored as given with no range check; setters return this so calls can chain.
        options.option1 = timeout;
        return this;
    }

    /**
     * Create and return a picker instance built from the options
     * @param <T>   type parameter of the picker
     * @return  the picker
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
