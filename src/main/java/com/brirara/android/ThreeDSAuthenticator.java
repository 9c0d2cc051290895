/*
 * Runs a 3DS authentication from card lookup to outcome. fetchDirectoryServers posts the card id
 * and supported protocol versions, and handleDirectoryServers parses a directory-server reply and
 * passes one server, or the user's pick from several, to startAuthentication. That method creates
 * and configures the transaction, records usage and posts the request built by
 * buildAuthRequestJson, whose reply AuthRequestResponseHandler turns into a callback or a
 * challenge. The handler classes share this object's package-visible transaction, progressDialog,
 * activity and serverTransactionId, and they read and close these directly. setConfig has to be
 * called before fetchDirectoryServers, because every request reads config.
 */
package com.brirara.android;

import android.app.ProgressDialog;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.AuthenticationRequestParameters;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.TransStatus;
import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKNotInitializedException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Performs the complete 3DS authentication flow:
 * <ol>
 *   <li>Call starting API to retrieve DS Info</li>
 *   <li>Show "Select DS Info" view if more than one DS</li>
 *   <li>Initiate Transaction with the selected DS</li>
 *   <li>Perform authentication using provided configuration and display authentication progress via {@link ProgressView}</li>
 *   <li>If authentication requires challenge:</li>
 *   <ol>
 *     <li>Perform challenge using configuration provided in {@link SdkConfig} and receive its outcome through {@link ChallengeStatusReceiver} </li>
 *     <li>On challenge complete, notify {@link AuthCallback#authenticated(String, TransStatus)} if the status is Y, otherwise {@link AuthCallback#notAuthenticated(String, TransStatus)} </li>
 *     <li>On challenge cancel, notify {@link AuthCallback#cancelled(String)} and close challenge</li>
 *     <li>On timeout, notify {@link AuthCallback#error(String, Exception)} with {@link Error#TRANSACTION_TIMED_OUT} code</li>
 *   </ol>
 *   <li>If authentication does not require challenge:</li>
 *   <ol>
 *     <li>If challenge is not required, notify {@link AuthCallback#authenticated(String, TransStatus)}</li>
 *     <li>If authentication is rejected or could not be performed, notify {@link AuthCallback#notAuthenticated(String, TransStatus)}</li>
 *     <li>If decoupled authentication is used, {@link AuthCallback#decoupledAuthBeingPerformed(String, TransStatus)} will be called to inform about the processing</li>
 *   </ol>
 *   <li>On runtime error, notify {@link AuthCallback#error(String, Exception)} with the exception
 *   that has occurred while running authentication</li>
 * </ol>
 */
class ThreeDSAuthenticator {

    /**
     * DirectoryServerSelectionHandler is the implementation handed to
     * activity.selectDirectoryServer when more than one server is offered.
     */
    interface DirectoryServerSelectionListener {
        void onCancelled();

        void onServerSelected(DirectoryServerInfo ds);
    }

    private static final String TAG = "p";
    private SdkConfig config;
    TransactionImpl transaction;
    UsdkProgressDialog progressDialog;
    AuthActivity activity;
    private UsdkThreeDS2ServiceImpl service;
    /**
     * Handlers read this when they dispatch. It is first taken from the first listed server, then
     * from the chosen server in startAuthentication, then from the server's reply in
     * AuthRequestResponseHandler.
     */
    String serverTransactionId;
    /**
     * Set only when more than one server was offered, so dsIdentifier is added to the request only
     * when the user had a choice.
     */
    private boolean includeDsIdentifier = false;
    /**
     * Kept as the raw text so startAuthentication can pass it unchanged to setScaConfiguration.
     */
    private String directoryServerJson;
    /**
     * buildAuthRequestJson reads extraAuthParams from this, so handleDirectoryServers must have
     * parsed it before any request is built.
     */
    private DirectoryServerResponse directoryServerResponse;

    ThreeDSAuthenticator(AuthActivity activity, UsdkThreeDS2ServiceImpl service) {
        this.activity = activity;
        this.service = service;
    }

    /**
     * Returns TransStatus enum for the status code or null if invalid status
     */
    TransStatus parseTransStatus(String transStatusCode) {
        // Matching uses the enum names, so it is case-sensitive, and a null code fails every
        // equals; for example both "y" and null return null.
        if (TransStatus.Y.name().equals(transStatusCode)) {
            return TransStatus.Y;
        }
        if (TransStatus.D.name().equals(transStatusCode)) {
            return TransStatus.D;
        }
        if (TransStatus.C.name().equals(transStatusCode)) {
            return TransStatus.C;
        }
        if (TransStatus.A.name().equals(transStatusCode)) {
            return TransStatus.A;
        }
        if (TransStatus.I.name().equals(transStatusCode)) {
            return TransStatus.I;
        }
        if (TransStatus.R.name().equals(transStatusCode)) {
            return TransStatus.R;
        }
        if (TransStatus.N.name().equals(transStatusCode)) {
            return TransStatus.N;
        }
        if (TransStatus.U.name().equals(transStatusCode)) {
            return TransStatus.U;
        }
        return null;
    }

    private JSONObject buildAuthRequestJson(DirectoryServerInfo ds) throws JSONException {
        // The transaction must already exist from startAuthentication. Its parameters supply the
        // message version, device data, SDK identifiers and ephemeral key.
        AuthenticationRequestParameters authReq = transaction.getAuthenticationRequestParameters();

        JSONObject json = new JSONObject();
        JSONObject authRequestJSON = new JSONObject();
        if (includeDsIdentifier) {
            authRequestJSON.put("dsIdentifier", ds.getId());
        }
        authRequestJSON.put("supportedVersionsThreeDSServerTransID", ds.getThreeDSServerTransId());
        authRequestJSON.put("messageVersion", authReq.getMessageVersion());
        // config.isPayment alone decides between the payment and non-payment category values.
        authRequestJSON.put("messageCategory", (config.isPayment() ? MessageCategory.PAYMENT : MessageCategory.NON_PAYMENT).getValue());
        authRequestJSON.put("deviceChannel", "01");
        // The render options are fixed and parsed from a literal JSON string, so every request
        // carries the same interface and UI-type codes.
        JSONObject deviceRenderOptions = new JSONObject("{\n" +
                "\"sdkInterface\":\"03\",\n" +
                "\"sdkUiType\":[\"01\",\"02\",\"03\",\"04\",\"05\"]\n" +
                "}");
        authRequestJSON.put("deviceRenderOptions", deviceRenderOptions);
        authRequestJSON.put("deviceData", authReq.getDeviceData());
        authRequestJSON.put("sdkTransactionID", authReq.getSDKTransactionID());
        authRequestJSON.put("sdkAppID", authReq.getSDKAppID());
        authRequestJSON.put("sdkReferenceNumber", authReq.getSDKReferenceNumber());
        // The key arrives as JSON text and is parsed, so it is nested as an object rather than an
        // escaped string. A malformed key throws JSONException, which requestAuthentication
        // rewraps.
        authRequestJSON.put("sdkEphemeralPublicKey", new JSONObject(authReq.getSDKEphemeralPublicKey()));
        // The timeout is sent as the string "10", not as a number.
        authRequestJSON.put("sdkMaxTimeout", String.valueOf(10));
        // Extra parameters are copied only when the lookup reply had them; their text is parsed
        // into a nested object in the same way.
        if (directoryServerResponse.getExtraAuthParams() != null) {
            JSONObject extraParams = new JSONObject(directoryServerResponse.getExtraAuthParams());
            authRequestJSON.put("extraAuthParams", extraParams);
        }
        // The request has two top-level parts: purchaseInfo, parsed from the config string, and
        // the authentication parameters built above.
        json.put("purchaseInfo", new JSONObject(config.getPurchaseInfo()));
        json.put("authenticationRequestParameters", authRequestJSON);

        Log.d(TAG, "Auth request: " + json.toString());
        return json;
    }

    /**
     * Entered either from handleDirectoryServers when there is a single server or from
     * DirectoryServerSelectionHandler after a pick. The transaction is fully configured before the
     * request is sent.
     */
    void startAuthentication(DirectoryServerInfo ds, AuthCallback callback) {
        serverTransactionId = ds.getThreeDSServerTransId();
        String dsProviderId = ds.getId();
        // The service result is cast to TransactionImpl because the setters below and doChallenge
        // are called on it.
        transaction = (TransactionImpl) service.createTransaction(dsProviderId, ds.getMessageVersion(), true);
        transaction.setCardId(config.getCardId());
        transaction.setServerTransactionId(serverTransactionId);
        transaction.setScaConfiguration(getDirectoryServerJson());

        // Usage is recorded against the provider id and the new transaction id before the request
        // is sent.
        new UsdkUsageCounter().recordUsage(activity, dsProviderId, transaction.getTransactionId());

        requestAuthentication(ds, callback);
    }

    void startChallenge(ChallengeParameters cp, AuthCallback callback) {
        // The same ChallengeStatusHandler receives every outcome, and the three challenge settings
        // are taken from config in order.
        transaction.doChallenge(activity, cp, new ChallengeStatusHandler(this, callback), 10, config.getFirstChallengeSetting(), config.getSecondChallengeSetting(), config.getThirdChallengeSetting());
    }

    /**
     * Only the four ACS and server identifiers are copied from the response into the challenge
     * parameters.
     */
    static ChallengeParameters toChallengeParameters(AuthenticationResponse response) {
        ChallengeParameters cp = new ChallengeParameters();
        cp.setAcsRefNumber(response.getAcsRefNumber());
        cp.set3DSServerTransactionID(response.getThreeDSServerTransId());
        cp.setAcsSignedContent(response.getAcsSignedContent());
        cp.setAcsTransactionID(response.getAcsTransactionId());

        return cp;
    }

    private void requestAuthentication(DirectoryServerInfo ds, AuthCallback callback) {
        // The lookup spinner is dismissed and replaced by the transaction's own progress view,
        // which AuthRequestResponseHandler dismisses later.
        dismissProgress();
        progressDialog = (UsdkProgressDialog) transaction.getProgressView(activity);
        progressDialog.show();

        JSONObject authRequestJson;
        try {
            authRequestJson = buildAuthRequestJson(ds);
        } catch (JSONException e) {
            // The JSONException is rethrown as SDKRuntimeException. Both callers of
            // startAuthentication catch it and pass it to handleError, which forwards this type
            // unchanged.
            throw new SDKRuntimeException(activity.getString(R.string.msg_unexpected_sdk_error), Error.GENERIC_SDK_ERROR.getCode(), e);
        }

        ImageDownloader.request(config.getAuthenticationUrl(), config.getRequestOptions(), authRequestJson, true, new AuthRequestResponseHandler(this, callback));
    }

    String getDirectoryServerJson() {
        return directoryServerJson;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    void handleError(Exception e, AuthCallback callback) {
        // Teardown comes first and the dispatch last. dismissProgress and closeTransaction do
        // nothing when there is no dialog or transaction, for example when lookup fails before
        // startAuthentication.
        Log.e(TAG, "Error during authentication: ", e);
        dismissProgress();
        closeTransaction();
        if (activity != null) {
            activity.finish();
        }
        // Dispatch "error" to caller
        if (e instanceof SDKRuntimeException || e instanceof InvalidInputException || e instanceof SDKNotInitializedException) {
            callback.error(getServerTransactionId(), e);
        } else {
            callback.error(getServerTransactionId(), new SDKRuntimeException(activity.getString(R.string.msg_unexpected_sdk_error), Error.GENERIC_SDK_ERROR.getCode(), e));
        }
    }

    void handleDirectoryServers(String json, AuthCallback callback) {
        this.directoryServerJson = json;
        try {
            // Gson deserializes against the Type supplied by DirectoryServerListType to build the
            // response and its server list.
            Type type = new DirectoryServerListType(this).getType();
            directoryServerResponse = new Gson().fromJson(json, type);
            List<DirectoryServerInfo> servers = directoryServerResponse.getDirectoryServers();

            // An empty list ends the flow with an error. A missing list makes isEmpty throw, and
            // the catch below reports that as a generic error.
            if (servers.isEmpty()) {
                dismissProgress();
                callback.error(null, new SDKRuntimeException("There is no Directory Server for the card", Error.GENERIC_SDK_ERROR.getCode(), null));
                activity.finish();
                return;
            }

            //This is overwritten when initiating a transaction
            serverTransactionId = servers.get(0).getThreeDSServerTransId();

            // Every listed server id must be known to service.directoryServers. The first unknown
            // id ends the flow with an error naming it, before any selection or transaction.
            for (DirectoryServerInfo server : servers) {
                if (service.directoryServers.get(server.getId()) == null) {
                    dismissProgress();
                    callback.error(null, new SDKRuntimeException("There is no Directory Server with identifier " + server.getId(), Error.GENERIC_SDK_ERROR.getCode(), null));
                    activity.finish();
                    return;
                }
            }

            // A single server starts immediately without dsIdentifier. With two or more, the
            // spinner is dismissed, includeDsIdentifier is turned on and the list goes to the
            // selection screen, so three servers wait for the user's pick.
            if (servers.size() == 1) {
                startAuthentication(servers.get(0), callback);
            } else if (servers.size() > 1) {
                dismissProgress();
                includeDsIdentifier = true;
                activity.selectDirectoryServer(activity, servers, new DirectoryServerSelectionHandler(this, callback));
            }
        } catch (Exception e) {
            handleError(e, callback);
        }
    }

    void fetchDirectoryServers(AuthCallback callback) throws JSONException {
        // This spinner covers the lookup and is replaced in requestAuthentication once a
        // transaction exists.
        progressDialog = UsdkProgressDialog.create(activity, ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        JSONObject requestJson = new JSONObject();
        requestJson.put("cardID", config.getCardId());

        JSONArray jArray = new JSONArray(MessageVersion.getSupportedVersions());
        requestJson.put("sdkProtocolVersions", jArray);

        // The reply goes to DirectoryServerLookupHandler, built with this authenticator and the
        // same callback.
        ImageDownloader.request(config.getDirectoryServerUrl(), config.getRequestOptions(), requestJson, true, new DirectoryServerLookupHandler(this, callback));
    }

    String getServerTransactionId() {
        return serverTransactionId;
    }

    void dismissProgress() {
        // The null and isShowing checks make this a no-op when no dialog exists or it is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    void closeTransaction() {
        // transaction is null until startAuthentication runs, so an error during lookup skips the
        // close.
        if (transaction != null) {
            transaction.close();
        }
    }
}
