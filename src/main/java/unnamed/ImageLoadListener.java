package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * One method, so a listener can be a lambda.
 */
public interface ImageLoadListener {
    /**
     * 状态变化回调
     *
     * @param pullLayout 刷新布局
     * @param oldState 上次状态
     * @param newState 新状态
     */
    void onResult(RefreshLayout pullLayout, RefreshState oldState, RefreshState newState);
}
