/*
 * Runnable that GifReadyListener posts on a view; when it runs it calls the listener's stamp
 * callback, and skips the call if there is none.
 */
package com.solritro.m77.component.login;

// 自定义延迟回调类，实现 Runnable 接口
public class DelayedStampCallback implements Runnable {
    // 监听器对象
    public final GifReadyListener listener;

    // 构造方法，传入监听器对象
    public DelayedStampCallback(GifReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // 如果印章回调不为空，调用其 onFinished 方法
        if (listener.stampCallback != null) {
            listener.stampCallback.onFinished();
        }
    }
}
