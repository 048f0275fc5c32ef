/*
 * Package-private static FolderListViewModel slot, null until assigned; $stable is zero.
 */
package com.cyralor.app.ui.folder;

public final class FolderSecondStateHolder {
    public static final int $stable = 0;
    static FolderListViewModel instance;
}
