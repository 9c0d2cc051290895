/*
 * Builds and reads compact JWE strings for the challenge channel, using a key shared with the ACS
 * instead of one wrapped per message. encrypt turns the header, a random IV, the AES-CBC
 * ciphertext and a truncated HMAC into segments through encode. It joins them with an empty key
 * segment between the header and the IV. decrypt splits the same five segments and checks the
 * header algorithms and the tag before it decrypts anything. Both directions get the 32-byte key
 * from contentKey and the tag from tag, so they stay symmetric. The only state is the SecureRandom
 * that supplies IVs to encrypt.
 */
package com.brirara.android;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JWE in compact form with direct key agreement ("alg":"dir") and AES-128-CBC with
 * HMAC-SHA-256 ("enc":"A128CBC-HS256"), as the challenge messages use. The 32-byte content key is
 * the session secret itself when it has that length, else its SHA-256 digest; the first half is
 * the MAC key, the second the AES key.
 */
final class JweEncrypter {

    private static final String ALGORITHM = "dir";
    private static final String ENCRYPTION = "A128CBC-HS256";

    /**
     * Per-instance source of the 16-byte IVs; decrypt is static and never uses it.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Encrypts payload for the ACS. The header names the session key (kid), the ACS transaction
     * and the SDK reference number.
     */
    String encrypt(byte[] payload, byte[] secretKey, String keyId, String acsTransId, String sdkReferenceNumber)
            throws com.nimbusds.jose.JOSEException {
        try {
            JsonObject header = new JsonObject();
            header.addProperty("alg", ALGORITHM);
            header.addProperty("enc", ENCRYPTION);
            header.addProperty("kid", keyId);
            header.addProperty("acsTransID", acsTransId);
            header.addProperty("sdkReferenceNumber", sdkReferenceNumber);
            // The header is encoded once, and that exact text is both the first segment and the
            // AAD of the tag, so a receiver must MAC the segment as sent.
            String encodedHeader = encode(header.toString().getBytes(StandardCharsets.UTF_8));

            byte[] key = contentKey(secretKey);
            byte[] iv = new byte[16];
            // A fresh IV for every message, so equal payloads encrypted twice give different
            // ciphertexts.
            random.nextBytes(iv);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Bytes 16 to 31 of the content key are the AES key; bytes 0 to 15 go to the MAC in
            // tag.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 16, 16, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(payload);
            byte[] tag = tag(key, encodedHeader, iv, cipherText);

            // The empty segment between the two dots is the encrypted key, which "dir" leaves
            // empty, so the result always has five segments, as in "h..iv.ct.tag".
            return encodedHeader + ".." + encode(iv) + "." + encode(cipherText) + "." + encode(tag);
        } catch (GeneralSecurityException e) {
            // Any JCA failure, such as an unavailable cipher, reaches the caller wrapped in
            // JOSEException.
            throw new com.nimbusds.jose.JOSEException("Could not encrypt the message", e);
        }
    }

    /**
     * Decrypts a compact JWE made with the same session secret.
     *
     * @throws DecryptionException when the text is not such a JWE, the algorithms differ or the
     *                             authentication tag does not match
     */
    static String decrypt(String compact, byte[] secretKey) {
        if (compact == null) {
            throw new DecryptionException("No data to decrypt");
        }
        // The -1 limit keeps trailing empty segments, so a text ending in "." still counts its
        // empty last part; parts[1], the key segment, is never read.
        String[] parts = compact.trim().split("\\.", -1);
        if (parts.length != 5) {
            throw new DecryptionException("Not a compact JWE");
        }
        try {
            JsonObject header = JsonParser.parseString(
                    new String(decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            // Both header values must be present and match exactly; other header members such as
            // kid are not looked at.
            if (!header.has("alg") || !ALGORITHM.equals(header.get("alg").getAsString())
                    || !header.has("enc") || !ENCRYPTION.equals(header.get("enc").getAsString())) {
                throw new DecryptionException("Unsupported JWE algorithm");
            }
            byte[] key = contentKey(secretKey);
            byte[] iv = decode(parts[2]);
            byte[] cipherText = decode(parts[3]);
            // The tag is recomputed over parts[0] as received, not over re-serialised JSON, so
            // header whitespace or member order cannot change the result.
            byte[] expectedTag = tag(key, parts[0], iv, cipherText);
            // Constant-time comparison, and a tag of another length simply fails; the tag is
            // checked before decrypting, so altered ciphertext never reaches the padding check.
            if (!MessageDigest.isEqual(expectedTag, decode(parts[4]))) {
                throw new DecryptionException("JWE authentication tag does not match");
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 16, 16, "AES"), new IvParameterSpec(iv));
            return new String(cipher.doFinal(cipherText), StandardCharsets.UTF_8);
        } catch (DecryptionException e) {
            throw e;
        } catch (Exception e) {
            throw new DecryptionException("Could not decrypt the message", e);
        }
    }

    /**
     * Returns the caller's own array, not a copy, when it is already 32 bytes; any other length,
     * for example a 16-byte secret, becomes its 32-byte SHA-256 digest.
     */
    private static byte[] contentKey(byte[] secretKey) throws GeneralSecurityException {
        if (secretKey.length == 32) {
            return secretKey;
        }
        return MessageDigest.getInstance("SHA-256").digest(secretKey);
    }

    /**
     * First 16 bytes of HMAC-SHA-256 over AAD || IV || ciphertext || AAD length in bits, where the
     * AAD is the encoded header.
     */
    private static byte[] tag(byte[] key, String encodedHeader, byte[] iv, byte[] cipherText)
            throws GeneralSecurityException {
        // The encoded header is pure Base64url text, so US-ASCII gives one byte per character.
        byte[] aad = encodedHeader.getBytes(StandardCharsets.US_ASCII);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, 0, 16, "HmacSHA256"));
        mac.update(aad);
        mac.update(iv);
        mac.update(cipherText);
        // The AAD length in bits as an 8-byte big-endian long, for example 800 for a 100-character
        // header.
        mac.update(ByteBuffer.allocate(8).putLong((long) aad.length * 8).array());
        // Only the first 16 of the 32 HMAC bytes are kept as the tag.
        return Arrays.copyOf(mac.doFinal(), 16);
    }

    private static String encode(byte[] bytes) {
        // URL-safe alphabet without "=" padding, as the compact form requires.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static byte[] decode(String text) {
        // Accepts unpadded input; a character outside the URL-safe alphabet throws
        // IllegalArgumentException, which decrypt turns into DecryptionException.
        return Base64.getUrlDecoder().decode(text);
    }
}
