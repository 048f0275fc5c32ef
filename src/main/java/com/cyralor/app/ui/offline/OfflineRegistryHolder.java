/*
 * Keeps a package-visible static OfflineViewModel slot and a flags constant equal to zero.
 */
package com.cyralor.app.ui.offline;

public final class OfflineRegistryHolder {
    static OfflineViewModel manager;
    public static final int DEFAULT_FLAGS = 0;
}
