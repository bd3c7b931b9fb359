/*
 * A SmartRefreshLayout that only adds setRefreshListener, which hands the listener to
 * setOnRefreshListener; all other behaviour is the library's.
 */
package com.solritro.m77.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The feed's pull-to-refresh layout (fragment_timeline_pager).
 */
public class M77SmartRefreshLayout extends SmartRefreshLayout {

    public M77SmartRefreshLayout(Context context) {
        super(context);
    }

    public M77SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }
}
