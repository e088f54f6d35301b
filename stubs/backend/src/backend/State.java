/*
 * Stand-in for the app's backend (not the real one): the in-memory state, seeded from seed.json,
 * and the small helpers every route handler shares. Records are kept as the seed's JSON objects,
 * whose keys are the app's @SerializedName keys; "password", "social_id" and "social_login_type"
 * on users and "items" on carts are the stand-in's own keys and never leave the server as such.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class State {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);

    final JsonObject config;
    final JsonArray countries;
    final JsonArray users;
    final JsonObject staticPages;
    final JsonArray banners;
    final JsonArray categories;
    final JsonArray tabs;
    final JsonArray affiliates;
    final JsonArray events;
    final JsonArray offers;
    final JsonArray carts;
    /** Checkout: orders, user_tickets, gift cards and their use, claimed offers, loyalty points, saved cards. */
    final JsonArray orders, userTickets, giftCards, giftCardTransactions, userOffers, loyalty, stripeCards, affiliateSettings;
    /** Stripe PaymentIntents the stand-in created for get_stripe_payment_client_secret (not seeded). */
    final JsonArray paymentIntents = new JsonArray();
    /** Profile lists: states (by mc_country_id), occupations, tags, food, drinks, activities. */
    final JsonArray states, occupations, tags, food, drinks, activities;
    /** users_id → the phone verification waiting for its code: {modified_code, modified_number, otp}. */
    final Map<String, JsonObject> otps = new HashMap<>();
    /** Affiliate menus and reviews; loyalty rewards, point movements, visits, stamp-outs and claimed rewards. */
    final JsonArray affiliateMenus, reviews, rewards, loyaltyVisits, stampOuts, userRewards;
    /** Photographs users added to events and offers; mails send_email_mobile was asked to send. */
    final JsonArray photographs;
    final JsonArray mails = new JsonArray();
    final JsonArray contactReasons;
    final JsonArray contactMessages;
    final JsonArray otherServices;
    /** users_id → ids of the user's favourite events / offers. */
    final Map<String, Set<String>> favouriteEvents;
    final Map<String, Set<String>> favouriteOffers;
    /** Membership (MembershipRoutes): plans, users' memberships, their status log, card delivery. */
    final JsonArray membershipPlans, userMemberships, membershipLogs, knutsfordLocations;
    final JsonObject deliveryPrices;
    /** Files the app uploaded, by name, served at /files/<name>; the seed's images lie in filesDir. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Path filesDir;

    State(Path seedFile) throws IOException {
        JsonObject s = JsonParser.parseString(relativeDates(Files.readString(seedFile))).getAsJsonObject();
        filesDir = seedFile.toAbsolutePath().getParent().resolve("files");
        config = obj(s, "config");
        countries = arr(s, "countries");
        users = arr(s, "users");
        staticPages = obj(s, "static_pages");
        banners = arr(s, "banners");
        categories = arr(s, "categories");
        tabs = arr(s, "tabs");
        affiliates = arr(s, "affiliates");
        events = arr(s, "events");
        offers = arr(s, "offers");
        carts = arr(s, "carts");
        orders = arr(s, "orders");
        userTickets = arr(s, "user_tickets");
        giftCards = arr(s, "gift_cards");
        giftCardTransactions = arr(s, "gift_card_transactions");
        userOffers = arr(s, "user_offers");
        loyalty = arr(s, "loyalty");
        stripeCards = arr(s, "stripe_cards");
        affiliateSettings = arr(s, "affiliate_settings");
        states = arr(s, "states");
        occupations = arr(s, "occupations");
        tags = arr(s, "tags");
        food = arr(s, "food");
        drinks = arr(s, "drinks");
        activities = arr(s, "activities");
        affiliateMenus = arr(s, "affiliate_menus");
        reviews = arr(s, "reviews");
        rewards = arr(s, "rewards");
        loyaltyVisits = arr(s, "loyalty_visits");
        stampOuts = arr(s, "stamp_outs");
        userRewards = arr(s, "user_rewards");
        photographs = arr(s, "photographs");
        contactReasons = arr(s, "contact_reasons");
        contactMessages = arr(s, "contact_messages");
        otherServices = arr(s, "other_services");
        favouriteEvents = idSets(s.get("favourite_events"));
        favouriteOffers = idSets(s.get("favourite_offers"));
        membershipPlans = arr(s, "membership_plans");
        userMemberships = arr(s, "user_memberships");
        membershipLogs = arr(s, "membership_logs");
        knutsfordLocations = arr(s, "knutsford_locations");
        deliveryPrices = obj(s, "card_delivery_prices");
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            if (str(user, "enc_user_id").isEmpty()) user.addProperty("enc_user_id", encUserId(str(user, "users_id")));
        }
    }

    /** An uploaded file or a seed image by name; null when there is none. */
    byte[] file(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        Path p = filesDir.resolve(name).normalize();
        try {
            return p.startsWith(filesDir) && Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores an uploaded file under a new name and answers the "/files/<name>" that serves it. */
    String store(Req.Upload upload) {
        String name = "upload-" + (uploads.size() + 1) + "-" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes);
        return "/files/" + name;
    }

    // ---- users ----

    /** The user whose users_id or enc_user_id is id (the app sends either as user_id). */
    JsonObject findUser(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonElement e : users) {
            JsonObject u = e.getAsJsonObject();
            if (id.equals(str(u, "users_id")) || id.equals(str(u, "enc_user_id"))) return u;
        }
        return null;
    }

    JsonObject findUserByEmail(String email) {
        if (email == null || email.isEmpty()) return null;
        for (JsonElement e : users) {
            if (email.equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Gives the new user the next users_id and its enc_user_id, and stores it. */
    JsonObject addUser(JsonObject user) {
        String id = nextId(users, "users_id");
        user.addProperty("users_id", id);
        user.addProperty("enc_user_id", encUserId(id));
        users.add(user);
        return user;
    }

    static String encUserId(String usersId) {
        return "enc_u_" + usersId;
    }

    /** The User JSON the app reads: the record without the stand-in's own keys. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.remove("social_id");
        out.remove("social_login_type");
        if (!out.has("membership_data")) {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"cardDeliveryStatus", "deliveryType", "endDate", "freeTrail", "membershipId",
                    "membershipName", "qrCode", "startDate", "userMembershipId"}) {
                m.addProperty(k, "");
            }
            out.add("membership_data", m);
        }
        return out;
    }

    /** The canonical users_id for an id the app sent (plain or enc), or "" when unknown. */
    String usersId(String id) {
        JsonObject u = findUser(id);
        return u == null ? "" : str(u, "users_id");
    }

    static boolean isIn(Map<String, Set<String>> favourites, String usersId, String itemId) {
        Set<String> ids = favourites.get(usersId);
        return ids != null && ids.contains(itemId);
    }

    // ---- carts ----

    /** The user's cart when user_id names a user, else the guest's (not yet moved) cart, else null. */
    JsonObject cartOf(String userId, String guestUser) {
        String uid = usersId(userId);
        for (JsonElement e : carts) {
            JsonObject c = e.getAsJsonObject();
            if (!uid.isEmpty() ? uid.equals(str(c, "users_id"))
                    : !guestUser.isEmpty() && guestUser.equals(str(c, "guest_user")) && str(c, "users_id").isEmpty()) {
                return c;
            }
        }
        return null;
    }

    /** The badge count: the number of items (rows) in the cart. */
    static int cartCount(JsonObject cart) {
        return cart == null ? 0 : cart.getAsJsonArray("items").size();
    }

    // ---- lookups and values ----

    static JsonObject find(JsonArray arr, String key, String value) {
        if (arr == null || value == null || value.isEmpty()) return null;
        for (JsonElement e : arr) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The string value of key, "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One more than the largest numeric value of key in arr. */
    static String nextId(JsonArray arr, String key) {
        long max = 0;
        for (JsonElement e : arr) {
            try {
                max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part
            }
        }
        return String.valueOf(max + 1);
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    /** The date part of "yyyy-MM-dd[ HH:mm:ss]". */
    static LocalDate date(String value) {
        return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
    }

    static Set<String> csv(String value) {
        Set<String> out = new LinkedHashSet<>();
        for (String p : value.split(",")) {
            if (!p.trim().isEmpty()) out.add(p.trim());
        }
        return out;
    }

    /** The seed text with each "{today}", "{today+N}" or "{today-N}" (N days) as that yyyy-MM-dd date. */
    static String relativeDates(String seed) {
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?}").matcher(seed);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
            m.appendReplacement(out, today().plusDays(days).toString());
        }
        return m.appendTail(out).toString();
    }

    private static JsonArray arr(JsonObject s, String key) {
        return s.has(key) ? s.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject obj(JsonObject s, String key) {
        return s.has(key) ? s.getAsJsonObject(key) : new JsonObject();
    }

    private static Map<String, Set<String>> idSets(JsonElement e) {
        if (e == null) return new HashMap<>();
        return new Gson().fromJson(e, new TypeToken<HashMap<String, LinkedHashSet<String>>>() { }.getType());
    }
}
