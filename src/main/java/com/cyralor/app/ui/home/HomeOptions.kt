/*
 * Fixed label lists for lift height and tire size, ordered from smallest to largest. The last
 * entry of each list is open-ended, for example "6\"+".
 */
package com.cyralor.app.ui.home

import base.ScreenBase

object HomeOptions : ScreenBase() {
    val liftHeightOptions = listOf(
        "Stock", "1\"", "1.5\"", "2\"", "2.5\"", "3\"", "3.5\"", "4\"", "4.5\"", "5\"", "5.5\"", "6\"+"
    )
    val tireSizeOptions = listOf(
        "26\"", "27\"", "28\"", "29\"", "30\"", "31\"", "32\"", "33\"", "34\"", "35\"", "36\"", "37\"", "38\"", "39\"", "40\"+"
    )
}
