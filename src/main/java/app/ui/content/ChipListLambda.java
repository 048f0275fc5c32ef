/*
 * Provides a Compose slot as a function of a Composer and its change flags, with the work chosen
 * by kind. Kind 1 is built from a list of labels, a selected index and a selection callback, and
 * draws one chip per label, each with a remembered click handler. Kind 0 forwards to a held v0.a_2
 * with the held content and index. Both kinds first check whether the call may be skipped.
 */
package app.ui.content;

import com.cyralor.app.ui.faq.FaqTextContent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChipListLambda implements Function2 {
    public final /* synthetic */ int kind;
    /**
     * For kind 1 this holds the list of labels; for kind 0 it holds the v0.a_2 that is invoked.
     * content holds the selection callback for kind 1 and the forwarded value for kind 0.
     */
    public final /* synthetic */ Object items;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object content;

    public /* synthetic */ ChipListLambda(int i, List list, Function1 function1) {
        this.kind = 1;
        this.items = list;
        this.index = i;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two flag bits equal 2 and the composer allows skipping, no input
                // changed since the last composition, so the group is skipped and the earlier
                // output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((v0.a_2) this.items).invoke(this.content, composer, Integer.valueOf(this.index & 8));
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // one chip per label, the one at the selected index is marked as selected
                    Iterator it = ((Iterable) ((List) this.items)).iterator();
                    // i is the position of the current label. It is compared with the selected
                    // index and captured in that chip's click handler. With labels A, B, C and
                    // index 1, only B is drawn as selected.
                    int i = 0;
                    while (it.hasNext()) {
                        int i2 = i + 1;
                        String str = (String) it.next();
                        boolean z = this.index == i;
                        composer2.startReplaceGroup(1174973014);
                        Function1 function1 = (Function1) this.content;
                        // The handler is rebuilt when the callback or the position changed, or
                        // when the remembered value is n0.l_2.a. Otherwise the stored instance is
                        // reused, so the chip keeps the same handler across recompositions.
                        boolean zD = composer2.changed(function1) | composer2.changed(i);
                        Object objG = composer2.rememberedValue();
                        if (zD || objG == n0.l_2.a) {
                            // The thunk captures the selection callback, this chip's position and
                            // kind 3.
                            objG = new IntCallbackThunk(function1, i, 3);
                            composer2.updateRememberedValue(objG);
                        }
                        composer2.endReplaceGroup();
                        // The chip label is a FaqTextContent built from the string, and one color
                        // comes from the ColorScheme read through composer.consume, so a theme
                        // change reaches every chip.
                        h0.v4_2.b(z, (Function0) objG, null, false, v0.b.c(82704469, composer2, new FaqTextContent(str, 13)), null, 0L, app.ui.graphics.ThemeKt.getA_3((androidx.compose.material3.ColorScheme) composer2.consume(app.ui.graphics.Z_2.a)), null, composer2, 24576);
                        i = i2;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ ChipListLambda(v0.a_2 composableLambda, Object obj, int i) {
        this.kind = 0;
        this.items = composableLambda;
        this.content = obj;
        this.index = i;
    }
}
