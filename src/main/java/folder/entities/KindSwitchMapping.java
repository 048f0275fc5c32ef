/*
 * Static table, sized by the number of MemberRole values, that maps positions 2, 1 and 0 to switch
 * cases 1, 2 and 3. Each write has its own NoSuchFieldError guard, so one failure leaves the
 * others set, and slots never written stay 0.
 */
package folder.entities;

public abstract class KindSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MemberRole.values().length];
        try {
            MemberRole.Companion companion = MemberRole.Companion;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MemberRole.Companion companion = MemberRole.Companion;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MemberRole.Companion companion = MemberRole.Companion;
            iArr[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
