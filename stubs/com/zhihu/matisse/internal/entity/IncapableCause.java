// Stand-in for Matisse (com.zhihu.matisse.internal.entity.IncapableCause): why an item can't be
// picked (shown to the user).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
