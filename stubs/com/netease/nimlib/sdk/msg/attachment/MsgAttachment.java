/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The attachment of a non-text message. toJson(false) is what goes over the wire. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
