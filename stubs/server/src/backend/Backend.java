/*
 * Stand-in for the app's REST backend (the server behind network/retrofit/ApiInterface.kt, whose
 * address is the app's setting api_base_url). A small working server on 127.0.0.1: every endpoint
 * the app calls, with the envelope {status, message, error_code, data} and the JSON names the app
 * parses. Users are created, stored and checked (Accounts); the content of a destination comes from
 * the data file stubs/server/data/content.json and its media from stubs/server/data/files/.
 *
 * Start alone:  ./start --server-only   (or: mvn -q test-compile exec:java@backend)
 * Settings (system properties or arguments): backend.port / --port (default 8080, 0 = any free),
 * backend.host / --host (default 127.0.0.1), backend.data / --data (the data folder),
 * backend.state / --state (a JSON file that keeps users and what they sent across restarts),
 * backend.tokenMinutes / --token-minutes (session token lifetime, default 1440).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Function;

/** The stand-in backend: HTTP, routing, and the work of each endpoint. */
public final class Backend {

    /** A request the server turns down: answered with the envelope, status false. */
    static final class Fail extends RuntimeException {
        /**
         * Sent as the HTTP status, while code goes into error_code; most checks below use 200 with
         * code 0, so the app gets a successful HTTP answer and must read status false in the
         * envelope, while sign-in failures use 401 for both.
         */
        final int http;
        final int code;

