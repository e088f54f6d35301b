/*
 * Stand-in for the app's backend (not the real one): minimal versions of two routes issue 10
 * (cart/checkout) owns, which the membership payment screen calls: get_stripe_publish_key and
 * get_customer_stripe_cards. Borrowed by issue 15 for its tests; the owner's versions replace them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class BorrowedMembershipRoutes {

    private BorrowedMembershipRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_stripe_publish_key", BorrowedMembershipRoutes::publishKey);
        routes.put("get_customer_stripe_cards", BorrowedMembershipRoutes::customerCards);
    }

    /** (no body) → List [{"publish_key"}]: the stand-in's test key. */
    static JsonObject publishKey(Req req, State state) {
        JsonObject key = new JsonObject();
        key.addProperty("publish_key", "pk_test_stand_in");
        return Wrap.ok("OK", AccountRoutes.one(key));
    }

    /** {user_id} → List [CustomerStripeCards]: the user's saved cards (state.stripeCards). */
    static JsonObject customerCards(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        JsonArray cards = new JsonArray();
        for (JsonElement e : state.stripeCards) {
            if (!uid.equals(State.str(e.getAsJsonObject(), "users_id"))) continue;
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("users_id");
            cards.add(card);
        }
        return Wrap.ok("OK", cards);
    }
}
