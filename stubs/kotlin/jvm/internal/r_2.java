package kotlin.jvm.internal;

/**
 * Stands in for a minified name of kotlin-stdlib's Lambda (the base of a compiled lambda, built with its arity), as
 * the tree's copy of Compose's key input node types its pre-event callback.
 */
public abstract class r_2 extends Lambda<Object> {

    public r_2(int arity) {
        super(arity);
    }
}
