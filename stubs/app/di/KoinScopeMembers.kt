// Stands in for the Koin member app/di/DefinitionFactory2.kt calls under another name: `resolve(clazz,
// qualifier)` = org.koin.core.scope.Scope.get(clazz, qualifier). It sits in the calling package so that the
// calls resolve as written.
@file:JvmName("KoinScopeMembers")

package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: Qualifier?): T = get(clazz, qualifier)
