package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.trail.Waypoint
import com.cyralor.app.R
import com.cyralor.app.ui.home.HomeViewModel

/**
 * The home tab on its view model: the current home state, refreshed as the view model folds in
 * location fixes and feed results.
 */
@Composable
internal fun HomeScreen(viewModel: HomeViewModel) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = state.toString())
    }
}

/** A waypoint's map pin, described by its title. */
@Composable
fun ItemIcon(waypoint: Waypoint) {
    Icon(
        painter = painterResource(R.drawable.ic_location),
        contentDescription = waypoint.title,
        modifier = Modifier.size(24.dp),
    )
}
