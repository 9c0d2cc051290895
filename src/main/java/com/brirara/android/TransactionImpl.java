/*
 * Runs one 3-D Secure transaction from the authentication request to the challenge result. The
 * constructor creates the P-256 key pair whose public half goes into the request parameters as a
 * JWK. doChallenge reads the ACS signed content, checks that it echoes this key and derives the
 * shared secret with agreeKey. It then starts a ChallengeManager with an AuthenticationData built
 * from that secret. Results come back as local broadcasts: resultReceiver turns a
 * "challengesFinished" intent into one call on the ChallengeStatusReceiver, and the timeout task
 * posts the same intent with a TIMEOUT result. close removes the receivers and the pending timeout
 * and broadcasts a close request, and only its first call has any effect.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nimbusds.jose.jwk.KeyType;

import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.KeyAgreement;

/**
 * One 3-D Secure transaction: its SDK transaction id and ephemeral EC key (P-256), the values of
 * the authentication request, and the challenge. The challenge key is agreed with the ACS by ECDH
 * with the ACS's ephemeral key from the signed content, through the concatenation KDF (SHA-256).
 * The outcome of the challenge reaches the ChallengeStatusReceiver from the "challengesFinished"
 * broadcast of ChallengeManager.
 */
final class TransactionImpl {

    private static final String TAG = "bd";
    /**
     * Also the party V info of the key derivation in agreeKey, so changing it changes the secret
     * agreed with the ACS as well as the reported reference number.
     */
    static final String SDK_REFERENCE_NUMBER = "3DS_LOA_SDK_MSIG_020200_00462";
    private static final String PREFERENCES = "usdk";
    private static final String KEY_SDK_APP_ID = "sdk_app_id";

    private final Context context;
    private final String directoryServerId;
    private final MessageVersion messageVersion;
    private final boolean collectDeviceInfo;
    /**
     * Fixed per instance, so every set of request parameters and every message of this transaction
     * carries the same id.
     */
    private final String sdkTransactionId = UUID.randomUUID().toString();
    /**
     * Appended to the close action in close, making that broadcast specific to this transaction.
     */
    private final String receiverId = UUID.randomUUID().toString();
    /**
     * Made once in the constructor; its public half goes out in the request and its private half
     * is used in agreeKey, so both must come from this same pair.
     */
    private final KeyPair ephemeralKeyPair;
    /**
     * Runs the timeout task on the main thread, where LocalBroadcastManager also delivers to the
     * receivers.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String cardId;
    private String serverTransactionId;
    private String scaConfiguration;
    private UsdkProgressDialog progressView;
    private BroadcastReceiver resultReceiver;
    private BroadcastReceiver stateReceiver;
    private Runnable timeoutTask;
    /**
     * Set by the first call to close so later calls return at once.
     */
    private boolean closed;

