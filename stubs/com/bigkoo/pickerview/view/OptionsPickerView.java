// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): one wheel of
// options (shown by their text) starting at the builder's selected position; confirm reports the
// picked position as options1 (options2 and options3 are 0: the app uses one wheel).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        setContentView(wheel);
    }

    public void setPicker(List<T> optionsItems) {
        String[] texts = new String[optionsItems.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(optionsItems.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
        wheel.setValue(Math.max(0, Math.min(mPickerOptions.option1, texts.length - 1)));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, btnSubmit);
        }
    }
}
