/*
 * No-argument callback that runs a stored Function0, with or without a null check depending on
 * kind. The first constructor argument becomes kind and the second the callback.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullableCallbackInvoker implements Function0
{
    public final int kind;
    public final Function0 callback;

    public NullableCallbackInvoker(int $changed, Function0 ignored)
    {
        this.kind = $changed; this.callback = ignored;
    }

    @Override
    public Object invoke()
    {
        switch(this.kind)
        {
            default:
            {
                Function0 action = this.callback;
                if(action != null)
                {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0:
            {
                // Kind 0 calls the callback without a null check, so a null callback throws
                // NullPointerException. Every other kind skips a null callback.
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
