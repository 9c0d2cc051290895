/*
 * Represents an error message from the ACS, read from JSON with its codes kept as strings and
 * turned into enums by readCodes. validate runs the base checks, then required-element presence,
 * then format rules, and returns at the first stage that fails. readCodes must run before
 * validate, because validate reports errorComponent as badly formatted while that enum is still
 * null.
 */
package com.brirara.android;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

/**
 * Error message ("Erro") sent by the ACS instead of a CRes.
 */
final class ProtocolErrorMessage extends ChallengeMessage {

    @SerializedName("errorCode")
    @FormatValidation(maxLength = 3, minLength = 3, inclusion = FormatValidation.InclusionType.REQUIRED)
    String errorCode;

    @SerializedName("errorComponent")
    @FormatValidation(maxLength = 1, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String errorComponentCode;

    @SerializedName("errorDescription")
    @FormatValidation(maxLength = 2048, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String errorDescription;

    @SerializedName("errorDetail")
    @FormatValidation(maxLength = 2048, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String errorDetail;

    /**
     * Not required, so a missing type passes the presence checks; its four-character rule applies
     * only when it is present.
     */
    @SerializedName("errorMessageType")
    @FormatValidation(maxLength = 4, minLength = 4)
    String errorMessageTypeCode;

    /**
     * Transient, so Gson neither reads nor writes it; only readCodes sets it.
     */
    transient ErrorComponent errorComponent;

    /**
     * Type of the message the ACS rejected, when it said so.
     */
    transient MessageType errorMessageType;

    /**
     * Fills the typed fields from the codes read from JSON.
     */
    void readCodes() {
        errorComponent = EnumParser.parse(ErrorComponent.class, errorComponentCode);
        errorMessageType = EnumParser.parse(MessageType.class, errorMessageTypeCode);
    }

    @Override
    ProcessResult validate(Context context, AuthenticationData authData) {
        ProcessResult result = super.validate(context, authData);
        if (!result.isSuccess()) {
            return result;
        }
        messageValidator.checkPresenceRequiredElement("errorCode", errorCode);
        messageValidator.checkPresenceRequiredElement("errorComponent", errorComponentCode);
        messageValidator.checkPresenceRequiredElement("errorDescription", errorDescription);
        messageValidator.checkPresenceRequiredElement("errorDetail", errorDetail);
        // The set may also hold names recorded earlier through the same validator, not only the
        // four checked above.
        Set<String> missing = messageValidator.getInvalidElementsNames();
        if (!missing.isEmpty()) {
            return new ProcessResult(Error.REQUIRED_ELEMENT_MISSING, missing);
        }
        // json is the raw object this message was read from; format is checked only once every
        // required element is present.
        Set<String> invalid = messageValidator.validationReasonsByFormatAnnotation(getClass(), json);
        // A component code of valid length that readCodes could not map, or readCodes not having
        // run, still fails here.
        if (errorComponent == null) {
            // The set from validationReasonsByFormatAnnotation is new on each call, so adding to
            // it changes nothing else.
            invalid.add("errorComponent");
        }
        if (!invalid.isEmpty()) {
            return new ProcessResult(Error.INVALID_FORMAT_OF_ELEMENTS, invalid);
        }
        return new ProcessResult();
    }

    String getErrorCode() {
        return errorCode;
    }

    String getErrorDescription() {
        return errorDescription;
    }

    String getErrorDetail() {
        return errorDetail;
    }
}
