/*
 * Declares the callbacks of a pull-to-refresh header, on top of SmartRefreshLayout's
 * RefreshInternal. They cover setup with the kernel and heights, drag progress as a percent and
 * pixel offset, release, the start and finish of the animation, and horizontal drag support. The
 * header also supplies its view, spinner style and primary colors.
 */
package unnamed;

import android.view.View;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends RefreshInternal {
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onPullingDown(float percent, int offset, int headerHeight);

    void onReleased(RefreshLayout refreshLayout, int offset, int headerHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    View getView();

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);
}
