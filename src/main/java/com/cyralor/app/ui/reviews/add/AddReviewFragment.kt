package com.cyralor.app.ui.reviews.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.common2.SubscriptionTracker
import com.cyralor.app.common2.displayDateFormat
import app.databinding.EditFormBaseBinding
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import util.WindowInsetsPadding.applyVerticalInsets
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.io.File
import androidx.lifecycle.lifecycleScope
import app.model2.PresignedUploadRequestPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@AndroidEntryPoint
class AddReviewFragment : HiltReviewAddFragment() {

    val viewModel: AddReviewViewModel by viewModels()

    @JvmField var binding: EditFormBaseBinding? = null
    var selectedPosition = -1
    /** Picks a review photo from the gallery. */
    lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /** Guards against submitting the review more than once. */
    var submitInProgress = false
    /**
     * When set, the submit button opens the gallery instead of submitting: once the review is saved
     * (reviewSaved, which the review's answer sets), its photos are pending.
     */
    val photoPending: Boolean
        get() = reviewSaved
    @Inject
    lateinit var tracker: SubscriptionTracker
    /** The saved review's id, once the server has answered; the photos are added to it. */
    @JvmField
    var reviewId = 0
    @JvmField var reviewSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API requires it before the
        // fragment is started.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // A picked photo is copied into the app's cache, then uploaded to the saved review.
            if (uri != null) {
                val file = File(requireContext().cacheDir, "review-$reviewId-${System.currentTimeMillis()}.jpg")
                val resolver = requireContext().contentResolver
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    val photo = PresignedUploadRequestPayload("review", file.path, "image/jpeg", 0)
                    UploadPhotosCoroutine(arrayListOf(photo), viewModel, reviewId).upload()
                }
            }
        }
    }

    /** Inflates the review form; keeps screen on. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = EditFormBaseBinding.inflate(inflater, container, false)
        // This must stay paired with clearFlags in onDestroyView, or the screen stays on after the
        // form is gone.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = inflate
        // The form is shown as a normal fragment view rather than inside a dialog window.
        setShowsDialog(false)
        dialog?.setCancelable(false)
        // Lets LiveData bound in the layout update the form while this fragment is active.
        inflate.lifecycleOwner = this
        return inflate.root
    }

    /** Clear keep-screen flag, null binding. */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Callers check binding for null once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.reviewEvents.observe(viewLifecycleOwner, Observer(UpgradeCallbackRouter(this, 3)::invoke))
        val b = binding ?: return
        applyVerticalInsets(b.container)

        b.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))
        // Starts at today in display format; on submit, ReviewClickListener parses the field back
        // with the same format.
        b.titleText.setText(displayDateFormat.format(Date()))
        b.avatarImage.setOnClickListener { dismiss() }
        // Kind 0 makes shareButton submit the review; kind 1 makes summaryLayout open the date
        // picker.
        b.shareButton.setOnClickListener(ReviewClickListener(this, b, 0))
        b.summaryLayout.setOnClickListener(ReviewClickListener(this, b, 1))
    }

    /** Opens the system photo picker for images. */
    fun launchGallery() {
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

}
