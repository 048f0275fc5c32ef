package di;

/**
 * Entry point of the singleton component. The code reads its bindings through the component's
 * fields, so it declares no members.
 */
public interface SingletonEntryPoint {
}
