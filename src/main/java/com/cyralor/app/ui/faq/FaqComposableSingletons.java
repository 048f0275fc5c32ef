/*
 * Builds four wrapper objects once, at class initialization, each pairing a fixed integer key with
 * one callback and false; three reuse the FaqComposableContent singletons and one uses
 * FaqItemRenderer.INSTANCE.
 */
package com.cyralor.app.ui.faq;

public abstract class FaqComposableSingletons {
    public static final v0.a_2 actionLambda;
    public static final v0.a_2 backIconLambda;
    public static final v0.a_2 contentLambda;
    public static final v0.a_2 helpCenterLambda;

    static {
        FaqComposableContent faqComposableContent = FaqComposableContent.helpCenterContent;
        // Initialization order differs from field declaration order; each final field is still
        // assigned exactly once in this block.
        helpCenterLambda = new v0.a_2(-326843030, faqComposableContent, false);
        FaqComposableContent faqComposableContent2 = FaqComposableContent.backIconContent;
        backIconLambda = new v0.a_2(383205739, faqComposableContent2, false);
        FaqItemRenderer faqItemRenderer = FaqItemRenderer.INSTANCE;
        contentLambda = new v0.a_2(-1497046387, faqItemRenderer, false);
        FaqComposableContent faqComposableContent3 = FaqComposableContent.trailingIconContent;
        actionLambda = new v0.a_2(-1504583011, faqComposableContent3, false);
    }
}
