package app.gallery

import app.trail.Photo

/** Orders a waypoint's photos by their position. */
class PhotoComparator : Comparator<Photo> {
    override fun compare(a: Photo, b: Photo): Int = a.position.compareTo(b.position)
}
