package com.cyralor.app;

import java.util.List;

public abstract class Tab {
   /**
    * Fixed display order: Home, Map, Folder, Offline, Profile.
    */
   public static final List<Tab> TABS = kotlin.collections.y_2.k(new Tab[]{HomeTab.HOME, MapTab.MAP, FolderTab.FOLDER, OfflineTab.OFFLINE, ProfileTab.PROFILE});
   public final int iconRes;
   public final int titleRes;
   public final Ha.a_2 icon;
   public final Ha.f_2 destination;

   public Tab(int iconRes, int titleRes, Ha.j_2 icon, Ha.f_2 destination) {
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      // icon is cast to Ha.a_2, so passing any other Ha.j_2 throws ClassCastException.
      this.icon = (Ha.a_2) icon;
      this.destination = destination;
   }
}
