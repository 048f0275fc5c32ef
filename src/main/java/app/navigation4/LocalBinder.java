/*
 * Empty abstract subclass of android.os.Binder that adds no members.
 */
package app.navigation4;

import android.os.Binder;

public abstract class LocalBinder extends Binder {
}
