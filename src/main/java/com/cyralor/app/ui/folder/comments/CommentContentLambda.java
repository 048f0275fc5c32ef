/*
 * Holds a comment, a modifier and two callbacks, and on each call with a composer forwards them,
 * with adjusted flags, to one of two CommentUi functions chosen by kind.
 */
package com.cyralor.app.ui.folder.comments;

import folder.entities.FolderComment;
import app.serial.CommentUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dispatches between CommentActions and CommentCard based on kind.
 * Kind 0 = CommentActions, any other kind = CommentCard.
 */
public final class CommentContentLambda implements Function2 {

    public final int kind;
    public final FolderComment content;
    /**
     * Passed through as the second argument of whichever CommentUi function runs.
     */
    public final androidx.compose.ui.Modifier sheetState;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final int flags;

    public CommentContentLambda(FolderComment folderComment, androidx.compose.ui.Modifier modifier,
                                Function1 onSelect, Function0 onClose, int flags, int kind) {
        this.kind = kind;
        this.content = folderComment;
        this.sheetState = modifier;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg must be an Integer or the cast throws, but its value is not used. Bit 0 of
        // the stored flags is forced on before Y, so flags 4 becomes 5 while 5 stays 5.
        int flags = n0.d_2.Y(this.flags | 1);
        switch (kind) {
            case 0:
                CommentUi.CommentActions(content, sheetState, onSelect, onClose, composer, flags);
                break;
            default:
                CommentUi.CommentItem(content, sheetState, onSelect, onClose, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
