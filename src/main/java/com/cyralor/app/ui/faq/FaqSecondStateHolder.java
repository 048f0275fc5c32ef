/*
 * Package-private static FaqViewModel slot, null until assigned; $stable is zero.
 */
package com.cyralor.app.ui.faq;

public final class FaqSecondStateHolder {
    public static final int $stable = 0;
    static FaqViewModel instance;
}
