package app.maneuver

import androidx.car.app.navigation.model.Maneuver

/**
 * The car maneuver for a route step whose type has no maneuver of its own, chosen by the step's
 * modifier alone (the car maneuver type ids of a turn); an unknown or missing modifier gives
 * an unknown maneuver (0).
 */
fun maneuverForModifier(modifier: String?): Maneuver.Builder = when (modifier) {
    "slight right" -> Maneuver.Builder(Maneuver.TYPE_TURN_SLIGHT_RIGHT)
    "sharp left" -> Maneuver.Builder(Maneuver.TYPE_TURN_SHARP_LEFT)
    "slight left" -> Maneuver.Builder(Maneuver.TYPE_TURN_SLIGHT_LEFT)
    "sharp right" -> Maneuver.Builder(Maneuver.TYPE_TURN_SHARP_RIGHT)
    "left" -> Maneuver.Builder(Maneuver.TYPE_TURN_NORMAL_LEFT)
    "right" -> Maneuver.Builder(Maneuver.TYPE_TURN_NORMAL_RIGHT)
    "uturn" -> Maneuver.Builder(Maneuver.TYPE_U_TURN_LEFT)
    "straight" -> Maneuver.Builder(Maneuver.TYPE_STRAIGHT)
    else -> Maneuver.Builder(Maneuver.TYPE_UNKNOWN)
}
