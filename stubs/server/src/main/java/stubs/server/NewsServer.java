/*
 * Stand-in for the app's remote servers, all on one local port: the news content API, weather,
 * stock exchange, push topics, article recommendations, the login SDK's account and subscription
 * server, and the image files behind crop URLs (solid placeholder images drawn on request).
 * Every answer is computed from the JSON files in the data folder and the request.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class NewsServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Europe/Berlin");

    private final Path data;
    private final Content content;
    private final Account account;
    /** Push topic subscriptions: token -> topic ids. */
    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();

    private NewsServer(Path data) throws IOException {
        this.data = data;
        this.account = new Account(data);
        this.content = new Content(data, account);
    }

    /** Arguments: [port (default 8089)] [data folder (default: system property news.data, else stubs/server/data or data)]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = args.length > 1 ? Path.of(args[1]) : defaultData();
        start(port, data);
        System.out.println("Server stand-in on http://127.0.0.1:" + port + "/ serving " + data.toAbsolutePath());
    }

    /** Starts the server on 127.0.0.1:port; stop it with {@code stop(0)}. */
    public static HttpServer start(int port, Path data) throws IOException {
        System.setProperty("java.awt.headless", "true");
        NewsServer news = new NewsServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", news::handle);
        server.start();
        return server;
    }

    private static Path defaultData() {
        String property = System.getProperty("news.data");
        if (property != null) return Path.of(property);
        Path beside = Path.of("stubs", "server", "data");
        return Files.isDirectory(beside) ? beside : Path.of("data");
    }

    static JsonElement read(Path data, String file) throws IOException {
        return new JsonParser().parse(Files.readString(data.resolve(file), StandardCharsets.UTF_8));
    }

    static JsonElement copy(JsonElement element) {
        return new JsonParser().parse(element.toString());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Res res;
        try {
            res = route(new Req(exchange));
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = Res.json(500, Res.error(String.valueOf(e)));
        }
        if (res.location != null) exchange.getResponseHeaders().set("Location", res.location);
        exchange.getResponseHeaders().set("Content-Type", res.type);
        exchange.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(res.body);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + res.status);
    }

    private Res route(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/images/")) return image(r);
        if (p.startsWith("/mypass/")) return account.appConnect(r);
        if (p.startsWith("/p4s/")) return account.subscriptions(r);
        if (p.equals("/weather/")) return weatherPage();
        if (p.equals("/finance/")) return financePage();
        if (p.startsWith("/push/")) return r.header("X-Api-Key") == null ? Res.unauthorized() : push(r);
        if (p.equals("/recommendations/recommendations.multiple-get")) {
            return r.q("apikey") == null ? Res.unauthorized() : content.recommendations(r);
        }
        if (r.header("Authorization") == null) return Res.unauthorized();
        if (p.equals("/weather/app_geo_json_2.asp")) return weather(r);
        if (p.equals("/finance/mobile_export.asp") && "marketoverview".equals(r.q("stFrag"))) return stocks();
        if (p.equals("/config/android")) return config();
        return content.route(r);
    }

    /** Remote config; overlays whose end date has passed are left out. */
    private Res config() throws IOException {
        JsonObject config = read(data, "config.json").getAsJsonObject();
        JsonArray overlays = new JsonArray();
        for (JsonElement overlay : config.getAsJsonArray("overlays")) {
            if (Instant.parse(overlay.getAsJsonObject().get("endDate").getAsString()).isAfter(Instant.now())) overlays.add(overlay);
        }
        config.add("overlays", overlays);
        return Res.json(config);
    }

    /** Weather of the stored city nearest to lat/lon, forecast dated from today on. */
    private Res weather(Req r) throws IOException {
        double lat = Double.parseDouble(r.q("lat", "52.5192")), lon = Double.parseDouble(r.q("lon", "13.4061"));
        JsonObject city = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : read(data, "weather.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            double dLat = c.get("lat").getAsDouble() - lat;
            double dLon = (c.get("lon").getAsDouble() - lon) * Math.cos(Math.toRadians(lat));
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                city = c;
            }
        }
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        JsonArray forecast = city.getAsJsonArray("forecast");
        for (int i = 0; i < forecast.size(); i++) {
            LocalDate day = now.toLocalDate().plusDays(i);
            forecast.get(i).getAsJsonObject().addProperty("date", day.format(date));
            forecast.get(i).getAsJsonObject().addProperty("weekday", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.GERMAN));
        }
        JsonObject actual = city.getAsJsonObject("actual_weather");
        actual.addProperty("date", now.format(date));
        actual.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
        JsonObject res = new JsonObject();
        res.add("weather", city);
        return Res.json(res);
    }

    /** Market overview; absolute and relative change computed from last and previous close. */
    private Res stocks() throws IOException {
        JsonObject res = new JsonObject();
        res.add("instruments", instruments());
        return Res.json(res);
    }

    private JsonArray instruments() throws IOException {
        JsonArray instruments = new JsonArray();
        for (JsonElement e : read(data, "stocks.json").getAsJsonArray()) {
            JsonObject i = e.getAsJsonObject();
            double last = i.get("last").getAsDouble(), previous = i.remove("previous").getAsDouble();
            i.addProperty("changeabs", Math.round((last - previous) * 10000) / 10000.0);
            i.addProperty("changerel", Math.round((last - previous) / previous * 10000) / 100.0);
            instruments.add(i);
        }
        return instruments;
    }

    private Res push(Req r) throws IOException {
        JsonArray topics = read(data, "topics.json").getAsJsonArray();
        Set<String> known = new TreeSet<>();
        for (JsonElement t : topics) known.add(t.getAsJsonObject().get("id").getAsString());
        if (r.path.equals("/push/topics") && r.method.equals("GET")) {
            for (JsonElement t : topics) {
                String id = t.getAsJsonObject().get("id").getAsString();
                t.getAsJsonObject().addProperty("subscribers", subscriptions.values().stream().filter(s -> s.contains(id)).count());
            }
            return Res.json(topics);
        }
        if (!r.path.equals("/push/subscription")) return Res.notFound(r.path);
        boolean get = r.method.equals("GET");
        JsonObject request = get ? new JsonObject() : new JsonParser().parse(r.body).getAsJsonObject();
        String token = get ? r.q("token") : request.has("token") ? request.get("token").getAsString() : null;
        if (token == null || token.isEmpty()) return Res.json(400, Res.error("token missing"));
        Set<String> subscribed = subscriptions.computeIfAbsent(token, t -> new TreeSet<>());
        JsonObject res = new JsonObject();
        if (!get) {
            JsonArray succeeded = new JsonArray(), failed = new JsonArray();
            for (JsonElement t : request.getAsJsonArray("topics")) {
                String id = t.getAsString();
                boolean ok = known.contains(id);
                if (ok && r.method.equals("POST")) subscribed.add(id);
                if (ok && r.method.equals("DELETE")) subscribed.remove(id);
                (ok ? succeeded : failed).add(id);
            }
            res.add("succeeded", succeeded);
            res.add("failed", failed);
        }
        res.addProperty("token", token);
        res.add("topics", GSON.toJsonTree(subscribed));
        return Res.json(res);
    }

    private Res weatherPage() throws IOException {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : read(data, "weather.json").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject(), a = c.getAsJsonObject("actual_weather");
            rows.append("<li>").append(c.get("city").getAsString()).append(": ").append(a.get("temp").getAsString())
                    .append(" °C, ").append(a.get("symbol").getAsString()).append("</li>");
        }
        return Res.html(Res.page("Wetter", "<ul>" + rows + "</ul>"));
    }

    private Res financePage() throws IOException {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : instruments()) {
            JsonObject i = e.getAsJsonObject();
            rows.append("<tr><td>").append(i.get("name").getAsString()).append("</td><td>").append(i.get("last"))
                    .append("</td><td>").append(i.get("changerel")).append(" %</td></tr>");
        }
        return Res.html(Res.page("Börse", "<table>" + rows + "</table>"));
    }

    /** /images/{key}/{crop}.png?w=width: a solid rectangle in a colour taken from the key, in the crop's aspect ratio. */
    private Res image(Req r) throws IOException {
        String[] parts = r.path.split("/");
        if (parts.length != 4 || !parts[3].endsWith(".png")) return Res.notFound(r.path);
        String crop = parts[3].substring(0, parts[3].length() - 4);
        double ratio = Map.of("large_wide", 16 / 9.0, "large_3x2", 1.5, "small_square", 1.0, "small_4x3", 4 / 3.0).getOrDefault(crop, 0.0);
        if (ratio == 0) return Res.notFound(r.path);
        int width = Math.max(16, Math.min(1440, Integer.parseInt(r.q("w", "480"))));
        BufferedImage img = new BufferedImage(width, (int) Math.round(width / ratio), BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((parts[2].hashCode() & 0xffff) / 65536f, 0.45f, 0.75f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Res(200, "image/png", png.toByteArray(), null);
    }

    /** One request: decoded path, query (first value per key), headers, body and the base URL the client used. */
    static final class Req {
        final String method, path, body, base;
        final Map<String, String> query;
        private final HttpExchange exchange;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query = form(exchange.getRequestURI().getRawQuery());
            String host = header("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort());
        }

        static Map<String, String> form(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            return map;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String key) {
            return query.get(key);
        }

        String q(String key, String fallback) {
            String value = query.get(key);
            return value == null || value.isEmpty() ? fallback : value;
        }

        int limit() {
            return Integer.parseInt(q("limit", "20"));
        }
    }

    static final class Res {
        final int status;
        final String type, location;
        final byte[] body;

        Res(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Res json(Object body) {
            return json(200, body);
        }

        static Res json(int status, Object body) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null);
        }

        static Res redirect(String url) {
            return new Res(302, "text/plain", new byte[0], url);
        }

        static Res notFound(String what) {
            return json(404, error("not found: " + what));
        }

        static Res unauthorized() {
            return json(401, error("credentials missing"));
        }

        static JsonObject error(String message) {
            JsonObject error = new JsonObject();
            error.addProperty("error", message);
            return error;
        }

        static String page(String title, String body) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
        }
    }

    /** Newest first by last modification, else publication (ISO strings sort by time). */
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject a) ->
            (a.has("lastModified") ? a.get("lastModified") : a.get("publicationDate")).getAsString()).reversed();
}
