/*
 * Holds eleven prebuilt v0.a_2 values, built once when the class initializes so every caller
 * shares the same instances. Each pairs a fixed integer key with one content lambda from
 * ItemActionContent or FolderEditItemContent, plus false.
 */
package com.cyralor.app.ui.folder.edit;

public abstract class ComposableSlots {
    public static final v0.a_2 actionSlot;
    public static final v0.a_2 deleteSlot;
    public static final v0.a_2 dividerSlot;
    public static final v0.a_2 dragSlot;
    public static final v0.a_2 emptySlot;
    public static final v0.a_2 iconSlot;
    public static final v0.a_2 labelSlot;
    public static final v0.a_2 leadingSlot;
    public static final v0.a_2 subtitleSlot;
    public static final v0.a_2 titleSlot;
    public static final v0.a_2 trailingSlot;

    static {
        ItemActionContent itemActionContent = ItemActionContent.EMPTY_ACTION;
        // emptySlot, deleteSlot and dragSlot wrap the ItemActionContent singletons for classId 0,
        // 1 and 2.
        v0.a_2 composableLambda = new v0.a_2(-1662841139, itemActionContent, false);
        emptySlot = composableLambda;
        titleSlot = new v0.a_2(1364327065, FolderEditItemContent.TITLE_ITEM, false);
        // Field names do not follow the wrapped content: subtitleSlot, iconSlot, labelSlot and
        // dividerSlot each wrap a different SPACER_16 constant, so go by the constant passed.
        subtitleSlot = new v0.a_2(-794102319, FolderEditItemContent.SPACER_16_A, false);
        actionSlot = new v0.a_2(-1704982062, FolderEditItemContent.OVERVIEW_ITEM, false);
        iconSlot = new v0.a_2(768225748, FolderEditItemContent.SPACER_16_B, false);
        labelSlot = new v0.a_2(948673552, FolderEditItemContent.SPACER_16_C, false);
        dividerSlot = new v0.a_2(910747956, FolderEditItemContent.SPACER_16_D, false);
        trailingSlot = new v0.a_2(-873294419, FolderEditItemContent.DONE_BUTTON, false);
        leadingSlot = new v0.a_2(-1935193405, FolderEditItemContent.SPACER_32, false);
        deleteSlot = new v0.a_2(-1355664213, ItemActionContent.DELETE_ACTION, false);
        dragSlot = new v0.a_2(1493744532, ItemActionContent.DRAG_ACTION, false);
    }
}
