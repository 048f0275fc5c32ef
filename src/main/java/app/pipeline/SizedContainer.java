package app.pipeline;

import app.ui.common.WindowStyle;

public final class SizedContainer extends WindowStyle {
   /**
    * Passes the inset value straight to WindowStyle and keeps no state of its own.
    */
   public SizedContainer(int displayCutoutInsets) {
      super(displayCutoutInsets);
   }

   // A state container has no window of its own to style.
   @Override
   public void applyStyle(androidx.activity.SystemBarStyle statusBarStyle, androidx.activity.SystemBarStyle navigationBarStyle, android.view.Window window, android.view.View view, boolean darkTheme, boolean systemBarsDefaultInverted) {
   }
}
