/*
 * Classifier subtype that declares no members of its own.
 */
package app.reflect;

public interface ClassifierInfo extends Classifier {
}
