/*
 * Static holder for one OfflineUpgradeViewModel reference and a flags constant of zero.
 */
package com.cyralor.app.ui.offline.upgrade;

public final class UpgradeHolder {
    static OfflineUpgradeViewModel state;
    public static final int DEFAULT_FLAGS = 0;
}
