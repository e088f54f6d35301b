/*
 * Stand-in for the app's backend (not the real one): a small HTTP server (JDK
 * com.sun.net.httpserver + Gson) that serves the app's ApiService routes as POST /WS/<route>,
 * reads form-urlencoded or multipart fields, and answers the app's wrapper JSON computed from the
 * request and an in-memory state seeded from seed.json.
 *
 * Run:   java -cp <classes>:<gson-2.8.9.jar> backend.BackendServer <port> <seed.json>
 * Tests: BackendServer s = BackendServer.start(0, seedPath); s.baseUrl(); ... s.stop();
 *
 * Images: GET /files/<name> serves a file the state holds (uploads) or one of stubs/backend/files;
 * answers name them as "/files/<name>", which the server turns into its own absolute URL.
 *
 * Routes live in small classes, one per area (AccountRoutes, HomeRoutes, EventRoutes, CartRoutes,
 * CheckoutRoutes, OfferRoutes, MemoriesRoutes, AffiliateRoutes, ProfileRoutes, MembershipRoutes,
 * SupportRoutes), one static handler per route, each registered in its class's register(); they
 * share one State.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {

    /** One route: computes the wrapper JSON from the request and the state. */
    interface Route {
        JsonObject handle(Req req, State state);
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        AccountRoutes.register(ROUTES);
        CartRoutes.register(ROUTES);
        CheckoutRoutes.register(ROUTES);
        HomeRoutes.register(ROUTES);
        ProfileRoutes.register(ROUTES);
        AffiliateRoutes.register(ROUTES);
        MemoriesRoutes.register(ROUTES);
        SupportRoutes.register(ROUTES);
        EventRoutes.register(ROUTES);
        MembershipRoutes.register(ROUTES);
        OfferRoutes.register(ROUTES);
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final State state;

    private BackendServer(HttpServer server, State state) {
        this.server = server;
        this.state = state;
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with a fresh state from the seed file. */
    public static BackendServer start(int port, Path seed) throws IOException {
        State state = new State(seed);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http, state);
        http.createContext("/", backend::serve);
        http.start();
        return backend;
    }

    /** The base URL the app's Retrofit would use, ending in "/WS/", e.g. http://127.0.0.1:8080/WS/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/WS/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The phone code the backend made for the user and still waits for, or null. */
    public String otp(String usersId) {
        synchronized (state) {
            JsonObject pending = state.otps.get(usersId);
            return pending == null ? null : State.str(pending, "otp");
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            int status = 200;
            JsonObject out;
            if (path.startsWith("/files/") && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] file = state.file(path.substring("/files/".length()));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) {
                    try (OutputStream os = ex.getResponseBody()) {
                        os.write(file);
                    }
                }
                return;
            }
            if (!path.startsWith("/WS/")) {
                status = 404;
                out = Wrap.fail("Not found");
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                status = 405;
                out = Wrap.fail("Only POST is served");
            } else {
                String name = path.substring("/WS/".length());
                Route route = ROUTES.get(name);
                if (route == null) {
                    out = Wrap.fail("Unknown route");
                } else {
                    Req req = Req.parse(name, ex.getRequestHeaders().getFirst("Content-Type"), body);
                    try {
                        synchronized (state) {
                            out = route.handle(req, state);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        status = 500;
                        out = Wrap.fail("Server error: " + e);
                    }
                }
            }
            String origin = "http://127.0.0.1:" + port();
            byte[] bytes = gson.toJson(out).replace("\"/files/", "\"" + origin + "/files/").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** args: port, seed file path. Prints one line with the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        BackendServer backend = start(port, seed);
        System.out.println("Stand-in backend listening on " + backend.baseUrl());
    }
}
