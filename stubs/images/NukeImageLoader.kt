// Stands in for the made-up name `images.NukeImageLoader`: Coil's ImageLoader.
package images

typealias NukeImageLoader = coil.ImageLoader
