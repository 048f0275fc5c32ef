package app.reflect;

import kotlin.reflect.KAnnotatedElement;

/**
 * An element that carries annotations: Kotlin reflection's KAnnotatedElement under the name the
 * tree's reflection interfaces extend.
 */
public interface Annotated extends KAnnotatedElement {
}
