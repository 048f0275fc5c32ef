/*
 * Static table, sized by the SocialNetwork constant count, that maps positions 0, 2 and 1 to
 * switch cases 1, 2 and 3. Each write sits in its own NoSuchFieldError guard, and slots never
 * written stay 0.
 */
package app.links;

public abstract class SocialTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SocialNetwork.values().length];
        try {
            SocialNetwork socialError = SocialNetwork.FACEBOOK;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SocialNetwork socialError = SocialNetwork.FACEBOOK;
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SocialNetwork socialError = SocialNetwork.FACEBOOK;
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
