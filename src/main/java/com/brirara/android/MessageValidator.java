/*
 * Checks received messages in two ways: presence of required string elements, recorded in a set
 * that lives as long as this validator, and format rules read by reflection from FormatValidation
 * annotations. The format pass walks the class hierarchy through getAllFields, looks up each
 * field's wire name in the raw JsonObject and checks the element against the field's rule. Both
 * kinds of check report names in insertion order, so the first problem found is listed first.
 */
package com.brirara.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Checks a received message: presence of required elements (collected as it goes) and the
 * {@link FormatValidation} rules of its fields against the JSON it was read from.
 */
final class MessageValidator {

    /**
     * Only the 8-4-4-4-12 hex form with hyphens matches; upper and lower case both pass.
     */
    private static final Pattern UUID_PATTERN =
            Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    /**
     * Accumulates across calls and is never cleared, so one validator should serve one message.
     */
    private final Set<String> invalidElementsNames = new LinkedHashSet<>();

    /**
     * Instance fields of type and of its superclasses, subclass fields first.
     */
    List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Stops before Object and skips static fields, so constants are never checked.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Names (as sent on the wire) of the fields of type whose value in json breaks its format
     * rule. An absent or null element is not checked here; presence is checked separately.
     */
    Set<String> validationReasonsByFormatAnnotation(Class<?> type, JsonObject json) {
        Set<String> reasons = new LinkedHashSet<>();
        for (Field field : getAllFields(type)) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            FormatValidation rule = field.getAnnotation(FormatValidation.class);
            // Fields lacking either annotation are skipped; the wire name comes only from
            // SerializedName.
            if (name == null || rule == null) {
                continue;
            }
            JsonElement element = json.get(name.value());
            // Absent and JSON null elements are left to the presence checks; an empty string is
            // still checked here and fails under STRING.
            if (element == null || element.isJsonNull()) {
                continue;
            }
            if (!isValidElement(element, rule)) {
                reasons.add(name.value());
            }
        }
        return reasons;
    }

    private boolean isValidElement(JsonElement element, FormatValidation rule) {
        switch (rule.fieldType()) {
            case ARRAY:
                // Arrays and objects are measured by their compact JSON text, for example ["a"]
                // measures 5; an empty array always fails.
                return element.isJsonArray() && element.getAsJsonArray().size() > 0
                        && isValidFieldLength(element.toString().length(), rule.minLength(), rule.maxLength());
            case COMPLEX:
                return element.isJsonObject()
                        && isValidFieldLength(element.toString().length(), rule.minLength(), rule.maxLength());
            case UUID:
                // The length limits apply to the 36-character text that the pattern has already
                // fixed.
                return isString(element) && UUID_PATTERN.matcher(element.getAsString()).matches()
                        && isValidFieldLength(element.getAsString().length(), rule.minLength(), rule.maxLength());
            case STRING:
            // Field types without their own case fall back to the string rules.
            default:
                if (!isString(element)) {
                    return false;
                }
                String value = element.getAsString();
                int length = rule.units() == FormatValidation.Units.bytes
                        ? value.getBytes(StandardCharsets.UTF_8).length : value.length();
                // An empty string fails even when minLength is 0.
                return !value.isEmpty() && isValidFieldLength(length, rule.minLength(), rule.maxLength());
        }
    }

    private static boolean isString(JsonElement element) {
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }

    boolean isValidFieldLength(int length, int min, int max) {
        // Both ends inclusive: with min 3 and max 3 only a length of 3 passes.
        return length >= min && length <= max;
    }

    /**
     * Records name as missing when value is null or empty.
     */
    void checkPresenceRequiredElement(String name, String value) {
        if (value == null || value.isEmpty()) {
            invalidElementsNames.add(name);
        }
    }

    /**
     * Names recorded by checkPresenceRequiredElement so far; callers may add to it.
     */
    Set<String> getInvalidElementsNames() {
        // The live set, not a copy, so names added by callers show up in later calls too.
        return invalidElementsNames;
    }
}
