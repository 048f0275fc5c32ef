package com.cyralor.app.ui.map

/**
 * The map screen's navigation argument under the name the generated serializers and destinations
 * use; it is the sealed MapScreenArgs.
 */
typealias MapStateSerializable = MapScreenArgs
