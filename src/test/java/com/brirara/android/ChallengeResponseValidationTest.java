package com.brirara.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import hussein.apps.talabaty.AppHostRunner;
import hussein.apps.talabaty.AppRunner;

import org.emvco.threeds.core.ChallengeParameters;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * A CRes that answers a challenge on screen ends it with a protocol error when its counter or a transaction id is
 * not the transaction's. (The error message it sends the ACS goes over the JDK's TLS, see ThreeDSChallengeExample.)
 */
@RunWith(AppHostRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChallengeResponseValidationTest {

    private final String secret = "c2Vzc2lvbi1zZWNyZXQtb2YtdGhlLXRlc3Q=";
    private final AuthenticationData data = new AuthenticationData(MessageVersion.V2_2_0, UUID.randomUUID().toString(),
            parameters(), "https://127.0.0.1:9/acs", secret, new SessionKeys("k1"),
            System.currentTimeMillis() + 600_000, UUID.randomUUID().toString(), null, "Checkout", "Cancel", null);
    private final List<Intent> finished = new ArrayList<>();

    @Test
    public void counterOutOfStep() throws Exception {
        ChallengeActivity challenge = showFirstScreen();
        JsonObject cres = cres("002");
        cres.addProperty("transStatus", "Y");
        answer(challenge, cres);
        assertEquals("PROTOCOL_ERROR", finished.get(0).getStringExtra("result"));
        assertEquals(Error.DATA_DECRYPTION_FAILURE.getCode(), finished.get(0).getStringExtra("error_code"));
        assertTrue(challenge.isFinishing());
    }

    @Test
    public void transactionIdNotTheTransactions() throws Exception {
        ChallengeActivity challenge = showFirstScreen();
        JsonObject cres = cres("001");
        cres.addProperty("transStatus", "Y");
        cres.addProperty("acsTransID", UUID.randomUUID().toString());
        answer(challenge, cres);
        assertEquals("PROTOCOL_ERROR", finished.get(0).getStringExtra("result"));
        assertEquals(Error.TRANSACTION_ID_NOT_RECOGNIZED.getCode(), finished.get(0).getStringExtra("error_code"));
    }

    /** The challenge screen of a first CRes (counter 000) asking for a code. */
    private ChallengeActivity showFirstScreen() throws Exception {
        JsonObject first = cres("000");
        first.addProperty("challengeCompletionInd", "N");
        first.addProperty("challengeInfoHeader", "Purchase authentication");
        first.addProperty("challengeInfoText", "Enter the code");
        first.addProperty("challengeInfoLabel", "Code");
        first.addProperty("submitAuthenticationLabel", "Submit");
        data.setResponseData(encrypt(first));
        Context app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, new IntentFilter("challengesFinished"));
        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class,
                new Intent(app, ChallengeActivity.class).putExtra("transactionContext", data)).setup().get();
        AppRunner.waitUntil("the code screen", () -> challenge.findViewById(R.id.challenge_edit_text) != null);
        return challenge;
    }

    private void answer(Activity challenge, JsonObject cres) throws Exception {
        ((ChallengeActivity) challenge).getChallengeManager().new ResultCallback()
                .onSuccess(encrypt(cres), "application/jose; charset=UTF-8");
        AppRunner.waitUntil("the end of the challenge", () -> !finished.isEmpty());
    }

    /** A final CRes of the transaction with the ACS counter given. */
    private JsonObject cres(String acsCounter) {
        JsonObject cres = new JsonObject();
        cres.addProperty("messageType", "CRes");
        cres.addProperty("messageVersion", "2.2.0");
        cres.addProperty("threeDSServerTransID", data.getChallengeParameters().get3DSServerTransactionID());
        cres.addProperty("acsTransID", data.getChallengeParameters().getAcsTransactionID());
        cres.addProperty("sdkTransID", data.getSdkTransactionId());
        cres.addProperty("acsCounterAtoS", acsCounter);
        cres.addProperty("acsUiType", "01");
        cres.addProperty("challengeCompletionInd", "Y");
        return cres;
    }

    private String encrypt(JsonObject message) throws Exception {
        return new JweEncrypter().encrypt(message.toString().getBytes(), secret.getBytes(), "k1",
                data.getChallengeParameters().getAcsTransactionID(), TransactionImpl.SDK_REFERENCE_NUMBER);
    }

    private static ChallengeParameters parameters() {
        ChallengeParameters parameters = new ChallengeParameters();
        parameters.set3DSServerTransactionID(UUID.randomUUID().toString());
        parameters.setAcsTransactionID(UUID.randomUUID().toString());
        parameters.setAcsRefNumber("ACS-1");
        return parameters;
    }
}
