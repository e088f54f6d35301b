/*
 * Stand-in for the app's backend (not the real one): a minimal user_offer_details (owned by the
 * offers routes of issue 11; this borrowed copy only lets the coupon details reach their memories
 * and share sheet, and goes at merge for the owner's). {offer_id (enc or plain), user_id} →
 * Generic OfferDetail: the offer as get_offer_details[0], no tags, images or memberships, its
 * social_links as a one-entry list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class BorrowedMemoriesRoutes {

    private BorrowedMemoriesRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("user_offer_details", BorrowedMemoriesRoutes::offerDetails);
    }

    static JsonObject offerDetails(Req req, State state) {
        JsonObject seed = State.find(state.offers, "enc_offer_id", req.get("offer_id"));
        if (seed == null) seed = State.find(state.offers, "offer_id", req.get("offer_id"));
        if (seed == null) return Wrap.fail("Offer not found");
        JsonObject of = HomeRoutes.offer(state, seed, state.usersId(req.get("user_id")));
        JsonObject d = new JsonObject();
        String[][] keys = {{"offer_id", "offer_id"}, {"encrypted_offer_id", "enc_offer_id"}, {"offer_type", "offer_type"},
                {"offer_name", "offer_name"}, {"code", "offer_code"}, {"description", "offer_description"},
                {"terms", "offer_terms"}, {"discount", "offer_discount"}, {"discount_type", "offer_discount_type"},
                {"approx_benefit", "offer_approx_benefit"}, {"start_date", "offer_start_date"}, {"end_date", "offer_end_date"},
                {"offer_status", "offer_status"}, {"max_usage", "offer_max_usage"}, {"max_usage_per_user", "offer_max_usage_per_user"},
                {"image", "offer_image"}, {"store_name", "affiliate_store_name"}, {"affiliate_name", "offer_affiliate_name"},
                {"affiliate_id", "offers_affiliate_id"}, {"offer_location", "store_location"}, {"out_of_stock", "out_of_stock"},
                {"mem_text", "membership_text"}};
        for (String[] k : keys) d.addProperty(k[0], State.str(of, k[1]));
        d.addProperty("is_favourite", State.str(of, "is_favourite").equals("Yes") ? "1" : "0");
        d.addProperty("coupon_type", State.str(of, "offer_type"));
        d.addProperty("remaining_count", State.str(of, "offer_max_usage_per_user"));
        JsonObject out = new JsonObject();
        JsonArray details = new JsonArray();
        details.add(d);
        out.add("get_offer_details", details);
        out.add("get_offers_tags", new JsonArray());
        out.add("select_offer_images", new JsonArray());
        out.add("select_offer_memberships", new JsonArray());
        JsonArray links = new JsonArray();
        if (seed.has("social_links")) links.add(seed.get("social_links").deepCopy());
        out.add("social_links", links);
        return Wrap.ok("OK", out);
    }
}
