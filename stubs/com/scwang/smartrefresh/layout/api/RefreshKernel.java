// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel):
// the handle a SmartRefreshLayout gives its header in onInitialized (the app's header keeps none).
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
