/*
 * Stand-in for the shop backend, which can't be had here: a small HTTP server on this machine
 * (JDK com.sun.net.httpserver + Gson) that answers the app's Volley and Retrofit calls in the
 * JSON shapes and status codes the app reads. It keeps its state in memory (State), seeded from
 * stubs/backend/seed.json, and computes every answer from that state and the request.
 *
 * All the app's base URLs end in "/api/" (Volley URls.BASE_URL, the Retrofit modules), so the
 * server answers every endpoint at  http://127.0.0.1:PORT/api/<path>  whichever host the app
 * was built with. The tests and the start command call start(), point the app at baseUrl(),
 * and call stop() when done.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The path every base URL of the app ends with; endpoint paths follow it. */
    public static final String API_ROOT = "/api/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state;
    private final Router router = new Router();
    private final HttpServer server;
    private final ExecutorService executor;
    private final boolean logRequests = Boolean.getBoolean("backend.log");

    private BackendServer(State state) throws IOException {
        this.state = state;
        new AccountEndpoints(state).register(router);
        new LogEndpoints(state).register(router);
        new CatalogueEndpoints(state).register(router);
        new TopUpEndpoints(state).register(router);
        new ProfileEndpoints(state).register(router);
        new SettingsEndpoints(state).register(router);
        new ReminderEndpoints(state).register(router);
        new PaymentEndpoints(state).register(router);
        new MembershipEndpoints(state).register(router);
        new GatewayEndpoints(state).register(router);
        new NotificationEndpoints(state).register(router);
        new RatingEndpoints(state).register(router);
        new SupportEndpoints(state).register(router);
        new SurveyEndpoints(state).register(router);
        new LoyaltyEndpoints(state).register(router);
        new BillEndpoints(state).register(router);
        new WalletEndpoints(state).register(router);
        new SearchEndpoints(state).register(router);
        new FavoriteEndpoints(state).register(router);
        new OrderEndpoints(state).register(router);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
    }

    /**
     * Starts a server on a free loopback port with the state seeded from seed.json (see
     * State.load() for where it is looked for).
     */
    public static BackendServer start() {
        try {
            return start(State.load());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static BackendServer start(State state) {
        try {
            BackendServer backend = new BackendServer(state);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Scheme, host and port, e.g. "http://127.0.0.1:41234"; the endpoints are under API_ROOT.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Manual run: java -cp <gson>:<classes> backend.BackendServer [seed.json]
     */
    public static void main(String[] args) throws IOException {
        State state = args.length > 0 ? State.load(Paths.get(args[0])) : State.load();
        BackendServer backend = start(state);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Reply reply = answer(exchange);
            if (logRequests) {
                System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.code());
            }
            byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (reply.location() != null) {
                exchange.getResponseHeaders().set("Location", reply.location());
            }
            exchange.sendResponseHeaders(reply.code(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(API_ROOT)) {
            return Reply.error(404, "Not found: " + path);
        }
        ApiRequest request = ApiRequest.parse(exchange.getRequestMethod(), path.substring(API_ROOT.length()),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
        Handler handler = router.find(request);
        if (handler == null) {
            System.err.println("backend stand-in: no endpoint for " + request.method() + " " + request.path());
            return Reply.error(404, "No endpoint " + request.method() + " " + request.path());
        }
        try {
            synchronized (state) {
                return handler.handle(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.error(500, "Server error: " + e);
        }
    }
}
