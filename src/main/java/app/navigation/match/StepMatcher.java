/*
 * Chooses the voice instruction for the current step and reports whether it is new and still
 * ahead, storing it in lastMatched so it fires once. Instructions come from the step's A list and
 * are sorted on a copy with TakeLastLimit(17). The first one whose a is at or past the current
 * distance is taken, falling back to the first sorted entry.
 */
package app.navigation.match;

import app.auth.AuthNavigator;
import app.core.HiltActivityDelegate;
import app.navigation.calc.RouteCalculator;
import app.navigation.route.RouteRequest;
import app.util.TakeLastLimit;

import com.mapbox.services.android.navigation.v5.models.LegStep;
import com.mapbox.services.android.navigation.v5.models.VoiceInstructions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StepMatcher extends BaseMatcher {
    public VoiceInstructions lastMatched;
    public RouteCalculator calculator;

    public StepMatcher(AuthNavigator chain) {
        super(chain);
    }

    @Override
    public final HiltActivityDelegate newResult() {
        // Replaces the base class's null result with a HiltActivityDelegate built from this
        // matcher.
        return new HiltActivityDelegate(this, 19);
    }

    @Override
    public final boolean match(RouteRequest request) {
        LegStep step = request.state.currentStep();
        double distanceAlongGeometry = request.state.position.distance;
        // Throws if calculator is unset, so it must be assigned before match is called.
        this.calculator.getClass();
        List<VoiceInstructions> voiceInstructions = (step != null ? (List)step.A : null);
        VoiceInstructions instruction = null;
        if (voiceInstructions != null && !voiceInstructions.isEmpty()) {
            // Pick the first sorted instruction at or beyond the current distance, else the first one.
            List mutableInstructions = new ArrayList(voiceInstructions);
            Collections.sort(mutableInstructions, new TakeLastLimit(17));
            Iterator iterator = mutableInstructions.iterator();
            while (iterator.hasNext()) {
                VoiceInstructions next = (VoiceInstructions)iterator.next();
                if (next.a >= distanceAlongGeometry) {
                    instruction = next;
                    break;
                }
            }
            // When every instruction lies behind the distance, e.g. a values 300 and 150 at
            // distance 400, the fallback is chosen but then fails the check below, so nothing
            // fires.
            if (instruction == null) {
                instruction = (VoiceInstructions)mutableInstructions.get(0);
            }
        }

        boolean shouldFireInstruction = false;
        VoiceInstructions prev = lastMatched;
        boolean isDifferent = (prev == null || !prev.equals(instruction));
        if (instruction != null && isDifferent) {
            if (instruction.a >= distanceAlongGeometry) {
                shouldFireInstruction = true;
            }
        }

        // Unlike RouteMatcher, there is no first-appearance rule here, so even a first instruction
        // fires only when it lies ahead.
        if (shouldFireInstruction) {
            this.lastMatched = instruction;
            return true;
        }
        return false;
    }
}
