package com.cyralor.app.ui.folder;

public abstract class FolderTypeMappings {
    // Maps enum ordinals to the branch numbers used by switch statements
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by FolderType.values(). A constant missing at run time leaves its slot at 0, which
        // matches no case.
        int[] mapping = new int[FolderType.values().length];
        try {
            FolderType type = FolderType.PERSONAL;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FolderType type = FolderType.PERSONAL;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
