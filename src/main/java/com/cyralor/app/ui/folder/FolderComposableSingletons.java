/*
 * Creates six wrapper objects once at class initialization, each pairing a fixed integer key with
 * a callback and false. Five wrap the FolderComposableContent singletons; one wraps
 * FolderHeaderItem.INSTANCE.
 */
package com.cyralor.app.ui.folder;

public abstract class FolderComposableSingletons {
    public static final v0.a_2 backIconLambda;
    public static final v0.a_2 contentLambda;
    public static final v0.a_2 createListLambda;
    public static final v0.a_2 moreIconLambda;
    public static final v0.a_2 ownerIconLambda;
    public static final v0.a_2 sortIconLambda;

    static {
        // Reading the FolderComposableContent fields here triggers that class's own initialization
        // first, so its instances are non-null.
        FolderComposableContent folderComposableContent = FolderComposableContent.createListContent;
        createListLambda = new v0.a_2(-674290555, folderComposableContent, false);
        FolderComposableContent folderComposableContent2 = FolderComposableContent.backIconContent;
        backIconLambda = new v0.a_2(-1242262778, folderComposableContent2, false);
        FolderHeaderItem folderHeaderItem = FolderHeaderItem.INSTANCE;
        // Assignment order differs from declaration order; each final field is set exactly once in
        // this block.
        contentLambda = new v0.a_2(865812653, folderHeaderItem, false);
        FolderComposableContent folderComposableContent3 = FolderComposableContent.sortIconContent;
        sortIconLambda = new v0.a_2(-621556013, folderComposableContent3, false);
        FolderComposableContent folderComposableContent4 = FolderComposableContent.ownerIconContent;
        ownerIconLambda = new v0.a_2(1037395260, folderComposableContent4, false);
        FolderComposableContent folderComposableContent5 = FolderComposableContent.moreIconContent;
        moreIconLambda = new v0.a_2(601793867, folderComposableContent5, false);
    }
}
