/*
 * Returns a value read from a held list each time it is called: the size for kinds 0, 1 and 3, a
 * new iterator for kind 2, and the count of the first element, read as a CountedEntry, for every
 * other kind. The result is boxed, so callers receive an Object.
 */
package app.ui.content;

import app.reflect.CountedEntry;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ListAccessLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List list;

    public /* synthetic */ ListAccessLambda(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        int i;
        int i2 = this.kind;
        List list = this.list;
        switch (i2) {
            case 0:
                return Integer.valueOf(list.size());
            case 1:
                return Integer.valueOf(list.size());
            case 2:
                return list.iterator();
            case 3:
                return Integer.valueOf(list.size());
            case 4:
                // On an empty list, get(0) throws IndexOutOfBoundsException. A first element that
                // is not a CountedEntry throws ClassCastException.
                i = ((CountedEntry) list.get(0)).count();
                break;
            default:
                i = ((CountedEntry) list.get(0)).count();
                break;
        }
        return Integer.valueOf(i);
    }

    /**
     * Fixes kind 2, so each call returns a fresh iterator starting at the first element.
     */
    public /* synthetic */ ListAccessLambda(List list) {
        this.kind = 2;
        this.list = (List) list;
    }
}
