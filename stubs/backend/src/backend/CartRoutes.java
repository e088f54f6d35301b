/*
 * Stand-in for the app's backend (not the real one): cart routes (job J17 and the cart parts of
 * J1): get_cart_count, get_event_cart, replace_user_cart; and the CartResponse JSON later cart
 * routes reuse (cartResponse()).
 *
 * A cart (state.carts) belongs to a user (users_id) or, until it is moved, to a guest
 * (guest_user), holds the tickets of one event (event_master_id) and an optional applied offer
 * (offer_id, enc_offer_id, c_offer_code, c_user_offer_id) and gift card (voucher_code), and lists
 * its rows under "items":
 * {cart_item_id, event_ticket_id, event_date (yyyy-MM-dd), qty, ci_pass_type (SingleDay/AllDays),
 * ci_ticket_type (Single/Multi)}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

final class CartRoutes {

    private CartRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_cart_count", CartRoutes::cartCount);
        routes.put("get_event_cart", CartRoutes::eventCart);
        routes.put("replace_user_cart", CartRoutes::replaceUserCart);
    }

    /** {user_id, guest_user_id} → List [{"cart_count":"n"}]. */
    static JsonObject cartCount(Req req, State state) {
        JsonObject count = new JsonObject();
        count.addProperty("cart_count", String.valueOf(State.cartCount(state.cartOf(req.get("user_id"), req.get("guest_user_id")))));
        return Wrap.ok("OK", AccountRoutes.one(count));
    }

    /** {guest_user, event_id, user_id} → Generic CartResponse (empty lists when there is no cart). */
    static JsonObject eventCart(Req req, State state) {
        JsonObject cart = state.cartOf(req.get("user_id"), req.get("guest_user"));
        if (cart != null && req.has("event_id") && !req.get("event_id").equals(State.str(cart, "event_master_id"))) {
            cart = null;
        }
        return Wrap.ok(State.cartCount(cart) == 0 ? "Your cart is empty" : "OK", cartResponse(state, cart));
    }

    /** {guest_user_id, user_id} → Generic {}: the guest's cart becomes the user's, replacing theirs. */
    static JsonObject replaceUserCart(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        JsonObject guestCart = req.has("guest_user_id") ? state.cartOf("", req.get("guest_user_id")) : null;
        if (guestCart == null) return Wrap.fail("Guest cart not found");
        String uid = State.str(user, "users_id");
        for (Iterator<JsonElement> it = state.carts.iterator(); it.hasNext(); ) {
            if (uid.equals(State.str(it.next().getAsJsonObject(), "users_id"))) it.remove();
        }
        guestCart.addProperty("users_id", uid);
        return Wrap.ok("Cart moved to your account", new JsonObject());
    }

    /**
     * The CartResponse for cart (null = empty): get_cart_item rows priced from the event's tickets
     * (price = event_ticket_price × qty, per_day_price = event_per_day_price × qty; a "Single"
     * row costs per_day_price, any other row price), get_cart_data, get_event_data [Event],
     * get_offer (the applied event offer and its discount), cart_summary_mobile and overall_data.
     * Service charge = config service_charge_percent of the sub total (after discount) plus
     * config service_charge_fixed, both 0 when the sub total is 0; an applied gift card (voucher_code)
     * pays what it can of that; net payable "0" when free. Loyalty: the user's points at the
     * event's affiliate, each worth config loyalty_point_value.
     */
    static JsonObject cartResponse(State state, JsonObject cart) {
        JsonObject ev = cart == null ? null : State.find(state.events, "event_master_id", State.str(cart, "event_master_id"));
        String uid = State.str(cart, "users_id");
        JsonArray items = new JsonArray();
        double itemsTotal = 0;
        int qtyTotal = 0;
        if (cart != null && ev != null) {
            for (JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(row, "event_ticket_id"));
                int qty = (int) State.num(row, "qty");
                double price = State.num(ticket, "event_ticket_price") * qty;
                double perDay = State.num(ticket, "event_per_day_price") * qty;
                itemsTotal += "Single".equals(State.str(row, "ci_ticket_type")) ? perDay : price;
                qtyTotal += qty;
                JsonObject item = new JsonObject();
                item.addProperty("cart_id", State.str(cart, "cart_id"));
                item.addProperty("cart_item_id", State.str(row, "cart_item_id"));
                item.addProperty("event_ticket_id", State.str(row, "event_ticket_id"));
                item.addProperty("ticket_category", State.str(ticket, "event_ticket_category"));
                item.addProperty("qty", String.valueOf(qty));
                item.addProperty("per_day_qty", String.valueOf(qty));
                item.addProperty("price", State.money(price));
                item.addProperty("per_day_price", State.money(perDay));
                item.addProperty("event_date", State.str(row, "event_date"));
                item.addProperty("event_date_formatted", State.date(State.str(row, "event_date")).format(State.DMY));
                item.addProperty("ci_pass_type", State.str(row, "ci_pass_type"));
                item.addProperty("ci_ticket_type", State.str(row, "ci_ticket_type"));
                item.addProperty("is_past_date", State.date(State.str(row, "event_date")).isBefore(State.today()) ? "Yes" : "No");
                item.addProperty("loyalty_points_receive", State.str(ticket, "et_loyalty_points_receive"));
                items.add(item);
            }
        }

        JsonArray getOffer = new JsonArray();
        double discount = 0;
        JsonObject offer = ev == null || !ev.has("event_offers") ? null
                : State.find(ev.getAsJsonArray("event_offers"), "o_offer_id", State.str(cart, "offer_id"));
        if (offer != null && items.size() > 0) {
            double d = State.num(offer, "o_discount");
            discount = State.str(offer, "o_discount_type").toLowerCase().startsWith("percent")
                    ? itemsTotal * d / 100 : Math.min(d, itemsTotal);
            JsonObject o = new JsonObject();
            o.addProperty("offer_name", State.str(offer, "o_offer_name"));
            o.addProperty("discount", State.money(discount));
            getOffer.add(o);
        }
        double subTotal = itemsTotal - discount;
        double fixed = subTotal > 0 ? State.num(state.config, "service_charge_fixed") : 0;
        double fee = subTotal > 0 ? Math.round((subTotal * State.num(state.config, "service_charge_percent") / 100 + fixed) * 100) / 100.0 : 0;
        JsonObject gift = CheckoutRoutes.giftCard(state, cart);
        double redeemed = gift == null ? 0 : Math.min(State.num(gift, "u_remaining_amount"), subTotal + fee);
        double net = subTotal + fee - redeemed;
        double points = AffiliateRoutes.balance(state, uid, State.str(ev, "event_affiliate_id"));
        double pointValue = State.num(state.config, "loyalty_point_value");

        JsonObject summary = new JsonObject();
        summary.addProperty("summary_items_total", State.money(itemsTotal));
        summary.addProperty("summary_discount", State.money(discount));
        summary.addProperty("summary_sub_total", State.money(subTotal));
        summary.addProperty("summary_processing_fee", State.money(fee));
        summary.addProperty("summary_waived_service_charges", "0.00");
        summary.addProperty("summary_service_charge_applicable", "yes");
        summary.addProperty("summary_net_payable", net == 0 ? "0" : State.money(net));
        summary.addProperty("summary_total_items", String.valueOf(qtyTotal));
        summary.addProperty("summary_is_promo_applicable", ev != null && ev.has("event_offers") && ev.getAsJsonArray("event_offers").size() > 0 ? "Yes" : "No");
        summary.addProperty("summary_offer_id", State.str(cart, "offer_id"));
        summary.addProperty("summary_enable_sale", State.str(ev, "em_enable_sale"));
        summary.addProperty("summary_loyalty_points", String.valueOf((long) points));
        summary.addProperty("summary_loyalty_value", State.money(pointValue));
        summary.addProperty("summary_loyalty_worth", State.money(points * pointValue));
        summary.addProperty("summary_redeemed_amount", State.money(redeemed));
        summary.addProperty("summary_gift_card_available", gift == null ? "No" : "Yes");
        summary.addProperty("summary_voucher_code", State.str(gift, "u_voucher_code"));

        JsonObject overall = new JsonObject();
        overall.addProperty("discount", State.money(discount));
        overall.addProperty("service_charge_fixed", State.money(fixed));
        overall.addProperty("service_charges", State.money(fee));
        overall.addProperty("sub_total", State.money(subTotal));
        overall.addProperty("total_amount", State.money(net));
        overall.addProperty("total_item", String.valueOf(qtyTotal));

        JsonArray cartData = new JsonArray();
        JsonArray eventData = new JsonArray();
        if (items.size() > 0) {
            JsonObject data = new JsonObject();
            for (String k : new String[]{"cart_id", "users_id", "guest_user", "event_master_id", "offer_id", "enc_offer_id",
                    "c_offer_code", "c_user_offer_id", "added_date"}) {
                data.addProperty(k, State.str(cart, k));
            }
            cartData.add(data);
            eventData.add(HomeRoutes.event(state, ev, uid));
        }

        JsonObject out = new JsonObject();
        out.add("get_cart_item", items);
        out.add("get_cart_data", cartData);
        out.add("get_event_data", eventData);
        out.add("get_offer", getOffer);
        out.add("cart_summary_mobile", summary);
        out.add("overall_data", overall);
        return out;
    }
}
