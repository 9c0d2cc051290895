package com.brirara.android;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;

/**
 * A message received from the ACS during a challenge: a CRes ({@link ChallengeResponse}) or an
 * error message ({@link ProtocolErrorMessage}). Keeps the JSON it was read from for validation.
 */
abstract class ChallengeMessage {

    @SerializedName("messageType")
    @FormatValidation(maxLength = 4, minLength = 4, inclusion = FormatValidation.InclusionType.REQUIRED)
    String messageType;

    @SerializedName("messageVersion")
    @FormatValidation(maxLength = 8, minLength = 5, inclusion = FormatValidation.InclusionType.REQUIRED)
    String messageVersion;

    /**
     * The JSON object the message was read from.
     */
    transient JsonObject json;

    /**
     * The messageType as received, reported back in errorMessageType when the message is
     * rejected.
     */
    transient MessageType receivedType;

    transient MessageValidator messageValidator = new MessageValidator();

    /**
     * Reads a received message. A body sent as "application/jose" is a JWE decrypted with the
     * session's secret key; a CRes must come that way, an error message may come as plain JSON.
     *
     * @throws DecryptionException when the body cannot be decrypted, or a CRes is not encrypted
     * @throws UnrecognisedMessageException when the body is not a JSON object of a known type
     */
    static ChallengeMessage parse(String responseData, String contentType, AuthenticationData transactionContext) {
        boolean encrypted = contentType != null && contentType.toLowerCase().startsWith("application/jose");
        String plain = encrypted
                ? JweEncrypter.decrypt(responseData, transactionContext.getSecretKey().getBytes())
                : responseData;

        JsonObject object;
        try {
            JsonElement element = JsonParser.parseString(plain);
            if (element == null || !element.isJsonObject()) {
                throw new UnrecognisedMessageException("Message is not a JSON object");
            }
            object = element.getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new UnrecognisedMessageException("Message is not valid JSON", e);
        }

        JsonElement typeElement = object.get("messageType");
        String type = typeElement != null && typeElement.isJsonPrimitive() ? typeElement.getAsString() : null;
        MessageType messageType = EnumParser.parse(MessageType.class, type);

        ChallengeMessage message;
        if (messageType == MessageType.C_RES) {
            if (!encrypted) {
                throw new DecryptionException("CRes was not encrypted");
            }
            message = GsonHolder.getGson().fromJson(object, ChallengeResponse.class);
        } else if (messageType == MessageType.ERROR) {
            ProtocolErrorMessage error = GsonHolder.getGson().fromJson(object, ProtocolErrorMessage.class);
            error.readCodes();
            message = error;
        } else {
            throw new UnrecognisedMessageException("Unknown message type: " + type);
        }
        message.json = object;
        message.receivedType = messageType;
        return message;
    }

    MessageType getMessageType() {
        return EnumParser.parse(MessageType.class, messageType);
    }

    /**
     * Checks shared by all messages: messageType and messageVersion must be present (recorded in
     * messageValidator), and the version must be the one the transaction was started with.
     */
    ProcessResult validate(Context context, AuthenticationData authData) {
        messageValidator.checkPresenceRequiredElement("messageType", messageType);
        messageValidator.checkPresenceRequiredElement("messageVersion", messageVersion);
        if (messageVersion != null && !messageVersion.isEmpty()
                && !messageVersion.equals(authData.getMessageVersion().getValue())) {
            return new ProcessResult(Error.MESSAGE_VERSION_NOT_SUPPORTED, Collections.singleton("messageVersion"));
        }
        return new ProcessResult();
    }

    ProcessResult buildError(Error error, String invalidField) {
        return new ProcessResult(error, Collections.singleton(invalidField));
    }
}
