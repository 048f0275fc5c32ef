// Stands in for the minified name `qc.f_2`: okio.BufferedSource (a JSON stream's source).
package qc

typealias f_2 = okio.BufferedSource
