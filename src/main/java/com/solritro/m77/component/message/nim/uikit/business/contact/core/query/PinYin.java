package com.solritro.m77.component.message.nim.uikit.business.contact.core.query;

import android.content.Context;

import java.text.Collator;
import java.util.Locale;

/**
 * Orders contact names the way a Chinese reader expects (by pinyin), for the member lists.
 */
public class PinYin {
    private static Collator collator;

    public static void init(Context context) {
        collator = Collator.getInstance(Locale.CHINA);
    }

    /**
     * Throws when init has not run.
     */
    public static void validate() {
        if (collator == null) {
            throw new IllegalStateException("PinYin.init has not run");
        }
    }
}
