/*
 * Holds one package-private static FolderListViewModel reference, initially null; $stable is zero.
 */
package com.cyralor.app.ui.folder;

public final class FolderStateHolder {
    public static final int $stable = 0;
    static FolderListViewModel instance;
}
