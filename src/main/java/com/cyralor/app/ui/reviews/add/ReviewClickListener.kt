/*
 * Serves two controls of the review form: kind 0 submits, and any other kind picks the review
 * date. Submitting either reopens the gallery once a review is saved, or reads the form, validates
 * the status and description, builds a trail or scout-route payload, hands it to the view model
 * and logs analytics. Validation failures show a toast and clear submitInProgress so the user can
 * retry. The date path shows a DatePickerDialog starting at today, and DateSetListener writes the
 * chosen date back into the form.
 */
package com.cyralor.app.ui.reviews.add

import android.app.DatePickerDialog
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyralor.app.common2.displayDateFormat
import app.model2.DifficultyAccuracy
import app.model2.TrailDetail
import app.model2.TrailReviewPayloadV2
import app.model2.ScoutRouteReviewPayload
import app.trail.Difficulty2
import app.databinding.EditFormBaseBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class ReviewClickListener(
    private val fragment: AddReviewFragment,
    private val binding: EditFormBaseBinding,
    private val kind: Int  // 0 = submit, otherwise date picker
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> onSubmit()
            else -> onDatePicker()
        }
    }

    private fun onSubmit() {
        // A repeat tap during a submit is ignored, unless photoPending (reviewSaved) is true, in
        // which case every tap reopens the gallery.
        if (fragment.submitInProgress && !fragment.photoPending) return
        fragment.submitInProgress = true
        if (fragment.photoPending) {
            fragment.launchGallery()
        } else {
            val descriptionText = binding.nameField.text.toString()
            // The first checked of the three buttons wins. If none is checked, condition is null,
            // which the payload accepts.
            val condition = when {
                binding.cancelButton.isChecked -> DifficultyAccuracy.EASY
                binding.primaryButton.isChecked -> DifficultyAccuracy.CORRECT
                binding.deleteButton.isChecked -> DifficultyAccuracy.HARD
                else -> null
            }
            // Missing arguments or a missing key give trail id 0.
            val pickerValue = fragment.arguments?.getInt("trail_id", 0) ?: 0
            // Spinner position 0 becomes -1 and maps to null, which triggers the required-status
            // toast. Position 1 becomes 0 (OPEN) and position 7 becomes 6 (NOT_REPORTED). A null
            // fragment binding also gives null.
            val categoryIndex = fragment.binding?.let { it.categorySpinner.selectedItemPosition - 1 }
            val category = when (categoryIndex) {
                0 -> Difficulty2.OPEN
                1 -> Difficulty2.PARTIALLY_OPEN
                2 -> Difficulty2.PERMANENTLY_CLOSED
                3 -> Difficulty2.TEMPORARY_CLOSURE
                4 -> Difficulty2.SEASONAL_CLOSURE
                5 -> Difficulty2.IMPASSABLE
                6 -> Difficulty2.NOT_REPORTED
                else -> null
            }
            if (category == null) {
                Toast.makeText(fragment.requireContext(), "Status is required", Toast.LENGTH_LONG).show()
                fragment.submitInProgress = false
                return
            }
            // The title starts as today's date in displayDateFormat, and a null parse falls back
            // to now.
            val date = displayDateFormat.parse(binding.titleText.text.toString()) ?: Date()
            // A null rating is sent as 0 in either payload.
            val rating = fragment.viewModel.rating?.toInt()
            // With no argument, the review is treated as a trail review.
            val isTrailReview = fragment.arguments?.getBoolean("is_trail_review", true) ?: true

            // The status check runs first, so a missing status is reported before an empty
            // description.
            if (descriptionText.length == 0) {
                Toast.makeText(fragment.requireContext(), 2131952266, Toast.LENGTH_LONG).show()
                fragment.submitInProgress = false
                return
            }

            // Locale.US keeps the yyyy-MM-dd digits unlocalized whatever the device locale.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // Both payloads carry identical fields; only the payload type and the view model
            // method differ.
            if (isTrailReview) {
                val payload = TrailReviewPayloadV2(
                    difficulty = category,
                    description = descriptionText,
                    reviewedAt = dateFormat.format(date),
                    trail = TrailDetail(id = pickerValue),
                    rating = rating ?: 0,
                    condition = condition,
                )
                val vm = fragment.viewModel
                vm.saveTrailReview(payload)
            } else {
                val payload = ScoutRouteReviewPayload(
                    difficulty = category,
                    description = descriptionText,
                    reviewedAt = dateFormat.format(date),
                    trail = TrailDetail(id = pickerValue),
                    rating = rating ?: 0,
                    condition = condition,
                )
                val vm = fragment.viewModel
                vm.saveScoutRouteReview(payload)
            }
            // submitInProgress stays true after a successful hand-off. Logging runs in the view's
            // lifecycle scope, so it is cancelled if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                AddReviewTrackingCoroutine(fragment).track()
            }
        }
    }

    private fun onDatePicker() {
        val context = fragment.requireContext()
        val dateSetListener = DateSetListener(binding)
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val picker = DatePickerDialog(context, dateSetListener, year, month, day)
        // Capping the picker at the current time keeps future dates from being chosen.
        picker.getDatePicker().setMaxDate(System.currentTimeMillis())
        picker.show()
    }
}
