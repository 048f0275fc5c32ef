package app.module

/**
 * The storage module's context object (ConfigBlock case 23 builds ModuleContext(18) and hands it to
 * the definitions it registers). The definitions are given it but keep nothing of it.
 */
class ModuleContext(val kind: Int)
