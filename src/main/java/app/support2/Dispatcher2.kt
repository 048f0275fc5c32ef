package app.support2

import androidx.car.app.model.SearchTemplate
import app.databinding.SignupBinding
import app.navigation4.SearchScreen
import app.navigation4.searchNearby
import kotlinx.coroutines.launch

/**
 * One class for several callbacks, chosen by [kind]. Kind 15 is the car search box's callback
 * ([target] is the SearchScreen): a submitted query starts a place search around the screen's
 * location; the results arrive on the screen through its collector. Kind 23 is the sign-up form's
 * two-way binding of its name field ([target] is the SignupBinding): what the user types goes
 * back into the view model's nameText.
 */
class Dispatcher2(
    private val target: Any,
    private val kind: Int
) : SearchTemplate.SearchCallback, Y1.e_2 {

    override fun onSearchSubmitted(searchText: String) {
        val screen = target as SearchScreen
        screen.scope.launch { screen.searchNearby(searchText) }
    }

    override fun q() {
        val binding = target as SignupBinding
        binding.viewModel?.nameText?.value = binding.inputField.text?.toString()
    }
}
