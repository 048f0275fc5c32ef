/*
 * A MultiValueBase subclass whose create builds a RouteInstruction from only the route and offset
 * arguments.
 */
package app.instruction;

import com.mapbox.services.android.navigation.ui.v5.instruction.MultiValueBase;

public final class TransitionFactory extends MultiValueBase {
    @Override // app.store.MultiValueBase
    public final RouteInstruction create(com.mapbox.services.android.navigation.v5.models.b route, int i, int offset, String text) {
        return new RouteInstruction(route, offset);
    }

    /**
     * Both arguments go straight to the MultiValueBase constructor.
     */
    public TransitionFactory(Object obj, int i) {
        super(obj, i);
    }
}
