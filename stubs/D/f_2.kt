// Stands in for the minified name `D.f_2`: the car app library's BundlerException (served).
package D

typealias f_2 = androidx.car.app.serialization.BundlerException
