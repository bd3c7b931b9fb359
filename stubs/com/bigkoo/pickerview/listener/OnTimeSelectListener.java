// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener): told the
// picked date of a time picker when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
