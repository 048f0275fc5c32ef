/*
 * Keeps a package-visible static FolderDetailsViewModel reference beside a public zero index
 * constant.
 */
package com.cyralor.app.ui.folder.details;

public final class DetailsStateHolder {
    static FolderDetailsViewModel state;

    public static final int DEFAULT_INDEX = 0;
}
