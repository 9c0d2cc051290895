/*
 * Holds one parsed challenge response message and decides whether the SDK may act on it. Gson
 * builds it through ChallengeResponseDeserializer, which copies each annotated JSON member into
 * its String field. It then derives typed values from those strings: the counter, the enums, the
 * select options, the image sets, the extensions and the decoded HTML. validate runs the
 * base-class check and then validateTransaction, which checks required elements, then formats
 * through validateFields, then transaction IDs against authData, then critical extensions, and
 * returns the first failure. A bad format shows up as a raw string that is present while its
 * derived value stayed null. The two image sets are static, so every instance shares them, and
 * requestImages loads them for the UI.
 */
package com.brirara.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

final class ChallengeResponse extends ChallengeMessage {
    static final String logTag = "ap";

    /**
     * Each annotated String field keeps the raw JSON text of its member.
     * messageValidator.validationReasonsByFormatAnnotation reads the FormatValidation lengths,
     * types and inclusion in validateFields.
     */
    @SerializedName("threeDSServerTransID")
    @FormatValidation(maxLength = 36, minLength = 36, fieldType = ResponseFieldType.UUID, inclusion = FormatValidation.InclusionType.REQUIRED)
    String threeDSServerTransId;
    @SerializedName("sdkTransID")
    @FormatValidation(maxLength = 36, minLength = 36, fieldType = ResponseFieldType.UUID, inclusion = FormatValidation.InclusionType.REQUIRED)
    String sdkTransId;
    @SerializedName("acsTransID")
    @FormatValidation(maxLength = 36, minLength = 36, fieldType = ResponseFieldType.UUID, inclusion = FormatValidation.InclusionType.REQUIRED)
    String acsTransId;
    @SerializedName("challengeCompletionInd")
    @FormatValidation(maxLength = 1, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String challengeCompletionInd;
    @SerializedName("transStatus")
    @FormatValidation(maxLength = 1, minLength = 1, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String transStatus;
    /**
     * Exactly three characters, parsed into acsCounter; for example "005" gives 5.
     */
    @SerializedName("acsCounterAtoS")
    @FormatValidation(maxLength = 3, minLength = 3, inclusion = FormatValidation.InclusionType.REQUIRED)
    String acsCounterAtoS;
    @SerializedName("acsUiType")
    @FormatValidation(maxLength = 2, minLength = 2, inclusion = FormatValidation.InclusionType.REQUIRED)
    String acsUiType;
    /**
     * Arrays arrive here as JSON text, because the deserializer stores non-primitive values with
     * toString. messageExtensions holds the parsed list.
     */
    @SerializedName("messageExtension")
    @FormatValidation(maxLength = 81920, minLength = 1, fieldType = ResponseFieldType.ARRAY, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String messageExtension;
    @SerializedName("issuerImage")
    @FormatValidation(maxLength = 2048, minLength = 1, fieldType = ResponseFieldType.COMPLEX, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String issuerImage;
    @SerializedName("psImage")
    @FormatValidation(maxLength = 2048, minLength = 1, fieldType = ResponseFieldType.COMPLEX, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String psImage;
    /**
     * Holds the raw JSON array text; challengeSelectInfoMap holds its parsed key/value pairs, and
     * validateTransaction parses this text again to check for an empty array.
     */
    @SerializedName("challengeSelectInfo")
    @FormatValidation(fieldType = ResponseFieldType.ARRAY)
    String challengeSelectInfo;
    @SerializedName("challengeInfoTextIndicator")
    @FormatValidation(maxLength = 1, minLength = 1)
    String challengeInfoTextIndicator;
    @SerializedName("challengeAddInfo")
    @FormatValidation(maxLength = 256, minLength = 1)
    String challengeAddInfo;
    @SerializedName("challengeInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String challengeInfoLabel;
    @SerializedName("challengeInfoText")
    @FormatValidation(maxLength = 350, minLength = 1)
    String challengeInfoText;
    @SerializedName("challengeInfoHeader")
    @FormatValidation(maxLength = 45, minLength = 1)
    String challengeInfoHeader;
    @SerializedName("expandInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String expandInfoLabel;
    @SerializedName("expandInfoText")
    @FormatValidation(maxLength = 256, minLength = 1)
    String expandInfoText;
    /**
     * Base64 text. decodedAcsHtml holds the decoded page and stays null if decoding fails.
     */
    @SerializedName("acsHTML")
    @FormatValidation(maxLength = 102400, minLength = 1, units = FormatValidation.Units.bytes, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String acsHtml;
    @SerializedName("acsHTMLRefresh")
    @FormatValidation(maxLength = 102400, minLength = 1, units = FormatValidation.Units.bytes)
    String acsHtmlRefresh;
    @SerializedName("whyInfoLabel")
    @FormatValidation(maxLength = 45, minLength = 1)
    String whyInfoLabel;
    @SerializedName("whyInfoText")
    @FormatValidation(maxLength = 256, minLength = 1)
    String whyInfoText;
    @SerializedName("whitelistingInfoText")
    @FormatValidation(maxLength = 64, minLength = 1)
    String whitelistingInfoText;
    @SerializedName("resendInformationLabel")
    @FormatValidation(maxLength = 45, minLength = 1, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String resendInformationLabel;
    @SerializedName("submitAuthenticationLabel")
    @FormatValidation(maxLength = 45, minLength = 1, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String submitAuthenticationLabel;
    @SerializedName("oobContinueLabel")
    @FormatValidation(maxLength = 45, minLength = 1, inclusion = FormatValidation.InclusionType.CONDITIONAL)
    String oobContinueLabel;

    /**
     * These derived fields have no SerializedName, so the deserializer's copy loop skips them and
     * fills them afterwards. A null here means the raw value was absent or could not be converted.
     */
    Integer acsCounter;
    ChallengeCompletionIndicator challengeCompletionIndicator;
    ChallengeInfoTextIndicator challengeInfoTextIndicatorValue;
    transient TransactionStatus transactionStatus;
    transient UIType uiType;
    transient List<MessageExtension> messageExtensions;
    /**
     * Static, so every ChallengeResponse shares it. The first deserialized response that carries a
     * usable image object sets it, and later responses do not replace it.
     */
    static transient ImageSet issuerImageSet;
    static transient ImageSet psImageSet;
    /**
     * A LinkedHashMap keeps the options in the order they appear in the JSON array.
     */
    transient LinkedHashMap<String, String> challengeSelectInfoMap;
    String decodedAcsHtml;
    String decodedAcsHtmlRefresh;

    /**
     * Builds a ChallengeResponse field by field instead of relying on Gson's default binding, then
     * fills every derived field from the raw strings.
     */
    static class ChallengeResponseDeserializer implements JsonDeserializer<ChallengeResponse> {
        @Override
        public ChallengeResponse deserialize(JsonElement json, Type t, JsonDeserializationContext context) {
            ChallengeResponse response = new ChallengeResponse();
            JsonObject object = json.getAsJsonObject();

            // Copies by SerializedName. A String-typed field gets a primitive's text, or the JSON
            // text for objects and arrays, so {"high":"u"} is stored as that literal string. Any
            // other field type is read with getAsInt, and a member missing from the JSON leaves
            // its field null.
            for (Field field : response.messageValidator.getAllFields(ChallengeResponse.class)) {
                field.setAccessible(true);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    try {
                        JsonElement o;
                        if ((o = object.get(serializedName.value())) != null) {
                            Object t1 = null;
                            if (field.getType().isAssignableFrom(String.class)) {
                                t1 = o.isJsonPrimitive() ? o.getAsString() : o.toString();
                            } else {
                                t1 = o.getAsInt();
                            }
                            field.set(response, t1);
                        }
                    } catch (IllegalAccessException e) {
                        //this is the impossible situation there
                        throw new RuntimeException("That is impossible situation", e);
                    }
                }
            }


            //post-deserialization
            try {
                // For example "012" gives 12. A null or non-numeric value throws
                // NumberFormatException and leaves acsCounter null, and validateFields then
                // reports acsCounterAtoS.
                response.acsCounter = Integer.valueOf(response.acsCounterAtoS);
            } catch (NumberFormatException ignore) {
                // nothing to do there
            }
            // Enum conversion is left to EnumParser. validateFields treats a null result for a
            // present string as a format error.
            response.transactionStatus = EnumParser.parse(TransactionStatus.class, response.transStatus);
            response.challengeCompletionIndicator = EnumParser.parse(ChallengeCompletionIndicator.class, response.challengeCompletionInd);
            response.uiType = EnumParser.parse(UIType.class, response.acsUiType);

            JsonElement selectInfo = object.get("challengeSelectInfo");
            if (selectInfo != null && selectInfo.isJsonArray()) {
                response.challengeSelectInfoMap = new LinkedHashMap<>();
                for (JsonElement anArray : selectInfo.getAsJsonArray()) {
                    if (anArray != null && anArray.isJsonObject()) {
                        // Only the first member of each object is used, and only when its value is
                        // a primitive. For example [{"1":"Phone"},{"2":"Email"}] yields 1→Phone,
                        // then 2→Email. A repeated key overwrites the earlier value but keeps its
                        // first position.
                        Map.Entry<String, JsonElement> first = anArray.getAsJsonObject().entrySet().iterator().next();
                        if (first.getValue().isJsonPrimitive()) {
                            response.challengeSelectInfoMap.put(first.getKey(), first.getValue().getAsString());
                        }
                    }
                }
            }
            //deserialize ChallengeInfoTextIndicator
            if (object.get("challengeInfoTextIndicator") != null) {
                // Parsed only when the member exists, so the indicator stays null for messages
                // that omit it.
                response.challengeInfoTextIndicatorValue = EnumParser.parse(ChallengeInfoTextIndicator.class, response.challengeInfoTextIndicator);
            }

            //load ImageSet of ISSUER logo only once
            JsonElement issImage = object.get("issuerImage");
            // The null check on the static field stops later responses from reloading the set.
            // When fromJsonElement returns null for an unusable element, the field stays null and
            // a later response can still set it.
            if (issImage != null && issuerImageSet == null) {
                issuerImageSet = ImageSet.fromJsonElement(issImage);
            }
            //load ImageSet of PS logo only once
            JsonElement psImage = object.get("psImage");
            if (psImage != null && psImageSet == null) {
                psImageSet = ImageSet.fromJsonElement(psImage);
            }

            //deserialize MessageExtension array
            JsonElement extension = object.get("messageExtension");
            if (extension != null && extension.isJsonArray()) {
                // Delegates to the context, so Gson's registered handling for MessageExtension
                // applies to each element.
                response.messageExtensions = context.deserialize(extension, new TypeToken<List<MessageExtension>>() {
                }.getType());
            }

            //decode html fields
            if (response.acsHtml != null) {
                try {
                    // A failure is only logged. decodedAcsHtml stays null, and validateFields then
                    // reports acsHTML.
                    response.decodedAcsHtml = Base64Decoder.decode(response.acsHtml);
                } catch (Exception e) {
                    Log.d(logTag, "Can't make de-base64 for acsHtml", e);
                }
            }
            if (response.acsHtmlRefresh != null) {
                try {
                    // The same rule applies: a decoding failure leaves decodedAcsHtmlRefresh null,
                    // and validateFields reports acsHTMLRefresh.
                    response.decodedAcsHtmlRefresh = Base64Decoder.decode(response.acsHtmlRefresh);
                } catch (Exception e) {
                    Log.d(logTag, "Can't make de-base64 for acsHtmlRefresh", e);
                }
            }
            return response;
        }
    }

    /**
     * Collects the names of badly formatted elements, starting from the annotation checks on the
     * raw json. It adds a name wherever a raw value is present but its derived value is null. The
     * names go into a set, so an element reported by several checks appears once, and an empty set
     * means success.
     */
    private ProcessResult validateFields(AuthenticationData authData) {
        Set<String> result = new HashSet<>(messageValidator.validationReasonsByFormatAnnotation(getClass(), json));

        if (acsCounterAtoS != null && acsCounter == null) {
            result.add("acsCounterAtoS");
        }

        if (transStatus != null) {
            // A non-null enum must also pass EnumParser.isValid before transStatus is accepted.
            if (transactionStatus == null || !EnumParser.isValid(transactionStatus)) {
                result.add("transStatus");
            }
        }
        if (acsUiType != null) {
            if (getUiType() == null) {
                result.add("acsUiType");
            }
        }
        if (challengeSelectInfo != null) {
            if (challengeSelectInfoMap == null || challengeSelectInfoMap.isEmpty()) {
                result.add("challengeSelectInfo");
            }
        }
        if (challengeCompletionInd != null) {
            if (challengeCompletionIndicator == null) {
                result.add("challengeCompletionInd");
            }
        }
        if (issuerImage != null) {
            if (issuerImageSet == null) {
                result.add("issuerImage");
            }
        }
        if (psImage != null) {
            if (psImageSet == null) {
                result.add("psImage");
            }
        }
        if (challengeInfoTextIndicator != null) {
            if (challengeInfoTextIndicatorValue == null) {
                result.add("challengeInfoTextIndicator");
            }
        }
        if (acsHtml != null) {
            if (decodedAcsHtml == null) {
                result.add("acsHTML");
            }
        }
        if (acsHtmlRefresh != null) {
            if (decodedAcsHtmlRefresh == null) {
                result.add("acsHTMLRefresh");
            }
        }

        // Each option's key and value must be non-empty, and their combined length must pass
        // isValidFieldLength with bounds 1 and 45. For example key "1" with value "Phone" gives
        // length 6 and passes.
        if (challengeSelectInfoMap != null) {
            for (Map.Entry<String, String> entry : challengeSelectInfoMap.entrySet()) {
                String text = entry.getKey() + entry.getValue();
                //check pair key-value on non-empty and valid length
                if (!(!TextUtils.isEmpty(entry.getKey())
                        && !TextUtils.isEmpty(entry.getValue())
                        && messageValidator.isValidFieldLength(text.length(), 1, 45))) {
                    result.add("challengeSelectInfo");
                }
            }
        }

        if (messageExtensions != null) {
            //do validation by annotations for each MessageExtension in json-array
            JsonArray jsonMessageExtensions = json.get("messageExtension").getAsJsonArray();
            for (JsonElement jsonMessageExtension : jsonMessageExtensions) {
                Set<String> strings = messageValidator.validationReasonsByFormatAnnotation(MessageExtension.class, jsonMessageExtension.getAsJsonObject());
                if (!strings.isEmpty()) {
                    result.add("messageExtension");
                }
            }

            //check each deserialized MessageExtension for errors
            for (MessageExtension messageExtension : messageExtensions) {
                if (messageExtension.hasErrors()) {
                    result.add("messageExtension");
                }
            }
        }
        // More than 10 extensions is a format error; for example 11 elements fail while 10 pass.
        if (messageExtensions != null && messageExtensions.size() > 10) {
            result.add("messageExtension");
        }

        if (result.isEmpty()) {
            return new ProcessResult();
        } else {
            return new ProcessResult(Error.INVALID_FORMAT_OF_ELEMENTS, result);
        }
    }

    /**
     * Returns the ID of every extension whose isCritical is true; an empty set means there are
     * none.
     */
    private Set<String> criticalExtensionIds(List<MessageExtension> messageExtensions) {
        Set<String> ids = new HashSet<>();

        for (MessageExtension messageExtension : messageExtensions) {
            boolean critical = messageExtension.isCritical();

            if (critical) {
                String id = messageExtension.getId();
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Applies the checks in a fixed order and returns at the first failing stage: counter present,
     * required elements, formats, transaction IDs, then critical extensions.
     */
    private ProcessResult validateTransaction(Context context, AuthenticationData authData) {
        // An empty or absent counter fails at once with DATA_DECRYPTION_FAILURE, before any other
        // check runs.
        if (TextUtils.isEmpty(acsCounterAtoS)) {
            return buildError(Error.DATA_DECRYPTION_FAILURE, "acsCounterAtoS");
        }
        // Presence checks add missing names to messageValidator's invalid set instead of
        // returning. One result can therefore report several missing elements.
        messageValidator.checkPresenceRequiredElement("sdkTransID", sdkTransId);
        messageValidator.checkPresenceRequiredElement("threeDSServerTransID", threeDSServerTransId);
        messageValidator.checkPresenceRequiredElement("acsTransID", acsTransId);
        messageValidator.checkPresenceRequiredElement("challengeCompletionInd", challengeCompletionInd);
        // transStatus is required only when the challenge is completed. The UI-type-specific
        // fields below are required only when it is not completed.
        if (this.challengeCompletionIndicator == ChallengeCompletionIndicator.COMPLETED) {
            messageValidator.checkPresenceRequiredElement("transStatus", transStatus);
        }
        if (this.challengeCompletionIndicator == ChallengeCompletionIndicator.NOT_COMPLETED) {
            messageValidator.checkPresenceRequiredElement("acsUiType", acsUiType);
            if (getUiType() == UIType.TEXT || getUiType() == UIType.SINGLE_SELECT
                    || getUiType() == UIType.MULTI_SELECT || getUiType() == UIType.OOB) {
                messageValidator.checkPresenceRequiredElement("challengeInfoHeader", challengeInfoHeader);
                messageValidator.checkPresenceRequiredElement("challengeInfoText", challengeInfoText);
            }
            if (getUiType() == UIType.TEXT || getUiType() == UIType.SINGLE_SELECT
                    || getUiType() == UIType.MULTI_SELECT) {
                messageValidator.checkPresenceRequiredElement("submitAuthenticationLabel", submitAuthenticationLabel);
                messageValidator.checkPresenceRequiredElement("challengeInfoLabel", challengeInfoLabel);
            }
            if (getUiType() == UIType.SINGLE_SELECT
                    || getUiType() == UIType.MULTI_SELECT) {
                messageValidator.checkPresenceRequiredElement("challengeSelectInfo", challengeSelectInfo);
                // The raw string is array JSON text, so an empty array "[]" is reported as
                // invalid. A parse failure is ignored at this point.
                try {
                    JSONArray jsonArray = new JSONArray(challengeSelectInfo);
                    if(jsonArray.length() == 0){
                        messageValidator.getInvalidElementsNames().add("challengeSelectInfo");
                    }
                } catch (Exception ignore) {

                }
            }
            if (getUiType() == UIType.OOB) {
                messageValidator.checkPresenceRequiredElement("oobContinueLabel", oobContinueLabel);
            }
            if (getUiType() == UIType.HTML) {
                messageValidator.checkPresenceRequiredElement("acsHTML", acsHtml);
            }
        }
        // Any missing name stops here with REQUIRED_ELEMENT_MISSING, so format and ID checks run
        // only on complete messages.
        Set<String> invalidElementsNames = messageValidator.getInvalidElementsNames();
        if (!invalidElementsNames.isEmpty()) {
            return new ProcessResult(Error.REQUIRED_ELEMENT_MISSING, invalidElementsNames);
        }

        ProcessResult validateResult = validateFields(authData);
        if (!validateResult.isSuccess()) {
            return validateResult;
        }

        // Each ID is compared only when it is non-empty; a mismatch in any one of the three IDs
        // rejects the response.
        if ((!TextUtils.isEmpty(sdkTransId) && !authData.getSdkTransactionId().equals(sdkTransId)) ||
                (!TextUtils.isEmpty(threeDSServerTransId) && !authData.getTransaction().get3DSServerTransactionID().equals(threeDSServerTransId)) ||
                (!TextUtils.isEmpty(acsTransId) && !authData.getTransaction().getAcsTransactionID().equals(acsTransId))) {
            return buildError(Error.TRANSACTION_ID_NOT_RECOGNIZED, context.getString(R.string.msg_invalid_transaction_id));
        }


        List<MessageExtension> messageExtensions = this.messageExtensions;
        if (messageExtensions != null) {
            // Any critical extension fails the response with
            // CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED, listing its IDs. Non-critical extensions
            // do not affect the result.
            Set<String> criticalExtensions = criticalExtensionIds(messageExtensions);
            if (!criticalExtensions.isEmpty()) {
                return new ProcessResult(Error.CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED, criticalExtensions);
            }
        }

        return new ProcessResult();
    }

    TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    ProcessResult validate(Context context, AuthenticationData authData) {
        // The base-class result takes precedence, and the transaction checks run only after it
        // succeeds.
        ProcessResult result = super.validate(context, authData);
        if (!result.isSuccess()) {
            return result;
        }
        return validateTransaction(context, authData);
    }

    /**
     * Starts the extra-high download for the PS and then the issuer image set, and ImageSet falls
     * back through high and medium. When a set is missing, onLoaded is called directly in place of
     * its download chain.
     */
    void requestImages(ChallengeCallback callback) {
        // 1. Callback invoked after each image set is loaded
        ImageSet.ImageLoadCallback challengeCompletionAdapter =
                new ChallengeCompletionAdapter(this, callback);

        // 2. Load extra high or, if not presented, high images
        if (ChallengeResponse.psImageSet != null) {
            ChallengeResponse.psImageSet.loadExtraHighImage(challengeCompletionAdapter);
        } else {
            challengeCompletionAdapter.onLoaded();
        }

        if (ChallengeResponse.issuerImageSet != null) {
            ChallengeResponse.issuerImageSet.loadExtraHighImage(challengeCompletionAdapter);
        } else {
            challengeCompletionAdapter.onLoaded();
        }
    }

    public UIType getUiType() {
        return uiType;
    }

    Integer getAcsCounter() {
        return acsCounter;
    }

    String getChallengeInfoHeader() {
        return challengeInfoHeader;
    }

    String getResendInformationLabel() {
        return resendInformationLabel;
    }

    String getSubmitAuthenticationLabel() {
        return submitAuthenticationLabel;
    }

    /**
     * This getter and the next five return "" instead of null, so callers can set text without a
     * null check. The other getters can return null.
     */
    String getChallengeInfoText() {
        return challengeInfoText == null ? "" : challengeInfoText;
    }

    String getChallengeAddInfo() {
        return challengeAddInfo == null ? "" : challengeAddInfo;
    }

    String getChallengeInfoLabel() {
        return challengeInfoLabel == null ? "" : challengeInfoLabel;
    }

    String getWhyInfoLabel() {
        return whyInfoLabel == null ? "" : whyInfoLabel;
    }

    String getWhyInfoText() {
        return whyInfoText == null ? "" : whyInfoText;
    }

    String getExpandInfoLabel() {
        return expandInfoLabel == null ? "" : expandInfoLabel;
    }

    String getExpandInfoText() {
        return expandInfoText == null ? "" : expandInfoText;
    }

    String getWhitelistingInfoText() {
        return whitelistingInfoText;
    }

    String getOobContinueLabel() {
        return oobContinueLabel;
    }

    String getDecodedAcsHtml() {
        return decodedAcsHtml;
    }

    public String getDecodedAcsHtmlRefresh() {
        return decodedAcsHtmlRefresh;
    }

    /**
     * Returns null when the response had no challengeSelectInfo array.
     */
    Map<String, String> getChallengeSelectInfoMap() {
        return challengeSelectInfoMap;
    }

    /**
     * Returns the shared static set, which may have been loaded from an earlier response.
     */
    ImageSet getIssuerImageSet() {
        return issuerImageSet;
    }

    ImageSet getPsImageSet() {
        return psImageSet;
    }

    interface ChallengeCallback {
        void onImagesLoaded();
    }

    ChallengeCompletionIndicator getChallengeCompletionIndicator() {
        return challengeCompletionIndicator;
    }
}
