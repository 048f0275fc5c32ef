/*
 * Coroutine body that reads the pager's current page, looks up that index in the captured list and
 * hands the element, cast to Waypoint, to the navigator callback. invoke builds a fresh instance
 * through create and runs invokeSuspend on it. That run finishes in one step and returns Unit
 * without suspending.
 */
package app.ui.content;

import java.util.List;

import app.serial.FolderDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemSelectCoroutine extends Be.i_2 implements Function2
{
    public final WaypointNavigator callback;
    public final List items;
    public final androidx.compose.foundation.pager.PagerState pagerState;

    /** Coroutine that reads the pager's current page and passes the item at that index to [callback]. */
    public ItemSelectCoroutine(WaypointNavigator onOpenWaypoint, List waypoints, androidx.compose.foundation.pager.PagerState pagerState, kotlin.coroutines.Continuation $completion)
    {
        super(2, $completion);
        this.callback = onOpenWaypoint;
        this.items = waypoints;
        this.pagerState = pagerState;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
    {
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        // create ignores its value argument and copies the three captured references into a new
        // instance bound to the given completion.
        ItemSelectCoroutine copy = new ItemSelectCoroutine(this.callback, this.items, pagerState, completion);
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        return ((ItemSelectCoroutine)this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result)
    {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        FolderDetailsKt.throwOnFailure($result);
        int index = this.pagerState.getCurrentPage();
        // The page index is used directly, so a page at or beyond items.size() throws
        // IndexOutOfBoundsException. For example, page 3 with three items fails.
        Object item = this.items.get(index);
        this.callback.invoke((app.trail.Waypoint) item);
        return Unit.INSTANCE;
    }
}
