/*
 * Produces a new HelpState from the current one by replacing selection fields from the stored
 * HelpSelection; kind 0 updates the article, and any other kind updates the category and section.
 */
package com.cyralor.app.ui.faq;

import help.HelpSelection;
import help.HelpState;
import help.SelectArticle;
import help.SelectSection;

import kotlin.jvm.functions.Function1;

public final class FaqMappingFunction implements Function1<HelpState, HelpState> {
    public final int kind;
    public final HelpSelection source;

    /**
     * The source must be a SelectArticle when kind is 0 and a SelectSection otherwise, or the cast
     * in invoke throws ClassCastException.
     */
    public FaqMappingFunction(HelpSelection selection, int i) {
        this.kind = i;
        this.source = selection;
    }

    @Override
    public final HelpState invoke(HelpState obj) {
        switch (this.kind) {
            case 0:
                HelpState current = (HelpState) obj;
                SelectArticle selection = (SelectArticle) this.source;
                return current.copy(current.getCategories(), current.getCategory(), current.getSection(), selection.getArticle());
            default:
                HelpState current2 = (HelpState) obj;
                SelectSection selection2 = (SelectSection) this.source;
                return current2.copy(current2.getCategories(), selection2.getCategory(), selection2.getSection(), current2.getArticle());
        }
    }
}
