// Stands in for the made-up names `app.size.ImageSize` and `app.size.ScaleMode`: Coil 2's Size (ORIGINAL, width
// and height as Dimensions) and Scale.
package app.size

typealias ImageSize = coil.size.Size

typealias ScaleMode = coil.size.Scale
