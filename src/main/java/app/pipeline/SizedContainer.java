package app.pipeline;

import app.ui.common.WindowStyle;

public final class SizedContainer extends WindowStyle {
   /**
    * Passes the inset value straight to WindowStyle and keeps no state of its own.
    */
   public SizedContainer(int displayCutoutInsets) {
      super(displayCutoutInsets);
   }
}
