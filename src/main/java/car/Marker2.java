package car;

/**
 * The car service's injector: TOCarService reaches its service component through it. The service
 * reads the bindings from the component's fields, so it declares no members.
 */
public interface Marker2 {
}
