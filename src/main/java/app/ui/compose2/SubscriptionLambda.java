/*
 * Composable body passed as a Function2 of composer and changed flags; by kind it picks one of two
 * badge renderings and passes the stored lambda and flag.
 */
package app.ui.compose2;

import com.cyralor.app.ui.subscription.SubscriptionScreens;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class SubscriptionLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final ComposableLambda state;
    public final int changed;

    public SubscriptionLambda(final boolean inFlag,
                              final ComposableLambda updateBadge,
                              final int changedBits,
                              final int kind) {
        this.kind = kind;
        this.flag = inFlag;
        this.state = updateBadge;
        this.changed = changedBits;
    }

    @Override
    public final Object invoke(Object read, Object upd) {
        final int i = this.kind;
        Composer composer = (Composer)read;
        ((Integer)upd).getClass();
        switch (i) {
            case 0 -> {
                // Kind 0 goes to BadgeAnimation.show, and other kinds go to the AnimatedBadge
                // screen. The low bit is set on the stored flags first, so changed 4 becomes 5.
                BadgeAnimation.show(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.state, flag);
                return Unit.INSTANCE;
            }
            default -> {
                SubscriptionScreens.AnimatedBadge(ComposeUtils.updateChangedFlags(this.changed | 1), composer, this.state, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