        Fail(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    /** One request, parsed. */
    final class Call {
        String method;
        String path;
        String base;
        /**
         * Decoded query parameters; a name given twice keeps its last value, and a name without
         * "=" maps to an empty string.
         */
        Map<String, String> query = new HashMap<>();
        String contentType;
        /**
         * The whole request body as sent; a multipart upload is read from here, as body stays null
         * for it.
         */
        byte[] raw;
        /**
         * Null when the request had no body, was multipart, or held JSON that is not an object,
         * such as an array; every required field then reports as missing.
         */
        JsonObject body;
        /**
         * From the Authorization header, with a leading "Bearer " cut off; null when the header is
         * absent, which the routes that allow guests treat as signed out.
         */
        String token;

        /** The signed-in user; answers 401 when the token is missing, unknown, logged out or expired. */
        Accounts.User user() {
            // userOf gives null for any token it will not accept; the Fail thrown here leaves the
            // route and handle turns it into HTTP 401 with error_code 401.
            Accounts.User user = accounts.userOf(token);
            if (user == null) {
                throw new Fail(401, 401, "Unauthenticated.");
            }
            return user;
        }

        String required(String key) {
            // A key counts as missing when absent, JSON null, or a primitive that is blank after
            // trimming; numbers and booleans pass and come back as text, so 5 gives "5", and a
            // given value is returned untrimmed.
            JsonElement value = body == null ? null : body.get(key);
            if (value == null || value.isJsonNull() || (value.isJsonPrimitive() && value.getAsString().trim().isEmpty())) {
                throw new Fail(200, 0, "The " + key + " field is required.");
            }
            return value.getAsString();
        }

        String optional(String key) {
            // Unlike required, an empty string comes back as "" and not null, so callers that
            // check for null store it; for example an empty phone clears the stored one.
            JsonElement value = body == null ? null : body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        String requiredQuery(String key) {
            // Reads the query string only, never the body, with the same message as a missing body
            // field.
            String value = query.get(key);
            if (value == null || value.trim().isEmpty()) {
                throw new Fail(200, 0, "The " + key + " field is required.");
            }
            return value;
        }

        int intQuery(String key, int otherwise) {
            String value = query.get(key);
            try {
                // An absent or empty parameter gives the default; Integer.parseInt takes no
                // fraction, so "2.5" fails with the number message, while intBody would take it.
                return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                throw new Fail(200, 0, "The " + key + " must be a number.");
            }
        }

        int intBody(String key) {
            try {
                // Parsed as a double and cut toward zero, so 7, "7" and "7.9" all give 7 and
                // "-1.5" gives -1; values past the int range become Integer.MAX_VALUE or MIN_VALUE
                // by Java's narrowing. A missing key fails with the required message before any
                // number check.
                return (int) Double.parseDouble(required(key));
            } catch (NumberFormatException e) {
                throw new Fail(200, 0, "The " + key + " must be a number.");
            }
        }
    }

    /**
     * HTML escaping is off, so characters such as = and & in strings, like the "?page=1" of the
     * review list URLs, are written as they are and not as Unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Keys are the upper-case method, a space and the path after /api/, such as "GET tours/list";
     * routes() fills it once in the constructor, and after that the request threads only read it.
     */
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Path dataDir;
    private final Path uploadDir;
    /**
     * Parsed once at construction, so edits to content.json show only after a restart; list()
     * hands out deep copies, so per-request additions such as ratings never change it.
     */
    private final JsonObject content;
    final Accounts accounts;
    /**
     * Set by start(); port(), baseUrl() and stop() need it, so a Backend made with the constructor
     * alone has no address.
     */
    private HttpServer server;

    Backend(Path dataDir, Path stateFile, long tokenLifetimeMillis) throws IOException {
        this.dataDir = dataDir;
        // Throws IOException when content.json cannot be read, so a wrong data folder stops the
        // start.
        this.content = JsonParser.parseString(Files.readString(dataDir.resolve("content.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        this.accounts = new Accounts(stateFile, tokenLifetimeMillis);
        // Uploads go to an "uploads" folder beside the state file; for example state
        // "run/state.json" gives "<absolute>/run/uploads". Without a state file each start makes a
        // new temporary folder, so image URLs from an earlier run no longer find their file.
        this.uploadDir = stateFile != null && stateFile.toAbsolutePath().getParent() != null
                ? stateFile.toAbsolutePath().getParent().resolve("uploads") : Files.createTempDirectory("backend-uploads");
        routes();
    }

    // ---- starting and stopping ----

    /** Starts a server with the data folder of this repository and no state file; port 0 = any free port. */
    public static Backend start(int port) throws IOException {
        // 24 × 60 = 1440 minutes, so tokens live one day, the same as main's default.
        return start("127.0.0.1", port, defaultDataDir(), null, 24L * 60L);
    }

    public static Backend start(String host, int port, Path dataDir, Path stateFile, long tokenMinutes) throws IOException {
        // Minutes to milliseconds: 1440 × 60 × 1000 = 86,400,000.
        Backend backend = new Backend(dataDir, stateFile, tokenMinutes * 60L * 1000L);
        backend.server = HttpServer.create(new InetSocketAddress(host, port), 0);
        // One context for "/" sends every path to handle, which strips the /api/ prefix itself.
        backend.server.createContext("/", backend::handle);
        // Four threads serve requests in parallel, which is why Accounts locks its methods and the
        // routes lock it around multi-step changes; the threads are daemons, so they do not keep
        // the JVM running by themselves.
        backend.server.setExecutor(Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        backend.server.start();
        return backend;
    }

    public static Path defaultDataDir() {
        // A backend.data system property wins; otherwise the search climbs from the working
        // directory to the file system root looking for the data file, so starting from a
        // subfolder of the repository works.
        String dir = System.getProperty("backend.data");
        if (dir != null) {
            return Paths.get(dir);
        }
        Path here = Paths.get("").toAbsolutePath();
        for (Path p = here; p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/server/data/content.json"))) {
                return p.resolve("stubs/server/data");
            }
        }
        // Returned even when missing, so the constructor then fails reading content.json.
        return here.resolve("stubs/server/data");
    }

    public int port() {
        // The bound port, which differs from the requested one when start was given 0.
        return server.getAddress().getPort();
    }

    /** The address to give the app's api_base_url setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        // Arguments are read in pairs, name then value, with a leading "--" dropped, so "--port
        // 9000" and "port 9000" are the same; a last unpaired argument is ignored, and a name
        // without a value shifts every later pair.
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        }
        // Each setting takes the argument first, then the system property, then the default.
        String host = options.getOrDefault("host", System.getProperty("backend.host", "127.0.0.1"));
        int port = Integer.parseInt(options.getOrDefault("port", System.getProperty("backend.port", "8080")));
        Path data = options.containsKey("data") ? Paths.get(options.get("data")) : defaultDataDir();
        String state = options.getOrDefault("state", System.getProperty("backend.state"));
        long minutes = Long.parseLong(options.getOrDefault("token-minutes", System.getProperty("backend.tokenMinutes", "1440")));
        // With no state argument or property there is no state file, so users and everything they
        // sent are lost at exit.
        Backend backend = start(host, port, data, state == null ? null : Paths.get(state), minutes);
        System.out.println("[backend] serving " + data + " at " + backend.baseUrl() + (state == null ? "" : " (state " + state + ")"));
        System.out.println("[backend] point the app at it: pref api_base_url=" + backend.baseUrl() + " (file appPref)");
        // Stops the server when the JVM shuts down, for example on Ctrl+C.
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        try {
            // The thread waits on its own end, which never comes, so main blocks here; the server
            // threads are daemons and would not keep the program alive.
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            // ends
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        // JSON is the default answer; only a file download changes the type below.
        int http = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Call call = parse(exchange);
            // Files are served for GET before any route lookup, so they need no route; another
            // method on a files/ path falls through to the routes and gets 404.
            if (call.method.equals("GET") && call.path.startsWith("files/")) {
                Path file = file(call.path.substring("files/".length()));
                if (file == null) {
                    throw new Fail(404, 404, "File not found.");
                }
                out = Files.readAllBytes(file);
                type = mime(file.getFileName().toString());
            } else {
                // The method is upper-cased in parse, so the key looks like "POST v1/login"; a
                // known path with another method has no route.
                Function<Call, Object> route = routes.get(call.method + " " + call.path);
                if (route == null) {
                    throw new Fail(404, 404, "No such endpoint: " + call.method + " " + call.path);
                }
                Object answer = route.apply(call);
                // A route answers either with Done, keeping its own message, or with plain data,
                // wrapped with message "Success"; refreshToken's {"token": ...} becomes
                // {"status":true,"message":"Success","error_code":0,"data":{"token": ...}}.
                JsonObject reply = answer instanceof Done ? ((Done) answer).envelope : envelope(true, "Success", 0, (JsonElement) answer);
                // absolute() rewrites the whole envelope, so "files/..." strings anywhere in the
                // answer become URLs on the address the app called.
                out = GSON.toJson(absolute(reply, call.base)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail fail) {
            // A turned-down request keeps the Fail's status and code and carries no data.
            http = fail.http;
            out = GSON.toJson(envelope(false, fail.getMessage(), fail.code, null)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // Any other runtime failure is printed and answered as 500 with the exception's text
            // in the message, instead of leaving handle.
            e.printStackTrace();
            http = 500;
            out = GSON.toJson(envelope(false, "Server error: " + e, 500, null)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // With HttpExchange a length of -1 means no body, so an empty file is answered with
        // headers only; 0 would mean a chunked body.
        exchange.sendResponseHeaders(http, out.length == 0 ? -1 : out.length);
        // Closing the response stream completes the exchange.
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private Call parse(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        // "/api/v1/login" becomes "v1/login"; other paths only lose the leading slash, so
        // "/files/a.png" reaches the file branch with or without the /api/ prefix.
        path = path.startsWith("/api/") ? path.substring(5) : path.replaceFirst("^/", "");
        // Decoded after the prefix is cut; URLDecoder also turns "+" into a space, so a "+" in a
        // path reads as a space unless sent as %2B.
        call.path = URLDecoder.decode(path, StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");
        // Built from the Host header so media URLs point at the address the app used, which may
        // differ from the bound host; without the header the loopback address and bound port are
        // used.
        call.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/api/";
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // "a=1&b" gives a="1" and b=""; names and values are URL-decoded after splitting, so
            // an encoded "=" or "&" stays inside its value.
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                call.query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        call.raw = exchange.getRequestBody().readAllBytes();
        // Only a non-empty body that is not multipart is parsed as JSON; for multipart the raw
        // bytes are left to the upload route.
        if (call.raw.length > 0 && (call.contentType == null || !call.contentType.startsWith("multipart/"))) {
            try {
                JsonElement json = JsonParser.parseString(new String(call.raw, StandardCharsets.UTF_8));
                call.body = json.isJsonObject() ? json.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                // Answered as HTTP 400 with error_code 0, before any route runs.
                throw new Fail(400, 0, "The request body is not valid JSON.");
            }
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null) {
            // "Bearer abc" gives "abc"; a header without that prefix is taken whole after
            // trimming, and an empty header gives an empty token.
            call.token = authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
        }
        return call;
    }

    static JsonObject envelope(boolean status, String message, int errorCode, JsonElement data) {
        // The data member is left out entirely when data is null, as in the places answer with no
        // records.
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.addProperty("error_code", errorCode);
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    /** A successful answer with its own message. */
    static final class Done {
        /**
         * handle sends this as is and does not wrap it again.
         */
        final JsonObject envelope;

        Done(JsonObject envelope) {
            this.envelope = envelope;
        }
    }

    private static Done done(String message, JsonElement data) {
        // Error code 0 and status true, with the route's own message.
        return new Done(envelope(true, message, 0, data));
    }

    /** Media paths of the data ("files/...") become absolute URLs on the address the app called. */
    private static JsonElement absolute(JsonElement element, String base) {
        if (element == null) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + element.getAsString());
        }
        if (element.isJsonArray()) {
            JsonArray array = new JsonArray();
            element.getAsJsonArray().forEach(item -> array.add(absolute(item, base)));
            return array;
        }
        if (element.isJsonObject()) {
            JsonObject object = new JsonObject();
            // a category's icon stays a path: the app inserts "@3x" before its first dot and fetches it from the base URL
            element.getAsJsonObject().entrySet().forEach(entry -> object.add(entry.getKey(),
                    entry.getKey().equals("CategoryIcon") ? entry.getValue() : absolute(entry.getValue(), base)));
            return object;
        }
        return element;
    }

    /** A media file of the data folder or an upload; "name@3x.ext" falls back to "name.ext". */
    private Path file(String name) {
        // Any name holding ".." anywhere is refused and answered 404, even "a..b.png".
        if (name.contains("..")) {
            return null;
        }
        // "uploads/x.jpg" is looked up as x.jpg in the upload folder; every other name is looked
        // up under the data folder's files/ folder.
        Path dir = name.startsWith("uploads/") ? uploadDir : dataDir.resolve("files");
        String local = name.startsWith("uploads/") ? name.substring("uploads/".length()) : name;
        Path file = dir.resolve(local);
        if (!Files.isRegularFile(file) && local.contains("@3x.")) {
            file = dir.resolve(local.replace("@3x.", "."));
        }
        // A folder or a missing file gives null, which handle answers as 404.
        return Files.isRegularFile(file) ? file : null;
    }

    private static String mime(String name) {
        // Chosen by extension, ignoring case; any other extension is sent as
        // application/octet-stream.
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    static String now() {
        // Zero-padded, largest unit first and always in UTC, so plain string comparison of these
        // times orders them in time, which list(), notifications and reviewsOf rely on; a new
        // formatter is made per call because SimpleDateFormat must not be shared between the
        // request threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    // ---- routes ----

    private void routes() {
        // Paths are relative to /api/; routes that call call.user() need a valid token, and the
        // others take guests or check no token.
        routes.put("POST v1/login", this::login);
        routes.put("POST user/v1/social-login", this::socialLogin);
        routes.put("POST user/create", this::createUser);
        routes.put("POST forgot-password", this::forgotPassword);
        routes.put("POST reset-password", this::resetPassword);
        routes.put("POST user/change-password", this::changePassword);
        routes.put("GET user/details", call -> userDetails(call.user()));
        routes.put("POST user/update", this::updateUser);
        routes.put("POST user/v1/update", this::updatePortOfEntry);
        routes.put("PUT user/updateDeviceToken", this::updateDeviceToken);
        routes.put("POST image/upload", this::uploadImage);
        routes.put("POST logout", this::logout);
        routes.put("GET refresh/token", this::refreshToken);
        // Destinations, categories and FAQ send every row changed after LastSyncDate, with a fresh
        // LastSyncDate for the app's next sync.
        routes.put("GET place/destinations", call -> synced(list("destinations", call.query.get("LastSyncDate"), item -> true)));
        routes.put("GET place/categories", call -> synced(list("categories", call.query.get("LastSyncDate"), item -> true)));
        routes.put("POST place/getDetailsByDestination", this::places);
        routes.put("GET tours/list", this::tours);
        routes.put("GET offers/list", call -> destinationList(call, "offers", "OfferName"));
        routes.put("GET ads/list", call -> destinationList(call, "ads", "AdvertisementName"));
        routes.put("GET notifications/list", this::notifications);
        routes.put("POST notifications/update", this::updateNotifications);
        routes.put("GET faq/list", call -> synced(list("faq", call.query.get("LastSyncDate"), item -> true)));
        routes.put("GET review/list", this::reviews);
        routes.put("POST review/add", this::addReview);
        routes.put("POST tour/enquiry", this::enquiry);
        routes.put("GET tour/details", this::tourDetails);
        routes.put("POST message/add", this::addMessage);
        routes.put("POST analytics/engagementDetails", call -> analytics(call, "EngagementDetails", accounts.state.engagements));
        routes.put("POST analytics/userLocation", call -> analytics(call, "UserLocation", accounts.state.locations));
        routes.put("GET retailer/getQRCode", this::retailers);
        routes.put("POST retailer/saveQRCode", this::saveQRCode);
    }

    // ---- users ----

    private static JsonObject loginData(Accounts.User user, String token) {
        // The answer of every sign-in route: a new token with the profile fields the app keeps.
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("id", user.id);
        data.addProperty("email", user.email);
        data.addProperty("first_name", user.first_name);
        data.addProperty("last_name", user.last_name);
        data.addProperty("country", user.country);
        data.addProperty("country_code", user.country_code);
        data.addProperty("image", user.image);
        data.addProperty("phone", user.phone);
        data.addProperty("language", user.language);
        return data;
    }

    private static void checkEmail(String email) {
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(200, 0, "The email must be a valid email address.");
        }
    }

    private Object login(Call call) {
        // Both fields are checked for presence before lookup; byEmail matches case-insensitively
        // after trimming.
        String email = call.required("email");
        String password = call.required("password");
        Accounts.User user = accounts.byEmail(email);
        if (user == null) {
            throw new Fail(200, 0, "No account is registered with this email address.");
        }
        // A user made by social login has no password hash, so checkPassword is false and such an
        // account gets this message.
        if (!accounts.checkPassword(user, password)) {
            throw new Fail(200, 0, "The password is incorrect.");
        }
        if (call.optional("DeviceId") != null) {
            user.deviceId = call.optional("DeviceId");
        }
        // Each sign-in adds a session; tokens from earlier sign-ins stay valid until they expire
        // or are logged out.
        JsonObject data = loginData(user, accounts.newToken(user));
        // Saved after the token is made so the session outlives a restart when a state file is
        // set.
        accounts.save();
        return done("Logged in successfully.", data);
    }

    private Object socialLogin(Call call) {
        String socialId = call.required("social_login_id");
        String type = call.required("social_login_type");
        String email = call.optional("email");
        // Lookup order is the social id with its type, then the email, and only then a new user
        // with no password; an email account found here gets the social id linked to it.
        Accounts.User user = accounts.bySocialId(type, socialId);
        if (user == null && email != null && !email.trim().isEmpty()) {
            user = accounts.byEmail(email);
        }
        if (user == null) {
            // With no email the new user's email is the empty string, so such users are found
            // again by social id only.
            user = accounts.create(email == null ? "" : email, null);
        }
        user.social_login_id = socialId;
        user.social_login_type = type;
        // Names are taken only while none is stored; phone and DeviceId overwrite whenever they
        // are sent.
        if (user.first_name == null) user.first_name = call.optional("first_name");
        if (user.last_name == null) user.last_name = call.optional("last_name");
        if (call.optional("phone") != null) user.phone = call.optional("phone");
        if (call.optional("DeviceId") != null) user.deviceId = call.optional("DeviceId");
        JsonObject data = loginData(user, accounts.newToken(user));
        accounts.save();
        return done("Logged in successfully.", data);
    }

    private Object createUser(Call call) {
        // All six fields are checked in this order before the email form and password length, so
        // the first missing one is the one reported.
        String firstName = call.required("first_name");
        String lastName = call.required("last_name");
        String email = call.required("email");
        String password = call.required("password");
        String country = call.required("country");
        String countryCode = call.required("country_code");
        checkEmail(email);
        if (password.length() < 6) {
            throw new Fail(200, 0, "The password must be at least 6 characters.");
        }
        // Accounts' methods lock the same object, so holding it here makes the duplicate check and
        // the create one step against a parallel sign-up with the same email; Java locks are
        // reentrant, so the nested calls still run.
        synchronized (accounts) {
            if (accounts.byEmail(email) != null) {
                throw new Fail(200, 0, "The email has already been taken.");
            }
            Accounts.User user = accounts.create(email, password);
            user.first_name = firstName;
            user.last_name = lastName;
            user.country = country;
            user.country_code = countryCode;
            if (call.optional("phone") != null) user.phone = call.optional("phone");
            // Gender may arrive as 2 or "2"; text that is not a number fails.
            if (call.optional("gender") != null) user.gender = call.intBody("gender");
            if (call.optional("language") != null) user.language = call.optional("language");
            // Set even when absent, so it becomes null then.
            user.deviceId = call.optional("DeviceId");
            JsonObject data = loginData(user, accounts.newToken(user));
            accounts.save();
            return done("Your account has been created.", data);
        }
    }

    private Object forgotPassword(Call call) {
        String email = call.required("email");
        Accounts.User user = accounts.byEmail(email);
        if (user == null) {
            throw new Fail(200, 0, "We can't find a user with that email address.");
        }
        // issueResetCode drops any earlier code of this user and makes a six-digit one, 100000 to
        // 999999, valid for one hour.
        int code = accounts.issueResetCode(user);
        accounts.save();
        // The stand-in sends no mail: the code is logged for the tester.
        System.out.println("[backend] password reset code for " + user.email + ": " + code);
        // data is a plain string here, not an object.
        return done("A reset code has been sent to your email address.", new JsonPrimitive("A reset code has been sent to " + user.email + "."));
    }

    private Object resetPassword(Call call) {
        // The code arrives as activationCode and goes through intBody, so "123456" and 123456 both
        // work.
        int code = call.intBody("activationCode");
        String password = call.required("new_password");
        String confirm = call.required("confirm_password");
        // Both password checks run before the code is used, so a typo in the confirmation does not
        // spend the one-time code.
        if (!password.equals(confirm)) {
            throw new Fail(200, 0, "The password confirmation does not match.");
        }
        if (password.length() < 6) {
            throw new Fail(200, 0, "The password must be at least 6 characters.");
        }
        // useResetCode removes a found code even when it has expired, so each code works at most
        // once.
        Accounts.User user = accounts.useResetCode(code);
        if (user == null) {
            throw new Fail(200, 0, "The reset code is invalid or has expired.");
        }
        accounts.setPassword(user, password);
        // Every session of the user is ended, so each device must sign in again with the new
        // password.
        accounts.revokeAll(user);
        accounts.save();
        return done("Your password has been reset.", new JsonPrimitive("Your password has been reset."));
    }

    private Object changePassword(Call call) {
        Accounts.User user = call.user();
        String current = call.required("current_password");
        String password = call.required("new_password");
        // The current password is checked before the new one's length; a social-only account
        // without a password always fails here.
        if (!accounts.checkPassword(user, current)) {
            throw new Fail(200, 0, "The current password is incorrect.");
        }
        if (password.length() < 6) {
            throw new Fail(200, 0, "The password must be at least 6 characters.");
        }
        // Unlike a reset, changing the password leaves existing sessions valid.
        accounts.setPassword(user, password);
        accounts.save();
        return done("Your password has been changed.", new JsonPrimitive("Your password has been changed."));
    }

    private Object userDetails(Accounts.User user) {
        JsonObject data = new JsonObject();
        data.addProperty("country", user.country);
        data.addProperty("country_code", user.country_code);
        data.addProperty("created_at", user.created_at);
        data.addProperty("date_of_birth", user.date_of_birth);
        data.addProperty("email", user.email);
        data.addProperty("first_name", user.first_name);
        data.addProperty("gender", user.gender);
        data.addProperty("id", user.id);
        data.addProperty("image", user.image);
        data.addProperty("language", user.language);
        data.addProperty("last_name", user.last_name);
        data.addProperty("phone", user.phone);
        data.addProperty("port_no", user.port_no);
        // ModeOfEntry stays null until the user picks one.
        data.addProperty("ModeOfEntry", user.ModeOfEntry);
        return data;
    }

    private Object updateUser(Call call) {
        Accounts.User user = call.user();
        String firstName = call.required("first_name");
        String lastName = call.required("last_name");
        String email = call.required("email");
        String country = call.required("country");
        String countryCode = call.required("country_code");
        checkEmail(email);
        synchronized (accounts) {
            Accounts.User other = accounts.byEmail(email);
            // The user's own email does not count as taken, so sending it again or changing only
            // its case passes.
            if (other != null && other.id != user.id) {
                throw new Fail(200, 0, "The email has already been taken.");
            }
            user.first_name = firstName;
            user.last_name = lastName;
            user.email = email.trim();
            user.country = country;
            user.country_code = countryCode;
            if (call.optional("phone") != null) user.phone = call.optional("phone");
            if (call.optional("gender") != null) user.gender = call.intBody("gender");
            if (call.optional("language") != null) user.language = call.optional("language");
            // Date of birth, port and mode of entry are updated with the profile when sent.
            portOfEntry(call, user);
            accounts.save();
        }
        return done("Your profile has been updated.", new JsonPrimitive("Your profile has been updated."));
    }

    private static void portOfEntry(Call call, Accounts.User user) {
        // An empty string clears date_of_birth or port_no, since optional gives "" and not null.
        if (call.optional("date_of_birth") != null) user.date_of_birth = call.optional("date_of_birth");
        if (call.optional("port_no") != null) user.port_no = call.optional("port_no");
        // an empty ModeOfEntry is one the user has not chosen yet
        if (call.optional("ModeOfEntry") != null && !call.optional("ModeOfEntry").trim().isEmpty()) {
            try {
                // Parsed after trimming, so " 2 " gives 2.
                user.ModeOfEntry = Integer.parseInt(call.optional("ModeOfEntry").trim());
            } catch (NumberFormatException e) {
                throw new Fail(200, 0, "The ModeOfEntry must be 1 (air) or 2 (sea).");
            }
        }
    }

    private Object updatePortOfEntry(Call call) {
        // the offers' mode, port and date filters are offered to signed-out users too: a guest's
        // choice is checked and kept by the app alone
        Accounts.User user = call.token == null || call.token.isEmpty() ? new Accounts.User() : call.user();
        portOfEntry(call, user);
        // Saves even for a guest, when nothing in the state changed.
        accounts.save();
        return done("Your details have been updated.", new JsonPrimitive("Your details have been updated."));
    }

    private Object updateDeviceToken(Call call) {
        Accounts.User user = call.user();
        // The three values come from the query string of the PUT, not from a body.
        user.deviceToken = call.requiredQuery("DeviceToken");
        user.deviceType = call.requiredQuery("DeviceType");
        user.vendorId = call.requiredQuery("VendorId");
        accounts.save();
        return done("Device token updated.", new JsonPrimitive("Device token updated."));
    }

    private Object uploadImage(Call call) {
        Accounts.User user = call.user();
        // The part named "image" is taken from the raw body, using the request's Content-Type.
        Multipart.Part part = Multipart.part(call.contentType, call.raw, "image");
        if (part == null || part.data.length == 0) {
            throw new Fail(200, 0, "The image field is required.");
        }
        // The stored name is the user id, the time in milliseconds and the sent file name, with
        // characters other than letters, digits, dot, underscore and hyphen made "_"; user 3
        // sending "my photo.jpg" gives "3_<millis>_my_photo.jpg".
        String name = user.id + "_" + System.currentTimeMillis() + "_" + (part.filename == null ? "image" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        try {
            Files.createDirectories(uploadDir);
            Files.write(uploadDir.resolve(name), part.data);
        } catch (IOException e) {
            throw new Fail(500, 500, "The image could not be stored.");
        }
        // Stored as a full URL on the address of this request; it starts with "http", so
        // absolute() leaves it alone, and file() serves it under "uploads/".
        user.image = call.base + "files/uploads/" + name;
        accounts.save();
        JsonObject data = new JsonObject();
        data.addProperty("imagename", user.image);
        return done("Image uploaded.", data);
    }

    private Object logout(Call call) {
        // Called for its check: a token that is not accepted answers 401 instead of being marked
        // as logged out.
        call.user();
        // Only this token ends; other sessions of the user stay valid.
        accounts.revoke(call.token);
        accounts.save();
        return done("Logged out.", new JsonPrimitive("Logged out."));
    }

    private Object refreshToken(Call call) {
        // No call.user() here, because refresh accepts expired tokens; only unknown or logged-out
        // ones answer 401.
        String token = accounts.refresh(call.token);
        if (token == null) {
            throw new Fail(401, 401, "Session expired.");
        }
        accounts.save();
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        // Returned as plain data, so handle wraps it with message "Success".
        return data;
    }

    // ---- content ----

    /** Rows of a section of the data file changed after LastSyncDate (all when it is empty). */
    private List<JsonObject> list(String section, String lastSyncDate, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : content.getAsJsonArray(section)) {
            JsonObject row = element.getAsJsonObject();
            // Times are compared as text, which matches time order for the now() format; a row
            // updated exactly at LastSyncDate is not sent again, and a row without updated_at is
            // always sent.
            boolean changed = lastSyncDate == null || lastSyncDate.trim().isEmpty() || !row.has("updated_at")
                    || row.get("updated_at").getAsString().compareTo(lastSyncDate.trim()) > 0;
            if (changed && filter.test(row)) {
                // Copied so the fields added for this request never reach content.
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    private static JsonObject synced(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.add("data", Accounts.array(rows));
        // The app sends this time back as LastSyncDate on its next sync.
        data.addProperty("LastSyncDate", now());
        return data;
    }

    /** One page (1-based) with the count of all rows, as the app pages lists. */
    private static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        if (pageSize < 1) {
            throw new Fail(200, 0, "PageSize must be at least 1.");
        }
        pageIndex = Math.max(pageIndex, 1); // a page index below 1 is the first page
        // With 23 rows and PageSize 10, page 3 runs from 20 to 23, giving three rows; page 5
        // starts at 23, giving an empty list, while total stays 23.
        int from = Math.min(rows.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(rows.size(), from + pageSize);
        JsonObject data = new JsonObject();
        data.add("data", Accounts.array(rows.subList(from, to)));
        data.addProperty("total", rows.size());
        data.add("error", JsonNull.INSTANCE);
        data.addProperty("LastSyncDate", now());
        return data;
    }

    private static boolean matches(JsonObject row, String key, String search) {
        // A blank or absent search matches every row; otherwise the trimmed search must occur in
        // the field, ignoring case, and a row without the field does not match.
        return search == null || search.trim().isEmpty()
                || (row.has(key) && row.get(key).getAsString().toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT)));
    }

    private static int integer(JsonObject row, String key) {
        // A missing or JSON-null field reads as 0, so a row without DestinationId matches
        // destination 0, which is the default when the query omits it.
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    private Object places(Call call) {
        int destinationId = call.intBody("DestinationId");
        // Paging fields are optional here and the page size defaults to 10, unlike the GET lists,
        // where it is 100.
        int pageIndex = call.optional("PageIndex") == null ? 1 : call.intBody("PageIndex");
        int pageSize = call.optional("PageSize") == null ? 10 : call.intBody("PageSize");
        String since = call.optional("LastSyncDate");
        // A missing or invalid token counts as a guest here rather than 401; the download is
        // recorded before listing, even when no rows come back, and it decides which notifications
        // the user gets.
        accounts.tookDestination(accounts.userOf(call.token), destinationId, since == null || since.trim().isEmpty());
        List<JsonObject> rows = list("places", since, row -> integer(row, "DestinationId") == destinationId);
        // Type 1 marks place reviews.
        rows.forEach(row -> withReviews(row, "PlaceId", 1));
        if (rows.isEmpty()) {
            // nothing changed since LastSyncDate: the app's sync goes on to the offers on this message
            return done("No records found.", null);
        }
        return page(rows, pageIndex, pageSize);
    }

    private Object tours(Call call) {
        int destinationId = call.intQuery("DestinationId", 0);
        String categories = call.query.getOrDefault("Categories", "");
        List<String> wanted = new ArrayList<>();
        // Categories is a comma list of ids or names: "3, Food" gives ["3", "food"], matching
        // CategoryId 3 or the category named Food in any case; empty items are skipped, and no
        // items means all categories.
        for (String name : categories.split(",")) {
            if (!name.trim().isEmpty()) wanted.add(name.trim().toLowerCase(Locale.ROOT));
        }
        List<JsonObject> rows = list("tours", call.query.get("LastSyncDate"), row -> integer(row, "DestinationId") == destinationId
                && matches(row, "TourName", call.query.get("SearchString"))
                && (wanted.isEmpty() || wanted.contains(String.valueOf(integer(row, "CategoryId"))) || wanted.contains(categoryName(integer(row, "CategoryId")))));
        // Sorted before paging, so pages follow distance order.
        sortByDistance(rows, call, "MeetingPointLatitude", "MeetingPointLongitude");
        // Type 2 marks tour reviews.
        rows.forEach(row -> withReviews(row, "TourId", 2));
        return page(rows, call.intQuery("PageIndex", 1), call.intQuery("PageSize", 100));
    }

    private String categoryName(int categoryId) {
        for (JsonElement element : content.getAsJsonArray("categories")) {
            if (integer(element.getAsJsonObject(), "CategoryId") == categoryId) {
                // The name is lower-cased to match the lower-cased wanted list.
                return element.getAsJsonObject().get("CategoryName").getAsString().toLowerCase(Locale.ROOT);
            }
        }
        // An unknown id gives "", which never matches, since blank items are not in the wanted
        // list.
        return "";
    }

    /** With SortBy and the user's position given, nearest first. */
    private static void sortByDistance(List<JsonObject> rows, Call call, String latKey, String lngKey) {
        String lat = call.query.get("UserCurrentLat");
        String lng = call.query.get("UserCurrentLong");
        // SortBy only has to be present, with any value; without it, or without both coordinates,
        // the data file order is kept.
        if (call.query.get("SortBy") == null || lat == null || lat.isEmpty() || lng == null || lng.isEmpty()) {
            return;
        }
        double userLat;
        double userLng;
        try {
            userLat = Double.parseDouble(lat);
            userLng = Double.parseDouble(lng);
        } catch (NumberFormatException e) {
            throw new Fail(200, 0, "UserCurrentLat and UserCurrentLong must be numbers.");
        }
        // Sorts by the squared difference of latitude and longitude in degrees, with no earth
        // curvature: for a user at 10, 20, a row at 11, 20 scores 1 and one at 10, 22 scores 4, so
        // the first comes first; rows without coordinates go last, and List.sort keeps ties in
        // data order.
        rows.sort(Comparator.comparingDouble(row -> {
            if (!row.has(latKey) || !row.has(lngKey)) return Double.MAX_VALUE;
            double dLat = row.get(latKey).getAsDouble() - userLat;
            double dLng = row.get(lngKey).getAsDouble() - userLng;
            return dLat * dLat + dLng * dLng;
        }));
    }

    private Object destinationList(Call call, String section, String nameKey) {
        int destinationId = call.intQuery("DestinationId", 0);
        // Offers and ads are the rows of the one destination whose name contains the search.
        List<JsonObject> rows = list(section, call.query.get("LastSyncDate"), row -> integer(row, "DestinationId") == destinationId
                && matches(row, nameKey, call.query.get("SearchString")));
        return page(rows, call.intQuery("PageIndex", 1), call.intQuery("PageSize", 100));
    }

    private Object notifications(Call call) {
        Accounts.User user = accounts.userOf(call.token);
        // A missing or invalid token uses the shared "guest" key, so all guests share read flags
        // and taken destinations.
        Map<String, JsonObject> flags = accounts.flags(user);
        Map<String, String> taken = accounts.destinations(user);
        String since = call.query.get("LastSyncDate");
        List<JsonObject> rows = new ArrayList<>();
        // only the destinations the user has taken; a destination downloaded again sends its notifications again
        for (JsonObject row : list("notifications", null, item -> taken.containsKey(String.valueOf(integer(item, "DestinationId"))))) {
            JsonObject flag = flags.get(String.valueOf(integer(row, "NotificationId")));
            // A row is sent when no LastSyncDate is given, when it was updated after that time,
            // when its destination was taken at or after it, or when the user's flag for it
            // changed after it; the >= resends the rows of a destination taken in the same second
            // as the sync.
            boolean changed = since == null || since.trim().isEmpty()
                    || row.get("updated_at").getAsString().compareTo(since.trim()) > 0
                    || taken.get(String.valueOf(integer(row, "DestinationId"))).compareTo(since.trim()) >= 0
                    || (flag != null && flag.get("updated_at").getAsString().compareTo(since.trim()) > 0);
            if (changed) {
                // A notification never flagged is unread and not deleted; row is a copy from
                // list(), so these fields stay out of content.
                row.addProperty("IsRead", flag == null ? 0 : integer(flag, "IsRead"));
                row.addProperty("Isdeleted", flag == null ? 0 : integer(flag, "Isdeleted"));
                rows.add(row);
            }
        }
        return page(rows, call.intQuery("PageIndex", 1), call.intQuery("PageSize", 100));
    }

    private Object updateNotifications(Call call) {
        if (call.body == null || !call.body.has("NotificationStatus") || !call.body.get("NotificationStatus").isJsonArray()) {
            throw new Fail(200, 0, "The NotificationStatus field is required.");
        }
        Accounts.User user = accounts.userOf(call.token);
        synchronized (accounts) {
            // Holds the accounts lock because the flag map is a plain HashMap that save() writes
            // out under that same lock.
            Map<String, JsonObject> flags = accounts.flags(user);
            for (JsonElement element : call.body.getAsJsonArray("NotificationStatus")) {
                JsonObject status = element.getAsJsonObject();
                // Each entry replaces the whole flag, and a missing IsRead or Isdeleted becomes 0;
                // the new updated_at makes the next notifications sync send the row again.
                JsonObject flag = new JsonObject();
                flag.addProperty("IsRead", integer(status, "IsRead"));
                flag.addProperty("Isdeleted", integer(status, "Isdeleted"));
                flag.addProperty("updated_at", now());
                flags.put(String.valueOf(integer(status, "NotificationId")), flag);
            }
            accounts.save();
        }
        return done("Notifications updated.", new JsonPrimitive("Notifications updated."));
    }

    // ---- reviews ----

    private List<JsonObject> reviewsOf(int id, int type) {
        List<JsonObject> rows = new ArrayList<>();
        // Stored reviews are read under the accounts lock, as addReview changes them under it.
        synchronized (accounts) {
            for (JsonObject review : accounts.state.reviews) {
                if (integer(review, "ID") == id && integer(review, "Type") == type) {
                    // The author's name and image come from the user as stored now; a review whose
                    // user is gone shows empty fields.
                    Accounts.User author = accounts.byId(integer(review, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("ReviewId", integer(review, "ReviewId"));
                    // Both Id and id carry the author's user id.
                    row.addProperty("Id", integer(review, "userId"));
                    row.addProperty("id", integer(review, "userId"));
                    row.addProperty("Rating", review.get("Rating").getAsDouble());
                    row.addProperty("Comment", review.get("Comment").getAsString());
                    row.addProperty("first_name", author == null ? "" : author.first_name);
                    row.addProperty("last_name", author == null ? "" : author.last_name);
                    row.addProperty("image", author == null ? "" : author.image);
                    row.addProperty("Created_at", review.get("Created_at").getAsString());
                    row.addProperty("Updated_at", review.get("Updated_at").getAsString());
                    rows.add(row);
                }
            }
        }
        // Newest Updated_at comes first, compared as text in the now() format.
        rows.sort(Comparator.comparing((JsonObject row) -> row.get("Updated_at").getAsString()).reversed());
        return rows;
    }

    private static double average(List<JsonObject> reviews) {
        // Gives 0 when there are no reviews.
        return reviews.stream().mapToDouble(row -> row.get("Rating").getAsDouble()).average().orElse(0);
    }

    /** A place or tour row with its rating, review count and reviews as stored now. */
    private void withReviews(JsonObject row, String idKey, int type) {
        List<JsonObject> reviews = reviewsOf(integer(row, idKey), type);
        JsonObject rating = new JsonObject();
        // Rounded to one decimal: 4.25 gives round(42.5) = 43, so 4.3, and 3.333 gives 3.3.
        rating.addProperty("Rating", Math.round(average(reviews) * 10) / 10.0);
        row.add("UserRating", rating);
        JsonObject count = new JsonObject();
        count.addProperty("TotalReviewCount", reviews.size());
        // The count is wrapped in an object under the same name, {"TotalReviewCount":
        // {"TotalReviewCount": n}}.
        row.add("TotalReviewCount", count);
        JsonArray list = new JsonArray();
        for (JsonObject review : reviews) {
            JsonObject item = review.deepCopy();
            // Each review's rating becomes a whole number, rounding halves up: 4.5 gives 5, and
            // 3.4 gives 3.
            item.addProperty("Rating", (int) Math.round(review.get("Rating").getAsDouble()));
            list.add(item);
        }
        row.add("UserReviews", list);
    }

    private boolean exists(String section, String idKey, int id) {
        // A linear scan; a row without the id field counts as id 0.
        for (JsonElement element : content.getAsJsonArray(section)) {
            if (integer(element.getAsJsonObject(), idKey) == id) {
                return true;
            }
        }
        return false;
    }

    private Object reviews(Call call) {
        int id = call.intQuery("ID", 0);
        int type = call.intQuery("Type", 0);
        // limit only cuts what is shown: a negative limit shows nothing, while total and
        // AverageReview cover all reviews.
        int limit = call.intQuery("limit", 100);
        List<JsonObject> all = reviewsOf(id, type);
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject review : all.subList(0, Math.min(all.size(), Math.max(limit, 0)))) {
            JsonObject item = review.deepCopy();
            item.addProperty("Rating", (int) Math.round(review.get("Rating").getAsDouble()));
            shown.add(item);
        }
        String path = call.base + "review/list";
        JsonObject data = new JsonObject();
        // Fixed single-page fields: everything shown counts as page 1, with no next or previous
        // page.
        data.addProperty("current_page", 1);
        data.add("data", Accounts.array(shown));
        data.addProperty("first_page_url", path + "?page=1");
        data.addProperty("from", shown.isEmpty() ? 0 : 1);
        data.addProperty("ID", String.valueOf(id));
        data.addProperty("last_page", 1);
        data.addProperty("last_page_url", path + "?page=1");
        data.add("next_page_url", JsonNull.INSTANCE);
        data.addProperty("path", path);
        data.addProperty("per_page", String.valueOf(limit));
        data.add("prev_page_url", JsonNull.INSTANCE);
        data.addProperty("to", shown.size());
        data.addProperty("total", all.size());
        data.addProperty("Type", String.valueOf(type));
        // One decimal, rounding halves up: an average of 4.25 gives "4.3".
        data.addProperty("AverageReview", String.format(Locale.US, "%.1f", average(all)));
        return data;
    }

    private Object addReview(Call call) {
        Accounts.User user = call.user();
        int id = call.intBody("ID");
        int type = call.intBody("Type");
        double rating;
        try {
            // Rating passes through required, so 4 and "4.5" both parse; the range check then
            // accepts 1 to 5 inclusive.
            rating = Double.parseDouble(call.required("Rating"));
        } catch (NumberFormatException e) {
            throw new Fail(200, 0, "The Rating must be a number.");
        }
        String comment = call.optional("Comment") == null ? "" : call.optional("Comment");
        if (rating < 1 || rating > 5) {
            throw new Fail(200, 0, "The Rating must be between 1 and 5.");
        }
        // Type 1 must name a known place and type 2 a known tour; any other type is refused with
        // the type message.
        if (type == 1 ? !exists("places", "PlaceId", id) : type == 2 ? !exists("tours", "TourId", id) : true) {
            throw new Fail(200, 0, type == 1 || type == 2 ? "No such " + (type == 1 ? "place" : "tour") + "." : "The Type must be 1 (place) or 2 (tour).");
        }
        synchronized (accounts) {
            JsonObject review = null;
            // A user has at most one review per item: a second post updates its rating, comment
            // and Updated_at and keeps its ReviewId and Created_at.
            for (JsonObject existing : accounts.state.reviews) {
                if (integer(existing, "ID") == id && integer(existing, "Type") == type && integer(existing, "userId") == user.id) {
                    review = existing;
                }
            }
            if (review == null) {
                review = new JsonObject();
                // nextReviewId lives in the saved state, so ids keep increasing across restarts
                // when a state file is set.
                review.addProperty("ReviewId", accounts.state.nextReviewId++);
                review.addProperty("ID", id);
                review.addProperty("Type", type);
                review.addProperty("userId", user.id);
                review.addProperty("Created_at", now());
                accounts.state.reviews.add(review);
            }
            review.addProperty("Rating", rating);
            review.addProperty("Comment", comment);
            review.addProperty("Updated_at", now());
            accounts.save();
        }
        return done("Thank you for your review.", new JsonPrimitive("Thank you for your review."));
    }

    // ---- tours, messages, analytics, QR codes ----

    private Object enquiry(Call call) {
        Accounts.User user = call.user();
        // TourId, Adults and RequestDate are checked for presence before the tour and the adult
        // count are checked.
        int tourId = call.intBody("TourId");
        int adults = call.intBody("Adults");
        String date = call.required("RequestDate");
        if (!exists("tours", "TourId", tourId)) {
            throw new Fail(200, 0, "No such tour.");
        }
        if (adults < 1) {
            throw new Fail(200, 0, "At least one adult is needed.");
        }
        // The whole body is kept as the app sent it, with the user and time added.
        JsonObject enquiry = call.body.deepCopy();
        enquiry.addProperty("userId", user.id);
        enquiry.addProperty("Created_at", now());
        synchronized (accounts) {
            accounts.state.enquiries.add(enquiry);
            accounts.save();
        }
        // The date is echoed in the message as it was sent.
        return done("Your enquiry for " + date + " has been sent.", new JsonPrimitive("Your enquiry has been sent."));
    }

    private Object tourDetails(Call call) {
        int tourId = call.intQuery("TourId", 0);
        JsonArray items = new JsonArray();
        // list() with no LastSyncDate gives every row with that tour id.
        for (JsonObject tour : list("tours", null, row -> integer(row, "TourId") == tourId)) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"BookingUrl", "CancellationPolicy", "CategoryId", "CompanyName", "DestinationId", "Duration",
                    "HoursOfOperation", "IsBoosterActive", "Logo", "LogoText", "LongDescription", "MeetingPoint", "StartingPrice", "TourId", "TourName", "Videos"}) {
                // Only these keys are copied; a key the row lacks is added as JSON null.
                item.add(key, tour.get(key));
            }
            JsonArray images = tour.getAsJsonArray("Images");
            // Images shrinks to the first image's URL, or "" when there are none; absolute() later
            // makes a files/ URL full.
            item.addProperty("Images", images.size() == 0 ? "" : images.get(0).getAsJsonObject().get("ImageUrl").getAsString());
            // The rating is text with one decimal, as in AverageReview.
            item.addProperty("UserRating", String.format(Locale.US, "%.1f", average(reviewsOf(tourId, 2))));
            // The departure details are sent under another name.
            item.add("TourDepartureDetails", tour.get("DepartureDetails"));
            items.add(item);
        }
        if (items.size() == 0) {
            // An unknown TourId gives a Fail rather than an empty list.
            throw new Fail(200, 0, "No such tour.");
        }
        return items;
    }

    private Object addMessage(Call call) {
        Accounts.User user = call.user();
        // Checked for presence only; the whole body is then stored.
        call.required("Title");
        call.required("Message");
        JsonObject message = call.body.deepCopy();
        message.addProperty("userId", user.id);
        message.addProperty("Created_at", now());
        synchronized (accounts) {
            accounts.state.messages.add(message);
            accounts.save();
        }
        return done("Your message has been sent.", new JsonPrimitive("Your message has been sent."));
    }

    private Object analytics(Call call, String listKey, List<JsonObject> store) {
        String deviceId = call.required("DeviceId");
        // DeviceId is required first, and then the list named by listKey must be an array.
        if (!call.body.has(listKey) || !call.body.get(listKey).isJsonArray()) {
            throw new Fail(200, 0, "The " + listKey + " field is required.");
        }
        // Signed-in users get a userId on each row; no token or an invalid one stores the rows
        // without it rather than refusing.
        Accounts.User user = accounts.userOf(call.token);
        int count = 0;
        synchronized (accounts) {
            for (JsonElement element : call.body.getAsJsonArray(listKey)) {
                JsonObject row = element.getAsJsonObject().deepCopy();
                row.addProperty("DeviceId", deviceId);
                if (call.optional("Type") != null) row.addProperty("Type", call.optional("Type"));
                if (user != null) row.addProperty("userId", user.id);
                // Each row is a copy of the sent item with the device id, the optional Type and
                // the receive time added; the answer counts the rows stored.
                row.addProperty("Received_at", now());
                store.add(row);
                count++;
            }
            accounts.save();
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    private Object retailers(Call call) {
        int destinationId = call.intQuery("DestinationId", 0);
        // Retailers of one destination that changed after LastSyncDate.
        return synced(list("retailers", call.query.get("LastSyncDate"), row -> integer(row, "DestinationId") == destinationId));
    }

    private Object saveQRCode(Call call) {
        // No sign-in is needed: UserId is stored as sent in the body, never taken from the token.
        int retailerId = call.intBody("RetailerId");
        String deviceId = call.required("DeviceId");
        if (!exists("retailers", "RetailerId", retailerId)) {
            throw new Fail(200, 0, "No such retailer.");
        }
        JsonObject scan = new JsonObject();
        scan.addProperty("RetailerId", retailerId);
        scan.addProperty("DeviceId", deviceId);
        scan.addProperty("UserId", call.optional("UserId"));
        scan.addProperty("Created_at", now());
        synchronized (accounts) {
            accounts.state.qrScans.add(scan);
            accounts.save();
        }
        JsonObject data = new JsonObject();
        // Counts every stored scan of this retailer, from every device, including this one.
        data.addProperty("count", accounts.state.qrScans.stream().filter(row -> integer(row, "RetailerId") == retailerId).count());
        return data;
    }
}
