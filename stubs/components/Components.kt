// Stands in for the made-up names `components.*`: Firebase's component model as its CycleDetector reads it
// (Component with its provided interfaces, type and dependencies; Dependency with injection, type and qualified
// type; Qualified; the detector's ComponentNode and Dep key; DependencyCycleException). Firebase can't be had
// here.
package components

/** A registered component: the types it provides, its type (0 = value) and what it depends on. */
class Component(
    @JvmField val providedInterfaces: Set<QualifiedType>,
    @JvmField val type: Int,
    @JvmField val dependencies: Set<Dependency>,
) {
    override fun toString(): String = "Component<$providedInterfaces>{$type, deps=$dependencies}"
}

/** A dependency on [qualified]; type 2 = a set of that type; injection 0 = direct. */
class Dependency(@JvmField val qualified: QualifiedType, @JvmField val type: Int, @JvmField val injection: Int) {
    override fun toString(): String = "Dependency{anInterface=$qualified, type=$type, injection=$injection}"
}

/** A type, optionally under a qualifier annotation. */
data class QualifiedType(val qualifier: Class<*>?, val type: Class<*>) {
    override fun toString(): String = if (qualifier == null) type.name else "@${qualifier.name} ${type.name}"
}

/** The key a provider is registered under: the type, and whether it is the set of that type. */
data class ServiceKey(val type: QualifiedType, val isSet: Boolean)

/** A component in the dependency graph, with the nodes it depends on and the nodes depending on it. */
class ComponentNode(@JvmField val component: Component) {
    @JvmField
    val dependencies: MutableSet<ComponentNode> = HashSet()

    @JvmField
    val dependents: MutableSet<ComponentNode> = HashSet()
}

class DependencyCycleException(message: String) : RuntimeException(message)
