/*
 * Empty abstract base that adds nothing to android.app.Service.
 */
package app.navigation4;

import android.app.Service;

public abstract class BaseService extends Service {
}
