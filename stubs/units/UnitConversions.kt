// Stand-in for Turf's conversion factors (TurfConversions' factor table, private in turf-java):
// each unit's length of one radian of the Earth's surface, under the name the car files use.
package units

object UnitConversions {
    val factors: Map<String, Double> = mapOf(
        "meters" to 6373000.0,
        "feet" to 20908792.65,
        "miles" to 3960.0
    )
}
