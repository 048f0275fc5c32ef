package com.cyralor.app.ui.folder.comments;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The comments list's only item while there are no comments (EmptyCommentsItem.kt), as the item
 * lambda the list slot takes.
 */
public final class EmptyCommentsItem implements Function3 {

    public static final EmptyCommentsItem instance = new EmptyCommentsItem();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only the receiver's bits of the changed flags belong to the item function.
        EmptyCommentsItemKt.EmptyCommentsItem((LazyItemScope) scopeArg, (Composer) composerArg,
                ((Number) changedArg).intValue() & 14);
        return Unit.INSTANCE;
    }
}
