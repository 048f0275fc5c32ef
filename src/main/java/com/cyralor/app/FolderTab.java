/*
 * Singleton Folder tab whose icon and destination are both ScreenDestination.ROOT_FOLDER; Tab.TABS
 * lists it third.
 */
package com.cyralor.app;

import app.folder.nav.ScreenDestination;

public final class FolderTab extends Tab {
   public static final FolderTab FOLDER;

   static {
      ScreenDestination destination = ScreenDestination.ROOT_FOLDER;
      FOLDER = new FolderTab(2131230867, 2131952363, destination, destination);
   }

   @Override
   public boolean equals(Object other) {
      // Any two FolderTab objects compare equal, so hashCode returns one constant and equal
      // objects always share a hash.
      if (this == other) {
         return true;
      } else if (!(other instanceof FolderTab)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 667965120;
   }

   @Override
   public String toString() {
      return "Folder";
   }

   public FolderTab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      super(iconRes, titleRes, icon, destination);
   }
}
