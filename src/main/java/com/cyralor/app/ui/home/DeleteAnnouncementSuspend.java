/*
 * Turns each DeleteResult handed to a suspend lambda into a user-visible effect: it opens a URL,
 * navigates to the map screen at a trail, or shows a failure toast. invoke builds a fresh instance
 * through create that holds the result, then runs invokeSuspend, which branches on the result's
 * runtime type. The context and navigation helper are fixed at construction and are copied into
 * every instance.
 */
package com.cyralor.app.ui.home;

import android.content.Context;
import android.widget.Toast;

import app.folder.nav.MapScreenDestination;
import app.ui.common2.UiHelpers;
import homeactions.DeleteFailure;
import homeactions.DeleteResult;
import homeactions.OpenTrailAction;
import app.scout.OpenUrl;
import app.common2.AppUtils;
import app.navigation.NavigationHelper;
import com.cyralor.app.ui.map.OpenTrail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAnnouncementSuspend extends Be.i_2 implements Function2 {
    public Object item;
    public final Context context;
    public final NavigationHelper callback;

    public DeleteAnnouncementSuspend(Context context, NavigationHelper navigationHelper, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = navigationHelper;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create gives each incoming value its own instance carrying the same context and
        // callback, so handling one result never overwrites another's item.
        DeleteAnnouncementSuspend copy = new DeleteAnnouncementSuspend(context, callback, continuation);
        copy.item = obj;
        return copy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a DeleteResult and the second a Continuation; otherwise a
        // ClassCastException is thrown before any branch runs.
        return ((DeleteAnnouncementSuspend) create((DeleteResult) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value holds a failure; invoke always passes Unit,
        // which goes straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        DeleteResult deleteResult = (DeleteResult) item;
        Context context = this.context;
        // Types are tested in the order OpenUrl, OpenTrailAction, DeleteFailure. Any other
        // DeleteResult reaches the throw below.
        if (deleteResult instanceof OpenUrl) {
            AppUtils.openUrl(context, ((OpenUrl) deleteResult).getUrl());
        } else if (deleteResult instanceof OpenTrailAction) {
            MapScreenDestination mapScreenDestination = MapScreenDestination.instance;
            // The route is built from an OpenTrail holding the action's id and bounds, then passed
            // to navigate along with the helper.
            UiHelpers.navigate(callback, MapScreenDestination.buildRoute(new OpenTrail(((OpenTrailAction) deleteResult).getId(), ((OpenTrailAction) deleteResult).getBounds())));
        } else {
            if (!(deleteResult instanceof DeleteFailure)) {
                throw new we.q_2(0);
            }
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Failed to delete announcement", 0).show();
        }
        // Nothing here suspends, so every branch that does not throw returns Unit directly.
        return Unit.INSTANCE;
    }
}
