/*
 * Callback told when UIKit initialization finishes, through one method with no arguments.
 */
package com.solritro.m77.component.message.nim.uikit.api;

/**
 * 初始化状态回调监听
 */
public interface UIKitInitStateListener {
    void onFinish();
}
