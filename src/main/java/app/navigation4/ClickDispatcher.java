/*
 * Click listener for car app screens, where kind picks the action and the type that target and
 * payload are cast to. Kind 0 asks the car context for the permissions in the payload list. Kinds
 * 1 and 2 hand the clicked place or trail back as the screen result and close the screen. Any
 * other kind returns the screen's trail paired with the clicked waypoint.
 */
package app.navigation4;

import androidx.car.app.Screen;
import androidx.car.app.model.OnClickListener;
import app.callbacks.MenuCallback;
import app.model2.MapPlace;
import app.trail.Trail;
import app.trail.Waypoint;

import java.util.ArrayList;

import kotlin.Pair;

public final class ClickDispatcher implements OnClickListener {
    public final int kind;
    public final Screen target;
    public final Object payload;

    public ClickDispatcher(Screen screen, Object obj, int kind) {
        this.kind = kind;
        this.target = screen;
        this.payload = obj;
    }

    @Override // androidx.car.app.model.OnClickListener
    public final void onClick() {
        switch (this.kind) {
            case 0:
                // getPayload is cast to CarContext, and the payload must be the ArrayList of
                // permissions to request.
                MenuScreen menuScreen = (MenuScreen) this.target;
                ((androidx.car.app.CarContext) menuScreen.getPayload()).requestPermissions((ArrayList) this.payload, new MenuCallback(menuScreen, 11));
                break;
            case 1:
                SearchScreen searchScreen = (SearchScreen) this.target;
                // setResult comes before finish so the result is already in place when the screen
                // leaves the stack.
                searchScreen.setResult((MapPlace) this.payload);
                searchScreen.finish();
                break;
            case 2:
                TrailListScreen trailListScreen = (TrailListScreen) this.target;
                trailListScreen.setResult((Trail) this.payload);
                trailListScreen.finish();
                break;
            default:
                WaypointListScreen waypointListScreen = (WaypointListScreen) this.target;
                waypointListScreen.setResult(new Pair<>(waypointListScreen.getTrail(), (Waypoint) this.payload));
                waypointListScreen.finish();
                break;
        }
    }
}
