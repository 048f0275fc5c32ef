package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util5.AppHelpers
import com.cyralor.app.ui.profile.ProfileViewModel

/** The profile tab on [viewModel] (AppHelpers.ProfileScreen, kept in its compiled form). */
@Composable
fun ProfileScreen(viewModel: ProfileViewModel) {
    AppHelpers.ProfileScreen(viewModel, currentComposer, 0)
}

/** A list row that shows a spinner while more items load. */
@Composable
fun LoadingIndicator(scope: LazyItemScope) {
    with(scope) {
        Box(modifier = Modifier.fillParentMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
