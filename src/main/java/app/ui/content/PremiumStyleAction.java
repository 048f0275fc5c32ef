/*
 * No-argument action that branches on the subscription flag. When not premium, it runs the basic
 * callback. When premium, it passes a style URL string to the premium callback.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PremiumStyleAction implements Function0
{
    public final boolean premium;
    public final Function0 onBasic;
    public final Function1 onPremium;

    public PremiumStyleAction(boolean isPremium, Function0 onBasicSelected, Function1 onPremiumSelected)
    {
        this.premium = isPremium;
        this.onBasic = onBasicSelected;
        this.onPremium = onPremiumSelected;
    }

    @Override
    public Object invoke()
    {
        boolean isPremium = this.premium;
        Function0 basicAction = this.onBasic;
        if(!isPremium)
        {
            basicAction.invoke();
        } else
        {
            Function1 premiumAction = this.onPremium;
            // The URL is Backend.url with the file name appended directly, so any separator has to
            // be at the end of Backend.url already.
            String styleUrl = com.cyralor.app.Backend.url + "style-premium.json";
            premiumAction.invoke(styleUrl);
        }
        return Unit.INSTANCE;
    }
}
