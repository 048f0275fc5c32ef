package folders

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyralor.app.ui.folder.FolderListViewModel

/** The folders tab: the view model's folders, one row each. */
@Composable
fun FolderScreen(viewModel: FolderListViewModel) {
    val state by viewModel.uiState.collectAsState()
    LazyColumn {
        items(state.folders) { folder ->
            Text(text = folder.title, modifier = Modifier.padding(16.dp))
        }
    }
}
