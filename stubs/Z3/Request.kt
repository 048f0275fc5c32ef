// Stands in for the minified Coil 2 (io.coil-kt:coil-base 2.7.0) request names of the package `Z3`: `i_2` =
// coil.request.ImageRequest, `m_2` = coil.request.Options (`a` context, `b` config, `c` colorSpace, `d` size,
// `e` scale, `f` allowInexactSize, `g` allowRgb565, `h` premultipliedAlpha), `l_2` = NullRequestDataException,
// and `c` of an ErrorResult = its throwable.
package Z3

import coil.request.Options

typealias i_2 = coil.request.ImageRequest

typealias m_2 = Options

typealias l_2 = coil.request.NullRequestDataException
