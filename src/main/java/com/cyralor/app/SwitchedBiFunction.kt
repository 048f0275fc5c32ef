/*
 * Picks one two-argument body by the selector fixed at construction and casts both untyped
 * arguments to the types that branch needs, so arguments of the wrong types throw
 * ClassCastException. Selectors 0 and 1 act as factories that SwitchedLambda(1) registers, and 3
 * and 4 are range tests. Selectors 5 to 13 build keys or serializer-based values, and 14 and every
 * other selector, negatives included, fold coroutine contexts.
 */
package com.cyralor.app

import config.ServerUrl
import app.folder.store.FolderCommentsReadKey
import app.folder.store.OfflineAction
import app.data.query.GetAllKey
import app.id.Id
import lambdas.CapturingLambda
import sourcekey.SourcedKey
import text.ToStringHelper
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.c_2

class SwitchedBiFunction(val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (selector) {
            // Ignores both arguments and hands SwitchedLambda(2) to Oc.q_2.b; that lambda sets c
            // on its builder.
            0 -> Oc.q_2.b(SwitchedLambda(2))
            // base URL without trailing slashes, followed by the API path
            1 -> ServerUrl(
                ToStringHelper.joinPath(
                    Backend.url.trimEnd('/'),
                    "/api/v2/"
                )
            )

            2 -> Unit
            3 -> {
                val draggingItem = p0 as G0.d_2
                val item = p1 as G0.d_2
                val top = draggingItem.b
                val y = G0.c_2.g(item.c())
                // The range is half-open: with b = 10 and d = 20, 10 passes and 20 fails; selector
                // 4 runs the same test on a to c.
                y >= top && y < draggingItem.d
            }

            4 -> {
                val draggingItem = p0 as G0.d_2
                val item = p1 as G0.d_2
                val left = draggingItem.a
                val x = G0.c_2.f(item.c())
                x >= left && x < draggingItem.c
            }

            5 -> FolderCommentsReadKey(p0 as Id, p1 as Long)
            // Selectors 6, 9 and 10 build three different SourcedKey classes from separate
            // packages that share the simple name.
            6 -> SourcedKey(p0 as Id, p1 as String)
            7 -> FolderCommentsReadKey(p0 as Id, p1 as Long)
            8 -> GetAllKey(p0 as Id, p1 as String)
            9 -> sourced.SourcedKey(p0 as Id, p1 as String)
            10 -> uuidsource.SourcedKey(p0 as Id, p1 as String)
            11 -> OfflineAction(p0 as Long, p1 as String)
            12 -> {
                val clazz = p0 as Pe.c_2
                val types = p1 as List<*>
                // The !! throws if N returns null. Selector 13 differs only in its CapturingLambda
                // selector and in passing a non-null result to M4.c_2.B, returning null otherwise.
                val serializers = v3.t_2.N(wf.a_2.a, types, true)!!
                v3.t_2.E(clazz, serializers, CapturingLambda(4, types))
            }

            13 -> {
                val clazz = p0 as Pe.c_2
                val types = p1 as List<*>
                val serializers = v3.t_2.N(wf.a_2.a, types, true)!!
                v3.t_2.E(clazz, serializers, CapturingLambda(5, types))?.let { M4.c_2.B(it) }
            }

            14 -> {
                val acc = p0 as String
                val element = p1 as CoroutineContext.Element
                // A comma goes before every element except the first: folding A and then B from an
                // empty string gives "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }

            else -> {
                // combines acc with element, keeping the interceptor outermost
                val acc = p0 as CoroutineContext
                val element = p1 as CoroutineContext.Element
                // Removing element's key first means an element already held under that key is
                // replaced, not duplicated.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        c_2(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            c_2(interceptor, element)
                        } else {
                            c_2(interceptor, c_2(element, left))
                        }
                    }
                }
            }
        }
    }
}
