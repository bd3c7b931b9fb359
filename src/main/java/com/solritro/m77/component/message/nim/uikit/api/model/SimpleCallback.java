package com.solritro.m77.component.message.nim.uikit.api.model;

/**
 * The UI kit's callback for a fetch: whether it succeeded, the result, and the IM response code.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
