package di;

/**
 * The singleton component's entry point for the service component builder: the service component
 * manager reaches the singleton component through it. It declares no members.
 */
public interface SuspendAction {
}
