/*
 * Inflates a fixed layout resource, adds it as the only child, requires its root to be a
 * LinearLayout, and on every layout pass hands the same label string as UserInformationView to
 * c_2.a.a.
 */
package com.cyralor.app.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import gg.c_2

class UserStatisticsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        val view = LayoutInflater.from(context).inflate(2131558615, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // This cast throws ClassCastException if the inflated root is not a LinearLayout.
        view as LinearLayout
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        c_2.a.a("UserInformationView #onLayout")
    }
}
