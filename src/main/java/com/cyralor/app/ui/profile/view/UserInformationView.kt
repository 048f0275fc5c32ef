/*
 * Builds a profile header by inflating a fixed layout resource and adding it as this view's only
 * child. Construction then checks that each required child id exists in that layout and throws
 * NullPointerException naming the missing id's resource. The lookups keep no references, so the
 * checks only make a mismatched layout fail early rather than later. Every layout pass then hands
 * a fixed label string to c_2.a.a.
 */
package com.cyralor.app.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import gg.c_2

class UserInformationView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    init {
        // The inflater is called with attachToRoot false, so the inflated root is attached
        // explicitly on the next line.
        val view = LayoutInflater.from(context).inflate(2131558614, this, false)
        addView(view)

        // Every child of the inflated layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // A null from any lookup stops construction at the first missing id, so the ids after it
        // are not checked.
        ViewBindings.findChildViewById<FrameLayout>(view, 2131361897) ?: missingView(2131361897)
        ViewBindings.findChildViewById<ImageView>(view, 2131361898) ?: missingView(2131361898)
        ViewBindings.findChildViewById<ImageView>(view, 2131361900) ?: missingView(2131361900)
        ViewBindings.findChildViewById<ImageView>(view, 2131362098) ?: missingView(2131362098)
        ViewBindings.findChildViewById<ImageView>(view, 2131362163) ?: missingView(2131362163)
        ViewBindings.findChildViewById<ImageView>(view, 2131362188) ?: missingView(2131362188)
        ViewBindings.findChildViewById<TextView>(view, 2131362243) ?: missingView(2131362243)
        ViewBindings.findChildViewById<TextView>(view, 2131362343) ?: missingView(2131362343)
        ViewBindings.findChildViewById<ImageView>(view, 2131362511) ?: missingView(2131362511)
        ViewBindings.findChildViewById<ImageView>(view, 2131362515) ?: missingView(2131362515)
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362529) ?: missingView(2131362529)
        ViewBindings.findChildViewById<TextView>(view, 2131362691) ?: missingView(2131362691)
        // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        view as ConstraintLayout
        ViewBindings.findChildViewById<ImageView>(view, 2131362750) ?: missingView(2131362750)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super.onLayout, so the children are already placed when the label is
        // passed on.
        c_2.a.a("UserInformationView #onLayout")
    }
}
