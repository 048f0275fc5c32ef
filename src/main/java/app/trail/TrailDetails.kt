package app.trail

import app.ui2.GalleryPhoto

/**
 * ScoutRoute3 (a scout route) and TrailGuide2 (a trail) are the only kinds: the sheet builds the
 * entry item by a when over them.
 */
sealed interface TrailDetails {
   val comments: List<GalleryPhoto>

   val count: Int

   val description: String?

   val id: Int

   val images: List<*>

   val itemCallbacks: ItemCallbacks

   val isFavorite: Boolean

   /**
    * Rating and position are boxed and may be null. The other numeric getters return primitives.
    */
   val rating: Float?

   val position: Int?

   val sortOrder: Int

   val slug: String

   val tags: List<Attribute>

   val title: String?

   val url: String?
}
