package com.cyralor.app.ui.folder.edit;

// Static holder for a shared FolderEditViewModel instance.
public final class EditStateHolder {
    /**
     * Package-private and null until something in this package assigns it.
     */
    static FolderEditViewModel state;
    public static final int DEFAULT_VALUE = 0;
}
