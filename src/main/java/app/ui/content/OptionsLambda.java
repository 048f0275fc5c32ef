package app.ui.content;

import app.action.ActionButton;
import app.dialog.SheetScopeAction;
import app.dialog.SheetState;
import app.serial.CommentUi;
import app.sync.ResultDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsLambda implements Function2
{
    public final int kind;
    public final String title;
    public final Object options;
    public final Ye.c_2 state;
    public final SheetState owner;
    public final Function0 onChange;

    /**
     * Kind 0 renders [CommentUi.MapStylesSection], other kinds render [ActionButton.render]; both receive a
     * remembered callback built from [state] and [owner].
     */
    public OptionsLambda(String title, Object options, Ye.c_2 state, SheetState owner, Function0 onChange, int kind)
    {
        this.kind = kind; this.title = title; this.options = options; this.state = state; this.owner = owner; this.onChange = onChange;
    }

    public Object invoke(Object p1, Object p2)
    {
        String title;
        Ye.c_2 state;
        SheetState owner;
        n0.p_2 composer;
        Object styleManager;
        content:
        {
            composer = (n0.p_2)p1;
            // When the low two bits of p2 equal 2 and composer.x() returns true, the whole body is
            // skipped through composer.K().
            if((((Number)p2).intValue() & 3) == 2 && composer.x())
            {
                composer.K();
            } else
            {
                Object remembered;
                boolean changed;
                switch(this.kind)
                {
                    case 0:
                        // Each kind passes its own constant to composer.Q. Both paths then reach
                        // the single composer.p(false) below, so an early exit between the two
                        // would skip that call.
                        composer.Q(465007491);
                        styleManager = (Function1)this.options;
                        // Kind 0 includes options in the change check because the built
                        // ResultDispatcher captures it as a Function1.
                        changed = composer.f(styleManager);
                        state = this.state;
                        changed |= composer.h(state);
                        owner = this.owner;
                        changed |= composer.f(owner);
                        remembered = composer.G();
                        // The stored object is reused only when no checked input reports a change
                        // and the slot does not hold n0.l_2.a. Otherwise a new one is built and
                        // stored through a0, so the callback identity stays the same across
                        // unchanged invocations.
                        if(!changed && remembered != n0.l_2.a)
                        {
                            styleManager = remembered;
                        } else
                        {
                            remembered = new ResultDispatcher((Function1)styleManager, state, owner, 1);
                            composer.a0(remembered);
                            styleManager = remembered;
                        }

                        styleManager = (Function1)styleManager;
                        title = this.title;
                        break;
                    default:
                        // The default kinds leave options out of the change check. There it is
                        // only read as subtitle text and is not captured by SheetScopeAction.
                        composer.Q(-1251361878);
                        title = this.title;
                        state = this.state;
                        changed = composer.h(state);
                        owner = this.owner;
                        changed |= composer.f(owner);
                        remembered = composer.G();
                        if(!changed && remembered != n0.l_2.a)
                        {
                            styleManager = remembered;
                        } else
                        {
                            remembered = new SheetScopeAction(state, owner, 3);
                            composer.a0(remembered);
                            styleManager = remembered;
                        }

                        styleManager = (Function0)styleManager;
                }

                composer.p(false);
                switch(this.kind)
                {
                    case 0:
                        // Kind 0 needs options to be a Function1. The flags passed to the callee
                        // are always 0, not derived from p2.
                        CommentUi.MapStylesSection(title, (Function1)styleManager, this.onChange, composer, 0);
                        break content;
                    default:
                        // The default kinds need options to be a String, or this cast throws
                        // ClassCastException.
                        String subtitle = (String)this.options;
                        Function0 onClick = this.onChange;
                        ActionButton.render(title, subtitle, (Function0)styleManager, onClick, composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
