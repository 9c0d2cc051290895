package com.brirara.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import hussein.apps.talabaty.AppHostRunner;
import hussein.apps.talabaty.AppRunner;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.TransStatus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.ConscryptMode;

import threeds.ThreeDSServers;

/**
 * The README's 3-D Secure example: a challenge through ThreeDSAuthenticator (AuthActivity starts it) against the
 * 3DS stand-in (stubs/threeds), from the directory server lookup and the AReq through the text challenge screen,
 * where the code the ACS sent is typed and submitted, to the completion event that reaches the AuthCallback.
 * -Dthreeds.code=NNNNNN types that code instead. Left out of the test run (pom.xml); started alone with
 * -Dtest=ThreeDSChallengeExample. The JDK's TLS serves the HTTPS (Robolectric's Conscrypt can't set up its curves).
 */
@RunWith(AppHostRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThreeDSChallengeExample {

    @Test
    public void challenge() throws Exception {
        ThreeDSServers servers = ThreeDSServers.start();
        SSLSocketFactory previous = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(servers.clientSocketFactory());
        try {
            servers.enrol("card-4242");
            SdkConfig config = new SdkConfig("card-4242", true,
                    "{\"purchaseAmount\":\"2550\",\"purchaseCurrency\":\"EGP\",\"merchantName\":\"Talabaty\"}",
                    servers.baseUrl() + "/ds/lookup", servers.baseUrl() + "/auth", null,
                    "Secure checkout", "Cancel", "Checking...");
            HashMap<String, String> known = new HashMap<>();
            known.put(ThreeDSServers.DIRECTORY_SERVER_ID, "Stand-in directory server");
            List<String> outcome = new CopyOnWriteArrayList<>();

            Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
            AuthActivity.authenticate(shop, config, known, new Outcome(outcome));
            AppRunner.follow();
            Activity challenge = AppRunner.follow();
            AppRunner.waitUntil("the text challenge", () -> challenge.findViewById(R.id.challenge_edit_text) != null);
            System.out.println("Challenge screen (" + challenge.getClass().getSimpleName() + "):");
            for (String text : AppRunner.visibleTexts(challenge)) {
                System.out.println("  " + text);
            }

            String code = System.getProperty("threeds.code", servers.lastChallenge().lastCode());
            System.out.println("Typing " + code + " and tapping Submit");
            ((EditText) challenge.findViewById(R.id.challenge_edit_text)).setText(code);
            AppRunner.viewWithText(challenge.getWindow().getDecorView(), "Submit").performClick();
            AppRunner.waitUntil("the completion event", () -> !outcome.isEmpty());

            System.out.println("Completion event: " + outcome.get(0));
            assertEquals(servers.lastChallenge().transStatus(), outcome.get(0).substring(outcome.get(0).length() - 1));
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(previous);
            servers.stop();
        }
    }

    /** Writes down what the authentication ends with. */
    private static final class Outcome implements AuthCallback {

        private final List<String> outcome;

        Outcome(List<String> outcome) {
            this.outcome = outcome;
        }

        @Override
        public void authenticated(String threeDSServerTransID, TransStatus transStatus) {
            outcome.add("authenticated, 3DS server transaction " + threeDSServerTransID + ", transStatus " + transStatus);
        }

        @Override
        public void notAuthenticated(String threeDSServerTransID, TransStatus transStatus) {
            outcome.add("not authenticated, 3DS server transaction " + threeDSServerTransID + ", transStatus " + transStatus);
        }

        @Override
        public void decoupledAuthBeingPerformed(String threeDSServerTransID, TransStatus transStatus) {
            outcome.add("decoupled, 3DS server transaction " + threeDSServerTransID + ", transStatus " + transStatus);
        }

        @Override
        public void cancelled(String threeDSServerTransID) {
            outcome.add("cancelled, 3DS server transaction " + threeDSServerTransID + " -");
        }

        @Override
        public void error(String threeDSServerTransID, Exception exception) {
            outcome.add("error, 3DS server transaction " + threeDSServerTransID + ": " + exception + " -");
            exception.printStackTrace();
        }
    }
}
