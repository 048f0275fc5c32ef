// Stands in for the minified Kotlin stdlib name `kotlin.text.d_2` (HexExtensions): `a` is the table of each
// byte's two lower-case hex digits packed into one int (first digit in bits 8 and up, second in the low byte).
package kotlin.text;

public final class d_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private d_2() {
    }
}
