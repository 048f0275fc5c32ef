/*
 * Decides whether the banner instruction for the current step should fire. It remembers the last
 * banner that fired so the same banner does not fire again on later updates.
 */
package app.navigation.match;

import app.auth.AuthNavigator;
import app.navigation.calc.RouteCalculator;
import app.navigation.route.RouteRequest;

import com.mapbox.services.android.navigation.v5.models.BannerInstructions;
import com.mapbox.services.android.navigation.v5.models.LegStep;

public final class RouteMatcher extends BaseMatcher {
    public BannerInstructions lastMatched;
    public RouteCalculator calculator;

    public RouteMatcher(AuthNavigator chain) {
        super(chain);
    }

    @Override
    public final boolean match(RouteRequest request) {
        LegStep step = request.state.currentStep();
        double stepDist = request.state.position.distance;
        // Throws if calculator was never assigned, even though findBanner is static, so calculator
        // must be set before match runs.
        this.calculator.getClass();
        BannerInstructions found = RouteCalculator.findBanner(step, stepDist);

        boolean shouldFire = false;
        BannerInstructions prev = this.lastMatched;
        boolean isDifferent = (prev == null || !prev.equals(found));
        if (found != null && isDifferent) {
            // A changed banner fires only when its a is at or beyond the step distance: a = 120 at
            // distance 80 fires, while a = 50 does not.
            if (found.a >= stepDist) shouldFire = true;
        }
        // Fire when banner first appears or when it changes to a future (not-yet-passed) instruction.
        if ((this.lastMatched == null && found != null) || shouldFire) {
            // lastMatched changes only when match returns true, so a skipped banner leaves the
            // previous one in place.
            this.lastMatched = found;
            return true;
        }
        return false;
    }
}
