/*
 * Stand-in for the app's backend (not the real one): ticket, cart and checkout routes (jobs
 * J14-J20): validate_cart_data, add_update_cart, update_cart_item, remove_cart,
 * add_user_event_offer, remove_user_offer_mobile, validate_event_offer, validate_gift_card,
 * remove_gift_card, add_guest_user, save_free_event_order, save_event_order,
 * get_stripe_payment_client_secret, get_stripe_publish_key, get_customer_stripe_cards,
 * process_payment_nonce, get_event_order_details, get_affiliate_settings.
 *
 * Stock: a ticket's per_day_remaining_qty (SingleDay, per date) or all_day_remaining_qty (AllDays)
 * less what paid orders hold. An order is saved "Pending" and becomes "Paid" only through
 * process_payment_nonce: "FREE" when nothing is left to pay, else the id of a PaymentIntent made
 * here for that user and amount, with the Stripe answer (payload) saying it Succeeded. Paying
 * issues the user_tickets, uses the claimed offer, the gift card and the loyalty points, credits
 * the tickets' points and empties the cart.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class CheckoutRoutes {

    private CheckoutRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("validate_cart_data", CheckoutRoutes::validateCartData);
        routes.put("add_update_cart", CheckoutRoutes::addUpdateCart);
        routes.put("update_cart_item", CheckoutRoutes::updateCartItem);
        routes.put("remove_cart", CheckoutRoutes::removeCart);
        routes.put("add_user_event_offer", CheckoutRoutes::addUserEventOffer);
        routes.put("remove_user_offer_mobile", CheckoutRoutes::removeUserOffer);
        routes.put("validate_event_offer", CheckoutRoutes::validateEventOffer);
        routes.put("validate_gift_card", CheckoutRoutes::validateGiftCard);
        routes.put("remove_gift_card", CheckoutRoutes::removeGiftCard);
        routes.put("add_guest_user", CheckoutRoutes::addGuestUser);
        routes.put("save_free_event_order", CheckoutRoutes::saveFreeEventOrder);
        routes.put("save_event_order", CheckoutRoutes::saveEventOrder);
        routes.put("get_stripe_payment_client_secret", CheckoutRoutes::stripeClientSecret);
        routes.put("get_stripe_publish_key", CheckoutRoutes::stripePublishKey);
        routes.put("get_customer_stripe_cards", CheckoutRoutes::customerStripeCards);
        routes.put("process_payment_nonce", CheckoutRoutes::processPaymentNonce);
        routes.put("get_event_order_details", CheckoutRoutes::eventOrderDetails);
        routes.put("get_affiliate_settings", CheckoutRoutes::affiliateSettings);
    }

    // ---- cart ----

    /** {user_id, cartJson, event_id} → Generic {} when every row can be bought. */
    static JsonObject validateCartData(Req req, State state) {
        JsonObject ev = State.find(state.events, "event_master_id", req.get("event_id"));
        List<JsonObject> rows = rows(req.get("cartJson"));
        String error = check(state, ev, rows);
        return error != null ? Wrap.fail(error) : Wrap.ok("OK", new JsonObject());
    }

    /**
     * {user_id, ticket_json, event_id, guest_user, offer_id, offer_code} → List [AddCartResponse].
     * The rows of ticket_json (this event's tickets in the cart) become the cart's rows; a cart of
     * another event is emptied first. A guest without an id gets a new guest_user_id.
     */
    static JsonObject addUpdateCart(Req req, State state) {
        JsonObject ev = State.find(state.events, "event_master_id", req.get("event_id"));
        List<JsonObject> rows = rows(req.get("ticket_json"));
        String error = check(state, ev, rows);
        if (error != null) return Wrap.fail(error);
        String uid = state.usersId(req.get("user_id"));
        JsonObject cart = state.cartOf(uid, req.get("guest_user"));
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("cart_id", State.nextId(state.carts, "cart_id"));
            cart.addProperty("users_id", uid);
            cart.addProperty("guest_user", uid.isEmpty() ? (req.has("guest_user") ? req.get("guest_user") : State.nextId(state.carts, "guest_user")) : "");
            cart.addProperty("added_date", State.now());
            cart.add("items", new JsonArray());
            state.carts.add(cart);
        }
        if (!req.get("event_id").equals(State.str(cart, "event_master_id"))) {
            cart.addProperty("event_master_id", req.get("event_id"));
            cart.add("items", new JsonArray());
            applyOffer(cart, null, "");
            cart.addProperty("voucher_code", "");
        }
        JsonArray old = cart.getAsJsonArray("items");
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject same = null;
            for (JsonElement e : old) {
                if (key(e.getAsJsonObject()).equals(key(row))) same = e.getAsJsonObject();
            }
            row.addProperty("cart_item_id", same != null ? State.str(same, "cart_item_id") : nextItemId(state, items));
            items.add(row);
        }
        cart.add("items", items);
        JsonObject claim = activeClaim(state, uid, req.get("offer_id"));
        JsonObject offer = claim == null ? null : State.find(ev.getAsJsonArray("event_offers"), "o_offer_id", req.get("offer_id"));
        if (offer != null) applyOffer(cart, offer, State.str(claim, "user_offer_id"));
        JsonObject out = new JsonObject();
        out.addProperty("cart_id", State.str(cart, "cart_id"));
        out.addProperty("cart_count", String.valueOf(State.cartCount(cart)));
        out.addProperty("guest_user_id", State.str(cart, "guest_user"));
        return Wrap.ok("Tickets added to your cart", AccountRoutes.one(out));
    }

    /** {user_id, cart_id, cart_item_id, guest_user, qty} → Generic {}: the row takes the new quantity. */
    static JsonObject updateCartItem(Req req, State state) {
        JsonObject cart = ownCart(req, state);
        JsonObject row = cart == null ? null : State.find(cart.getAsJsonArray("items"), "cart_item_id", req.get("cart_item_id"));
        if (row == null) return Wrap.fail("Cart item not found");
        int qty = req.getInt("qty", 0);
        JsonObject changed = row.deepCopy();
        changed.addProperty("qty", String.valueOf(qty));
        List<JsonObject> rows = new ArrayList<>();
        rows.add(changed);
        String error = check(state, State.find(state.events, "event_master_id", State.str(cart, "event_master_id")), rows);
        if (error != null) return Wrap.fail(error);
        row.addProperty("qty", String.valueOf(qty));
        return Wrap.ok("Cart updated", new JsonObject());
    }

    /** {user_id, cart_id, cart_item_id, guest_user, remove_data cart|cart_item} → Generic {}. */
    static JsonObject removeCart(Req req, State state) {
        JsonObject cart = ownCart(req, state);
        if (cart == null) return Wrap.fail("Cart not found");
        JsonArray items = cart.getAsJsonArray("items");
        if (!"cart".equals(req.get("remove_data"))) {
            JsonObject row = State.find(items, "cart_item_id", req.get("cart_item_id"));
            if (row == null) return Wrap.fail("Cart item not found");
            items.remove(row);
        }
        if ("cart".equals(req.get("remove_data")) || items.size() == 0) state.carts.remove(cart);
        return Wrap.ok("Item removed from your cart", new JsonObject());
    }

    // ---- offers and gift cards ----

    /**
     * {user_id (enc), offer_id (enc)} → List [AddUserEventOfferResponse]: claims the event offer
     * (a user_offers record, reused while Active) and applies it to the user's cart of that event.
     */
    static JsonObject addUserEventOffer(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please login to claim this offer");
        JsonObject offer = null;
        for (JsonElement e : state.events) {
            JsonArray offers = e.getAsJsonObject().getAsJsonArray("event_offers");
            JsonObject o = State.find(offers, "encrypted_offer_id", req.get("offer_id"));
            if (o == null) o = State.find(offers, "o_offer_id", req.get("offer_id"));
            if (o != null) offer = o;
        }
        if (offer == null) return Wrap.fail("Offer not found");
        String offerId = State.str(offer, "o_offer_id");
        if (!"Active".equals(State.str(offer, "o_status")) || State.date(State.str(offer, "o_end_date")).isBefore(State.today())) {
            return Wrap.fail("This offer has expired");
        }
        JsonObject claim = activeClaim(state, uid, offerId);
        if (claim == null) {
            int used = 0;
            for (JsonElement e : state.userOffers) {
                JsonObject c = e.getAsJsonObject();
                if (uid.equals(State.str(c, "users_id")) && offerId.equals(State.str(c, "offer_id"))) used++;
            }
            if (used >= State.num(offer, "o_max_usage_per_user")) return Wrap.fail("You have already used this offer");
            claim = new JsonObject();
            claim.addProperty("user_offer_id", State.nextId(state.userOffers, "user_offer_id"));
            claim.addProperty("users_id", uid);
            claim.addProperty("offer_id", offerId);
            claim.addProperty("added_date", State.now());
            claim.addProperty("status", "Active");
            claim.addProperty("code", State.str(offer, "o_code"));
            state.userOffers.add(claim);
        }
        JsonObject cart = state.cartOf(uid, "");
        if (cart != null && State.str(cart, "event_master_id").equals(State.str(offer, "offer_event_master_id"))) {
            applyOffer(cart, offer, State.str(claim, "user_offer_id"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("uo_offer_id", offerId);
        out.addProperty("uo_offer_code", State.str(offer, "o_code"));
        out.addProperty("uo_event_master_id", State.str(offer, "offer_event_master_id"));
        out.addProperty("encrypted_offer_id", State.str(offer, "encrypted_offer_id"));
        out.addProperty("offer_code", State.str(offer, "o_code"));
        return Wrap.ok("Offer added, use it on your tickets", AccountRoutes.one(out));
    }

    /** {user_id, event_id} → List []: the user's cart drops its offer. */
    static JsonObject removeUserOffer(Req req, State state) {
        JsonObject cart = state.cartOf(req.get("user_id"), "");
        if (cart == null || State.str(cart, "offer_id").isEmpty()) return Wrap.fail("No offer is applied");
        applyOffer(cart, null, "");
        return Wrap.ok("Offer removed", new JsonArray());
    }

    /** {user_id, offer_id, event_id} → List [] while the user holds an Active claim of that event's offer. */
    static JsonObject validateEventOffer(Req req, State state) {
        JsonObject ev = State.find(state.events, "event_master_id", req.get("event_id"));
        JsonObject offer = ev == null ? null : State.find(ev.getAsJsonArray("event_offers"), "o_offer_id", req.get("offer_id"));
        if (offer == null || activeClaim(state, state.usersId(req.get("user_id")), req.get("offer_id")) == null
                || State.date(State.str(offer, "o_end_date")).isBefore(State.today())) {
            return Wrap.fail("This offer can no longer be used");
        }
        return Wrap.ok("OK", new JsonArray());
    }

    /** {user_id, voucher_code, offer_id} → List []: the user's own valid gift card is applied to their cart. */
    static JsonObject validateGiftCard(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        JsonObject cart = state.cartOf(uid, "");
        if (cart == null) return Wrap.fail("Your cart is empty");
        JsonObject card = null;
        for (JsonElement e : state.giftCards) {
            if (req.get("voucher_code").equalsIgnoreCase(State.str(e.getAsJsonObject(), "u_voucher_code"))) card = e.getAsJsonObject();
        }
        if (card == null || !uid.equals(State.str(card, "u_users_id"))) return Wrap.fail("Invalid gift card code");
        JsonObject ev = State.find(state.events, "event_master_id", State.str(cart, "event_master_id"));
        if (!"Active".equals(State.str(card, "u_status")) || State.date(State.str(card, "u_expiry_date")).isBefore(State.today())) {
            return Wrap.fail("This gift card has expired");
        }
        if (State.num(card, "u_remaining_amount") <= 0) return Wrap.fail("This gift card has no balance left");
        if (!"Yes".equalsIgnoreCase(State.str(ev, "allow_giftcard_points"))
                || !State.str(card, "u_affiliate_id").equals(State.str(ev, "event_affiliate_id"))) {
            return Wrap.fail("This gift card can't be used for this event");
        }
        cart.addProperty("voucher_code", State.str(card, "u_voucher_code"));
        return Wrap.ok("Gift card applied", new JsonArray());
    }

    /** {user_id, cart_id} → List []: the cart drops its gift card. */
    static JsonObject removeGiftCard(Req req, State state) {
        JsonObject cart = state.cartOf(req.get("user_id"), "");
        if (cart == null || !req.get("cart_id").equals(State.str(cart, "cart_id")) || giftCard(state, cart) == null) {
            return Wrap.fail("No gift card is applied");
        }
        cart.addProperty("voucher_code", "");
        return Wrap.ok("Gift card removed", new JsonArray());
    }

    /** The gift card applied to the cart, or null. */
    static JsonObject giftCard(State state, JsonObject cart) {
        return cart == null ? null : State.find(state.giftCards, "u_voucher_code", State.str(cart, "voucher_code"));
    }

    // ---- guests and orders ----

    /**
     * {guest_user, email, phone_code, phone_number} → List [AddGuestUserResponse]: a guest buyer
     * (no password, cannot log in) who owns the guest cart guest_user; a registered e-mail is refused.
     */
    static JsonObject addGuestUser(Req req, State state) {
        if (!req.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !req.has("phone_number")) {
            return Wrap.fail("Please enter a valid e-mail and phone number");
        }
        JsonObject user = state.findUserByEmail(req.get("email"));
        if (user != null && !"Yes".equals(State.str(user, "is_guest"))) return Wrap.fail("This e-mail is registered, please log in");
        if (user == null) {
            user = state.addUser(AccountRoutes.newUser("Guest", "", req.get("email")));
            user.addProperty("is_guest", "Yes");
        }
        user.addProperty("guest_user", req.get("guest_user"));
        user.addProperty("phone_code", req.get("phone_code"));
        user.addProperty("phone_number", req.get("phone_number"));
        JsonObject out = new JsonObject();
        out.addProperty("users_id", State.str(user, "users_id"));
        out.addProperty("user_email", State.str(user, "email"));
        out.addProperty("user_brain_tree_id", "");
        return Wrap.ok("OK", AccountRoutes.one(out));
    }

    /** {cart_data, event_id, user_id, ...} → List [SaveFreeEventOderResponse]: a paid order of free tickets. */
    static JsonObject saveFreeEventOrder(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please log in or continue as a guest");
        JsonObject ev = State.find(state.events, "event_master_id", req.get("event_id"));
        List<JsonObject> rows = rows(req.get("cart_data"));
        String error = check(state, ev, rows);
        if (error != null) return Wrap.fail(error);
        for (JsonObject row : rows) {
            if (price(ev, row) > 0) return Wrap.fail("Only free tickets can be ordered here");
        }
        JsonObject order = newOrder(state, uid, ev, rows);
        markPaid(state, order, "FREE");
        JsonObject out = new JsonObject();
        out.addProperty("success", "1");
        out.addProperty("message", "Order confirmed");
        out.addProperty("order_id", orderCode(order));
        out.addProperty("dec_order_id", State.str(order, "event_order_id"));
        return Wrap.ok("Order confirmed", AccountRoutes.one(out));
    }

    /**
     * {user_id, no_payment_required, amount_js, use_aff_points} → Generic SaveEventOrderResponse:
     * a Pending order of the user's cart at the cart's summary (loyalty points pay it all when
     * used). Refuses a past-date row, stock that ran out, and an amount that is not the cart's.
     */
    static JsonObject saveEventOrder(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("Please log in or continue as a guest");
        String uid = State.str(user, "users_id");
        JsonObject cart = state.cartOf(uid, "");
        if (cart == null && !State.str(user, "guest_user").isEmpty()) cart = state.cartOf("", State.str(user, "guest_user"));
        if (State.cartCount(cart) == 0) return Wrap.fail("Your cart is empty");
        JsonObject ev = State.find(state.events, "event_master_id", State.str(cart, "event_master_id"));
        JsonObject summary = CartRoutes.cartResponse(state, cart).getAsJsonObject("cart_summary_mobile");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : cart.getAsJsonArray("items")) rows.add(e.getAsJsonObject().deepCopy());
        String error = check(state, ev, rows);
        if (error != null) return Wrap.fail(error);
        double net = State.num(summary, "summary_net_payable");
        double points = 0;
        if ("Yes".equals(req.get("use_aff_points"))) {
            double value = State.num(summary, "summary_loyalty_value");
            if (value <= 0 || State.num(summary, "summary_loyalty_worth") < net) return Wrap.fail("Not enough loyalty points");
            points = Math.ceil(net / value);
            net = 0;
        }
        if ("1".equals(req.get("no_payment_required")) ? net > 0 : Math.abs(State.num(summary, "summary_net_payable") - num(req.get("amount_js"))) > 0.001) {
            return Wrap.fail("The cart total has changed, please check your cart");
        }
        for (Iterator<JsonElement> it = state.orders.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if ("Pending".equals(State.str(o, "status")) && State.str(cart, "cart_id").equals(State.str(o, "cart_id"))) it.remove();
        }
        JsonObject order = newOrder(state, uid, ev, rows);
        order.addProperty("cart_id", State.str(cart, "cart_id"));
        order.addProperty("sub_total", State.str(summary, "summary_sub_total"));
        order.addProperty("discount", State.str(summary, "summary_discount"));
        order.addProperty("service_charge", State.str(summary, "summary_processing_fee"));
        order.addProperty("redeemed_amount", State.str(summary, "summary_redeemed_amount"));
        order.addProperty("voucher_code", State.str(summary, "summary_voucher_code"));
        order.addProperty("offer_id", State.str(cart, "offer_id"));
        order.addProperty("user_offer_id", State.str(cart, "c_user_offer_id"));
        order.addProperty("loyalty_points_used", String.valueOf((long) points));
        order.addProperty("total", State.money(net));
        JsonObject eo = new JsonObject();
        eo.addProperty("eo_event_order_id", State.str(order, "event_order_id"));
        eo.addProperty("eo_order_id", orderCode(order));
        eo.addProperty("eo_users_id", uid);
        eo.addProperty("eo_event_master_id", State.str(ev, "event_master_id"));
        eo.addProperty("eo_affiliate_id", State.str(ev, "event_affiliate_id"));
        eo.addProperty("eo_order_status", "Pending");
        eo.addProperty("eo_total_qty", summary.get("summary_total_items").getAsString());
        eo.addProperty("em_event_title", State.str(ev, "event_title"));
        eo.addProperty("em_event_code", State.str(ev, "event_code"));
        JsonObject required = new JsonObject();
        required.addProperty("cart_id", State.str(cart, "cart_id"));
        required.addProperty("user_offer_id", State.str(cart, "c_user_offer_id"));
        JsonObject out = new JsonObject();
        out.add("event_order", AccountRoutes.one(eo));
        out.add("order_items", new JsonArray());
        out.add("required_details", AccountRoutes.one(required));
        return Wrap.ok("Order saved", out);
    }

    /** {user_id, amount} → List [StripePaymentClientKeysResponse]: a new PaymentIntent for the amount. */
    static JsonObject stripeClientSecret(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        if (num(req.get("amount")) <= 0) return Wrap.fail("Invalid amount");
        JsonObject intent = new JsonObject();
        // Stripe creates a PaymentIntent's id and client secret itself when the intent is made
        // through its API. Here both are built locally from a running count, and no request is
        // sent to Stripe.
        String id = "pi_standin_" + (state.paymentIntents.size() + 1);
        intent.addProperty("id", id);
        intent.addProperty("users_id", uid);
        intent.addProperty("amount", State.money(num(req.get("amount"))));
        intent.addProperty("status", "requires_payment_method");
        state.paymentIntents.add(intent);
        JsonObject out = new JsonObject();
        out.addProperty("publish_key", State.str(state.config, "stripe_publish_key"));
        out.addProperty("client_secret", id + "_secret_standin");
        out.addProperty("payment_intent_id", id);
        out.addProperty("success", "1");
        out.addProperty("message", "OK");
        return Wrap.ok("OK", AccountRoutes.one(out));
    }

    /** (no body) → List [{publish_key}]. */
    static JsonObject stripePublishKey(Req req, State state) {
        JsonObject out = new JsonObject();
        out.addProperty("publish_key", State.str(state.config, "stripe_publish_key"));
        return Wrap.ok("OK", AccountRoutes.one(out));
    }

    /** {user_id} → List [CustomerStripeCards]: the user's saved cards (may be empty). */
    static JsonObject customerStripeCards(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : state.stripeCards) {
            if (!uid.isEmpty() && uid.equals(State.str(e.getAsJsonObject(), "users_id"))) out.add(e.deepCopy());
        }
        return Wrap.ok("OK", out);
    }

    /**
     * {order_id, user_id, payment_nonce, payload, ...} → Generic PaymentProcessNonceResponse: the
     * Pending order becomes Paid ("FREE" when nothing is to pay, else a Succeeded PaymentIntent
     * made here for this user and the order's total).
     */
    static JsonObject processPaymentNonce(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        JsonObject order = State.find(state.orders, "event_order_id", req.get("order_id"));
        if (order == null || uid.isEmpty() || !uid.equals(State.str(order, "users_id"))) return Wrap.fail("Order not found");
        if (!"Pending".equals(State.str(order, "status"))) return Wrap.fail("This order is already paid");
        String nonce = req.get("payment_nonce");
        if ("FREE".equals(nonce)) {
            if (State.num(order, "total") > 0) return Wrap.fail("This order needs a payment");
        } else {
            JsonObject intent = State.find(state.paymentIntents, "id", nonce);
            if (intent == null || !uid.equals(State.str(intent, "users_id")) || !"requires_payment_method".equals(State.str(intent, "status"))
                    || Math.abs(State.num(intent, "amount") - State.num(order, "total")) > 0.001 || !req.get("payload").contains("Succeeded")) {
                return Wrap.fail("The payment was not completed");
            }
            // With Stripe, an intent's status is set by Stripe once the payment is confirmed. Here
            // it becomes succeeded only because the caller's payload text contains "Succeeded",
            // and Stripe is never asked.
            intent.addProperty("status", "succeeded");
        }
        markPaid(state, order, nonce);
        JsonObject detail = new JsonObject();
        detail.addProperty("eo_event_order_id", State.str(order, "event_order_id"));
        detail.addProperty("eo_order_id", orderCode(order));
        detail.addProperty("eo_order_status", "Paid");
        detail.addProperty("eo_users_id", uid);
        detail.addProperty("eo_event_master_id", State.str(order, "event_master_id"));
        JsonArray files = new JsonArray();
        for (JsonElement e : state.userTickets) {
            JsonObject t = e.getAsJsonObject();
            if (!State.str(order, "event_order_id").equals(State.str(t, "event_order_id"))) continue;
            JsonObject f = new JsonObject();
            f.addProperty("file_name", State.str(t, "ticket_code") + ".png");
            f.addProperty("url", State.str(t, "ticket_image"));
            files.add(f);
        }
        JsonObject exist = new JsonObject();
        exist.add("order_details", AccountRoutes.one(detail));
        exist.add("process_user_tickets", files);
        JsonObject dup = new JsonObject();
        dup.addProperty("dup_success", "1");
        JsonObject out = new JsonObject();
        out.add("exist_update_event_order", exist);
        out.add("format_response", AccountRoutes.one(dup));
        return Wrap.ok("Payment successful", out);
    }

    /** {order_id} → Generic EventOrderDetails: the order, its rows and its tickets. */
    static JsonObject eventOrderDetails(Req req, State state) {
        JsonObject order = State.find(state.orders, "event_order_id", req.get("order_id"));
        if (order == null) return Wrap.fail("Order not found");
        JsonObject ev = State.find(state.events, "event_master_id", State.str(order, "event_master_id"));
        JsonArray tickets = new JsonArray();
        for (JsonElement e : state.userTickets) {
            JsonObject t = e.getAsJsonObject();
            if (!State.str(order, "event_order_id").equals(State.str(t, "event_order_id"))) continue;
            JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(t, "event_ticket_id"));
            JsonObject o = new JsonObject();
            o.addProperty("ut_user_tickets_id", State.str(t, "user_tickets_id"));
            o.addProperty("ut_users_id", State.str(t, "users_id"));
            o.addProperty("ut_event_master_id", State.str(t, "event_master_id"));
            o.addProperty("ut_event_ticket_id", State.str(t, "event_ticket_id"));
            o.addProperty("ut_ticket_code", State.str(t, "ticket_code"));
            o.addProperty("ut_ticket_day_type", State.str(t, "ticket_day_type"));
            o.addProperty("ut_ticket_type", State.str(ticket, "event_ticket_category"));
            o.addProperty("ut_event_start_date", State.str(t, "event_date"));
            o.addProperty("ut_event_end_date", "AllDays".equals(State.str(t, "ticket_day_type")) ? State.str(ev, "event_end_date").substring(0, 10) : State.str(t, "event_date"));
            o.addProperty("ut_status", State.str(t, "status"));
            o.addProperty("ut_scanned", State.str(t, "scanned"));
            o.addProperty("ut_ticket_image", State.str(t, "ticket_image"));
            o.addProperty("ut_combined_image", State.str(t, "ticket_image"));
            o.addProperty("em_event_title_1", State.str(ev, "event_title"));
            o.addProperty("em_event_code_1", State.str(ev, "event_code"));
            o.addProperty("em_event_type_1", State.str(ev, "em_event_type"));
            o.addProperty("em_location", State.str(ev, "event_location"));
            tickets.add(o);
        }
        JsonArray items = new JsonArray();
        int qty = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(row, "event_ticket_id"));
            qty += (int) State.num(row, "qty");
            JsonObject i = new JsonObject();
            i.addProperty("eoi_event_order_id", State.str(order, "event_order_id"));
            i.addProperty("eoi_event_ticket_id", State.str(row, "event_ticket_id"));
            i.addProperty("eoi_qty", State.str(row, "qty"));
            i.addProperty("eoi_total_price", State.str(row, "price"));
            i.addProperty("eoi_event_start_date", State.str(row, "event_date"));
            i.addProperty("eoi_order_day_type", State.str(row, "ci_pass_type"));
            i.addProperty("et_ticket_category", State.str(ticket, "event_ticket_category"));
            i.addProperty("et_price", State.str(ticket, "event_ticket_price"));
            i.addProperty("et_per_day_price", State.str(ticket, "event_per_day_price"));
            i.addProperty("is_free_ticket", State.num(row, "price") == 0 ? "Yes" : "No");
            items.add(i);
        }
        JsonObject d = new JsonObject();
        d.addProperty("eo_event_order_id", State.str(order, "event_order_id"));
        d.addProperty("eo_order_id", orderCode(order));
        d.addProperty("eo_users_id", State.str(order, "users_id"));
        d.addProperty("eo_event_master_id", State.str(ev, "event_master_id"));
        d.addProperty("eo_affiliate_id", State.str(ev, "event_affiliate_id"));
        d.addProperty("em_event_title", State.str(ev, "event_title"));
        d.addProperty("eo_order_date", State.str(order, "order_date"));
        d.addProperty("eo_order_status", State.str(order, "status"));
        d.addProperty("eo_total_qty", String.valueOf(qty));
        d.addProperty("eo_order_total", State.money(State.num(order, "sub_total") + State.num(order, "discount")));
        d.addProperty("eo_discount", State.money(State.num(order, "discount")));
        d.addProperty("eo_sub_total", State.money(State.num(order, "sub_total")));
        d.addProperty("eo_service_charge", State.money(State.num(order, "service_charge")));
        d.addProperty("eo_paypal_charge", "0.00");
        d.addProperty("eo_redeemed_amount", State.num(order, "redeemed_amount") > 0 ? State.str(order, "redeemed_amount") : "");
        d.addProperty("eo_gift_voucher_code", State.str(order, "voucher_code"));
        d.addProperty("eo_total_payable", State.str(order, "total"));
        d.addProperty("eo_transaction_id", State.str(order, "payment_transaction_id"));
        d.addProperty("is_free_order", State.num(order, "total") == 0 ? "Yes" : "No");
        JsonObject out = new JsonObject();
        out.add("order_event_tickets", tickets);
        out.add("event_order_details", AccountRoutes.one(d));
        out.add("event_order_items", items);
        out.add("order_payment", new JsonArray());
        return Wrap.ok("OK", out);
    }

    /** {affiliate_id} → List [GetAffiliateSettings]. */
    static JsonObject affiliateSettings(Req req, State state) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.affiliateSettings) {
            if (req.get("affiliate_id").equals(State.str(e.getAsJsonObject(), "affiliates_id"))) out.add(e.deepCopy());
        }
        return Wrap.ok("OK", out);
    }

    // ---- helpers ----

    /**
     * The cart rows {event_ticket_id, event_date, qty, ci_pass_type, ci_ticket_type} of the app's
     * ticket JSON, {"ticket_details":{id:{single|multi|Single|Multi:{ticket_id, ticket_data:[{date,
     * qty, passType, ticketType}]}}}} or the same without "ticket_details"; a later row of the same
     * ticket, pass and date replaces an earlier one. Empty when the JSON does not parse.
     */
    static List<JsonObject> rows(String json) {
        List<JsonObject> rows = new ArrayList<>();
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            JsonObject details = root.has("ticket_details") ? root.getAsJsonObject("ticket_details") : root;
            for (Map.Entry<String, JsonElement> ticket : details.entrySet()) {
                for (Map.Entry<String, JsonElement> kind : ticket.getValue().getAsJsonObject().entrySet()) {
                    JsonObject part = kind.getValue().getAsJsonObject();
                    for (JsonElement d : part.getAsJsonArray("ticket_data")) {
                        JsonObject data = d.getAsJsonObject();
                        JsonObject row = new JsonObject();
                        row.addProperty("event_ticket_id", State.str(part, "ticket_id"));
                        row.addProperty("event_date", State.str(data, "date"));
                        row.addProperty("qty", State.str(data, "qty"));
                        row.addProperty("ci_pass_type", State.str(data, "passType"));
                        row.addProperty("ci_ticket_type", State.str(data, "ticketType"));
                        rows.removeIf(r -> key(r).equals(key(row)));
                        rows.add(row);
                    }
                }
            }
        } catch (RuntimeException e) {
            rows.clear();
        }
        return rows;
    }

    /** Why the rows can't be bought at the event (null when they can). */
    static String check(State state, JsonObject ev, List<JsonObject> rows) {
        if (ev == null) return "Event not found";
        if (rows.isEmpty()) return "Please select at least one ticket";
        for (JsonObject row : rows) {
            JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(row, "event_ticket_id"));
            if (ticket == null) return "Ticket not found";
            String name = State.str(ticket, "event_ticket_category");
            int qty = (int) State.num(row, "qty");
            if (!"1".equals(State.str(ticket, "enable_sale"))) return name + " is not on sale";
            if (qty < 1) return "Please select at least one " + name + " ticket";
            if (State.date(State.str(row, "event_date")).isBefore(State.today())) return name + " is for a past date";
            long left = left(state, ticket, row);
            if (qty > left) return "Only " + Math.max(left, 0) + " " + name + " tickets are left";
        }
        return null;
    }

    /** What is left of the row's ticket for its pass (and date, for a single day): the seed's stock less paid orders. */
    private static long left(State state, JsonObject ticket, JsonObject row) {
        boolean single = "SingleDay".equals(State.str(row, "ci_pass_type"));
        double left = State.num(ticket, single ? "per_day_remaining_qty" : "all_day_remaining_qty");
        for (JsonElement e : state.orders) {
            JsonObject o = e.getAsJsonObject();
            if (!"Paid".equals(State.str(o, "status"))) continue;
            for (JsonElement i : o.getAsJsonArray("items")) {
                JsonObject sold = i.getAsJsonObject();
                if (State.str(sold, "event_ticket_id").equals(State.str(row, "event_ticket_id"))
                        && State.str(sold, "ci_pass_type").equals(State.str(row, "ci_pass_type"))
                        && (!single || State.str(sold, "event_date").equals(State.str(row, "event_date")))) {
                    left -= State.num(sold, "qty");
                }
            }
        }
        return (long) left;
    }

    /** The price of a row: per-day price × qty for a "Single" row, else ticket price × qty. */
    private static double price(JsonObject ev, JsonObject row) {
        JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(row, "event_ticket_id"));
        return State.num(ticket, "Single".equals(State.str(row, "ci_ticket_type")) ? "event_per_day_price" : "event_ticket_price")
                * State.num(row, "qty");
    }

    private static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String key(JsonObject row) {
        return State.str(row, "event_ticket_id") + "|" + State.str(row, "ci_pass_type") + "|" + State.str(row, "event_date");
    }

    /** One more than the highest cart_item_id of all carts and of the rows being added. */
    private static String nextItemId(State state, JsonArray adding) {
        long max = Long.parseLong(State.nextId(adding, "cart_item_id")) - 1;
        for (JsonElement c : state.carts) {
            max = Math.max(max, Long.parseLong(State.nextId(c.getAsJsonObject().getAsJsonArray("items"), "cart_item_id")) - 1);
        }
        return String.valueOf(max + 1);
    }

    /** The cart cart_id when it is the requester's (user_id, or guest_user for a guest), else null. */
    private static JsonObject ownCart(Req req, State state) {
        JsonObject cart = state.cartOf(req.get("user_id"), req.get("guest_user"));
        return cart != null && req.get("cart_id").equals(State.str(cart, "cart_id")) ? cart : null;
    }

    /** The user's Active claim (user_offers) of the offer, or null. */
    static JsonObject activeClaim(State state, String usersId, String offerId) {
        for (JsonElement e : state.userOffers) {
            JsonObject c = e.getAsJsonObject();
            if (!usersId.isEmpty() && usersId.equals(State.str(c, "users_id")) && offerId.equals(State.str(c, "offer_id"))
                    && "Active".equals(State.str(c, "status"))) return c;
        }
        return null;
    }

    /** Puts the event offer (null: none) and its claim on the cart. */
    private static void applyOffer(JsonObject cart, JsonObject offer, String userOfferId) {
        cart.addProperty("offer_id", State.str(offer, "o_offer_id"));
        cart.addProperty("enc_offer_id", State.str(offer, "encrypted_offer_id"));
        cart.addProperty("c_offer_code", State.str(offer, "o_code"));
        cart.addProperty("c_user_offer_id", userOfferId);
    }

    /** A Pending order of the rows, priced from the event's tickets, with no discount or fee. */
    private static JsonObject newOrder(State state, String uid, JsonObject ev, List<JsonObject> rows) {
        JsonArray items = new JsonArray();
        double total = 0;
        for (JsonObject row : rows) {
            JsonObject item = new JsonObject();
            for (String k : new String[]{"event_ticket_id", "event_date", "qty", "ci_pass_type"}) item.addProperty(k, State.str(row, k));
            item.addProperty("price", State.money(price(ev, row)));
            total += price(ev, row);
            items.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("event_order_id", State.nextId(state.orders, "event_order_id"));
        order.addProperty("users_id", uid);
        order.addProperty("event_master_id", State.str(ev, "event_master_id"));
        order.addProperty("order_date", State.now());
        order.addProperty("status", "Pending");
        order.add("items", items);
        order.addProperty("sub_total", State.money(total));
        order.addProperty("discount", "0.00");
        order.addProperty("service_charge", "0.00");
        order.addProperty("total", State.money(total));
        order.addProperty("offer_id", "");
        order.addProperty("voucher_code", "");
        order.addProperty("redeemed_amount", "0.00");
        order.addProperty("loyalty_points_used", "0");
        order.addProperty("payment_transaction_id", "");
        state.orders.add(order);
        return order;
    }

    private static String orderCode(JsonObject order) {
        return "ORD" + State.str(order, "event_order_id");
    }

    /** The order is Paid: its tickets are issued and its offer, gift card, points and cart are used up. */
    private static void markPaid(State state, JsonObject order, String transactionId) {
        order.addProperty("status", "Paid");
        order.addProperty("payment_transaction_id", "FREE".equals(transactionId) ? "FREE-" + State.str(order, "event_order_id") : transactionId);
        String uid = State.str(order, "users_id");
        String oid = State.str(order, "event_order_id");
        JsonObject ev = State.find(state.events, "event_master_id", State.str(order, "event_master_id"));
        String affiliate = State.str(ev, "event_affiliate_id");
        double earned = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(item, "event_ticket_id"));
            earned += State.num(ticket, "et_loyalty_points_receive") * State.num(item, "qty");
            for (int n = 0; n < State.num(item, "qty"); n++) {
                JsonObject t = new JsonObject();
                String id = State.nextId(state.userTickets, "user_tickets_id");
                t.addProperty("user_tickets_id", id);
                t.addProperty("users_id", uid);
                t.addProperty("event_order_id", oid);
                t.addProperty("event_master_id", State.str(ev, "event_master_id"));
                t.addProperty("event_ticket_id", State.str(item, "event_ticket_id"));
                t.addProperty("ticket_code", "TKT" + oid + "-" + id);
                t.addProperty("ticket_day_type", State.str(item, "ci_pass_type"));
                t.addProperty("event_date", State.str(item, "event_date"));
                t.addProperty("status", "Active");
                t.addProperty("ticket_image", "/files/ticket.png");
                t.addProperty("scanned", "No");
                state.userTickets.add(t);
            }
        }
        JsonObject claim = State.find(state.userOffers, "user_offer_id", State.str(order, "user_offer_id"));
        if (claim != null) claim.addProperty("status", "Used");
        JsonObject card = State.find(state.giftCards, "u_voucher_code", State.str(order, "voucher_code"));
        double redeemed = State.num(order, "redeemed_amount");
        if (card != null && redeemed > 0) {
            card.addProperty("u_remaining_amount", State.money(State.num(card, "u_remaining_amount") - redeemed));
            card.addProperty("u_used_amount", State.money(State.num(card, "u_used_amount") + redeemed));
            card.addProperty("u_last_used_date", State.now());
            JsonObject tx = new JsonObject();
            tx.addProperty("gct_gift_card_transactions_id", State.nextId(state.giftCardTransactions, "gct_gift_card_transactions_id"));
            tx.addProperty("gct_gift_voucher_id", State.str(card, "u_gift_voucher_id"));
            tx.addProperty("gct_users_id", uid);
            tx.addProperty("gct_event_order_id", oid);
            tx.addProperty("gct_transaction_id", State.str(order, "payment_transaction_id"));
            tx.addProperty("gct_txn_type", "Debit");
            tx.addProperty("gct_order_type", "Event");
            tx.addProperty("gct_amount", State.money(redeemed));
            tx.addProperty("gct_balance", State.str(card, "u_remaining_amount"));
            tx.addProperty("gct_transaction_date", State.now());
            tx.addProperty("em_event_title", State.str(ev, "event_title"));
            tx.addProperty("eo_redeemed_amount", State.money(redeemed));
            tx.addProperty("gct_comment", "Used on order " + orderCode(order));
            state.giftCardTransactions.add(tx);
        }
        points(state, uid, affiliate, -State.num(order, "loyalty_points_used"), "Redeemed on order " + orderCode(order));
        points(state, uid, affiliate, earned, "Earned on order " + orderCode(order));
        state.carts.remove(State.find(state.carts, "cart_id", State.str(order, "cart_id")));
    }

    /** Records a loyalty point movement (none when points is 0). */
    private static void points(State state, String uid, String affiliate, double points, String description) {
        if (points == 0) return;
        JsonObject m = new JsonObject();
        m.addProperty("transaction_id", State.nextId(state.loyalty, "transaction_id"));
        m.addProperty("users_id", uid);
        m.addProperty("affiliate_id", affiliate);
        m.addProperty("loyalty_points", String.valueOf((long) points));
        m.addProperty("transaction_type", points > 0 ? "Credit" : "Debit");
        m.addProperty("transaction_refer", "Event order");
        m.addProperty("description", description);
        m.addProperty("transaction_date", State.now());
        m.addProperty("expiry_date", State.today().plusYears(1) + " 23:59:59");
        state.loyalty.add(m);
    }
}
