/*
 * Part of the stand-in for the 3-D Secure servers (see ThreeDSServers): one challenge as the issuer's ACS keeps
 * it. The ACS has its own ephemeral EC key (P-256); the challenge key is agreed with the SDK's ephemeral key from
 * the AReq by ECDH and the concatenation KDF (SHA-256, the SDK reference number as party V info), as the SDK does.
 * The messages are compact JWEs ("alg":"dir", "enc":"A128CBC-HS256") whose 32-byte content key is the SHA-256 of
 * the Base64 text of the agreed key, the session secret the SDK keeps. Each CRes carries the ACS's counter
 * (acsCounterAtoS "000", "001", ...); each CReq must carry the next SDK counter (sdkCounterStoA from "000").
 * The challenge is a text one: the ACS "sends" a 6-digit code (lastCode()); the code entered decides Y or N.
 */
package threeds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AcsChallenge {

    private static final SecureRandom RANDOM = new SecureRandom();

    final String acsTransId = UUID.randomUUID().toString();
    final String threeDSServerTransId;
    final String sdkTransId;
    final String messageVersion;
    private final String purchase;
    private final long expiresAt;
    private final KeyPair acsKey;
    private final JsonObject sdkKey;
    private final byte[] contentKey;

    private int sdkCounter;
    private int acsCounter;
    private String code;
    private String transStatus;

    AcsChallenge(String threeDSServerTransId, JsonObject areq, String purchase) throws GeneralSecurityException {
        this.threeDSServerTransId = threeDSServerTransId;
        this.sdkTransId = areq.get("sdkTransactionID").getAsString();
        this.messageVersion = areq.get("messageVersion").getAsString();
        this.purchase = purchase;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(areq.get("sdkMaxTimeout").getAsString()) * 60_000L;
        this.sdkKey = areq.getAsJsonObject("sdkEphemeralPublicKey");

        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        this.acsKey = generator.generateKeyPair();

        ECPublicKey own = (ECPublicKey) acsKey.getPublic();
        ECPoint point = new ECPoint(new BigInteger(1, decode(sdkKey.get("x").getAsString())),
                new BigInteger(1, decode(sdkKey.get("y").getAsString())));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(acsKey.getPrivate());
        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, own.getParams())), true);
        byte[] partyV = areq.get("sdkReferenceNumber").getAsString().getBytes(StandardCharsets.US_ASCII);
        MessageDigest kdf = MessageDigest.getInstance("SHA-256");
        kdf.update(ByteBuffer.allocate(4).putInt(1).array());
        kdf.update(agreement.generateSecret());
        kdf.update(ByteBuffer.allocate(12).putInt(0).putInt(0).putInt(partyV.length).array());
        kdf.update(partyV);
        kdf.update(ByteBuffer.allocate(4).putInt(256).array());
        String secret = Base64.getEncoder().encodeToString(kdf.digest());
        this.contentKey = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * The ACS signed content of the ARes: a JWS (ES256, signed with signingKey) of the ACS's ephemeral key, the
     * SDK key it was sent and the ACS URL.
     */
    String signedContent(String acsUrl, KeyPair signingKey) throws GeneralSecurityException {
        JsonObject payload = new JsonObject();
        payload.add("acsEphemPubKey", jwk((ECPublicKey) acsKey.getPublic()));
        payload.add("sdkEphemPubKey", sdkKey);
        payload.addProperty("acsURL", acsUrl);
        // The JWS header holds only alg and no x5c certificate chain. This differs from the ACS
        // signed content of EMV 3-D Secure, whose header carries the ACS certificate chain for the
        // SDK to check against the directory server's root.
        String input = encode("{\"alg\":\"ES256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encode(payload.toString().getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withECDSAinP1363Format");
        signature.initSign(signingKey.getPrivate());
        signature.update(input.getBytes(StandardCharsets.US_ASCII));
        return input + "." + encode(signature.sign());
    }

    /**
     * Answers one CReq (the JWE text as posted): the encrypted CRes, or an error message (plain JSON, starting
     * with "{") when the request can't be taken.
     */
    synchronized String answer(String jwe) {
        JsonObject creq;
        String keyId;
        try {
            String[] parts = jwe.trim().split("\\.", -1);
            keyId = JsonParser.parseString(new String(decode(parts[0]), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("kid").getAsString();
            creq = JsonParser.parseString(decrypt(parts)).getAsJsonObject();
        } catch (Exception e) {
            return error("302", "Data Decryption Failure", "CReq could not be decrypted: " + e.getMessage());
        }
        if (!"CReq".equals(text(creq, "messageType"))) {
            return error("101", "Message Received Invalid", "messageType " + text(creq, "messageType"));
        }
        if (!sdkTransId.equals(text(creq, "sdkTransID")) || !threeDSServerTransId.equals(text(creq, "threeDSServerTransID"))
                || !acsTransId.equals(text(creq, "acsTransID"))) {
            return error("301", "Transaction ID Not Recognized", "sdkTransID, threeDSServerTransID or acsTransID");
        }
        if (!String.format(Locale.US, "%03d", sdkCounter).equals(text(creq, "sdkCounterStoA"))) {
            return error("302", "Data Decryption Failure", "sdkCounterStoA " + text(creq, "sdkCounterStoA")
                    + ", expected " + String.format(Locale.US, "%03d", sdkCounter));
        }
        sdkCounter++;
        if (System.currentTimeMillis() > expiresAt) {
            transStatus = "N";
            return error("402", "Transaction Timed Out", "sdkMaxTimeout has passed");
        }
        if (transStatus != null) {
            return error("403", "Transient System Failure", "The challenge has ended with " + transStatus);
        }

        JsonObject cres = new JsonObject();
        if (text(creq, "challengeCancel") != null) {
            transStatus = "N";
            log("cancelled by the cardholder (" + text(creq, "challengeCancel") + ")");
        } else if (text(creq, "challengeDataEntry") != null) {
            transStatus = text(creq, "challengeDataEntry").equals(code) ? "Y" : "N";
            log("code entered " + (transStatus.equals("Y") ? "matches" : "does not match"));
        } else if ("Y".equals(text(creq, "challengeNoEntry"))) {
            transStatus = "N";
            log("no code entered");
        } else if (code == null || "Y".equals(text(creq, "resendChallenge"))) {
            // The code is only logged and kept for lastCode(). A real ACS delivers its one-time
            // code to the cardholder out of band, for example by SMS.
            code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            log("sent code " + code);
        }
        cres.addProperty("messageType", "CRes");
        cres.addProperty("messageVersion", messageVersion);
        cres.addProperty("threeDSServerTransID", threeDSServerTransId);
        cres.addProperty("acsTransID", acsTransId);
        cres.addProperty("sdkTransID", sdkTransId);
        cres.addProperty("acsCounterAtoS", String.format(Locale.US, "%03d", acsCounter++));
        // Every CRes uses the native text UI (01), whereas a real ACS may also choose
        // single-select, multi-select, out-of-band or HTML.
        cres.addProperty("acsUiType", "01");
        if (transStatus != null) {
            cres.addProperty("challengeCompletionInd", "Y");
            cres.addProperty("transStatus", transStatus);
        } else {
            cres.addProperty("challengeCompletionInd", "N");
            cres.addProperty("challengeInfoHeader", "Purchase authentication");
            cres.addProperty("challengeInfoText", "Enter the code we sent to your phone to approve " + purchase + ".");
            cres.addProperty("challengeInfoLabel", "Code");
            cres.addProperty("submitAuthenticationLabel", "Submit");
            cres.addProperty("resendInformationLabel", "Send a new code");
        }
        log("CRes " + cres.get("acsCounterAtoS").getAsString() + ": challengeCompletionInd "
                + cres.get("challengeCompletionInd").getAsString() + (transStatus == null ? "" : ", transStatus " + transStatus));
        return encrypt(cres.toString(), keyId);
    }

    /**
     * The code the ACS sent last, as the cardholder's phone would show it; null before the first CReq.
     */
    public synchronized String lastCode() {
        return code;
    }

    /**
     * The transStatus the challenge ended with, or null while it runs.
     */
    public synchronized String transStatus() {
        return transStatus;
    }

    private String decrypt(String[] parts) throws GeneralSecurityException {
        byte[] iv = decode(parts[2]);
        byte[] cipherText = decode(parts[3]);
        if (!MessageDigest.isEqual(tag(parts[0], iv, cipherText), decode(parts[4]))) {
            throw new GeneralSecurityException("authentication tag does not match");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(contentKey, 16, 16, "AES"), new IvParameterSpec(iv));
        return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
    }

    private String encrypt(String json, String keyId) {
        try {
            JsonObject header = new JsonObject();
            header.addProperty("alg", "dir");
            header.addProperty("enc", "A128CBC-HS256");
            header.addProperty("kid", keyId);
            String encodedHeader = encode(header.toString().getBytes(StandardCharsets.UTF_8));
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(contentKey, 16, 16, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(json.getBytes(StandardCharsets.UTF_8));
            return encodedHeader + ".." + encode(iv) + "." + encode(cipherText) + "." + encode(tag(encodedHeader, iv, cipherText));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] tag(String encodedHeader, byte[] iv, byte[] cipherText) throws GeneralSecurityException {
        byte[] aad = encodedHeader.getBytes(StandardCharsets.US_ASCII);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(contentKey, 0, 16, "HmacSHA256"));
        mac.update(aad);
        mac.update(iv);
        mac.update(cipherText);
        mac.update(ByteBuffer.allocate(8).putLong((long) aad.length * 8).array());
        return Arrays.copyOf(mac.doFinal(), 16);
    }

    /**
     * An error message ("Erro") of the ACS, in the transaction's ids.
     */
    String error(String code, String description, String detail) {
        log("Erro " + code + ": " + detail);
        JsonObject error = new JsonObject();
        error.addProperty("messageType", "Erro");
        error.addProperty("messageVersion", messageVersion);
        error.addProperty("threeDSServerTransID", threeDSServerTransId);
        error.addProperty("acsTransID", acsTransId);
        error.addProperty("sdkTransID", sdkTransId);
        error.addProperty("errorCode", code);
        error.addProperty("errorComponent", "A");
        error.addProperty("errorDescription", description);
        error.addProperty("errorDetail", detail);
        error.addProperty("errorMessageType", "CReq");
        return error.toString();
    }

    void log(String line) {
        System.out.println("3DS stand-in, ACS " + acsTransId.substring(0, 8) + ": " + line);
    }

    static JsonObject jwk(ECPublicKey key) {
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", "EC");
        jwk.addProperty("crv", "P-256");
        jwk.addProperty("x", encode(coordinate(key.getW().getAffineX())));
        jwk.addProperty("y", encode(coordinate(key.getW().getAffineY())));
        return jwk;
    }

    private static byte[] coordinate(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] fixed = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, fixed, 32 - length, length);
        return fixed;
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonPrimitive() ? object.get(key).getAsString() : null;
    }

    private static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] decode(String text) {
        return Base64.getUrlDecoder().decode(text);
    }
}
