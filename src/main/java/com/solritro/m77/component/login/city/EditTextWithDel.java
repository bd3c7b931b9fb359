/*
 * Extends an edit text with a search icon on the left, plus a delete icon on the right that shows
 * only while there is text. init loads both icons and hooks a TextWatcher that calls
 * refreshDrawables after every edit. A touch released near the right edge clears the text.
 */
package com.solritro.m77.component.login.city;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solritro.m77.R;

public class EditTextWithDel extends AppCompatEditText {

    public Context context;

    public EditTextWithDel(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet set) {
        super(context, set);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public Drawable deleteIcon, searchIcon;

    public final void init() {
        searchIcon = context.getResources().getDrawable(R.mipmap.search);
        deleteIcon = context.getResources().getDrawable(R.mipmap.icon_delete_gray);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshDrawables();
            }
        });
        // Sets the icons for whatever text exists at construction, since the watcher fires only on
        // later changes.
        refreshDrawables();
    }

    public final void refreshDrawables() {
        if (this.length() < 1) {
            this.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, null, null);
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(searchIcon, null, deleteIcon, null);
        }
    }

    // 处理删除事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (deleteIcon != null && event.getAction() == MotionEvent.ACTION_UP) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();
            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // Only the rightmost 50 pixels of the visible rectangle count as the delete area; with
            // a right edge at 700, the hit strip runs from 650 to 700.
            rect.left = rect.right - 50;
            if (rect.contains(eventX, eventY)) {
                setText("");
            }
        }
        // The event still reaches the base class, so normal text-field touch handling runs after
        // any clearing.
        return super.onTouchEvent(event);
    }
}
