package app.trail;

import java.util.ArrayList;

public interface TrailDetails {
   ArrayList getComments();

   int getCount();

   String getDescription();

   int getId();

   ArrayList getImages();

   ItemCallbacks getItemCallbacks();

   boolean isFavorite();

   /**
    * Rating and position are boxed and may be null. The other numeric getters return primitives.
    */
   Float getRating();

   Integer getPosition();

   int getSortOrder();

   String getSlug();

   ArrayList getTags();

   String getTitle();

   String getUrl();
}
