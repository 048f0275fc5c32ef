/*
 * Single-method callback that takes a String and can be written as a lambda.
 */
package net.jalvovia;

@FunctionalInterface
public interface StringSink {
    void accept(final String e);
}
