/*
 * Adapts a two-argument action into a one-argument Integer callback. On each call it fetches the
 * gallery photos of the held Waypoint through ComposeAndIoHelpers.galleryPhotosOf and passes that
 * list with the received integer to the action. Both kinds do the same work.
 */
package app.ui.content;

import app.trail.Waypoint;
import app.util2.ComposeAndIoHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IntLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function2 action;
    public final /* synthetic */ Waypoint source;

    public /* synthetic */ IntLambda(int i, Waypoint waypoint, Function2 function2) {
        this.kind = i;
        this.action = function2;
        this.source = waypoint;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ((Integer) obj).getClass();
        switch (i) {
            case 0:
                // The list is fetched on every call, not once at construction.
                ArrayList list = ComposeAndIoHelpers.galleryPhotosOf(this.source);
                this.action.invoke(list, (Integer) obj);
                return Unit.INSTANCE;
            default:
                ArrayList list2 = ComposeAndIoHelpers.galleryPhotosOf(this.source);
                this.action.invoke(list2, (Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
