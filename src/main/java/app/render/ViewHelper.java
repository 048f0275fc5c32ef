/*
 * Stateless singleton that passes a View to PlatformCalls.updateView and adds nothing else.
 */
package app.render;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import platform.PlatformCalls;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void updateView(@NotNull View view) {
      PlatformCalls.updateView(view);
   }
}
