package com.solritro.m77.component.message.nim.event;

import com.solritro.m77.component.message.nim.uikit.api.model.main.OnlineStateContentProvider;

/**
 * Online-state text next to a contact's name. This app publishes no online state, so none is
 * shown.
 */
public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {
    @Override
    public String getSimpleDisplay(String account) {
        return "";
    }
}
