/*
 * Callback that, when invoked with a Composer, forwards its stored title string and Modifier to
 * one of two content functions chosen by kind, and then returns Unit.
 */
package com.cyralor.app.ui.faq;

import app.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FaqItemContent implements Function2 {
    public final int kind;
    public final String title;
    public final androidx.compose.ui.Modifier extra;

    /**
     * Argument order is title, modifier, changed bits, then kind; swapping the two ints changes
     * which branch runs.
     */
    public FaqItemContent(String str, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.extra = modifier;
        this.changedBits = i;
    }
    public final int changedBits;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                // OR-ing with 1 forces the lowest bit on, so stored bits 6 are passed on as 7.
                AppUtils.HelpHtmlContent(this.title, this.extra, composer, n0.d_2.Y(this.changedBits | 1));
                break;
            default:
                android.support.v4.media.session.b.a(this.title, this.extra, composer, n0.d_2.Y(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
