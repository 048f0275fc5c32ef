/*
 * Re-invokes one of two composables with five captured arguments and two integers:
 * AbstractValueEncoder.OptionPicker for kind 0, and ButtonViews.LabeledIconButton for every other
 * kind. Only fourth is typed, as a Modifier. The other slots are cast in invoke, so the caller
 * must fill them to match the chosen kind.
 */
package app.ui.content;

import app.buttons.ButtonViews;
import app.serial.AbstractValueEncoder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeBlockLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ androidx.compose.ui.Modifier fourth;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ int flags;
    /**
     * Passed unchanged as the last argument of either target. flags, by contrast, has its lowest
     * bit set and goes through n0.d_2.Y first.
     */
    public final /* synthetic */ int count;

    public /* synthetic */ ComposeBlockLambda(Object obj, Object obj2, Object obj3, androidx.compose.ui.Modifier modifier, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = modifier;
        this.fifth = obj4;
        this.flags = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iY = n0.d_2.Y(this.flags | 1);
                v0.a_2 content = (v0.a_2) this.fifth;
                int i = this.count;
                // first is passed as a plain Object without a cast, while second must be a List
                // and third a Function1.
                AbstractValueEncoder.OptionPicker(this.first, (List) this.second, (Function1) this.third, this.fourth, content, composer, iY, i);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int iY2 = n0.d_2.Y(this.flags | 1);
                String str = (String) this.second;
                androidx.compose.material3.ButtonColors style = (androidx.compose.material3.ButtonColors) this.fifth;
                int i2 = this.count;
                // Slot order for the button is Function0, String label, Painter, Modifier,
                // ButtonColors, taken from first through fifth.
                ButtonViews.LabeledIconButton((Function0) this.first, str, (androidx.compose.ui.graphics.painter.Painter) this.third, this.fourth, style, composer2, iY2, i2);
                return Unit.INSTANCE;
        }
    }
}
