// Stands in for a minified Kotlin-compiler outline (`A.HashCombiner`) that the generated
// hashCode of data classes calls: mixBoolean(h, m, b) = (h + Boolean.hashCode(b)) * m.
package A;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
