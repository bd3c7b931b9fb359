// Stand-in for Matisse (com.zhihu.matisse.listener.OnSelectedListener): told the picked items each
// time the selection changes.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
