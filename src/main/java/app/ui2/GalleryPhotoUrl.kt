package app.ui2

/**
 * The address of the photo's picture. Every caller passes a url (or file name) as the thumbnail,
 * while the first field is sometimes a label ("Cover", a waypoint name), so the url is the
 * thumbnail; null when it is not text.
 */
val GalleryPhoto.url: String?
    get() = thumbnail as? String
