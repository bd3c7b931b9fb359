package com.solritro.m77.component.message.nim.uikit.support.permission.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to indicate which request a specific method corresponds to, once
 * the permission has been denied by requesting "Never ask again"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionNeverAskAgain {

    /**
     * Corresponding request ID for this method
     *
     * @return - Corresponding request ID for this method
     */
    int value();
}
