/*
 * Turns one picked value into a list update that keeps one end of right. Kind 0 uses the value as
 * the first argument and the last element of right as the second. Any other kind uses the first
 * element of right, then the value. Both pass left as the third argument to
 * AbstractValueEncoder.boundedList and hand the resulting list to action.
 */
package app.ui.content;

import app.serial.AbstractValueEncoder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListSplitLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 action;
    public final /* synthetic */ List left;
    public final /* synthetic */ List right;

    public /* synthetic */ ListSplitLambda(Function1 function1, List list, List list2, int i) {
        this.kind = i;
        this.action = function1;
        this.left = list;
        this.right = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // last throws NoSuchElementException on an empty right, as does first in the other
                // branch. With right [2, 8] and value 5, kind 0 calls boundedList(5, 8, left) and
                // other kinds call boundedList(2, 5, left).
                List bounded = AbstractValueEncoder.boundedList(obj, CollectionsKt.last(this.right), this.left);
                this.action.invoke(bounded);
                return Unit.INSTANCE;
            default:
                List bounded2 = AbstractValueEncoder.boundedList(CollectionsKt.first(this.right), obj, this.left);
                this.action.invoke(bounded2);
                return Unit.INSTANCE;
        }
    }
}
