/*
 * Function2 that calls FolderDetailsKt.CountLabel for a fixed mode. It needs an Integer changed
 * argument and passes the stored flags with bit 0 set through n0.d_2.Y, so flags 2 becomes 3.
 */
package com.cyralor.app.ui.folder.details;

import app.serial.FolderDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsContentLambda implements Function2 {

    public final int mode;
    public final int flags;

    public DetailsContentLambda(int mode, int flags) {
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        FolderDetailsKt.CountLabel(mode, composer, n0.d_2.Y(flags | 1));
        return Unit.INSTANCE;
    }
}
