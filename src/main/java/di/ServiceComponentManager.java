/*
 * Lazily builds a service's component on first request from its application's component and caches
 * it in a plain field.
 */
package di;

import app.common.UiSupport;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Application;

import com.cyralor.app.AppComponent2;
import com.cyralor.app.AppComponentHolder;
import com.cyralor.app.car.TOCarService;

public final class ServiceComponentManager implements GeneratedComponentManager<Object> {

  /**
   * Null until the first generatedComponent call, and reused afterwards.
   */
  public AppComponentHolder component;
  public final TOCarService service;

  public ServiceComponentManager(TOCarService service) {
    this.service = service;
  }

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      Application application = service.getApplication();
      // The Application must be a GeneratedComponentManager. This is checked before the cast below
      // so the failure names the actual class.
      Preconditions.checkState(
          application instanceof GeneratedComponentManager,
          "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s",
          application.getClass());

      // Casts the application to the entry type and wraps its self reference in a holder.
      AppComponent2 component =
          ((AppComponent2)
              UiSupport.castComponent(
                  SuspendAction.class,
                  application)).self;
      this.component = new AppComponentHolder(component);
    }
    return component;
  }
}
