// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): what a builder
// collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** The first wheel's selected position. */
    public int option1;
    /** The time picker's selected date. */
    public Calendar date;

    public PickerOptions(int buildType) {
    }
}
