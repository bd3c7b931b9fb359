package unnamed;

import android.view.View;

/**
 * Callbacks a refresh header receives from its layout while pulling, releasing, moving and
 * finishing.
 */
public interface RefreshHeader extends sq0 {
    void onStartAnimator(dq0 refreshLayout, int height, int maxDragHeight);

    void onPullingDown(float percent, int offset, int headerHeight);

    void onReleased(dq0 refreshLayout, int offset, int headerHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    int onFinish(dq0 refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

    hq0 getSpinnerStyle();

    void setPrimaryColors(int... colors);

    View getView();

    void onInitialized(cq0 kernel, int height, int maxDragHeight);
}
