// Stand-in for auto-value-gson's @GsonTypeAdapterFactory (not served): the annotation its processor reads
// to generate a factory's concrete class. No processor runs here.
package com.ryanharter.auto.value.gson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface GsonTypeAdapterFactory {
}
