/*
 * Stand-in for the app's backend (not the real one): offer routes (jobs J21-J27):
 * get_general_offer_list, get_event_offer_list, user_offer_details, add_user_offer, my_offers,
 * add_favorite_offer, get_favorite_offers.
 *
 * Offers are the seed's "offers" (offer_type General or Event; coupon_type "Global" marks a
 * global offer). An offer's stock is offer_max_usage less its claims in "user_offers"
 * ({user_offer_id, users_id, offer_id, added_date, status Active/Used, code}); a user may claim
 * it offer_max_usage_per_user times. It has expired once offer_end_date is before today.
 * Favourites are state.favouriteOffers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OfferRoutes {

    /** The offer lists parse end_date as "dd MMM yyyy", the details as "MMMM dd,yyyy". */
    static final DateTimeFormatter LIST_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final DateTimeFormatter DETAIL_DATE = DateTimeFormatter.ofPattern("MMMM dd,yyyy", Locale.ENGLISH);

    private OfferRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_general_offer_list", (req, state) -> offerList(req, state, "General"));
        routes.put("get_event_offer_list", (req, state) -> offerList(req, state, "Event"));
        routes.put("user_offer_details", OfferRoutes::offerDetails);
        routes.put("add_user_offer", OfferRoutes::addUserOffer);
        routes.put("my_offers", OfferRoutes::myOffers);
        routes.put("add_favorite_offer", OfferRoutes::addFavoriteOffer);
        routes.put("get_favorite_offers", OfferRoutes::favoriteOffers);
    }

    /**
     * {user_id, keyword, categories (comma list), page_index[, global_offer_case=only_global]} →
     * List [EventOffers] of the running offers of the type; global ones only with only_global.
     * FAILURE "No offers found" when nothing matches (the lists show their empty text on it).
     */
    static JsonObject offerList(Req req, State state, String type) {
        String uid = state.usersId(req.get("user_id"));
        boolean onlyGlobal = req.get("global_offer_case").equals("only_global");
        Set<String> categories = State.csv(req.get("categories"));
        String keyword = req.get("keyword").toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.offers) {
            JsonObject seed = e.getAsJsonObject();
            if (!type.equalsIgnoreCase(State.str(seed, "offer_type")) || expired(seed)) continue;
            if (onlyGlobal != isGlobal(seed)) continue;
            if (!categories.isEmpty() && !categories.contains(State.str(seed, "offer_category_id"))) continue;
            if (!keyword.isEmpty() && !(State.str(seed, "offer_name") + " " + State.str(seed, "offer_description") + " "
                    + State.str(seed, "affiliate_store_name")).toLowerCase().contains(keyword)) continue;
            JsonObject of = listItem(state, seed, uid);
            of.addProperty("end_date", State.date(State.str(seed, "offer_end_date")).format(LIST_DATE));
            out.add(of);
        }
        if (out.isEmpty()) return Wrap.fail("No offers found");
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, "OK");
    }

    /** {offer_id (enc or plain), user_id} → Generic OfferDetail; remaining_count is the stock left. */
    static JsonObject offerDetails(Req req, State state) {
        JsonObject seed = findOffer(state, req.get("offer_id"));
        if (seed == null) return Wrap.fail("Offer not found");
        String uid = state.usersId(req.get("user_id"));
        JsonObject of = HomeRoutes.offer(state, seed, uid);
        JsonObject d = new JsonObject();
        String[][] keys = {{"offer_id", "offer_id"}, {"encrypted_offer_id", "enc_offer_id"}, {"offer_type", "offer_type"},
                {"offer_name", "offer_name"}, {"code", "offer_code"}, {"discount", "offer_discount"},
                {"discount_type", "offer_discount_type"}, {"description", "offer_description"}, {"terms", "offer_terms"},
                {"approx_benefit", "offer_approx_benefit"}, {"max_usage", "offer_max_usage"},
                {"max_usage_per_user", "offer_max_usage_per_user"}, {"mem_text", "membership_text"},
                {"image", "offer_image"}, {"store_location", "store_location"}, {"offer_location", "store_location"},
                {"ma_store_city", "store_city"}, {"offer_status", "offer_status"}, {"affiliate_id", "offers_affiliate_id"},
                {"affiliate_name", "offer_affiliate_name"}, {"store_name", "affiliate_store_name"},
                {"offer_venue", "event_location"}, {"coupon_type", "coupon_type"}, {"website_url", "website_url"}};
        for (String[] k : keys) d.addProperty(k[0], State.str(of, k[1]));
        d.addProperty("start_date", State.date(State.str(seed, "offer_start_date")).format(DETAIL_DATE));
        d.addProperty("end_date", State.date(State.str(seed, "offer_end_date")).format(DETAIL_DATE));
        d.addProperty("remaining_count", String.valueOf(remaining(state, seed)));
        d.addProperty("out_of_stock", remaining(state, seed) == 0 ? "1" : "0");
        d.addProperty("is_favourite", State.isIn(state.favouriteOffers, uid, State.str(seed, "offer_id")) ? "1" : "0");
        d.addProperty("is_add_button", expired(seed) ? "0" : "1");
        d.addProperty("location_url", locationUrl(seed));
        d.addProperty("global_offer_processed", isGlobal(seed) && !uid.isEmpty() && claims(state, uid, State.str(seed, "offer_id")) > 0 ? "1" : "0");
        d.addProperty("user_membership_allowed", isGlobal(seed) && !uid.isEmpty() ? "1" : "0");

        JsonObject image = new JsonObject();
        image.addProperty("offer_images_id", State.str(seed, "offer_id"));
        image.addProperty("offer_image", State.str(seed, "offer_image"));
        image.addProperty("thumb_image", State.str(seed, "offer_image"));
        image.addProperty("oi_type", "Image");
        image.addProperty("oi_video_type", "");
        JsonObject social = seed.has("social_links") ? seed.getAsJsonObject("social_links").deepCopy() : new JsonObject();
        if (!social.has("detailurl")) social.addProperty("detailurl", "https://offers.example/" + State.str(seed, "offer_id"));
        for (String k : new String[]{"facebook", "instagram", "whatsup"}) if (!social.has(k)) social.addProperty(k, "");
        JsonObject out = new JsonObject();
        out.add("get_offer_details", AccountRoutes.one(d));
        out.add("get_offers_tags", new JsonArray());
        out.add("select_offer_images", AccountRoutes.one(image));
        out.add("select_offer_memberships", new JsonArray());
        out.add("social_links", AccountRoutes.one(social));
        return Wrap.ok("OK", out);
    }

    /**
     * {user_id, offer_id (enc or plain)} → List [{user_offer_id, code}]: claims the coupon. At
     * checkout it attaches the cart's event offer: an Event offer the user holds (an Active claim)
     * answers with that claim.
     */
    static JsonObject addUserOffer(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please login to add this coupon");
        JsonObject seed = findOffer(state, req.get("offer_id"));
        if (seed == null) return Wrap.fail("Offer not found");
        String offerId = State.str(seed, "offer_id");
        JsonObject held = "Event".equals(State.str(seed, "offer_type")) ? CheckoutRoutes.activeClaim(state, uid, offerId) : null;
        if (held != null) return Wrap.ok("Offer attached to your order", AccountRoutes.one(claimData(held)));
        if (expired(seed)) return Wrap.fail("This offer has expired");
        if (remaining(state, seed) == 0) return Wrap.fail("This offer is out of stock");
        if (claims(state, uid, offerId) >= State.num(seed, "offer_max_usage_per_user")) {
            return Wrap.fail("You have already added this coupon to your account");
        }
        JsonObject claim = new JsonObject();
        String id = State.nextId(state.userOffers, "user_offer_id");
        claim.addProperty("user_offer_id", id);
        claim.addProperty("users_id", uid);
        claim.addProperty("offer_id", offerId);
        claim.addProperty("added_date", State.now());
        claim.addProperty("status", "Active");
        claim.addProperty("code", State.str(seed, "offer_code") + "-" + id);
        state.userOffers.add(claim);
        return Wrap.ok("Coupon added to your account", AccountRoutes.one(claimData(claim)));
    }

    private static JsonObject claimData(JsonObject claim) {
        JsonObject data = new JsonObject();
        data.addProperty("user_offer_id", State.str(claim, "user_offer_id"));
        data.addProperty("code", State.str(claim, "code"));
        return data;
    }

    /**
     * {user_id, type Available|Archived, page_index[, global_offer_case=only_global]} → List
     * [MyOffers], newest claim first: Available are active claims of running offers, Archived the
     * used ones (offer_status "Used") and those of expired offers ("Expired").
     */
    static JsonObject myOffers(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        boolean archived = req.get("type").equalsIgnoreCase("Archived");
        boolean onlyGlobal = req.get("global_offer_case").equals("only_global");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.userOffers) {
            JsonObject claim = e.getAsJsonObject();
            JsonObject seed = State.find(state.offers, "offer_id", State.str(claim, "offer_id"));
            if (seed == null || !uid.equals(State.str(claim, "users_id")) || onlyGlobal != isGlobal(seed)) continue;
            String status = "Used".equals(State.str(claim, "status")) ? "Used" : expired(seed) ? "Expired" : "Active";
            if (archived == status.equals("Active")) continue;
            JsonObject m = new JsonObject();
            m.addProperty("user_offers_id", State.str(claim, "user_offer_id"));
            m.addProperty("offer_code", State.str(claim, "code"));
            m.addProperty("offer_status", status);
            m.addProperty("is_offer_scanned", status.equals("Used") ? "Yes" : "No");
            m.addProperty("offer_scanned_date", "");
            String[][] keys = {{"offer_id", "offer_id"}, {"offer_name", "offer_name"}, {"offer_type", "offer_type"},
                    {"description", "offer_description"}, {"discount", "offer_discount"},
                    {"discount_type", "offer_discount_type"}, {"offer_image", "offer_image"},
                    {"offer_thumb_image", "offer_image"}, {"store_location", "store_location"},
                    {"offer_location", "store_location"}, {"store_name", "affiliate_store_name"},
                    {"affiliate_id", "offers_affiliate_id"}, {"affiliate_name", "offer_affiliate_name"},
                    {"start_date", "offer_start_date"}, {"end_date", "offer_end_date"}};
            for (String[] k : keys) m.addProperty(k[0], State.str(seed, k[1]));
            m.addProperty("location_url", locationUrl(seed));
            m.add("offer_tags", new JsonArray());
            out.add(0, m);
        }
        if (out.isEmpty()) return Wrap.fail("No offers found");
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, "OK");
    }

    /** {user_id, offer_id (plain or enc), is_remove "1"|"0"} → Generic {}. */
    static JsonObject addFavoriteOffer(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please login to add favourites");
        JsonObject seed = findOffer(state, req.get("offer_id"));
        if (seed == null) return Wrap.fail("Offer not found");
        Set<String> mine = state.favouriteOffers.computeIfAbsent(uid, k -> new HashSet<>());
        if (req.get("is_remove").equals("1")) {
            mine.remove(State.str(seed, "offer_id"));
            return Wrap.ok("Removed from your favourites", new JsonObject());
        }
        mine.add(State.str(seed, "offer_id"));
        return Wrap.ok("Added to your favourites", new JsonObject());
    }

    /**
     * {user_id, status Upcoming|Archieved, limit, offer_type (comma list), page_index} → List
     * [EventOffers] of the user's favourites: Upcoming the running ones, Archieved the expired.
     */
    static JsonObject favoriteOffers(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        boolean archived = req.get("status").equalsIgnoreCase("Archieved");
        Set<String> types = State.csv(req.get("offer_type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.offers) {
            JsonObject seed = e.getAsJsonObject();
            if (!State.isIn(state.favouriteOffers, uid, State.str(seed, "offer_id")) || archived != expired(seed)) continue;
            if (!types.isEmpty() && !types.contains(State.str(seed, "offer_type"))) continue;
            JsonObject of = listItem(state, seed, uid);
            of.addProperty("end_date", State.str(seed, "offer_end_date"));
            of.addProperty("event_offer_image", State.str(seed, "offer_image"));
            of.addProperty("event_master_id", State.str(seed, "event_id"));
            of.addProperty("offer_location", State.str(of, State.str(seed, "event_id").isEmpty() ? "store_location" : "event_location"));
            out.add(of);
        }
        if (out.isEmpty()) return Wrap.fail("No favourite offers found");
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, "OK");
    }

    /** The EventOffers JSON of a list: HomeRoutes.offer() plus stock, store and image keys. */
    private static JsonObject listItem(State state, JsonObject seed, String uid) {
        JsonObject of = HomeRoutes.offer(state, seed, uid);
        String soldOut = remaining(state, seed) == 0 ? "1" : "0";
        of.addProperty("is_sold_out", soldOut);
        of.addProperty("out_of_stock", soldOut);
        of.addProperty("store_name", State.str(seed, "affiliate_store_name"));
        of.addProperty("offer_location", State.str(seed, "store_location"));
        JsonObject image = new JsonObject();
        image.addProperty("image_id", State.str(seed, "offer_id"));
        image.addProperty("image_url", State.str(seed, "offer_image"));
        of.add("offer_images", AccountRoutes.one(image));
        return of;
    }

    static JsonObject findOffer(State state, String id) {
        JsonObject offer = State.find(state.offers, "offer_id", id);
        return offer != null ? offer : State.find(state.offers, "enc_offer_id", id);
    }

    static boolean expired(JsonObject seed) {
        return State.date(State.str(seed, "offer_end_date")).isBefore(State.today());
    }

    static boolean isGlobal(JsonObject seed) {
        return "Global".equalsIgnoreCase(State.str(seed, "coupon_type"));
    }

    /** The number of claims of the offer, by usersId alone when it is not empty. */
    static int claims(State state, String usersId, String offerId) {
        int n = 0;
        for (JsonElement e : state.userOffers) {
            JsonObject c = e.getAsJsonObject();
            if (offerId.equals(State.str(c, "offer_id")) && (usersId.isEmpty() || usersId.equals(State.str(c, "users_id")))) n++;
        }
        return n;
    }

    static int remaining(State state, JsonObject seed) {
        return Math.max(0, (int) State.num(seed, "offer_max_usage") - claims(state, "", State.str(seed, "offer_id")));
    }

    private static String locationUrl(JsonObject seed) {
        String lat = State.str(seed, "offer_lat"), lng = State.str(seed, "offer_long");
        return lat.isEmpty() || lng.isEmpty() ? "" : "http://maps.google.com/maps?q=loc:" + lat + "," + lng;
    }
}
