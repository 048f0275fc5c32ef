/*
 * Base for the app's tabs: each tab keeps icon and title values, a ComposeDestination icon and a
 * route target. TABS fixes their order as Home, Map, Folder, Offline, Profile.
 */
package com.cyralor.app;

import java.util.List;

public abstract class Tab {
   /**
    * TABS reads each subclass's static instance, so building this list initializes those classes.
    */
   public static final List<Tab> TABS = kotlin.collections.y_2.k(new Tab[]{HomeTab.HOME, MapTab.MAP, FolderTab.FOLDER, OfflineTab.OFFLINE, ProfileTab.PROFILE});
   public final int iconRes;
   public final int titleRes;
   public final app.nav.dest.ComposeDestination icon;
   public final app.nav.dest.RouteTarget destination;

   public Tab(int iconRes, int titleRes, app.nav.dest.NavDestination icon, app.nav.dest.RouteTarget destination) {
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      // icon is cast to app.nav.dest.ComposeDestination, so passing any other app.nav.dest.NavDestination throws ClassCastException.
      this.icon = (app.nav.dest.ComposeDestination) icon;
      this.destination = destination;
   }
}
