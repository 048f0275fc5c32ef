/*
 * Composable content callback that renders either a map styles section (kind 0) or an action
 * button (any other kind). Each gets a click handler that the Composer's remember slot keeps
 * across recompositions. invoke skips all work when the Composer allows skipping and the changed
 * bits report no change. Otherwise it opens a replace group, reuses or rebuilds the handler,
 * closes the group, and then renders. The options field is a Function1 style callback in kind 0
 * and a String subtitle in other kinds.
 */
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
    public final kotlinx.coroutines.CoroutineScope state;
    public final SheetState owner;
    public final Function0 onChange;

    /**
     * Kind 0 renders [CommentUi.MapStylesSection], other kinds render [ActionButton.render]; both receive a
     * remembered callback built from [state] and [owner].
     */
    public OptionsLambda(String title, Object options, kotlinx.coroutines.CoroutineScope state, SheetState owner, Function0 onChange, int kind)
    {
        this.kind = kind; this.title = title; this.options = options; this.state = state; this.owner = owner; this.onChange = onChange;
    }

    public Object invoke(Object p1, Object p2)
    {
        String title;
        kotlinx.coroutines.CoroutineScope state;
        SheetState owner;
        androidx.compose.runtime.Composer composer;
        Object styleManager;
        content:
        {
            composer = (androidx.compose.runtime.Composer)p1;
            // Only the low two bits of the int argument are tested. A result of 2 (for example 6 &
            // 3 = 2) together with getSkipping() skips to the group end, while 3 or 0 (for example
            // 7 & 3 = 3) forces rendering.
            if((((Number)p2).intValue() & 3) == 2 && composer.getSkipping())
            {
                composer.skipToGroupEnd();
            } else
            {
                Object remembered;
                boolean changed;
                switch(this.kind)
                {
                    case 0:
                        // Each kind opens a replace group with its own key, so one kind's
                        // remembered handler is not read back as the other kind's.
                        composer.startReplaceGroup(465007491);
                        styleManager = (Function1)this.options;
                        changed = composer.changed(styleManager);
                        state = this.state;
                        changed |= composer.changedInstance(state);
                        owner = this.owner;
                        changed |= composer.changed(owner);
                        remembered = composer.rememberedValue();
                        // The stored handler is reused only when none of the keyed inputs changed
                        // and the slot is filled. On first composition the slot holds the Empty
                        // marker, so a new handler is built and stored.
                        if(!changed && remembered != androidx.compose.runtime.Composer.Companion.getEmpty())
                        {
                            styleManager = remembered;
                        } else
                        {
                            // Kind 0's handler wraps the style callback, the scope and the sheet
                            // state. Because kind 0 also keys on the style callback, passing a new
                            // callback rebuilds the handler.
                            remembered = new ResultDispatcher((Function1)styleManager, state, owner, 1);
                            composer.updateRememberedValue(remembered);
                            styleManager = remembered;
                        }

                        styleManager = (Function1)styleManager;
                        title = this.title;
                        break;
                    default:
                        composer.startReplaceGroup(-1251361878);
                        title = this.title;
                        state = this.state;
                        changed = composer.changedInstance(state);
                        owner = this.owner;
                        changed |= composer.changed(owner);
                        remembered = composer.rememberedValue();
                        if(!changed && remembered != androidx.compose.runtime.Composer.Companion.getEmpty())
                        {
                            styleManager = remembered;
                        } else
                        {
                            remembered = new SheetScopeAction(state, owner, 3);
                            composer.updateRememberedValue(remembered);
                            styleManager = remembered;
                        }

                        styleManager = (Function0)styleManager;
                }

                // The group is closed before rendering, so the rendered content sits outside the
                // group that holds the remembered handler.
                composer.endReplaceGroup();
                switch(this.kind)
                {
                    case 0:
                        CommentUi.MapStylesSection(title, (Function1)styleManager, this.onChange, composer, 0);
                        break content;
                    default:
                        String subtitle = (String)this.options;
                        Function0 onClick = this.onChange;
                        ActionButton.render(title, subtitle, (Function0)styleManager, onClick, composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
