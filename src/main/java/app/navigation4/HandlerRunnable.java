/*
 * Runnable that refreshes a TrailDetailScreen by calling its update method.
 */
package app.navigation4;

public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final TrailDetailScreen target;

    public HandlerRunnable(TrailDetailScreen trailDetailScreen, int kind) {
        this.kind = kind;
        this.target = trailDetailScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches call update, so kind 0 and every other kind behave the same.
        switch (this.kind) {
            case 0:
                this.target.update();
                return;
            default:
                this.target.update();
                return;
        }
    }
}
