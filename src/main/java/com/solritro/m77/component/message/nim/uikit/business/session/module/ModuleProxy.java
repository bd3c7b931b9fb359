package com.solritro.m77.component.message.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** What a chat screen offers its input parts: sending a message (with the accounts it @-mentions). */
public interface ModuleProxy {
    boolean sendMessage(IMMessage message, List<String> aitAccounts);
}
