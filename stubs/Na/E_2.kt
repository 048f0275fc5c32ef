// Stands in for the minified merged static class `Na.E_2`. Member here: `c` = the body Koin inlines
// into every `factory { }` declaration: index the factory's primary type in the module, then wrap it
// as a KoinDefinition(module, factory). `m` is R8's outline of a string template's end. And `s(changed, composer, content, endNode)`, R8's outline of a Box's
// end: the content (a BoxScope composable lambda) in the box's scope, then the node's end. `t(value)`: a call
// whose result TaggedHolder.applyDefinition drops (the library is not known; nothing here).
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Na

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

object E_2 {
    @JvmStatic
    fun <T> c(module: Module, factory: InstanceFactory<T>, definitionModule: Module, definitionFactory: InstanceFactory<T>): KoinDefinition<T> {
        module.indexPrimaryType(factory)
        return KoinDefinition(definitionModule, definitionFactory)
    }

    /** R8's outline of a string template's end: the builder, then the value, then the suffix. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()

    /** String.format(format, first count of args); expression names the call it stands for. */
    @JvmStatic
    fun n(args: Array<Any?>, count: Int, format: String, expression: String): String =
        String.format(format, *args.copyOf(count))

    @JvmStatic
    fun t(value: Any?) {
    }

    @JvmStatic
    fun s(changed: Int, composer: androidx.compose.runtime.Composer, content: androidx.compose.runtime.internal.ComposableLambda, endNode: Boolean) {
        content.invoke(androidx.compose.foundation.layout.BoxScopeInstance, composer, changed)
        if (endNode) {
            composer.endNode()
        }
    }
}
