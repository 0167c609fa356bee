/*
 * Stand-in for the news content API (articles, section and curated teaser lists, pictures of the
 * day) and for the article recommendation service. Articles come from data/sections.json, where
 * each section holds its articles; lists are filtered, sorted and cut per request.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubs.server.NewsServer.Req;
import stubs.server.NewsServer.Res;

final class Content {

    /** Widget kinds the article JSON holds as lists; every other kind is a single object. */
    private static final Set<String> LIST_KINDS = Set.of("images", "galleries", "videos", "headers", "paragraphs", "listings", "linkouts", "ads");
    private static final Map<String, Integer> WIDTHS = Map.of("L", 1440, "M", 1080, "S", 720, "SLOW", 480);

    private final Path data;
    private final Account account;
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, String> aliases = new HashMap<>();
    /** Reads per article id, recorded by /content requests. */
    private final Map<String, Integer> reads = new ConcurrentHashMap<>();

    Content(Path data, Account account) throws IOException {
        this.data = data;
        this.account = account;
        for (JsonElement s : NewsServer.read(data, "sections.json").getAsJsonArray()) {
            JsonObject section = s.getAsJsonObject();
            String id = section.get("id").getAsString();
            if (section.has("alias")) aliases.put(section.get("alias").getAsString(), id);
            for (JsonElement a : section.getAsJsonArray("articles")) {
                JsonObject article = a.getAsJsonObject();
                article.addProperty("section", section.get("name").getAsString());
                article.addProperty("sectionPath", "/" + id + "/");
                article.addProperty("listed", !section.has("listed") || section.get("listed").getAsBoolean());
                articles.add(article);
            }
        }
    }

    Res route(Req r) {
        String p = r.path;
        if (p.startsWith("/content/")) return content(r, p.substring("/content/".length()));
        if (p.startsWith("/sections/")) return teasers(r, all().filter(under(p.substring("/sections/".length()))), r.limit());
        if (p.startsWith("/curated/")) return curated(r, p.substring("/curated/".length()));
        if (p.equals("/newsticker")) return teasers(r, listed(), r.limit());
        if (p.equals("/mediathek")) return teasers(r, listed().filter(a -> Set.of("VIDEO", "GALLERY").contains(str(a, "teaserType"))), r.limit());
        if (p.matches("/[a-z]+plus")) return teasers(r, listed().filter(a -> a.has("premium") && a.get("premium").getAsBoolean()), r.limit());
        if (p.equals("/topnews")) return teasers(r, topNews(), Integer.MAX_VALUE);
        if (p.equals("/bilderDesTages")) return picturesOfTheDay(r);
        return Res.notFound(p);
    }

    private Stream<JsonObject> all() {
        return articles.stream().sorted(NewsServer.NEWEST);
    }

    private Stream<JsonObject> listed() {
        return all().filter(a -> a.get("listed").getAsBoolean());
    }

    /** A section holds the articles whose path lies under its id: "politik" includes "politik/ausland". */
    private static Predicate<JsonObject> under(String sectionId) {
        String prefix = "/" + sectionId.replaceAll("^/+|/+$", "") + "/";
        return a -> str(a, "sectionPath").startsWith(prefix);
    }

    /** The two newest articles of each top-level section, newest first. */
    private Stream<JsonObject> topNews() {
        Map<String, Integer> perSection = new HashMap<>();
        return listed().filter(a -> perSection.merge(str(a, "sectionPath").split("/")[1], 1, Integer::sum) <= 2);
    }

    /** "meistgelesen" ranks by recorded reads (then newest); other ids are section aliases or section ids. */
    private Res curated(Req r, String id) {
        if (id.equals("meistgelesen")) {
            return teasers(r, listed().sorted(Comparator.comparing((JsonObject a) -> reads.getOrDefault(str(a, "id"), 0)).reversed()), r.limit());
        }
        return teasers(r, all().filter(under(aliases.getOrDefault(id, id))), r.limit());
    }

    private Res teasers(Req r, Stream<JsonObject> list, int limit) {
        JsonObject res = new JsonObject();
        res.add("articles", teaserArray(r, list.limit(limit)));
        return Res.json(expandCrops(res, r.base, width(r)));
    }

    private JsonArray teaserArray(Req r, Stream<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(a -> array.add(teaser(a)));
        return array;
    }

    private JsonObject teaser(JsonObject article) {
        JsonObject teaser = NewsServer.copy(article).getAsJsonObject();
        teaser.remove("body");
        teaser.remove("listed");
        teaser.addProperty("widgetReferenceId", "teaser");
        teaser.addProperty("webUrl", webUrl(article));
        if (!teaser.has("teaserType")) teaser.addProperty("teaserType", "ARTICLE");
        return teaser;
    }

    private static String webUrl(JsonObject article) {
        return "https://www.news.example" + str(article, "sectionPath") + "article" + str(article, "id") + ".html";
    }

    private JsonObject find(String id) {
        return articles.stream().filter(a -> str(a, "id").equals(id)).findFirst().orElse(null);
    }

    /**
     * The article with its widgets in reading order. A premium article for a request without an
     * entitled ssoId ends after its premium paragraph with the paywall; the rest is left out.
     */
    private Res content(Req r, String id) {
        JsonObject article = find(id);
        if (article == null) return Res.notFound("article " + id);
        reads.merge(id, 1, Integer::sum);
        boolean cut = article.has("premium") && article.get("premium").getAsBoolean() && !account.entitled(r.q("ssoId"));
        JsonObject widgets = new JsonObject();
        JsonArray sequence = new JsonArray();
        add(widgets, sequence, "teaser", teaser(article), "teaser");
        int n = 0;
        for (JsonElement item : article.getAsJsonArray("body")) {
            JsonObject widget;
            if (item.isJsonPrimitive()) {
                widget = new JsonObject();
                widget.add("text", item);
            } else {
                widget = NewsServer.copy(item).getAsJsonObject();
            }
            String kind = widget.has("kind") ? widget.remove("kind").getAsString() : "paragraphs";
            add(widgets, sequence, kind, widget, kind + "-" + ++n);
            if (cut && kind.equals("premiumParagraph")) break;
        }
        if (cut) {
            add(widgets, sequence, "paywall", new JsonObject(), "paywall");
        } else {
            JsonObject related = new JsonObject();
            related.add("articles", teaserArray(r, sameSection(article).limit(3)));
            if (related.getAsJsonArray("articles").size() > 0) add(widgets, sequence, "relatedContent", related, "related");
            add(widgets, sequence, "taboola", new JsonObject(), "taboola");
        }
        JsonObject res = new JsonObject();
        res.addProperty("id", id);
        res.addProperty("webUrl", webUrl(article));
        res.add("widgets", widgets);
        res.add("widgetsSequence", sequence);
        return Res.json(expandCrops(res, r.base, width(r)));
    }

    private static void add(JsonObject widgets, JsonArray sequence, String kind, JsonObject widget, String reference) {
        widget.addProperty("widgetReferenceId", reference);
        if (LIST_KINDS.contains(kind)) {
            if (!widgets.has(kind)) widgets.add(kind, new JsonArray());
            widgets.getAsJsonArray(kind).add(widget);
        } else {
            widgets.add(kind, widget);
        }
        JsonObject ref = new JsonObject();
        ref.addProperty("widgetReferenceId", reference);
        sequence.add(ref);
    }

    private Stream<JsonObject> sameSection(JsonObject article) {
        return listed().filter(a -> str(a, "sectionPath").equals(str(article, "sectionPath")) && !str(a, "id").equals(str(article, "id")));
    }

    /**
     * Recommendations for an article: the other articles of its section, newest first, split over the
     * two placements by their rec-count. The session is echoed, or a new one is opened for "init".
     */
    Res recommendations(Req r) {
        JsonObject article = find(r.q("source.id", ""));
        List<JsonObject> others = (article != null ? sameSection(article) : listed()).collect(Collectors.toList());
        String session = r.q("user.session", "init");
        JsonObject res = new JsonObject();
        res.addProperty("session", session.equals("init") ? "session-" + UUID.randomUUID() : session);
        int from = 0;
        for (String placement : List.of("placement1", "placement2")) {
            int count = Math.min(Integer.parseInt(r.q(placement + ".rec-count", "2")), others.size() - from);
            String width = r.q(placement + ".thumbnail.width", "400");
            JsonArray list = new JsonArray();
            for (JsonObject a : others.subList(from, from + count)) {
                JsonObject item = new JsonObject();
                item.addProperty("name", str(a, "headline"));
                item.addProperty("url", webUrl(a));
                item.addProperty("origin", "organic");
                item.addProperty("branding", str(a, "section"));
                item.addProperty("description", str(a, "intro"));
                JsonObject thumbnail = new JsonObject();
                thumbnail.addProperty("url", cropUrl(r.base, a.getAsJsonObject("image").get("crops").getAsString(), "small_4x3", width));
                JsonArray thumbnails = new JsonArray();
                thumbnails.add(thumbnail);
                item.add("thumbnail", thumbnails);
                list.add(item);
            }
            from += count;
            JsonObject p = new JsonObject();
            p.addProperty("id", placement + "-" + r.q("source.id", ""));
            p.add("list", list);
            res.add(r.q(placement + ".name", placement), p);
        }
        return Res.json(res);
    }

    /** Today's pictures: the stored pictures, starting at a place that moves on by one each day. */
    private Res picturesOfTheDay(Req r) {
        JsonArray stored;
        try {
            stored = NewsServer.read(data, "pictures.json").getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LocalDate today = LocalDate.now(NewsServer.ZONE);
        JsonArray images = new JsonArray();
        for (int i = 0; i < stored.size(); i++) images.add(stored.get((i + today.getDayOfYear()) % stored.size()));
        JsonObject res = new JsonObject();
        res.addProperty("id", "pictures-" + today);
        res.add("images", images);
        return Res.json(expandCrops(res, r.base, width(r)));
    }

    private static String width(Req r) {
        return String.valueOf(WIDTHS.getOrDefault(r.q("deviceType", "L"), 1440) / 2);
    }

    /** Replaces every {"crops": "imageKey"} by the four crop URLs of that image on this server. */
    private static JsonElement expandCrops(JsonElement element, String base, String width) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) expandCrops(e, base, width);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("crops") && o.get("crops").isJsonPrimitive()) {
                String key = o.get("crops").getAsString();
                JsonObject crops = new JsonObject();
                for (String crop : List.of("large_wide", "large_3x2", "small_square", "small_4x3")) {
                    crops.addProperty(crop, cropUrl(base, key, crop, crop.startsWith("small") ? String.valueOf(Integer.parseInt(width) / 2) : width));
                }
                o.add("crops", crops);
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) expandCrops(e.getValue(), base, width);
        }
        return element;
    }

    private static String cropUrl(String base, String key, String crop, String width) {
        return base + "/images/" + key + "/" + crop + ".png?w=" + width;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
