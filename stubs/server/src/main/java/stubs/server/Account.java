/*
 * Stand-in for the login SDK's servers (src/main/java/de/altaro/android): the account web server
 * under /mypass/ (device registration, login, registration, offer and checkout pages as small HTML
 * forms whose submit leads to the html/success or html/failure URL the SDK intercepts, user data,
 * acquired products, user group actions, tracking, logout) and the subscription server under
 * /p4s/vN/ (initial subscription, product validity, SSO id). Billing never grants a subscription.
 * Accounts and offers are read from data/accounts.json at each request; devices, logins and new
 * accounts live in memory.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.NewsServer.Req;
import stubs.server.NewsServer.Res;

final class Account {

    private final Path data;
    /** Accounts registered here, by e-mail. */
    private final Map<String, JsonObject> registered = new ConcurrentHashMap<>();
    /** Granting ticket of a login -> e-mail of its account. */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** Device id (udId) -> subscription-server user id created for it. */
    private final Map<String, String> deviceUsers = new ConcurrentHashMap<>();
    /** Subscription-server user id -> granting ticket of the login it was moved to. */
    private final Map<String, String> links = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final AtomicInteger trackedEvents = new AtomicInteger();

    Account(Path data) {
        this.data = data;
    }

    private JsonObject accounts() {
        try {
            return NewsServer.read(data, "accounts.json").getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The accounts of the data file and those registered here, by e-mail. */
    private Map<String, JsonObject> users() {
        Map<String, JsonObject> users = new LinkedHashMap<>(registered);
        for (JsonElement u : accounts().getAsJsonArray("users")) users.put(key(u.getAsJsonObject().get("email").getAsString()), u.getAsJsonObject());
        return users;
    }

    private static String key(String email) {
        return email.trim().toLowerCase();
    }

    /** True when the ssoId belongs to an account with a product valid now. */
    boolean entitled(String ssoId) {
        return ssoId != null && users().values().stream().anyMatch(u -> ssoId.equals(str(u, "ssoId")) && products(u, false).size() > 0);
    }

    /** The account's products as the SDK's tickets (times in ms); only those valid now unless all. */
    private static JsonArray products(JsonObject user, boolean all) {
        JsonArray result = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement p : user.getAsJsonArray("products")) {
            JsonObject ticket = NewsServer.copy(p).getAsJsonObject();
            long from = Instant.parse(str(ticket, "validFrom")).toEpochMilli(), to = Instant.parse(str(ticket, "validTo")).toEpochMilli();
            ticket.addProperty("validFrom", from);
            ticket.addProperty("validTo", to);
            if (all || (from < now && now < to)) result.add(ticket);
        }
        return result;
    }

    private JsonObject userOfTicket(String ticket) {
        String email = ticket == null ? null : tickets.get(ticket);
        return email == null ? null : users().get(email);
    }

    /** An account's own subscription-server id, or an id that was moved to a login still open. */
    private JsonObject userOfP4s(String p4sUserId) {
        if (p4sUserId == null) return null;
        for (JsonObject u : users().values()) if (p4sUserId.equals(str(u, "p4sUserId"))) return u;
        return userOfTicket(links.get(p4sUserId));
    }

    // ---------------------------------------------------------------- account web server (/mypass/)

    Res appConnect(Req r) {
        String rest = r.path.substring("/mypass/".length());
        if (rest.startsWith("page/")) return r.method.equals("POST") ? submit(r, rest.substring(5)) : page(r, rest.substring(5));
        if (rest.startsWith("html/")) return Res.html(Res.page(rest.substring(5), "<p>" + r.query + "</p>"));
        if (!rest.startsWith("shop/")) return Res.notFound(r.path);
        // shop/{serviceId}/remClient/{remId}/grantingTicketId/{ticket}/... read as name/value pairs
        String[] s = rest.split("/");
        Map<String, String> p = new LinkedHashMap<>();
        String last = null;
        for (int i = 0; i < s.length; i += 2) {
            p.put(s[i], i + 1 < s.length ? s[i + 1] : null);
            last = s[i];
        }
        String remId = p.get("remClient"), ticket = p.containsKey("grantingTicketId") ? p.get("grantingTicketId") : r.q("grantingTicketId");
        if (p.containsKey("user_group_actions")) return groupActions(userOfTicket(r.q("grantingTicketId")));
        if ("remClient".equals(last) && remId == null) return registerDevice(r);
        if (remId == null || remId.isBlank()) return status("error", "REM_ID_INVALID");
        String pageQuery = "?remId=" + remId + (ticket != null ? "&grantingTicketId=" + ticket : "");
        switch (last) {
            case "loginUrl": return url(r, "login" + pageQuery);
            case "registerUrl": return url(r, "register" + pageQuery);
            case "offerPageUrl": return url(r, "offerpage" + pageQuery);
            case "trackEvents": return track(r);
            default:
        }
        JsonObject user = userOfTicket(ticket);
        if (user == null) return status("error", "TICKET_INVALID");
        if (p.containsKey("P4Suser")) {
            links.put(p.get("P4Suser"), ticket);
            return field("userId", str(user, "p4sUserId"));
        }
        if (p.containsKey("checkoutUrl")) {
            return offer(r.q("productId")) == null ? status("error", "NO_EXTERNAL_PRODUCTS_FOUND")
                    : url(r, "payment-summary" + pageQuery + "&productId=" + r.q("productId"));
        }
        if ("query".equals(last)) return query(r, user);
        if ("grantingTicketId".equals(last) && r.method.equals("DELETE")) {
            tickets.remove(ticket);
            return status("ok", null);
        }
        return Res.notFound(r.path);
    }

    private Res registerDevice(Req r) {
        if (r.q("appId", "").isEmpty() || r.q("deviceClass", "").isEmpty()) return status("error", "BAD_REQUEST");
        return field("remId", "rem-" + ids.incrementAndGet());
    }

    private Res query(Req r, JsonObject user) {
        JsonObject res = new JsonObject();
        res.addProperty("status", "ok");
        if ("true".equals(r.q("userInfo"))) {
            JsonObject info = new JsonObject();
            for (String k : new String[] {"firstname", "lastname", "email", "sex"}) info.addProperty(k, str(user, k));
            res.add("userInfo", info);
        }
        // The SDK reads both product queries from "acquiredProducts"; "all" includes expired ones.
        boolean all = "true".equals(r.q("allAcquiredProducts"));
        if (all || "true".equals(r.q("acquiredProducts"))) res.add("acquiredProducts", products(user, all));
        return Res.json(res);
    }

    private Res groupActions(JsonObject user) {
        JsonArray actions = new JsonArray();
        if (user != null) {
            for (JsonElement a : user.getAsJsonArray("groupActions")) {
                JsonObject action = new JsonObject();
                action.add("action", a);
                actions.add(action);
            }
        }
        JsonObject res = new JsonObject(), data = new JsonObject();
        data.add("actions", actions);
        res.addProperty("status", "ok");
        res.add("data", data);
        return Res.json(res);
    }

    /** Accepts a batch of tracking events; a batch naming a subscription-server user and an open login ties the two. */
    private Res track(Req r) {
        JsonElement body = new JsonParser().parse(r.body.isEmpty() ? "[]" : r.body);
        int count = body.isJsonArray() ? body.getAsJsonArray().size() : 1;
        if (r.q("p4sUserId") != null && userOfTicket(r.q("grantingTicketId")) != null) links.put(r.q("p4sUserId"), r.q("grantingTicketId"));
        JsonObject res = new JsonObject();
        res.addProperty("state", "ok");
        res.addProperty("accepted", count);
        res.addProperty("total", trackedEvents.addAndGet(count));
        return Res.json(res);
    }

    private Res url(Req r, String page) {
        return field("url", r.base + "/mypass/page/" + page);
    }

    // ---------------------------------------------------------------- web pages shown in the SDK's web view

    private Res page(Req r, String name) {
        String hidden = hidden(r, "remId") + hidden(r, "grantingTicketId");
        switch (name) {
            case "login":
                return Res.html(Res.page("Anmelden", form("login", hidden
                        + "<input name=\"email\" placeholder=\"E-Mail\"><input name=\"password\" type=\"password\" placeholder=\"Passwort\">", "Anmelden")));
            case "register":
                return Res.html(Res.page("Registrieren", form("register", hidden
                        + "<input name=\"firstname\" placeholder=\"Vorname\"><input name=\"lastname\" placeholder=\"Nachname\">"
                        + "<input name=\"email\" placeholder=\"E-Mail\"><input name=\"password\" type=\"password\" placeholder=\"Passwort\">", "Registrieren")));
            case "offerpage": {
                // Each offer submits to html/checkout, which the SDK intercepts (with externalStoreId: in-app store).
                StringBuilder body = new StringBuilder();
                for (JsonElement e : accounts().getAsJsonArray("offers")) {
                    JsonObject o = e.getAsJsonObject();
                    body.append("<form method=\"get\" action=\"../html/checkout\"><p>").append(str(o, "name")).append(" – ").append(str(o, "price"))
                            .append("</p><input type=\"hidden\" name=\"productId\" value=\"").append(str(o, "productId")).append("\">")
                            .append(o.has("externalStoreId") ? "<input type=\"hidden\" name=\"externalStoreId\" value=\"" + str(o, "externalStoreId") + "\">" : "")
                            .append("<button>Auswählen</button></form>");
                }
                return Res.html(Res.page("Angebote", body + "<p><a href=\"http://login\">Anmelden</a> · <a href=\"#cancel\">Abbrechen</a></p>"));
            }
            case "payment-summary": {  // the checkout, under the step name the SDK recognises
                JsonObject o = offer(r.q("productId"));
                if (o == null) return Res.notFound("offer " + r.q("productId"));
                return Res.html(Res.page("Bestellung", form("payment-summary", hidden + hidden(r, "productId") + "<p>" + str(o, "name") + " – " + str(o, "price")
                        + "</p><label><input type=\"radio\" name=\"payment\" value=\"debit\" checked> Lastschrift</label>", "Kostenpflichtig bestellen")));
            }
            default:
                return Res.notFound(r.path);
        }
    }

    /** Form submits: login and registration open a login (granting ticket); a checkout never grants. */
    private Res submit(Req r, String name) {
        Map<String, String> f = Req.form(r.body);
        String failure = r.base + "/mypass/html/failure?reason=";
        String email = key(f.getOrDefault("email", ""));
        JsonObject user = users().get(email);
        switch (name) {
            case "login":
                if (user == null || !str(user, "password").equals(f.get("password"))) return Res.redirect(failure + "invalid_credentials");
                break;
            case "register":
                if (email.isEmpty() || f.getOrDefault("password", "").isEmpty()) return Res.redirect(failure + "missing_fields");
                if (user != null) return Res.redirect(failure + "email_taken");
                int id = ids.incrementAndGet();
                user = new JsonObject();
                for (String k : new String[] {"email", "password", "firstname", "lastname"}) user.addProperty(k, f.getOrDefault(k, ""));
                user.addProperty("email", email);
                user.addProperty("ssoId", "sso-" + id);
                user.addProperty("p4sUserId", "p4s-" + id);
                user.add("products", new JsonArray());
                user.add("groupActions", new JsonArray());
                // An account registered here lives only in this server's memory and is gone after
                // a restart, unlike the real account server, which keeps registrations.
                registered.put(email, user);
                break;
            // Every checkout submit here redirects to the failure URL with reason
            // payment_unavailable and the product id, so no order is ever placed and no payment is
            // taken, unlike the real shop, which completes an order for a valid payment.
            case "payment-summary":
                return Res.redirect(failure + "payment_unavailable&productId=" + f.getOrDefault("productId", ""));
            default:
                return Res.notFound(r.path);
        }
        String ticket = "gt-" + ids.incrementAndGet();
        tickets.put(ticket, email);
        return Res.redirect(r.base + "/mypass/html/success?grantingTicketId=" + ticket);
    }

    private static String form(String action, String fields, String button) {
        return "<form method=\"post\" action=\"" + action + "\">" + fields + "<button type=\"submit\">" + button + "</button></form>";
    }

    private static String hidden(Req r, String name) {
        String v = r.q(name);
        return v == null ? "" : "<input type=\"hidden\" name=\"" + name + "\" value=\"" + v.replace("\"", "&quot;") + "\">";
    }

    private JsonObject offer(String productId) {
        for (JsonElement o : accounts().getAsJsonArray("offers")) if (str(o.getAsJsonObject(), "productId").equals(productId)) return o.getAsJsonObject();
        return null;
    }

    // ---------------------------------------------------------------- subscription server (/p4s/vN/)

    Res subscriptions(Req r) {
        String rest = r.path.replaceFirst("^/p4s/v[0-9]+/", "");
        switch (rest) {
            case "subscription/createInitialSubscription": {
                String udId = r.q("udId", "");
                if (udId.isEmpty() || r.q("customerId", "").isEmpty()) return status("error", "BAD_REQUEST");
                return field("userId", deviceUsers.computeIfAbsent(udId, d -> "p4s-" + ids.incrementAndGet()));
            }
            case "subscription/isEligible": {
                JsonObject user = userOfP4s(r.q("userId"));
                JsonArray subscription = new JsonArray();
                boolean valid = false;
                long now = System.currentTimeMillis();
                for (JsonElement t : user == null ? new JsonArray() : products(user, true)) {
                    JsonObject ticket = t.getAsJsonObject(), s = new JsonObject();
                    boolean v = ticket.get("validFrom").getAsLong() < now && now < ticket.get("validTo").getAsLong();
                    s.add("productId", ticket.get("productId"));
                    s.addProperty("valid", v);
                    s.add("expires", ticket.get("validTo"));
                    subscription.add(s);
                    valid |= v;
                }
                JsonObject res = new JsonObject(), subscriptions = new JsonObject();
                subscriptions.add("subscription", subscription);
                res.addProperty("status", "ok");
                res.addProperty("code", valid ? "SUBSCRIPTION_VALID" : "NO_SUBSCRIPTION");
                res.add("subscriptions", subscriptions);
                return Res.json(res);
            }
            case "subscription/retrieveIdentifierForUser": {
                JsonObject user = userOfP4s(r.q("userId"));
                return user == null ? status("ok", null) : field("ssoId", str(user, "ssoId"));
            }
            default:
        }
        // Purchase, restore, carrier-billing and transaction calls all get the same NOT_GRANTED
        // error, whatever the request holds, unlike the real subscription server, which grants a
        // subscription for a valid purchase.
        if (rest.matches("(android|amazon|operator)Subscription/.+|transaction/.+")) {
            // Purchases, restores and carrier billing: the billing stand-in never grants.
            JsonObject res = new JsonObject();
            res.addProperty("status", "error");
            res.addProperty("code", "NOT_GRANTED");
            res.addProperty("message", "no subscription is granted by this server");
            return Res.json(res);
        }
        return Res.notFound(r.path);
    }

    // ---------------------------------------------------------------- helpers

    private static Res status(String status, String state) {
        JsonObject res = new JsonObject();
        res.addProperty("status", status);
        res.addProperty("state", state == null ? status : state);
        return Res.json(res);
    }

    private static Res field(String name, String value) {
        JsonObject res = new JsonObject();
        res.addProperty("status", "ok");
        res.addProperty("state", "ok");
        res.addProperty(name, value);
        return Res.json(res);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
