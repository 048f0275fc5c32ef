// Stands in for the R8-merged Kotlin stdlib name `ye.b`: a = kotlin.comparisons.compareValues(a, b) (nulls
// first, else compareTo), as app/ui2/ItemComparator.java calls it.
package ye;

import kotlin.comparisons.ComparisonsKt;

public final class b {
    private b() {
    }

    @SuppressWarnings("unchecked")
    public static int a(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
