/*
 * Lookup table for switching on DeepLinkResult.Status, indexed by enum ordinal: FOUND gives 1,
 * NOT_FOUND gives 2 and any other status gives 0.
 */
package com.cyralor.app;

import com.appsflyer.deeplink.DeepLinkResult;

public abstract class DeepLinkStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeepLinkResult.Status.values().length];
        try {
            // If a status is missing at run time, the NoSuchFieldError is caught and leaves that
            // slot at 0.
            mapping[DeepLinkResult.Status.FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkResult.Status.NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
