package com.solritro.m77.component.message.nim.uikit.api.model.main;

/**
 * Supplies the online-state text the UI kit shows for an account.
 */
public interface OnlineStateContentProvider {
    String getSimpleDisplay(String account);
}
