// Stand-in for Matisse (com.zhihu.matisse.listener.OnCheckedListener): told when "original image"
// is switched on or off.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
