/*
 * Shows the onboarding question screen, a data-bound layout tied to OnboardingViewModel. It reads
 * optional social sign-in data from the arguments and observes the view model's events. It also
 * gives four panels and an action button one listener class, told apart by index. The companion
 * holds the fixed answer lists for vehicle make and trail style.
 */
package com.cyralor.app.ui.auth2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callback.ActionLambda as OnboardingStateHandler
import app.databinding.AuthBaseBinding
import util.WindowInsetsPadding as WindowStyle
import observers.FunctionObserver

class OnboardingFragment : AuthComponentFragment() {

    val viewModel: OnboardingViewModel by viewModels()

    var binding: AuthBaseBinding? = null

    /**
     * This is null when the argument is missing or is not a HashMap, because of the safe cast.
     */
    var socialData: HashMap<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        val newBinding = AuthBaseBinding.inflate(inflater, group, false)
        binding = newBinding
        newBinding.viewModel = viewModel
        newBinding.lifecycleOwner = this
        return newBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        socialData = arguments?.getSerializable("socialData") as? HashMap<String, String>
        // This is registered before the binding check, so events are still observed even if the
        // binding is null.
        viewModel.events.observe(
            viewLifecycleOwner,
            FunctionObserver(OnboardingStateHandler(this, 25), '\u0000')
        )
        val currentBinding = binding ?: return
        WindowStyle.applyVerticalInsets(currentBinding.ivLogo)
        WindowStyle.applyHorizontalInsets(currentBinding.linearLayout2)
        // Indices do not follow the panel names: thirdPanel gets 0, firstPanel 1, secondPanel 2,
        // fourthPanel 3 and the action button 4.
        currentBinding.thirdPanel.setOnClickListener(PickerClickListener(this, 0))
        currentBinding.firstPanel.setOnClickListener(PickerClickListener(this, 1))
        currentBinding.secondPanel.setOnClickListener(PickerClickListener(this, 2))
        currentBinding.fourthPanel.setOnClickListener(PickerClickListener(this, 3))
        currentBinding.actionButton.setOnClickListener(PickerClickListener(this, 4))
    }

    companion object {
        /**
         * There are ten makes and five trail styles, and each list ends with "Other".
         */
        val MAKES = listOf(
            "Jeep",
            "Toyota",
            "Ford",
            "ATV/UTV",
            "GM/Chevy",
            "Isuzu",
            "Land Rover",
            "Nissan",
            "Suzuki",
            "Other"
        )
        val TRAIL_STYLES = listOf(
            "Overlanding",
            "Rock Crawling",
            "Mudding",
            "Dirt Roads/Backroads",
            "Other"
        )

        /** The vehicle makes, as a static field: the picker's close listeners read it. */
        @JvmField
        val items: List<String> = MAKES
    }
}
