package kotlin.collections;

import java.util.Collection;

/**
 * Stands in for a minified name of kotlin-stdlib's collection builders (ListBuilder), as the parameter
 * type of the copied subarrayContentToString: a Collection, only compared by identity.
 */
public interface k_2 extends Collection<Object> {
}
