/*
 * Draws a full-screen welcome page: a surface filling the screen holds a column, padded 24dp and
 * centred both ways, with a 120dp logo image above a single button.
 */
package content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyralor.app.R

/**
 * The welcome page inside the app theme: the logo and one button that runs [onContinue].
 */
@Composable
fun ThemedContainer(onContinue: () -> Unit) {
    // The Surface draws the theme's surface colour behind the page and sets the content colour for
    // the text inside.
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null contentDescription makes accessibility services treat the logo as
            // decorative.
            Image(painter = painterResource(R.drawable.logo), contentDescription = null, modifier = Modifier.size(120.dp))
            // The 32dp top padding spaces the button from the logo, and the centred arrangement
            // centres the two as one block.
            Button(onClick = onContinue, modifier = Modifier.padding(top = 32.dp)) {
                Text("Get Started")
            }
        }
    }
}
