// Stands in for the minified members of Koin's org.koin.core.module.Module (`Pf.a_2`) that the files of
// this package call: `a` = _createdAtStart, `a(f)` = indexPrimaryType, `b(f)` = prepareForCreationAtStart,
// `f` = includedModules. They sit in the calling package so that the calls resolve as written.
@file:JvmName("KoinModuleMembers")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.config

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

internal val Module.a: Boolean
    get() = Pf.ModuleAccess.createdAtStart(this)

internal fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

internal fun Module.b(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

@Suppress("UNCHECKED_CAST")
internal val Module.f: MutableList<Module>
    get() = includedModules as MutableList<Module>
