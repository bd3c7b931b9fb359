/*
 * Holds two permission flags; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.solritro.m77.configuration;

import androidx.annotation.Keep;

import lombok.Data;

@Keep
@Data
public class PermissionSettings {
    public boolean locationPermissionRequested = false;
    public boolean accessWifiRequestDenied = false;

    /**
     * Lombok's generated equals calls this hand-written canEqual.
     */
    public boolean canEqual(Object o) {
        return o instanceof PermissionSettings;
    }
}
