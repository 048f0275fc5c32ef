package content

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The profile screen's top-bar title. */
@Composable
fun ProfileTitle(context: Context) {
    Text("Profile")
}
