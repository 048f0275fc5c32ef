// Stand-in for the minified name K4.o: Hilt's EntryPoints; m(entryPoint, holder) hands on to
// dagger.hilt.EntryPoints.get(holder, entryPoint) (the holder is a component or its manager).
package K4

import dagger.hilt.EntryPoints

object o {
    @JvmStatic
    fun m(entryPoint: Class<*>, holder: Any): Any = EntryPoints.get(holder, entryPoint)
}
