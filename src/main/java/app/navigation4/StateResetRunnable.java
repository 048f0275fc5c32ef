package app.navigation4;

/**
 * Kind 0 ends the current route and resets the screen. Any other kind only calls update().
 */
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
                navigationScreen.inRoute = false;
                navigationScreen.mapState = null;
                navigationScreen.waypoints = kotlin.collections.H_2.a;
                // Route state is cleared before the route, filter and highlight resets, so refresh
                // and the final render see no route.
                navigationScreen.clearRoute();
                navigationScreen.setTrailFilter(0);
                navigationScreen.highlightTrail(0);
                navigationScreen.refresh();
                navigationScreen.surfaceRenderer.render();
                return;
            default:
                this.owner.update();
                return;
        }
    }
}
