/*
 * Supplies total divided by the number of list items beyond offset, as a Float, with that divisor
 * kept at least 1.
 */
package app.links;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SafeRatioLambda implements Function0 {
    public final int total;
    public final List items;
    public final int offset;

    public SafeRatioLambda(int total, int offset, List list) {
        this.total = total;
        this.items = list;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float total = this.total;
        int offset = items.size() - this.offset;
        // The clamp prevents a zero or negative divisor: total 10 with 5 items and offset 1 gives
        // 2.5; with 3 items and offset 3 it gives 10.0.
        if (offset < 1) {
            offset = 1;
        }

        return Float.valueOf(total / offset);
    }
}
