package androidx.lifecycle;

/**
 * Stands in for the minified name androidx.lifecycle.K_2 as app/instruction/InstructionBinder implements it:
 * lifecycle's Observer, whose onChanged is named a. Hands on to the served Observer.
 */
public interface K_2 extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
