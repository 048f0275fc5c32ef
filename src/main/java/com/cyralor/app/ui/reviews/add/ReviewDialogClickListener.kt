/*
 * Handles dialog buttons for AddReviewFragment: kind 0 opens the image gallery, and any other kind
 * dismisses the fragment. The which argument is ignored.
 */
package com.cyralor.app.ui.reviews.add

import android.content.DialogInterface

class ReviewDialogClickListener(
    private val fragment: AddReviewFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> fragment.launchGallery()
            else -> fragment.dismiss()
        }
    }
}
