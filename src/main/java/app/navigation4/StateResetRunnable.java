/*
 * Runnable run against a NavigationScreen. Kind 0 drops the route and its waypoints, resets the
 * trail filter and highlight to 0, refreshes and redraws. Any other kind only invalidates the
 * screen.
 */
package app.navigation4;

public final class StateResetRunnable implements Runnable {
    public final int kind;
    public final NavigationScreen owner;

    public StateResetRunnable(NavigationScreen navigationScreen, int kind) {
        this.kind = kind;
        this.owner = navigationScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NavigationScreen navigationScreen = this.owner;
                navigationScreen.setInRoute(false);
                navigationScreen.setMapState(null);
                navigationScreen.setWaypoints(kotlin.collections.CollectionsKt.emptyList());
                navigationScreen.clearRoute();
                navigationScreen.setTrailFilter(0);
                navigationScreen.highlightTrail(0);
                navigationScreen.refresh();
                // The redraw comes last so the surface renders the state cleared above.
                navigationScreen.getSurfaceRenderer().requestRedraw();
                return;
            default:
                this.owner.invalidate();
                return;
        }
    }
}
