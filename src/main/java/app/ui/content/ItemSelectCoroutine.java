package app.ui.content;

import java.util.List;

import app.serial.FolderDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSelectCoroutine extends Be.i_2 implements Function2
{
    public final WaypointNavigator callback;
    public final List items;
    public final V.d_2 pagerState;

    /** Coroutine that reads the pager's current page and passes the item at that index to [callback]. */
    public ItemSelectCoroutine(WaypointNavigator onOpenWaypoint, List waypoints, V.d_2 pagerState, ze.c_2 $completion)
    {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, $completion);
        this.callback = onOpenWaypoint;
        this.items = waypoints;
        this.pagerState = pagerState;
    }

    @Override
    public ze.c_2 create(Object value, ze.c_2 completion)
    {
        V.d_2 pagerState = this.pagerState;
        // Each run gets a fresh instance bound to the new completion, so runs never share
        // coroutine state.
        ItemSelectCoroutine copy = new ItemSelectCoroutine(this.callback, this.items, pagerState, completion);
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        // The first argument is cast to Te.E_2 but not used beyond that. Only the continuation
        // reaches the new instance.
        return ((ItemSelectCoroutine)this.create((Te.E_2) p1, (ze.c_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        Ae.a_2 suspended = Ae.a_2.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        // The page index is read when the body runs, not when the coroutine is created.
        int index = this.pagerState.j();
        // An index outside the list, for example any index into an empty list, throws
        // IndexOutOfBoundsException before the callback runs.
        Object item = this.items.get(index);
        this.callback.invoke(item);
        return Unit.INSTANCE;
    }
}
