// Stand-in for a minified name of kotlinx.coroutines' Channel, as MainViewModel, PermissionChannelHost
// and ComposableWrapper use it: the channel of user messages (NotificationChannelProvider.channel).
// The files write it without a type argument, so the alias fixes the element type.
package Ve

import kotlinx.coroutines.channels.Channel
import messages.Message

typealias g_2 = Channel<Message>
