package com.solritro.m77.component.message.nim.uikit.impl;

import com.solritro.m77.component.message.nim.uikit.api.UIKitOptions;

/**
 * The UI kit's state behind NimUIKit: the options it was started with (defaults until then).
 */
public final class NimUIKitImpl {
    private static UIKitOptions options = new UIKitOptions();

    private NimUIKitImpl() {
    }

    public static void setOptions(UIKitOptions options) {
        NimUIKitImpl.options = options == null ? new UIKitOptions() : options;
    }

    public static UIKitOptions getOptions() {
        return options;
    }
}
