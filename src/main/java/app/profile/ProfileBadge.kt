/*
 * Stacks a user's photo, drawn by UserAvatar at 42 dp and clipped to a circle, above the user's
 * name.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.id.User
import avatar.UserAvatar

/** A user's badge: their avatar over their name. */
@Composable
fun ProfileBadge(profile: User, modifier: Modifier = Modifier) {
    // The caller's modifier sizes and places the whole column, and centering keeps the avatar and
    // a name of any width on one axis.
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        UserAvatar(profile.photo, profile.name, Modifier.size(42.dp).clip(CircleShape))
        Text(profile.name)
    }
}
