// Stands in for Retrofit's ExecutorCallbackCall's delegate callback under the minified name `D3.c_2`: c = its
// call (cg.n).
package D3

class c_2(@JvmField val c: Any?)
