/*
 * Type that is Named, Annotated and a Classifier at once, with no members of its own.
 */
package app.reflect;

public interface Route extends Named, Annotated, Classifier {
}
