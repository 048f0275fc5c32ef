package owner

/** The view model a compiled collector belongs to (SwitchingCollector's callers pass their view model). */
typealias FlowOwner = Any
