/*
 * Stand-in for the app's server (ApiConstant.baseUrl + the routes of APIService), which can't be had
 * here: a small working replacement that runs in-process on a free loopback port. Its store lives in
 * memory, seeded at start from stubs/backend/seed/<table>.json (one file a table, an array of rows
 * with the JSON keys the app reads); routes read and change it. Uploaded files are
 * saved and served back under uploads/<folder>/<name>, and the pages under stubs/backend/files are
 * served below the root, as the app builds its URLs from ApiConstant.apiUrl.
 * Every answer is HTTP 200 JSON with "status" ("success" or an error word) and "msg".
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalBackend {

    /** Path of the API routes below the root, as ApiConstant derives baseUrl from apiUrl. */
    public static final String API_PATH = "/API/event_api_call/";
    /** Folder of the seed data and the static pages, relative to the project folder. */
    public static final File HOME = new File("stubs/backend");

    /** One route of the API: the request in, the JSON answer out. */
    public interface Route {
        Map<String, Object> handle(Request request) throws IOException;
    }

    /** A form or multipart request: text fields, and files by part name. */
    public static final class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        public String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    /** A file part of a multipart request. */
    public static final class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static LocalBackend running;

    /** Tables of rows (each row a map of JSON keys to values), as read from seed.json. */
    public final Map<String, List<Map<String, Object>>> store;
    /** Root of the saved files: uploads/<folder>/<name> below it. */
    public final File uploads;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private int nextId = 1000;

    public LocalBackend() throws IOException {
        store = new LinkedHashMap<>();
        File[] tables = new File(HOME, "seed").listFiles((dir, name) -> name.endsWith(".json"));
        for (File table : tables) {
            try (Reader seed = Files.newBufferedReader(table.toPath(), StandardCharsets.UTF_8)) {
                store.put(table.getName().replace(".json", ""),
                        gson.fromJson(seed, new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType()));
            }
        }
        uploads = Files.createTempDirectory("backend-uploads").toFile();
        LoginRoutes.register(this);
        HomeRoutes.register(this);
        BuzzRoutes.register(this);
        GalleryRoutes.register(this);
        AboutRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The backend of this process, started on first use; its root is the app's apiUrl. */
    public static synchronized LocalBackend get() throws IOException {
        if (running == null) {
            running = new LocalBackend();
        }
        return running;
    }

    /** The app's apiUrl for this backend: every path of ApiConstant is derived from it. */
    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A route that needs a token: it gets the request's attendee. */
    public interface UserRoute {
        Map<String, Object> handle(Request request, Map<String, Object> user) throws IOException;
    }

    public void route(String name, Route route) {
        routes.put(name, route);
    }

    /** A route that answers "Invalid Token!" unless the request's token is an attendee's. */
    public void userRoute(String name, UserRoute route) {
        route(name, request -> {
            Map<String, Object> user = user(request);
            return user == null ? invalidToken() : route.handle(request, user);
        });
    }

    public List<Map<String, Object>> table(String name) {
        return store.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of a table whose key holds the value, or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && value.toString().equals(String.valueOf(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    /** The attendee signed in with this token, or null. */
    public Map<String, Object> user(Request request) {
        String token = request.field("api_access_token");
        return token.isEmpty() ? null : find("attendees", "api_access_token", token);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Saves an uploaded file as uploads/<folder>/<new name> and gives the new name. */
    public String save(String folder, Upload upload) throws IOException {
        File dir = new File(uploads, "uploads/" + folder);
        dir.mkdirs();
        String name = newId() + "_" + new File(upload.fileName).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(dir, name).toPath(), upload.data);
        return name;
    }

    public static Map<String, Object> reply(String status, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        answer.put("msg", msg);
        return answer;
    }

    public static Map<String, Object> success(String msg) {
        return reply("success", msg);
    }

    public static Map<String, Object> invalidToken() {
        return reply("error", "Invalid Token!");
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith(API_PATH)) {
                Route route = routes.get(path.substring(API_PATH.length()));
                Map<String, Object> answer = route == null ? reply("error", "Unknown route")
                        : route.handle(parse(exchange));
                send(exchange, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            File file = new File(uploads, path);
            if (!file.isFile()) {
                file = new File(new File(HOME, "files"), path);
            }
            if (!path.contains("..") && file.isFile()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                send(exchange, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return request;
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2; // past the delimiter and its CRLF
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                request.files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                request.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
