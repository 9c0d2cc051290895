/*
 * Stand-in for the 3-D Secure servers that the SDK copy (com.brirara.android) talks to and that can't be had
 * here: the 3DS server with its directory server, and the issuer's ACS. One HTTPS server on the loopback address
 * (the SDK takes only an https ACS URL) with a self-signed certificate for 127.0.0.1 that the JDK's keytool makes
 * at start; clientSocketFactory() trusts it. It keeps its transactions in memory and computes every answer from
 * them and the request:
 *   POST /ds/lookup      {cardID, sdkProtocolVersions} -> the directory server of an enrolled card (enrol()) with
 *                        the highest version both speak and a new 3DS server transaction id; none for another card
 *   POST /auth           {purchaseInfo, authenticationRequestParameters} (AReq) -> transStatus C with the ACS
 *                        transaction id, reference number and signed content (AcsChallenge), for a transaction of
 *                        the lookup in its version; an HTTP error otherwise
 *   POST /acs/challenge  a CReq (JWE) -> a CRes (JWE) or an error message, see AcsChallenge; an error message the
 *                        SDK posts (plain JSON) is logged
 */
package threeds;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.spec.ECGenParameterSpec;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class ThreeDSServers {

    /** Id of the one directory server, as the app names its known servers. */
    public static final String DIRECTORY_SERVER_ID = "F000000001";

    private static final List<String> VERSIONS = List.of("2.1.0", "2.2.0");
    private static final String ACS_REFERENCE_NUMBER = "3DS_LOA_ACS_STANDIN_00001";

    private final HttpsServer server;
    private final SSLContext clientContext;
    private final KeyPair signingKey;
    private final Set<String> enrolledCards = new HashSet<>();
    /** Version of each transaction of the lookup, by 3DS server transaction id. */
    private final Map<String, String> lookups = new HashMap<>();
    private final Map<String, AcsChallenge> challenges = new HashMap<>();
    private AcsChallenge lastChallenge;

    private ThreeDSServers() throws Exception {
        char[] password = UUID.randomUUID().toString().toCharArray();
        KeyStore keys = certificate(password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, password);
        SSLContext serverContext = SSLContext.getInstance("TLS", "SunJSSE");
        serverContext.init(keyManagers.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("stand-in", keys.getCertificate("stand-in"));
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trustManagers.init(trusted);
        clientContext = SSLContext.getInstance("TLS", "SunJSSE");
        clientContext.init(null, trustManagers.getTrustManagers(), null);

        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        signingKey = generator.generateKeyPair();

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", this::handle);
    }

    public static ThreeDSServers start() {
        try {
            ThreeDSServers servers = new ThreeDSServers();
            servers.server.start();
            return servers;
        } catch (Exception e) {
            throw new IllegalStateException("3DS stand-in could not start", e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** E.g. "https://127.0.0.1:41234"; the paths above follow it. */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Sockets for clients of this server: they trust its certificate. */
    public SSLSocketFactory clientSocketFactory() {
        return clientContext.getSocketFactory();
    }

    /** Enrols a card (by the id the app sends as cardID) with the directory server. */
    public synchronized void enrol(String cardId) {
        enrolledCards.add(cardId);
    }

    /** The challenge the ACS began last, or null. */
    public synchronized AcsChallenge lastChallenge() {
        return lastChallenge;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            String contentType = "application/json; charset=UTF-8";
            String answer;
            try {
                synchronized (this) {
                    if (path.equals("/ds/lookup")) {
                        answer = lookup(JsonParser.parseString(body).getAsJsonObject()).toString();
                    } else if (path.equals("/auth")) {
                        answer = authenticate(JsonParser.parseString(body).getAsJsonObject()).toString();
                    } else if (path.equals("/acs/challenge")) {
                        answer = challenge(body);
                        if (!answer.startsWith("{")) {
                            contentType = "application/jose; charset=UTF-8";
                        }
                    } else {
                        status = 404;
                        answer = "{\"error\":\"No endpoint " + path + "\"}";
                    }
                }
            } catch (RuntimeException e) {
                status = 400;
                JsonObject error = new JsonObject();
                error.addProperty("error", String.valueOf(e.getMessage()));
                answer = error.toString();
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject lookup(JsonObject request) {
        String cardId = request.get("cardID").getAsString();
        String version = null;
        for (JsonElement offered : request.getAsJsonArray("sdkProtocolVersions")) {
            if (VERSIONS.contains(offered.getAsString()) && (version == null || offered.getAsString().compareTo(version) > 0)) {
                version = offered.getAsString();
            }
        }
        JsonArray servers = new JsonArray();
        if (enrolledCards.contains(cardId) && version != null) {
            String transId = UUID.randomUUID().toString();
            lookups.put(transId, version);
            JsonObject server = new JsonObject();
            server.addProperty("id", DIRECTORY_SERVER_ID);
            server.addProperty("threeDSServerTransId", transId);
            server.addProperty("messageVersion", version);
            servers.add(server);
        }
        System.out.println("3DS stand-in, directory server: card " + cardId + " -> " + servers.size() + " server(s)"
                + (version == null ? "" : ", version " + version));
        JsonObject answer = new JsonObject();
        answer.add("directoryServers", servers);
        return answer;
    }

    private JsonObject authenticate(JsonObject request) {
        JsonObject areq = request.getAsJsonObject("authenticationRequestParameters");
        String transId = areq.get("supportedVersionsThreeDSServerTransID").getAsString();
        String version = lookups.remove(transId);
        if (version == null || !version.equals(areq.get("messageVersion").getAsString())) {
            throw new IllegalArgumentException("No lookup transaction " + transId + " in version " + areq.get("messageVersion"));
        }
        AcsChallenge challenge;
        String signedContent;
        try {
            challenge = new AcsChallenge(transId, areq, purchase(request.getAsJsonObject("purchaseInfo")));
            signedContent = challenge.signedContent(baseUrl() + "/acs/challenge", signingKey);
        } catch (Exception e) {
            throw new IllegalArgumentException("AReq can't be taken: " + e, e);
        }
        challenges.put(challenge.acsTransId, challenge);
        lastChallenge = challenge;
        challenge.log("AReq of SDK transaction " + challenge.sdkTransId + " in " + version + ": challenge required");

        JsonObject ares = new JsonObject();
        // Every accepted AReq gets transStatus C, so each transaction goes to a challenge. A real
        // ACS may also answer frictionlessly, for example with Y or N and no challenge.
        ares.addProperty("transStatus", "C");
        ares.addProperty("threeDSServerTransId", transId);
        ares.addProperty("acsTransactionId", challenge.acsTransId);
        ares.addProperty("acsRefNumber", ACS_REFERENCE_NUMBER);
        ares.addProperty("acsSignedContent", signedContent);
        return ares;
    }

    /** "EGP 25.50 at Talabaty" from purchaseAmount (minor units), purchaseCurrency and merchantName. */
    private static String purchase(JsonObject info) {
        String amount = info.has("purchaseAmount") ? info.get("purchaseAmount").getAsString() : "0";
        String cents = ("00" + amount).substring(("00" + amount).length() - 2);
        String units = amount.length() > 2 ? amount.substring(0, amount.length() - 2) : "0";
        return (info.has("purchaseCurrency") ? info.get("purchaseCurrency").getAsString() + " " : "") + units + "." + cents
                + (info.has("merchantName") ? " at " + info.get("merchantName").getAsString() : "");
    }

    private String challenge(String body) {
        if (body.trim().startsWith("{")) {
            JsonObject error = JsonParser.parseString(body).getAsJsonObject();
            AcsChallenge challenge = challenges.get(error.get("acsTransID").getAsString());
            String line = "SDK error message " + error.get("errorCode").getAsString() + ": " + error.get("errorDetail").getAsString();
            if (challenge != null) {
                challenge.log(line);
            } else {
                System.out.println("3DS stand-in, ACS: " + line);
            }
            return "";
        }
        String header = new String(java.util.Base64.getUrlDecoder().decode(body.trim().split("\\.")[0]), StandardCharsets.UTF_8);
        AcsChallenge challenge = challenges.get(JsonParser.parseString(header).getAsJsonObject().get("acsTransID").getAsString());
        if (challenge == null) {
            throw new IllegalArgumentException("Unknown ACS transaction");
        }
        return challenge.answer(body);
    }

    /**
     * Makes a self-signed certificate for 127.0.0.1 with the JDK's keytool (the JDK has no API that writes one).
     */
    private static KeyStore certificate(char[] password) throws Exception {
        Path dir = Files.createTempDirectory("threeds-stand-in");
        Path file = dir.resolve("server.p12");
        try {
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "stand-in", "-keyalg", "EC", "-groupname", "secp256r1",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", file.toString(),
                    "-storepass", new String(password), "-keypass", new String(password))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                keys.load(in, password);
            }
            return keys;
        } finally {
            Files.deleteIfExists(file);
            Files.deleteIfExists(dir);
        }
    }
}
