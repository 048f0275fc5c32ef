// Stands in for the minified Material name `com.google.android.material.datepicker.k_2`: MaterialCalendar
// (its calendar selector `p0` and setSelector `b0` are in stubs/app/click/ClickDispatcherMembers.kt).
package com.google.android.material.datepicker

typealias k_2 = MaterialCalendar<*>
