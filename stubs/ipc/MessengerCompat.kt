// Stands in for Google Play services' com.google.android.gms.iid.MessengerCompat (not served): the binder of a
// messenger that reports the IMessengerCompat interface.
package ipc

import android.os.IBinder

class MessengerCompat(@JvmField val binder: IBinder)
