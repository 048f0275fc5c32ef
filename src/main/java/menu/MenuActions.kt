package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One row of an actions sheet: the icon and title; a tap runs [onClick]. */
@Composable
fun MenuAction(title: String, icon: Int, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.padding(end = 16.dp))
        Text(title)
    }
}

/** An actions sheet row that, when tapped, opens [content] under it (a form) in place of the other rows' use. */
@Composable
fun ExpandingMenuAction(title: String, icon: Int, modifier: Modifier?, content: @Composable () -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier ?: Modifier) {
        MenuAction(title, icon) { expanded.value = !expanded.value }
        if (expanded.value) content()
    }
}
