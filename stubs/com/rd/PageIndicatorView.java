// Stand-in for PageIndicatorView (com.rd.PageIndicatorView), which no registry here serves: the
// app only places it in a layout and shows or hides it (it never gives it a pager or a count), so
// it is a plain view.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