    TransactionImpl(Context context, String directoryServerId, MessageVersion messageVersion, boolean collectDeviceInfo) {
        // The application context, so the transaction holds no activity.
        this.context = context.getApplicationContext();
        this.directoryServerId = directoryServerId;
        this.messageVersion = messageVersion;
        this.collectDeviceInfo = collectDeviceInfo;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            this.ephemeralKeyPair = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            // Unchecked, so callers of the constructor need not handle a key failure.
            throw new IllegalStateException("EC P-256 keys are not available", e);
        }
    }

    String getTransactionId() {
        return sdkTransactionId;
    }

    void setCardId(String cardId) {
        this.cardId = cardId;
    }

    void setServerTransactionId(String serverTransactionId) {
        this.serverTransactionId = serverTransactionId;
    }

    /**
     * The directory server lookup's answer, the configuration the challenge reads its SCA settings from.
     */
    void setScaConfiguration(String scaConfiguration) {
        this.scaConfiguration = scaConfiguration;
    }

    AuthenticationRequestParameters getAuthenticationRequestParameters() {
        // With collection turned off the device data is the empty string.
        String deviceData = collectDeviceInfo
                ? new DeviceInfoPayload.DeviceInfoPayloadBuilder(new DeviceInfoSource(context)).build().toString()
                : "";
        // The JWK is rebuilt from the same key on each call, so repeated calls carry equal key
        // values.
        return new AuthenticationRequestParameters(sdkTransactionId, deviceData,
                toJwk((ECPublicKey) ephemeralKeyPair.getPublic()).toString(), getSdkAppId(), SDK_REFERENCE_NUMBER,
                messageVersion.getValue());
    }

    UsdkProgressDialog getProgressView(Activity activity) {
        // Creates a new dialog on each call and keeps only the latest for close to dismiss.
        progressView = UsdkProgressDialog.create(activity, ProgressDialog.STYLE_SPINNER);
        return progressView;
    }

    /**
     * Starts the challenge. timeoutMinutes bounds the whole challenge; the three texts are the
     * challenge screen's header, its cancel button and the progress message. A challenge that
     * cannot start is reported as a runtime error.
     */
    void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusReceiver receiver,
                     int timeoutMinutes, String headerText, String cancelText, String progressText) {
        try {
            AcsSignedContent content = AcsSignedContent.parse(activity, jwsPayload(challengeParameters.getAcsSignedContent()));
            // The signed content must echo this SDK's key before any secret is agreed from its ACS
            // key.
            checkSdkKey(content.getSdkEphemPubKey());
            byte[] secret = agreeKey(content.getAcsEphemPubKey());

            // The deadline is absolute, for example timeoutMinutes 5 gives now plus 300000 ms; the
            // secret travels Base64 encoded.
            AuthenticationData data = new AuthenticationData(messageVersion, sdkTransactionId, challengeParameters,
                    content.getAcsUrl(), Base64.getEncoder().encodeToString(secret),
                    new SessionKeys(UUID.randomUUID().toString()),
                    System.currentTimeMillis() + timeoutMinutes * 60_000L, receiverId, scaConfiguration,
                    headerText, cancelText, progressText);

            // The receivers are registered before the timeout is scheduled and the challenge
            // started, so no result broadcast is sent before someone listens.
            registerReceivers(data, receiver);
            scheduleTimeout(data, timeoutMinutes);

            ChallengeManager manager = new ChallengeManager(activity, data);
            // The manager uses this transaction's dialog, so close can dismiss it.
            manager.progressDialog = getProgressView(activity);
            if (progressText != null) {
                manager.progressDialog.setMessage(progressText);
            }
            manager.startChallenge();
        } catch (Exception e) {
            Log.e(TAG, "Challenge could not be started", e);
            close();
            receiver.runtimeError(new RuntimeErrorEvent(Error.GENERIC_SDK_ERROR.getCode(), e.getMessage()));
        }
    }

    /**
     * Ends the transaction: stops listening for the challenge, closes the challenge screen and the
     * progress. Calling it again does nothing.
     */
    void close() {
        if (closed) {
            return;
        }
        // Set before the cleanup, so a repeated or nested call does nothing.
        closed = true;
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        if (resultReceiver != null) {
            broadcastManager.unregisterReceiver(resultReceiver);
        }
        if (stateReceiver != null) {
            broadcastManager.unregisterReceiver(stateReceiver);
        }
        if (timeoutTask != null) {
            mainHandler.removeCallbacks(timeoutTask);
        }
        // Sent even when no challenge screen started, since close does not track whether one did.
        broadcastManager.sendBroadcast(new Intent(ChallengeReceiver.ACTION_CLOSE + receiverId));
        if (progressView != null && progressView.isShowing()) {
            progressView.dismiss();
        }
    }

    private void registerReceivers(AuthenticationData data, ChallengeStatusReceiver receiver) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        resultReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The receiver removes itself on the first result, so only one outcome reaches the
                // ChallengeStatusReceiver; the null also tells the timeout task that a result
                // arrived.
                broadcastManager.unregisterReceiver(this);
                resultReceiver = null;
                if (timeoutTask != null) {
                    mainHandler.removeCallbacks(timeoutTask);
                }
                dispatchResult(intent, receiver);
            }
        };
        broadcastManager.registerReceiver(resultReceiver, new IntentFilter("challengesFinished"));

        // Answers ChallengeActivity's "checkState": a registered receiver means the transaction is
        // still alive in this process.
        stateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Log.d(TAG, "Transaction " + data.getSdkTransactionId() + " is alive");
            }
        };
        broadcastManager.registerReceiver(stateReceiver, new IntentFilter("checkState"));
    }

    /**
     * Ends the challenge as timed out when no result arrived within the time allowed.
     */
    private void scheduleTimeout(AuthenticationData data, int timeoutMinutes) {
        timeoutTask = () -> {
            // A result has already arrived, so the timeout does nothing.
            if (resultReceiver == null) {
                return;
            }
            Log.d(TAG, "Challenge timed out");
            // The ACS is told of the timeout before the result is broadcast; that broadcast then
            // reaches resultReceiver like any other result.
            ImageDownloader.sendError(SdkErrorMessage.create(data, Error.TRANSACTION_TIMED_OUT,
                    Error.TRANSACTION_TIMED_OUT.getDescription()));
            Intent timeout = new Intent("challengesFinished");
            timeout.putExtra("result", TransactionResult.TIMEOUT.toString());
            LocalBroadcastManager.getInstance(context).sendBroadcast(timeout);
        };
        // The long literal keeps the product from overflowing int; 5 minutes posts after 300000
        // ms, matching the deadline in AuthenticationData.
        mainHandler.postDelayed(timeoutTask, timeoutMinutes * 60_000L);
    }

    private void dispatchResult(Intent intent, ChallengeStatusReceiver receiver) {
        TransactionResult result;
        try {
            // A missing or unknown result name falls back to RUNTIME_ERROR, and valueOf(null)
            // throws NullPointerException, which is caught too.
            result = TransactionResult.valueOf(intent.getStringExtra("result"));
        } catch (RuntimeException e) {
            result = TransactionResult.RUNTIME_ERROR;
        }
        String errorCode = errorCode(intent.getExtras());
        String message = intent.getStringExtra("msg");
        switch (result) {
            case AUTHENTICATED:
                receiver.completed(new CompletionEvent(TransactionStatus.AUTHENTICATED.getValue()));
                break;
            case NOT_AUTHENTICATED:
                receiver.completed(new CompletionEvent(TransactionStatus.NOT_AUTHENTICATED.getValue()));
                break;
            case CANCELLED:
                receiver.cancelled();
                break;
            case TIMEOUT:
                receiver.timedout();
                break;
            case PROTOCOL_ERROR:
                // The ACS's code, description, detail, component and message type come from the
                // intent extras, with this transaction's message version.
                receiver.protocolError(new ProtocolErrorEvent(new ErrorMessage(errorCode, message,
                        intent.getStringExtra("detail"), intent.getStringExtra("error_component"),
                        intent.getStringExtra("error_message_type"), messageVersion.getValue())));
                break;
            case RUNTIME_ERROR:
            default:
                receiver.runtimeError(new RuntimeErrorEvent(errorCode, message));
                break;
        }
    }

    /**
     * The error_code extra is a code, or an {@link Error} constant.
     */
    private static String errorCode(Bundle extras) {
        Object code = extras == null ? null : extras.get("error_code");
        // The extra is read as a raw object, so an Error constant maps to its code and any other
        // value is reported as its string.
        if (code instanceof Error) {
            return ((Error) code).getCode();
        }
        return code == null ? null : code.toString();
    }

    private String getSdkAppId() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_SDK_APP_ID, null);
        // Created once and kept in private preferences, so later transactions in the same app
        // reuse the same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background; the new id is returned at once.
            preferences.edit().putString(KEY_SDK_APP_ID, id).apply();
        }
        return id;
    }

    /**
     * The payload of the ACS's signed content (a compact JWS). The signature is not checked here:
     * that needs the directory server's certificates, which this SDK is not given.
     */
    private static String jwsPayload(String jws) {
        if (jws == null) {
            throw new IllegalArgumentException("acsSignedContent is missing");
        }
        // split drops trailing empty strings, so a JWS with an empty signature such as "a.b."
        // yields two parts and is rejected.
        String[] parts = jws.split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("acsSignedContent is not a JWS");
        }
        return new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
    }

    /**
     * The ACS must echo the SDK's own ephemeral key.
     */
    private void checkSdkKey(String sdkEphemPubKey) {
        JsonObject echoed = JsonParser.parseString(sdkEphemPubKey).getAsJsonObject();
        JsonObject own = toJwk((ECPublicKey) ephemeralKeyPair.getPublic());
        // Only the x and y values are compared; a member missing from the echoed key gives null
        // and so a mismatch.
        if (!own.get("x").equals(echoed.get("x")) || !own.get("y").equals(echoed.get("y"))) {
            throw new IllegalArgumentException("sdkEphemPubKey is not this transaction's key");
        }
    }

    /**
     * ECDH of the SDK's private key with the ACS key, then the concatenation KDF (SHA-256) with
     * the SDK reference number as party V info: 32 bytes.
     */
    private byte[] agreeKey(String acsEphemPubKey) throws GeneralSecurityException {
        JsonObject jwk = JsonParser.parseString(acsEphemPubKey).getAsJsonObject();
        // Only EC keys pass; the curve is then taken from this transaction's own key parameters,
        // not from the JWK's crv.
        if (KeyType.parse(jwk.get("kty").getAsString()) != KeyType.EC) {
            throw new IllegalArgumentException("acsEphemPubKey is not an EC key");
        }
        ECPublicKey ownKey = (ECPublicKey) ephemeralKeyPair.getPublic();
        // Coordinates are decoded as unsigned big-endian numbers, so a leading byte of 0x80 or
        // more does not make them negative.
        ECPoint point = new ECPoint(
                new BigInteger(1, Base64.getUrlDecoder().decode(jwk.get("x").getAsString())),
                new BigInteger(1, Base64.getUrlDecoder().decode(jwk.get("y").getAsString())));
        PublicKey acsKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, ownKey.getParams()));

        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeralKeyPair.getPrivate());
        agreement.doPhase(acsKey, true);
        // For P-256 the ECDH result is the 32-byte x coordinate of the shared point.
        byte[] sharedSecret = agreement.generateSecret();

        byte[] partyV = SDK_REFERENCE_NUMBER.getBytes(StandardCharsets.US_ASCII);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // Round counter 1: a single SHA-256 round already gives the 32 bytes needed.
        digest.update(ByteBuffer.allocate(4).putInt(1).array());
        digest.update(sharedSecret);
        // The algorithm ID and party U info are empty, so each is written as a length of zero
        // alone.
        digest.update(ByteBuffer.allocate(4).putInt(0).array());
        digest.update(ByteBuffer.allocate(4).putInt(0).array());
        digest.update(ByteBuffer.allocate(4).putInt(partyV.length).array());
        digest.update(partyV);
        // The key length in bits, 256, closes the KDF input.
        digest.update(ByteBuffer.allocate(4).putInt(256).array());
        return digest.digest();
    }

    private static JsonObject toJwk(ECPublicKey key) {
        JsonObject jwk = new JsonObject();
        jwk.addProperty("kty", KeyType.EC.getValue());
        jwk.addProperty("crv", "P-256");
        // P-256 JWK coordinates must be exactly 32 bytes, hence the padding in encodeCoordinate.
        jwk.addProperty("x", encodeCoordinate(key.getW().getAffineX()));
        jwk.addProperty("y", encodeCoordinate(key.getW().getAffineY()));
        return jwk;
    }

    private static String encodeCoordinate(BigInteger value) {
        // toByteArray is signed: a coordinate with its top bit set gains a leading zero byte, 33
        // bytes in all, and a small one is shorter than 32.
        byte[] bytes = value.toByteArray();
        byte[] fixed = new byte[32];
        if (bytes.length > 32) {
            // Keeps the low 32 bytes, dropping that extra sign byte.
            bytes = Arrays.copyOfRange(bytes, bytes.length - 32, bytes.length);
        }
        // Right-aligns shorter values so zeros fill the front, for example a 31-byte value is
        // copied starting at index 1.
        System.arraycopy(bytes, 0, fixed, 32 - bytes.length, bytes.length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fixed);
    }
}
