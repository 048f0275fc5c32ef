package viewmodel

import app.notifications.ChannelCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * What a folder screen reads from its view model besides the state: the one-off events it reacts
 * to (navigation) and the notification sender the view model reports results through.
 */
interface ViewModelHost {
    val sendNotification: ChannelCollector
    val events: SharedFlow<Any?>
}

// The folder list view model's name for the same interface.
typealias EventViewModel = ViewModelHost

// The folder details and comments view models' name for the view models' base.
typealias ViewModelBase = BaseViewModel
