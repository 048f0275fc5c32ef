/*
 * Field for day-of-week names; two instances are equal exactly when their names.a values are
 * equal.
 */
package format

import format.C
import format.l_2

class DayOfWeekNameField(
    val names: C
) : if_.n(
    l_2.d,
    names.a,
    "dayOfWeekName"
) {
    override fun equals(other: Any?): Boolean =
        other is DayOfWeekNameField && names.a == other.names.a

    override fun hashCode(): Int = names.a.hashCode()
}
