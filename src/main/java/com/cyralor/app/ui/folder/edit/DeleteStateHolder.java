package com.cyralor.app.ui.folder.edit;

// Static holder for a shared FolderEditViewModel instance.
public final class DeleteStateHolder {
    /**
     * Null until set, and only this package can assign it.
     */
    static FolderEditViewModel state;
    public static final int DEFAULT_VALUE = 0;
}
