// Stands in for the minified members of Koin's org.koin.core.module.Module (`Pf.a_2`) that the files of
// this package call: `a` = _createdAtStart, `a(f)` = indexPrimaryType, `b(f)` = prepareForCreationAtStart,
// `f` = includedModules. They sit in the calling package so that the calls resolve as written, and hand on
// to the same members in app.config (stubs/app/config/KoinModuleMembers.kt).
@file:JvmName("KoinModuleMembers")

package com.cyralor.app

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import app.config.a as configA
import app.config.b as configB
import app.config.f as configF

internal val Module.a: Boolean
    get() = configA

internal fun Module.a(factory: InstanceFactory<*>) = configA(factory)

internal fun Module.b(factory: SingleInstanceFactory<*>) = configB(factory)

internal val Module.f: MutableList<Module>
    get() = configF
