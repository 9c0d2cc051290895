package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Format rule of a message field, checked by {@link MessageValidator} against the received JSON:
 * a is the maximum length, b the minimum length, d the JSON shape, e how length is counted and f
 * whether the field must be present.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@interface FormatValidation {

    /**
     * Defaults: no maximum, minimum zero, string shape, counted in characters, optional.
     */
    int a() default Integer.MAX_VALUE;

    int b() default 0;

    ResponseFieldType d() default ResponseFieldType.STRING;

    Units e() default Units.characters;

    InclusionType f() default InclusionType.OPTIONAL;

    enum InclusionType {
        REQUIRED,
        CONDITIONAL,
        OPTIONAL
    }

    /**
     * Length of a string counted in characters or in UTF-8 bytes; arrays and objects are counted
     * by the length of their JSON text.
     */
    enum Units {
        characters,
        /**
         * For example, "é" counts as one character but as two UTF-8 bytes.
         */
        bytes
    }
}
