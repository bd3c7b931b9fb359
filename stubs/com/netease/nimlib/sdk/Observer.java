/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events of a *Observe/*Observer service, on the main thread. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
