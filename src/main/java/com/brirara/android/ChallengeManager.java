/*
 * Drives one challenge flow, from the first challenge request to the final result broadcast. Each
 * step (start, submit, empty submit, resend, cancel) builds a CReq from the shared
 * AuthenticationData and sends it with a callback. ResultCallback parses and validates the reply,
 * then either launches ChallengeActivity, shows the next challenge fragment, or ends the flow.
 * Every ending goes out as a local "challengesFinished" broadcast with a "result" extra, and the
 * attached ChallengeActivity is then finished. Between calls the manager keeps the last parsed
 * message and the current fragment, and it relies on the context's expiry time and its ACS and SDK
 * counters.
 */
package com.brirara.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class ChallengeManager {

    static final String TAG = "ag";
    Activity activity;
    AuthenticationData transactionContext;
    /**
     * Set only when the owning activity is a ChallengeActivity; while it is null the manager runs
     * the first leg and shows progress through progressDialog instead.
     */
    ChallengeActivity challengeActivity;
    private ScaDataManager scaDataManager;
    private ImageDownloader.MessageCallback messageCallback;
    ProgressDialog progressDialog;
    private TimeoutHandler timeoutHandler;
    private BaseChallengeFragment currentUi;
    /**
     * Last parsed reply, read by submitData and getMessage; onSuccess, continueChallenge and
     * restoreChallenge overwrite it.
     */
    private ChallengeMessage message;
    private BaseChallengeFragment.ChallengeUiListener uiListener = new ChallengeUiHandler(this);

    /**
     * Time base that sleepRemaining measures from, set through setWaitMillis.
     */
    private long waitMillis;

    ChallengeManager(Activity activity, AuthenticationData transactionContext) {

        this.activity = activity;
        this.transactionContext = transactionContext;

        this.messageCallback = new ResultCallback();
        this.timeoutHandler = new TimeoutHandler();

        // A ChallengeReceiver, keyed by the context's receiver id, is registered on the context
        // only when running inside ChallengeActivity.
        if (this.activity instanceof ChallengeActivity) {

            this.challengeActivity = (ChallengeActivity) activity;

            transactionContext.setChallengeReceiver(new ChallengeReceiver(challengeActivity, transactionContext.getReceiverId()));
        }
    }

    /**
     * Ends the flow when time runs out or the transport reports a runtime error. Both paths
     * dismiss progress, broadcast a result and send a TRANSACTION_TIMED_OUT error message.
     */
    class TimeoutHandler {

        private void broadcastTimeoutResult(TransactionResult result) {

            Intent msg = new Intent("challengesFinished");
            msg.putExtra("result", result.toString());

            // Only the runtime variant adds a message and the SYSTEM_CONNECTION_FAILURE code; a
            // plain TIMEOUT broadcast carries just the result.
            if (result == TransactionResult.RUNTIME_ERROR) {
                msg.putExtra("msg", "Timeout occurred!");
                msg.putExtra("error_code", com.brirara.android.Error.SYSTEM_CONNECTION_FAILURE.getCode());
            }

            LocalBroadcastManager.getInstance(activity).sendBroadcast(msg);

            if (ChallengeManager.this.challengeActivity != null) {

                ChallengeManager.this.challengeActivity.finish();
            }
        }

        private void reportTimeout(String message) {

            SdkErrorMessage errorMessage = SdkErrorMessage.create(transactionContext, Error.TRANSACTION_TIMED_OUT, message);

            ImageDownloader.sendError(errorMessage);
        }

        private void dismissProgress() {

            if (ChallengeManager.this.progressDialog != null) {

                ChallengeManager.this.progressDialog.dismiss();
            }
        }

        public void onRuntimeTimeout() {

            dismissProgress();

            broadcastTimeoutResult(TransactionResult.RUNTIME_ERROR);
            reportTimeout("Timeout occurred!");
        }

        public void onTimeout() {

            dismissProgress();

            broadcastTimeoutResult(TransactionResult.TIMEOUT);
            reportTimeout(Error.TRANSACTION_TIMED_OUT.getDescription());
        }
    }

    /**
     * Joins with ", " and leaves no trailing separator: ["a", "b"] gives "a, b", and an empty
     * collection gives "".
     */
    private String join(Collection<String> collection) {

        StringBuilder out = new StringBuilder();

        Iterator<String> i = collection.iterator();

        while (i.hasNext()) {

            out.append(i.next());

            if (i.hasNext()) {

                out.append(", ");
            }
        }

        return out.toString();
    }

    /**
     * Attaches the processed timing data as the request's only message extension, replacing any
     * list already set, and records the usage through UsdkUsageCounter. It dereferences
     * challengeActivity and is called only from the user-action methods.
     */
    private void addBehavioralData(ScaData data, CReqMessage msg) {

        String timingsFromTextFields = com.behaviosec.mobilesdk.b.a();
        String timingsData = this.challengeActivity.getTimingsCollector().collect(timingsFromTextFields);
        Log.d(TAG, "Timings data before compression: " + timingsData);

        String compressedTimings = com.behaviosec.mobilesdk.a.a_2.a(timingsData);
        Log.d(TAG, "Timings data after compression: " + compressedTimings);

        MessageExtension metricsExtension = GsonHolder.toMessageExtension(compressedTimings);

        new UsdkUsageCounter().countBehavioralMetrics(this.challengeActivity, this.transactionContext.getTransactionId(), data.getBankId(),
                data.getAcsReferenceNumber(), this.challengeActivity.getResources().getResourceEntryName(R.id.challenge_edit_text));

        msg.messageExtension = new ArrayList<>();
        msg.messageExtension.add(metricsExtension);
    }

    private void processResponse(ChallengeResponse message) throws CounterMismatchException {

        // An expired transaction ends as a timeout before the counter is checked, so a late reply
        // is never shown.
        if (transactionContext.getExpiryTime() < System.currentTimeMillis()) {

            this.timeoutHandler.onTimeout();

        } else {
            checkCounter(message);

            dispatchResponse(message);
        }
    }

    private void reportProtocolError(ProtocolErrorMessage errorMessage) {

        broadcastProtocolError(errorMessage.getErrorCode(),
                               errorMessage.errorComponent,
                               errorMessage.getErrorDescription(),
                               errorMessage.getErrorDetail(),
                errorMessage.errorMessageType);
    }

    /**
     * The error message type extra is added only when it is known; as with every ending, finishing
     * the ChallengeActivity follows the broadcast.
     */
    private void broadcastProtocolError(String errorCode, ErrorComponent component, String message, String detail, MessageType errorMessageType) {

        Intent msg = new Intent("challengesFinished");
        msg.putExtra("result", TransactionResult.PROTOCOL_ERROR.toString());
        msg.putExtra("error_code", errorCode);
        msg.putExtra("error_component", component.getHumanReadableValue());
        msg.putExtra("msg", message);
        msg.putExtra("detail", detail);

        if (errorMessageType != null) {
            msg.putExtra("error_message_type", errorMessageType.getValue());
        }

        LocalBroadcastManager.getInstance(activity).sendBroadcast(msg);

        if (this.challengeActivity != null) {

            this.challengeActivity.finish();
        }
    }

    private void reportRuntimeError(String errorCode, String message) {

        broadcastRuntimeError(errorCode, message);
    }

    /**
     * Ends the flow with RUNTIME_ERROR. It is called directly for unrecognised messages and
     * through reportRuntimeError for other failures.
     */
    final void broadcastRuntimeError(String errorCode, String message) {

        Intent msg = new Intent("challengesFinished");
        msg.putExtra("result", TransactionResult.RUNTIME_ERROR.toString());
        msg.putExtra("error_code", errorCode);
        msg.putExtra("msg", message);

        LocalBroadcastManager.getInstance(activity).sendBroadcast(msg);

        if (this.challengeActivity != null) {

            this.challengeActivity.finish();
        }
    }

    private void checkCounter(ChallengeResponse message) throws CounterMismatchException {

        // The reply must carry exactly the expected ACS counter. For example, with the context at
        // 2, a reply carrying 2 passes and moves the context to 3, while a reply carrying 3
        // throws. ResultCallback reports that as a decryption failure.
        if (this.transactionContext.getAcsCounter() != message.getAcsCounter()) {

            throw new CounterMismatchException();
        }

        this.transactionContext.setAcsCounter(this.transactionContext.getAcsCounter() + 1);
    }

    /**
     * Only empty slots are filled: an image set already stored in the context is never replaced by
     * a later reply.
     */
    private void cacheResponseData(ChallengeResponse message) {

        if (this.transactionContext.getIssuerImageSet() == null && message.getIssuerImageSet() != null) {

            this.transactionContext.setIssuerImageSet(message.getIssuerImageSet());
        }

        if (this.transactionContext.getPsImageSet() == null && message.getPsImageSet() != null) {

            this.transactionContext.setPsImageSet(message.getPsImageSet());
        }
    }

    /**
     * Clears the static image sets on ChallengeResponse, which onSuccess checks to decide whether
     * images must be fetched; startChallenge calls this before the first request.
     */
    static void clearTransactionImages() {

        Log.d(TAG, "Cleaning up transaction images");

        ChallengeResponse.issuerImageSet = null;
        ChallengeResponse.psImageSet = null;
    }

    private void dispatchResponse(ChallengeResponse message) {

        // Extensions are handled for every reply before the code chooses between the next screen
        // and the end of the flow.
        handleExtensions(message);
        if (message.getChallengeCompletionIndicator() == ChallengeCompletionIndicator.NOT_COMPLETED) {

            if (this.transactionContext.getIssuerImageSet() == null || this.transactionContext.getPsImageSet() == null) {

                cacheResponseData(message);
            }

            BaseChallengeFragment challengeUi = this.createUi(message);

            this.currentUi = challengeUi;

            this.challengeActivity.showChallengeUi(challengeUi);

        } else {

            Intent challengesFinished = new Intent("challengesFinished");

            TransactionStatus status = message.getTransactionStatus();
            // Only AUTHENTICATED maps to an authenticated result; every other status, null
            // included, ends as NOT_AUTHENTICATED.
            TransactionResult result = (status == TransactionStatus.AUTHENTICATED) ? TransactionResult.AUTHENTICATED : TransactionResult.NOT_AUTHENTICATED;
            challengesFinished.putExtra("result", result.toString());
            LocalBroadcastManager.getInstance(activity).sendBroadcast(challengesFinished);

            if (this.challengeActivity != null) {
                this.challengeActivity.finish();
            }
        }
    }

    private BaseChallengeFragment createUi(ChallengeResponse message) {

        UIType uiType = message.getUiType();

        // TEXT, SINGLE_SELECT, MULTI_SELECT and OOB each get their own fragment; any other value,
        // HTML or null included, falls through to ThreeDsHtmlFragment.
        return  (uiType == UIType.TEXT) ? new TextChallengeFragment() :
                (uiType == UIType.SINGLE_SELECT) ? new SingleSelectFragment() :
                (uiType == UIType.MULTI_SELECT) ? new MultiSelectFragment() :
                (uiType == UIType.OOB) ? new OobChallengeFragment() : new ThreeDsHtmlFragment();
    }

    final void handleExtensions(ChallengeResponse message) {

        String acsDirectoryStorageJson = this.transactionContext.getScaConfiguration();
        String extensionsJson = message.messageExtension;

        // Nothing is parsed unless both the stored SCA configuration and the reply's extension
        // JSON are non-empty.
        if (!TextUtils.isEmpty(acsDirectoryStorageJson) && !TextUtils.isEmpty(extensionsJson)) {

            Type serializationMapType = new MessageExtensionListType(this).getType();

            List<MessageExtension> extensions = GsonHolder.getGson().fromJson(extensionsJson, serializationMapType);

            ScaData data = this.getScaDataManager().fromExtensions(extensions);

            // Data that isSaved already reports is neither saved again nor counted again for
            // DEVICE_COOKIE.
            if (data != null && !this.getScaDataManager().isSaved(data)) {

                this.getScaDataManager().save(data);

                if (data.getMethods().contains("DEVICE_COOKIE")) {

                    new UsdkUsageCounter().countDeviceCookie(this.challengeActivity, this.transactionContext.getTransactionId(),
                            data.getBankId(), data.getAcsReferenceNumber());
                }
            }
        }
    }

    private void postUiUpdate() {

        activity.runOnUiThread(new UiUpdateTask(this));
    }

    /**
     * Created on first use with whatever challengeActivity holds at that moment, then reused for
     * the rest of the flow.
     */
    private ScaDataManager getScaDataManager() {

        if (scaDataManager == null) {

            this.scaDataManager = new ScaDataManager(this.challengeActivity, transactionContext.getScaConfiguration());
        }
        return scaDataManager;
    }

    abstract class BaseCallback implements ImageDownloader.MessageCallback {

        @Override
        public void onRuntimeError(Exception exception) {

            // Any runtime error from the transport is handled as a runtime timeout.
            timeoutHandler.onRuntimeTimeout();
        }
    }

    class ResultCallback extends BaseCallback {

        /**
         * Decides whether an invalid reply is also reported back with an SdkErrorMessage. ERROR
         * messages never are. A 2.2.0 CRes marked COMPLETED is reported only when
         * isInvalidStatusForFinalCRes is false for its status. Every other type, null included,
         * gives true.
         */
        private boolean shouldReportError(ChallengeMessage message, MessageType messageType) {

            if (messageType != MessageType.ERROR) {

                if (transactionContext.getMessageVersion() == MessageVersion.V2_2_0
                        && messageType == MessageType.C_RES) {

                    ChallengeResponse cRes = (ChallengeResponse) message;

                    if (cRes.getChallengeCompletionIndicator() == ChallengeCompletionIndicator.COMPLETED) {

                        return !TransactionStatus.isInvalidStatusForFinalCRes(cRes.getTransactionStatus());
                    }
                }
                return true;
            }

            return false;
        }

        final void waitForForeground() {

            // Past expiry the flow times out; otherwise a ForegroundWaitTask is posted to the main
            // looper after 1000 ms.
            long expiryInMillis = transactionContext.getExpiryTime();
            long current = System.currentTimeMillis();

            if (expiryInMillis < current) {

                Log.d(TAG, "Challenge timed out");

                timeoutHandler.onTimeout();

            } else {

                Log.d(TAG, "Waiting while app will be returned to foreground");

                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new ForegroundWaitTask(this), 1000);
            }
        }

        final void startChallengeActivity() {
            Log.d(TAG, "Starting challenge activity");
            Intent msg = new Intent(activity, ActivityClasses.challengeActivityClass);
            // The whole transaction context travels as an intent extra into the new
            // ChallengeActivity.
            msg.putExtra("transactionContext", transactionContext);
            activity.startActivity(msg);
        }

        void processMessage(String responseData) {

            try {

                MessageType messageType = message.getMessageType();

                // validate may throw; the catch blocks below map each exception type to a
                // broadcast plus an error message.
                ProcessResult processingResult = message.validate(activity, transactionContext);

                // Without challengeActivity, progressDialog is dismissed with no null check, so it
                // must be assigned before a reply arrives in the first leg. With
                // challengeActivity, the spinner is hidden and the thread then waits in
                // sleepRemaining.
                if (challengeActivity == null) {

                    progressDialog.dismiss();

                } else {

                    challengeActivity.hideProgress();

                    sleepRemaining();
                }

                if (processingResult.isValid()) {

                    if (messageType == MessageType.C_RES) {

                        // The raw reply is stored in the context so that continueChallenge or
                        // restoreChallenge can parse it again later.
                        transactionContext.setResponseData(responseData);

                        if (challengeActivity == null) {

                            startChallengeActivity();

                            // On API 29 and above, when the app is not in the foreground, the flow
                            // also starts polling for its return or for expiry.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                    && !GsonHolder.isAppInForeground(activity.getApplicationContext())) {

                                waitForForeground();
                            }

                        } else {

                            ChallengeManager.this.processResponse((ChallengeResponse) message);

                        }
                    } else {

                        // Any other valid message type is treated as a protocol error message and
                        // reported as such.
                        ChallengeManager.this.reportProtocolError((ProtocolErrorMessage) message);
                    }

                } else {

                    Error error = processingResult.getError();

                    String detail = join(processingResult.getInvalidFields());

                    ChallengeManager.this.broadcastProtocolError(error.getCode(),
                                                                 ErrorComponent.THREE_DS_SDK,
                            error.getDescription(),
                                                                 detail,
                                                                 message.receivedType);

                    if (shouldReportError(message, messageType)) {

                        SdkErrorMessage sdkErrorMessage = SdkErrorMessage.create(transactionContext, error, detail);

                        // messageType may be null here, in which case the error message type stays
                        // unset.
                        if (messageType != null) {

                            sdkErrorMessage.setErrorMessageType(messageType.getValue());
                        }

                        ImageDownloader.sendError(sdkErrorMessage);
                    }
                }

            } catch (DecryptionException | CounterMismatchException dx) {
                // A counter mismatch is reported exactly like a failed decryption, with the
                // exception text as detail.
                com.brirara.android.Error error = com.brirara.android.Error.DATA_DECRYPTION_FAILURE;
                ChallengeManager.this.broadcastProtocolError(error.getCode(),
                                                             ErrorComponent.THREE_DS_SDK,
                                                             error.getDescription(),
                        dx.getMessage(),
                                                             (message == null) ? null : message.receivedType);
                SdkErrorMessage errorMessage =
                        SdkErrorMessage.create(transactionContext, error, dx.getMessage());

                ImageDownloader.sendError(errorMessage);

            } catch (UnrecognisedMessageException mx) {

                com.brirara.android.Error error = com.brirara.android.Error.MESSAGE_NOT_RECOGNISED;

                broadcastRuntimeError(error.getCode(), error.getDescription());

                SdkErrorMessage errorMessage =
                        SdkErrorMessage.create(transactionContext, error, activity.getString(R.string.msg_invalid_formatted));

                ImageDownloader.sendError(errorMessage);

            } catch (Exception e) {

                com.brirara.android.Error error = com.brirara.android.Error.GENERIC_SDK_ERROR;

                ChallengeManager.this.reportRuntimeError(error.getCode(), error.getDescription());

                SdkErrorMessage errorMessage =
                        SdkErrorMessage.create(transactionContext, error, e.getMessage());

                ImageDownloader.sendError(errorMessage);
            } finally {

                // Progress is dismissed after every outcome, the error branches included.
                dismissProgress();
            }
        }

        @Override
        public void onSuccess(String responseData, String contentType) {

            try {

                message = ChallengeResponse.parse(responseData, contentType, transactionContext);

                // Images are fetched only in the first leg and only when either static image set
                // is non-null. Processing then resumes from ImagesCallbackAdapter; otherwise the
                // reply is processed at once.
                if ((message instanceof ChallengeResponse) &&
                        !(activity instanceof ChallengeActivity) &&
                        (ChallengeResponse.issuerImageSet != null ||
                                ChallengeResponse.psImageSet != null)) {

                    Log.d(TAG, "Getting images...");

                    ((ChallengeResponse) message).requestImages(new ImagesCallbackAdapter(this, responseData));

                } else {

                    Log.d(TAG, "Images have been got already");

                    processMessage(responseData);
                }

            } catch (DecryptionException | CounterMismatchException dx) {
                // These handlers have no finally block, so each one dismisses progress itself.
                Error error = Error.DATA_DECRYPTION_FAILURE;
                broadcastProtocolError(error.getCode(),
                                                             ErrorComponent.THREE_DS_SDK,
                                                             error.getDescription(),
                        dx.getMessage(),
                                                             (message == null) ? null : message
                                                                     .receivedType);
                SdkErrorMessage errorMessage =
                        SdkErrorMessage.create(transactionContext, error, dx.getMessage());

                ImageDownloader.sendError(errorMessage);

                dismissProgress();

            } catch (UnrecognisedMessageException mx) {

                com.brirara.android.Error error = com.brirara.android.Error.MESSAGE_NOT_RECOGNISED;

                broadcastRuntimeError(error.getCode(), error.getDescription());

                SdkErrorMessage errorMessage =
                        SdkErrorMessage.create(transactionContext, error, activity.getString(R.string.msg_invalid_formatted));

                ImageDownloader.sendError(errorMessage);

                dismissProgress();
            } catch (Exception e) {

                com.brirara.android.Error error = com.brirara.android.Error.GENERIC_SDK_ERROR;

                ChallengeManager.this.reportRuntimeError(error.getCode(), error.getDescription());

                SdkErrorMessage errorMessage = SdkErrorMessage.create(transactionContext, error, e.getMessage());

                ImageDownloader.sendError(errorMessage);

                dismissProgress();
            }
        }

        private void dismissProgress() {

            // Any exception while hiding progress is logged and swallowed, so the caller's flow
            // carries on.
            try {

                if (progressDialog != null &&
                        progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }

                if (challengeActivity != null) {

                    challengeActivity.hideProgress();
                }

            } catch (Exception x) {

                Log.d(TAG, "Error during dismissing challenge progress", x);
            }
        }

        @Override
        public void onFailure(Exception exception) {

            // Same progress handling as in processMessage: in the first leg progressDialog must
            // already be assigned.
            if (challengeActivity == null) {

                progressDialog.dismiss();

            } else {

                challengeActivity.hideProgress();

                sleepRemaining();
            }

            com.brirara.android.Error error;

            // Only an IOException counts as a connection failure; anything else is a generic SDK
            // error.
            if (exception instanceof IOException) {
                error = com.brirara.android.Error.SYSTEM_CONNECTION_FAILURE;
            } else {
                error = com.brirara.android.Error.GENERIC_SDK_ERROR;
            }

            reportRuntimeError(error.getCode(), error.getDescription());

            SdkErrorMessage errorMessage = SdkErrorMessage.create(transactionContext, error, exception.getMessage());

            ImageDownloader.sendError(errorMessage);
        }
    }

    // Keeps the progress on screen until the minimum display time has passed
    final void sleepRemaining() {

        try {

            // The target time is waitMillis plus ChallengeActivity.MIN_PROGRESS_MILLIS, and only
            // the remainder is slept. A target 300 ms ahead sleeps 300 ms. A target already past
            // gives a negative value, which Thread.sleep rejects with an exception that is
            // ignored, so there is no wait.
            Thread.sleep(getWaitMillis() + ChallengeActivity.MIN_PROGRESS_MILLIS - System.currentTimeMillis());

        } catch (Exception ignored) {
        }
    }

    void startChallenge() {

        Log.d(TAG, "Challenging has been started");

        // The UI update is posted to the UI thread first. The static image sets are then cleared
        // before the first request is built and sent with ResultCallback.
        postUiUpdate();

        clearTransactionImages();

        CReqMessage challengeRequest = CReqMessage.create(transactionContext);

        ImageDownloader.sendRequest(challengeRequest, this.messageCallback);
    }

    void setWaitMillis(long waitMillis) {

        this.waitMillis = waitMillis;
    }

    void submitEmpty(Boolean whitelisting) {

        Log.d(TAG, "User submitted nothing");

        this.challengeActivity.showProgress();

        CReqMessage challengeRequest = CReqMessage.create(this.transactionContext);

        // An empty submission sends challengeNoEntry "Y". Timing data is attached only when the
        // stored SCA data lists BEHAVIORAL_METRICS.
        challengeRequest.setChallengeNoEntry("Y");
        challengeRequest.setWhitelistingDataEntry(whitelisting);

        ScaData scaData = this.getScaDataManager().load();

        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {

            this.addBehavioralData(scaData, challengeRequest);
        }

        ImageDownloader.sendRequest(challengeRequest, this.messageCallback);
    }

    void submitData(String data, Boolean whitelisting) {

        Log.d(TAG, "User submitted data");

        // An expired transaction ends as a timeout and nothing is sent.
        if (transactionContext.getExpiryTime() < System.currentTimeMillis()) {

            this.timeoutHandler.onTimeout();

        } else {

            this.challengeActivity.showProgress();

            CReqMessage challengeRequest = CReqMessage.create(this.transactionContext);

            challengeRequest.setWhitelistingDataEntry(whitelisting);

            ScaData scaData = this.getScaDataManager().load();

            // Requires the last parsed message to be a ChallengeResponse; its UI type decides
            // which field carries the user's input.
            UIType uiType = ((ChallengeResponse) this.message).getUiType();

            // OOB screens send only oobContinue=true and ignore data; HTML input goes to
            // challengeHtmlDataEntry, and every other type goes to challengeDataEntry.
            if (uiType == UIType.OOB) {

                challengeRequest.setOobContinue(true);

            } else if (uiType == UIType.HTML) {

                challengeRequest.setChallengeHtmlDataEntry(data);

            } else {

                challengeRequest.setChallengeDataEntry(data);
            }

            if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {

                this.addBehavioralData(scaData, challengeRequest);
            }

            ImageDownloader.sendRequest(challengeRequest, this.messageCallback);
        }
    }

    void continueChallenge() {

        Log.d(TAG, "Continue challenging");

        try {

            // Re-parses the reply stored in the first leg with a fixed JOSE content type, then
            // runs the usual expiry, counter and dispatch path.
            message = ChallengeResponse.parse(transactionContext.getResponseData(), "application/jose; charset=UTF-8", transactionContext);

            processResponse((ChallengeResponse) message);

        } catch (Exception exception) {

            Log.e(TAG, "Unable to continue challenge: ", exception);

            com.brirara.android.Error error = com.brirara.android.Error.GENERIC_SDK_ERROR;

            this.broadcastRuntimeError(error.getCode(), error.getDescription());

            SdkErrorMessage sdkErrorMessage = SdkErrorMessage.create(transactionContext, error, exception.getMessage());

            ImageDownloader.sendError(sdkErrorMessage);
        }
    }

    boolean restoreChallenge() {

        boolean successfullyRestored = false;

        Error error;

        Log.d(TAG, "Restore challenging");

        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.challengeActivity);

        // LocalBroadcastManager.sendBroadcast returns true only when some receiver matches
        // "checkState"; with none, the transaction state is treated as lost.
        if (broadcastManager.sendBroadcast(new Intent("checkState"))) {

            try {

                message = ChallengeResponse.parse(transactionContext.getResponseData(), "application/jose; charset=UTF-8", transactionContext);

                if (transactionContext.getIssuerImageSet() == null || transactionContext.getPsImageSet() == null) {

                    cacheResponseData((ChallengeResponse) message);
                }

                successfullyRestored = true;

            } catch (Exception exception) {

                Log.e(TAG, "Unable to restore challenge: ", exception);

                error = Error.GENERIC_SDK_ERROR;

                broadcastRuntimeError(error.getCode(), error.getDescription());
                ImageDownloader.sendError(SdkErrorMessage.create(this.transactionContext, error, exception.getMessage()));
            }
        } else {

            // A lost state sends TRANSIENT_SYSTEM_FAILURE and passes the 3DS server transaction ID
            // to handleLostState. No result broadcast is sent on this path, and false is returned.
            error = Error.TRANSIENT_SYSTEM_FAILURE;
            ImageDownloader.sendError(SdkErrorMessage.create(this.transactionContext, error, challengeActivity.getString(R.string.msg_app_lost_state)));

            Log.e(TAG, "Transaction state has been lost so there is not ability to continue transaction.");
            this.challengeActivity.handleLostState(getTransactionContext().getChallengeParameters().get3DSServerTransactionID());
        }

        return successfullyRestored;
    }

    void resendChallenge() {

        Log.d(TAG, "User requested resend challenge");

        this.challengeActivity.showProgress();

        CReqMessage challengeRequest = CReqMessage.create(transactionContext);

        challengeRequest.setResendChallenge("Y");

        ScaData scaData = this.getScaDataManager().load();

        if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {

            this.addBehavioralData(scaData, challengeRequest);
        }

        ImageDownloader.sendRequest(challengeRequest, messageCallback);
    }

    void cancelChallenge() {

        Log.d(TAG, "User canceled challenging");

        CReqMessage challengeRequest;

        try {

            this.challengeActivity.showProgress();

            challengeRequest = CReqMessage.create(transactionContext);

            challengeRequest.setChallengeCancel(ChallengeCancelEnumeration.CANCEL_BY_CARDHOLDER.getValue());

            ScaData scaData = this.getScaDataManager().load();

            if (scaData != null && scaData.getMethods().contains("BEHAVIORAL_METRICS")) {

                this.addBehavioralData(scaData, challengeRequest);
            }

        } catch (Exception exception) {

            // Any failure while building the cancel request ends the flow with a generic error,
            // and no request is sent.
            Log.e(TAG, "Error when user cancelled challenging: ", exception);

            com.brirara.android.Error error = com.brirara.android.Error.GENERIC_SDK_ERROR;

            this.broadcastRuntimeError(error.getCode(), error.getDescription());

            SdkErrorMessage sdkErrorMessage = SdkErrorMessage.create(transactionContext, error, exception.getMessage());

            ImageDownloader.sendError(sdkErrorMessage);

            return;
        }

        // Cancel replies go to CancelCallback rather than to ResultCallback.
        ImageDownloader.sendRequest(challengeRequest, new CancelCallback(this));
    }

    AuthenticationData getTransactionContext() {

        return this.transactionContext;
    }

    BaseChallengeFragment getCurrentUi() {

        return this.currentUi;
    }

    ChallengeResponse getMessage() {

        // The cast throws ClassCastException when the last parsed message is not a
        // ChallengeResponse.
        return (ChallengeResponse) this.message;
    }

    BaseChallengeFragment.ChallengeUiListener getUiListener() {

        return this.uiListener;
    }

    long getWaitMillis() {
        return waitMillis;
    }
}
