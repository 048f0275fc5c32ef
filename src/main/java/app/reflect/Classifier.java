package app.reflect;

import kotlin.reflect.KClassifier;

/**
 * A class or type parameter a type refers to: Kotlin reflection's KClassifier under the name the
 * tree's reflection interfaces use.
 */
public interface Classifier extends KClassifier {
}
