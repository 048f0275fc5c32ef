// Stands in for the made-up name `image.ImageTarget`: Coil 2's coil.target.Target (onStart/onSuccess/onError).
package image

typealias ImageTarget = coil.target.Target
