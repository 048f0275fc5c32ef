// Stands in for the minified members of Koin's InstanceFactory / BeanDefinition / Qualifier that
// app.factory.FactoryRegistry (the tree's copy of Koin's Module) reads: InstanceFactory `a` =
// beanDefinition; BeanDefinition `a` = scopeQualifier, `b` = primaryType, `c` = qualifier; Qualifier `a`
// = value. They sit in the calling package so that the calls resolve as written.
@file:JvmName("KoinBeanMembers")

package app.factory

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal val InstanceFactory<*>.a: BeanDefinition<*>
    get() = beanDefinition

internal val BeanDefinition<*>.a: Qualifier
    get() = scopeQualifier

internal val BeanDefinition<*>.b: KClass<*>
    get() = primaryType

internal val BeanDefinition<*>.c: Qualifier?
    get() = qualifier

internal val Qualifier.a: String
    get() = value
