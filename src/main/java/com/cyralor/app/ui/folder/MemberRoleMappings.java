package com.cyralor.app.ui.folder;

import folder.entities.FolderRole;

public abstract class MemberRoleMappings {
    // Maps enum ordinals to the branch numbers used by switch statements
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only index 0 gets branch 1. Every other slot keeps 0 and matches no case.
        int[] mapping = new int[FolderRole.values().length];
        try {
            FolderRole role = FolderRole.OWNER;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
