// `app.config.ConfigHolder` is SuspendBody kind 23's name for the press-offset relay CollectorDispatch kind 20 reads.
package app.config

typealias ConfigHolder = pointer.PressOffsetRelay
