/*
 * Stand-in for the NetEase NIM IM SDK (com.netease.nimlib.sdk), which no registry serves at a
 * matching version. See com.netease.nimlib.standin.NimCloud for how the stand-in works.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the wire JSON of a custom attachment back into an attachment on the receiving side. */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
