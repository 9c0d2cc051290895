package com.brirara.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Format rule of a message field, checked by {@link MessageValidator} against the received JSON:
 * its maximum and minimum length, its JSON shape, how length is counted and whether the field must
 * be present.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@interface FormatValidation {

    int maxLength() default Integer.MAX_VALUE;

    int minLength() default 0;

    ResponseFieldType fieldType() default ResponseFieldType.STRING;

    Units units() default Units.characters;

    InclusionType inclusion() default InclusionType.OPTIONAL;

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
        bytes
    }
}
