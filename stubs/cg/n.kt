// Stands in for Retrofit's ExecutorCallbackCall under the minified name `cg.n` (a cg.d_2 call): b = the call it
// delegates to (its isCanceled as `i` in stubs/app/compat/android/DispatchRunnableMembers.kt).
package cg

class n(@JvmField val b: retrofit2.Call<*>) : d_2
