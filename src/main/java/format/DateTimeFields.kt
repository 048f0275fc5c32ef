/*
 * Joins a date part and a time part behind the h0_2 and g_2 field interfaces, so one object can
 * read and set both. Each getter and setter pair maps to one field of one part.
 */
package format

import format.F_2
import format.H_2
import format.f_2
import format.g_2
import format.h0_2
import hf.a_2

// One container over the date part and the time part; every read and write goes to [date] or [time].
class DateTimeFields(
    val date: F_2,
    val time: H_2
) : h0_2, g_2, kf.c_2<DateTimeFields> {

    /**
     * The no-argument form starts from an F_2 built with four nulls and a new H_2.
     */
    constructor() : this(
        F_2(null, null, null, null),
        H_2()
    )

    override fun s(): Int? = date.a
    override fun b(value: Int?) { date.a = value }

    override fun f(): Int? = date.b
    override fun j(value: Int?) { date.b = value }

    override fun e(): Int? = date.c
    override fun u(value: Int?) { date.c = value }

    override fun z(): Int? = date.d
    override fun h(value: Int?) { date.d = value }

    override fun k(): Int? = time.a
    override fun g(value: Int?) { time.a = value }

    override fun y(): Int? = time.b
    override fun i(value: Int?) { time.b = value }

    override fun n(): Int? = time.d
    override fun q(value: Int?) { time.d = value }

    override fun p(): Int? = time.e
    override fun v(value: Int?) { time.e = value }

    /**
     * Field c of the time part is typed f_2, not Int, so it has its own pair.
     */
    override fun a(): f_2? = time.c
    override fun r(value: f_2?) { time.c = value }

    /**
     * This pair forwards to the time part's own w and x rather than to a single field.
     */
    override fun w(): a_2 = time.w()
    override fun x(value: a_2) { time.x(value) }

    /**
     * Builds a new container from the copy() of each part.
     */
    override fun copy(): DateTimeFields = DateTimeFields(date.copy(), time.copy())
}
