/*
 * Describes a type by its classifier, its argument list and whether it is marked nullable.
 */
package app.reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
    List getArguments();

    Classifier getClassifier();

    boolean isMarkedNullable();
}
