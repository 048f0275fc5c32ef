/*
 * Holds one package-private static FaqViewModel reference, initially null; $stable is zero.
 */
package com.cyralor.app.ui.faq;

public final class FaqStateHolder {
    public static final int $stable = 0;
    static FaqViewModel instance;
}
