package modules

/** The marker objects' class under the package ThrowableUnwrap names: the app's ModuleContext. */
typealias ModuleContext = app.module.ModuleContext
