// Stands in for the minified kotlinx-datetime name `gf.v_2`: kotlinx.datetime.format.DateTimeFormatBuilder.WithDate
// (the date format DSL builder).
package gf

typealias v_2 = kotlinx.datetime.format.DateTimeFormatBuilder.WithDate
