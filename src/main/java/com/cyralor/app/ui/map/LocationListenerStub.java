/*
 * Implements both location listener callbacks with empty bodies, so passing it causes no reaction.
 */
package com.cyralor.app.ui.map;

import com.mapbox.mapboxsdk.location.B_2;

public final class LocationListenerStub implements B_2 {
    @Override // com.mapbox.mapboxsdk.location.B_2
    public final void a() {
    }

    @Override // com.mapbox.mapboxsdk.location.B_2
    public final void b(int i) {
    }
}
