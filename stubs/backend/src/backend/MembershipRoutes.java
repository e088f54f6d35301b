/*
 * Stand-in for the app's backend (not the real one): membership routes (jobs J41-J43):
 * get_membership_data, get_membership_delivery_locations, validate_user_membership_mobile,
 * process_subcription_payment_nonce, membership_transactions, cancel_user_membership,
 * activate_user_card.
 *
 * Plans (state.membershipPlans) carry their subscriptions[] (Monthly/Yearly). A user's memberships
 * (state.userMemberships) are records {user_membership_id, users_id, membership_id,
 * ms_membership_subscriptions_id, um_user_membership_code, um_status (Pending/Active/Cancelled),
 * um_start_date, um_end_date, um_next_billing_date, um_payment_type, order_date, transaction_id,
 * membership_price, delivery_fee, delivery_type, delivery_location, card_delivery_status
 * (Pending/Ready-for-Pick-Up/Picked-Up), card_number, stripe_subscription_id, payment_method,
 * client_secret}; the active one fills the user record's membership_data, and
 * state.membershipLogs keep each change of status.
 *
 * Payment: this server cannot see Stripe, so a first process_subcription_payment_nonce only
 * records a Pending membership and answers CARD_AUTHENTICATION_ERROR with its client secret; the
 * app has Stripe authenticate it, and only the app's second call, naming that
 * stripe_subscription_id with the same payment method, makes the membership Active.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;

final class MembershipRoutes {

    static final String CARD_AUTHENTICATION_ERROR = "4";
    static final String AFFILIATE_STORE = "Affiliate Store";
    static final String KNUTSFORD = "Knutsford";
    static final String SPECIAL = "Special";

    private MembershipRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_membership_data", MembershipRoutes::plans);
        routes.put("get_membership_delivery_locations", MembershipRoutes::deliveryLocations);
        routes.put("validate_user_membership_mobile", MembershipRoutes::validate);
        routes.put("process_subcription_payment_nonce", MembershipRoutes::processPaymentNonce);
        routes.put("membership_transactions", MembershipRoutes::transactions);
        routes.put("cancel_user_membership", MembershipRoutes::cancel);
        routes.put("activate_user_card", MembershipRoutes::activateCard);
    }

    /**
     * {user_id} → List [SubscriptionPlanResponse]. A member sees is_subscribed "Yes", the label
     * "Subscribed" on the plan they hold and "Update" on the others; a guest or non-member "".
     */
    static JsonObject plans(Req req, State state) {
        JsonObject active = active(state, state.usersId(req.get("user_id")));
        JsonArray out = new JsonArray();
        for (JsonElement e : state.membershipPlans) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            boolean mine = active != null && State.str(active, "membership_id").equals(State.str(plan, "membership_id"));
            plan.addProperty("is_subscribed", active != null ? "Yes" : "No");
            plan.addProperty("subscription_label", active == null ? "" : mine ? "Subscribed" : "Update");
            plan.addProperty("subscribed_subscription_id", mine ? State.str(active, "ms_membership_subscriptions_id") : "");
            out.add(plan);
        }
        return Wrap.ok("OK", out);
    }

    /**
     * {user_id} → Generic MembershipDeliveryLocations: the active Store affiliates (the store of
     * the user's last store delivery is_selected "Yes"), the active Knutsford locations and the
     * card delivery prices.
     */
    static JsonObject deliveryLocations(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        String lastStore = "";
        for (JsonElement e : state.userMemberships) {
            JsonObject m = e.getAsJsonObject();
            if (uid.equals(State.str(m, "users_id")) && AFFILIATE_STORE.equals(State.str(m, "delivery_type"))) {
                lastStore = State.str(m, "delivery_location");
            }
        }
        JsonArray stores = new JsonArray();
        for (JsonElement e : state.affiliates) {
            JsonObject a = e.getAsJsonObject();
            if (!isStore(a)) continue;
            JsonObject s = new JsonObject();
            s.addProperty("affiliate_id", State.str(a, "ma_admin_id"));
            s.addProperty("enc_affiliate_id", "");
            s.addProperty("affiliate_url", "");
            s.addProperty("store_name", State.str(a, "ma_store_name"));
            s.addProperty("store_location", State.str(a, "ma_store_location"));
            s.addProperty("is_selected", State.str(a, "ma_admin_id").equals(lastStore) ? "Yes" : "No");
            stores.add(s);
        }
        JsonArray knutsford = new JsonArray();
        for (JsonElement e : state.knutsfordLocations) {
            if ("Active".equals(State.str(e.getAsJsonObject(), "status"))) knutsford.add(e.deepCopy());
        }
        JsonObject out = new JsonObject();
        out.add("get_knutsford_delivery_locations", knutsford);
        out.add("select_affiliates_locations", stores);
        out.add("func_get_delivery_price", AccountRoutes.one(state.deliveryPrices.deepCopy()));
        return Wrap.ok("OK", out);
    }

    /** {user_id, member_ship_id, subscription_id} → Generic {} when the user may take that subscription. */
    static JsonObject validate(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        JsonObject sub = subscription(state, req.get("subscription_id"));
        if (sub == null || !State.str(sub, "ms_membership_id").equals(req.get("member_ship_id"))) {
            return Wrap.fail("Membership plan not found");
        }
        JsonObject active = active(state, uid);
        if (active != null && State.str(active, "ms_membership_subscriptions_id").equals(req.get("subscription_id"))) {
            return Wrap.fail("You are already subscribed to this plan");
        }
        return Wrap.ok("OK", new JsonObject());
    }

    /**
     * {user_id, membership_subscription_id, nonce, plan_id, type, amount, [stripe_subscription_id],
     * delivery_fee, [delivery_type, affiliate_id | knutsford_location | special_location]} → List
     * [SubscriptionPaymentConfirmationResponse]. A first-time member chooses a card delivery, whose
     * price is the delivery fee; a member who changes plan keeps their card. The first call answers
     * CARD_AUTHENTICATION_ERROR for a Pending membership, the second (after Stripe authenticated
     * it) makes it Active, ending the member's previous one.
     */
    static JsonObject processPaymentNonce(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        String uid = State.str(user, "users_id");
        JsonObject sub = subscription(state, req.get("membership_subscription_id"));
        if (sub == null) return Wrap.fail("Membership plan not found");
        if (!"stripe".equals(req.get("type")) || !req.has("nonce")) return Wrap.fail("A card is required");
        if (!req.get("plan_id").equals(State.str(sub, "ms_paypal_plan_id"))
                || Math.abs(State.num(sub, "ms_membership_price") - parse(req.get("amount"))) > 0.005) {
            return Wrap.fail("The amount does not match the plan");
        }
        JsonObject previous = active(state, uid);
        if (!req.has("stripe_subscription_id")) {
            JsonObject m = new JsonObject();
            String fee = "0.00";
            if (previous == null) {
                String type = req.get("delivery_type");
                String location = req.get(AFFILIATE_STORE.equals(type) ? "affiliate_id"
                        : KNUTSFORD.equals(type) ? "knutsford_location" : "special_location");
                boolean known = AFFILIATE_STORE.equals(type) ? isStore(State.find(state.affiliates, "ma_admin_id", location))
                        : KNUTSFORD.equals(type) ? State.find(state.knutsfordLocations, "knutsford_location_id", location) != null
                        : SPECIAL.equals(type) && !location.isEmpty();
                if (!known) return Wrap.fail("Please choose where your card is delivered");
                fee = State.str(state.deliveryPrices, AFFILIATE_STORE.equals(type) ? "CARD_STORE_DELIVERY_PRICE"
                        : KNUTSFORD.equals(type) ? "CARD_KNUTSFORD_DELIVERY_PRICE" : "CARD_SPECIAL_DELIVERY_PRICE");
                if (Math.abs(parse(fee) - parse(req.get("delivery_fee"))) > 0.005) return Wrap.fail("The delivery fee does not match");
                m.addProperty("delivery_type", type);
                m.addProperty("delivery_location", location);
            }
            String id = State.nextId(state.userMemberships, "user_membership_id");
            m.addProperty("user_membership_id", id);
            m.addProperty("users_id", uid);
            m.addProperty("membership_id", State.str(sub, "ms_membership_id"));
            m.addProperty("ms_membership_subscriptions_id", State.str(sub, "ms_membership_subscriptions_id"));
            m.addProperty("um_user_membership_code", "PLUG-" + id);
            m.addProperty("um_status", "Pending");
            m.addProperty("um_payment_type", "stripe");
            m.addProperty("membership_price", State.str(sub, "ms_membership_price"));
            m.addProperty("delivery_fee", State.money(parse(fee)));
            m.addProperty("stripe_subscription_id", "sub_" + id);
            m.addProperty("payment_method", req.get("nonce"));
            m.addProperty("client_secret", "pi_" + id + "_secret_" + id);
            state.userMemberships.add(m);
            return Wrap.of(CARD_AUTHENTICATION_ERROR, "Your card needs authentication", AccountRoutes.one(confirmation(state, m)), "0", "1");
        }
        JsonObject m = State.find(state.userMemberships, "stripe_subscription_id", req.get("stripe_subscription_id"));
        if (m == null || !uid.equals(State.str(m, "users_id")) || !"Pending".equals(State.str(m, "um_status"))
                || !req.get("nonce").equals(State.str(m, "payment_method"))) {
            return Wrap.fail("Payment not found");
        }
        LocalDateTime start = LocalDateTime.now().withNano(0);
        LocalDateTime end = "Yearly".equals(State.str(sub, "ms_subscription_type")) ? start.plusYears(1) : start.plusMonths(1);
        m.addProperty("um_status", "Active");
        m.addProperty("um_start_date", start.format(State.DATE_TIME));
        m.addProperty("um_end_date", end.format(State.DATE_TIME));
        m.addProperty("um_next_billing_date", end.format(State.DATE_TIME));
        m.addProperty("order_date", start.format(State.DATE_TIME));
        m.addProperty("transaction_id", "txn_" + State.str(m, "user_membership_id"));
        if (previous != null) {
            previous.addProperty("um_status", "Cancelled");
            log(state, previous, "Cancelled", "Replaced by " + planName(state, m));
            for (String k : new String[]{"delivery_type", "delivery_location", "card_number", "card_delivery_status"}) {
                m.addProperty(k, State.str(previous, k));
            }
        } else {
            m.addProperty("card_number", String.format("7000%012d", Long.parseLong(State.str(m, "user_membership_id"))));
            m.addProperty("card_delivery_status", "Pending");
        }
        user.add("membership_data", membershipData(state, m));
        user.addProperty("customer_qrcode_url", "/files/ticket.png");
        log(state, m, "Active", "Paid by card");
        return Wrap.ok("Your membership is active", AccountRoutes.one(confirmation(state, m)));
    }

    /** {user_id} → Generic MemberShipTransactionHistory: the user's status log and memberships, newest first. */
    static JsonObject transactions(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        JsonArray logs = new JsonArray();
        for (int i = state.membershipLogs.size() - 1; i >= 0; i--) {
            JsonObject l = state.membershipLogs.get(i).getAsJsonObject();
            if (!uid.equals(State.str(l, "users_id"))) continue;
            JsonObject out = l.deepCopy();
            out.remove("users_id");
            out.addProperty("membership_name", State.str(State.find(state.membershipPlans, "membership_id",
                    State.str(l, "membership_id")), "membership_name"));
            logs.add(out);
        }
        JsonArray memberships = new JsonArray();
        for (int i = state.userMemberships.size() - 1; i >= 0; i--) {
            JsonObject m = state.userMemberships.get(i).getAsJsonObject();
            if (uid.equals(State.str(m, "users_id")) && !"Pending".equals(State.str(m, "um_status"))) {
                memberships.add(history(state, m));
            }
        }
        JsonObject out = new JsonObject();
        out.add("get_membership_log", logs);
        out.add("select_user_membership", memberships);
        return Wrap.ok("OK", out);
    }

    /** {user_id, user_membership_id} → List []: the user's active membership ends now. */
    static JsonObject cancel(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        JsonObject m = State.find(state.userMemberships, "user_membership_id", req.get("user_membership_id"));
        if (user == null || m == null || !State.str(user, "users_id").equals(State.str(m, "users_id"))
                || !"Active".equals(State.str(m, "um_status"))) {
            return Wrap.fail("No active membership to cancel");
        }
        m.addProperty("um_status", "Cancelled");
        m.addProperty("um_next_billing_date", "");
        user.remove("membership_data");
        log(state, m, "Cancelled", "Cancelled by the member");
        return Wrap.ok("Your membership has been cancelled", new JsonArray());
    }

    /**
     * {user_id, phone_code, phone_number, customer_id} → List []: the card of the user's active
     * membership, when customer_id is its number and it is ready for pick-up, becomes active.
     */
    static JsonObject activateCard(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        if (!req.has("phone_code") || !req.has("phone_number")) return Wrap.fail("Phone number is required");
        JsonObject m = active(state, State.str(user, "users_id"));
        String number = req.get("customer_id").replaceAll("[ -]", "");
        if (m == null || number.isEmpty() || !number.equals(State.str(m, "card_number"))) {
            return Wrap.fail("This card number does not belong to your membership");
        }
        if (!"Ready-for-Pick-Up".equals(State.str(m, "card_delivery_status"))) return Wrap.fail("This card cannot be activated now");
        m.addProperty("card_delivery_status", "Picked-Up");
        user.add("membership_data", membershipData(state, m));
        log(state, m, "Card Activated", "Card ending " + number.substring(Math.max(0, number.length() - 4)) + " activated");
        return Wrap.ok("Your card has been activated", new JsonArray());
    }

    /** The user's Active membership that has not ended, or null. */
    static JsonObject active(State state, String usersId) {
        for (JsonElement e : state.userMemberships) {
            JsonObject m = e.getAsJsonObject();
            if (!usersId.isEmpty() && usersId.equals(State.str(m, "users_id")) && "Active".equals(State.str(m, "um_status"))
                    && !State.date(State.str(m, "um_end_date")).isBefore(State.today())) {
                return m;
            }
        }
        return null;
    }

    private static boolean isStore(JsonObject affiliate) {
        return "Store".equals(State.str(affiliate, "ma_affiliate_type")) && "Active".equals(State.str(affiliate, "ma_status"));
    }

    private static JsonObject subscription(State state, String subscriptionId) {
        for (JsonElement p : state.membershipPlans) {
            JsonObject sub = State.find(p.getAsJsonObject().getAsJsonArray("subscriptions"), "ms_membership_subscriptions_id", subscriptionId);
            if (sub != null && "Active".equals(State.str(sub, "ms_status"))) return sub;
        }
        return null;
    }

    private static String planName(State state, JsonObject m) {
        return State.str(State.find(state.membershipPlans, "membership_id", State.str(m, "membership_id")), "membership_name");
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void log(State state, JsonObject m, String status, String comment) {
        JsonObject l = new JsonObject();
        l.addProperty("user_membership_log_id", State.nextId(state.membershipLogs, "user_membership_log_id"));
        l.addProperty("users_id", State.str(m, "users_id"));
        l.addProperty("user_membership_id", State.str(m, "user_membership_id"));
        l.addProperty("membership_id", State.str(m, "membership_id"));
        l.addProperty("updated_status", status);
        l.addProperty("comment", comment);
        l.addProperty("added_date", State.now());
        state.membershipLogs.add(l);
    }

    /** The user record's membership_data (MembershipData keys) for membership m. */
    static JsonObject membershipData(State state, JsonObject m) {
        JsonObject d = new JsonObject();
        d.addProperty("cardDeliveryStatus", State.str(m, "card_delivery_status"));
        d.addProperty("deliveryType", State.str(m, "delivery_type"));
        d.addProperty("endDate", State.str(m, "um_end_date"));
        d.addProperty("freeTrail", "No");
        d.addProperty("membershipId", State.str(m, "membership_id"));
        d.addProperty("membershipName", planName(state, m));
        d.addProperty("qrCode", State.str(m, "um_user_membership_code"));
        d.addProperty("startDate", State.str(m, "um_start_date"));
        d.addProperty("userMembershipId", State.str(m, "user_membership_id"));
        return d;
    }

    private static JsonObject confirmation(State state, JsonObject m) {
        JsonObject sub = subscription(state, State.str(m, "ms_membership_subscriptions_id"));
        JsonObject c = new JsonObject();
        c.addProperty("m_membership_name", planName(state, m));
        c.addProperty("ms_paypal_plan_id", State.str(sub, "ms_paypal_plan_id"));
        c.addProperty("ms_paypal_product_id", State.str(sub, "ms_paypal_product_id"));
        c.addProperty("ms_subscription_period", "1");
        c.addProperty("ms_subscription_type", State.str(sub, "ms_subscription_type"));
        c.addProperty("um_free_membership", "No");
        c.addProperty("um_membership_id", State.str(m, "membership_id"));
        c.addProperty("um_membership_price", State.str(m, "membership_price"));
        c.addProperty("um_transaction_id", State.str(m, "transaction_id"));
        c.addProperty("um_users_id", State.str(m, "users_id"));
        c.addProperty("um_order_date", State.str(m, "order_date"));
        for (String k : new String[]{"um_start_date", "um_end_date", "um_payment_type", "um_status", "um_user_membership_code",
                "client_secret", "payment_method", "stripe_subscription_id"}) {
            c.addProperty(k, State.str(m, k));
        }
        c.addProperty("um_user_membership_id", State.str(m, "user_membership_id"));
        return c;
    }

    /** SelectUserMembership for membership m: what was paid (plan price and card delivery) and for when. */
    private static JsonObject history(State state, JsonObject m) {
        double total = State.num(m, "membership_price") + State.num(m, "delivery_fee");
        JsonObject h = new JsonObject();
        h.addProperty("user_membership_id", State.str(m, "user_membership_id"));
        h.addProperty("membership_name", planName(state, m));
        h.addProperty("membership_price", State.str(m, "membership_price"));
        h.addProperty("order_total", State.money(total));
        h.addProperty("total_payable", State.money(total));
        h.addProperty("discount", "0.00");
        h.addProperty("service_charge", "0.00");
        h.addProperty("total_saved", "0.00");
        h.addProperty("um_free_trail", "No");
        String next = State.str(m, "um_next_billing_date");
        h.addProperty("next_billiing_date_formatted", next.isEmpty() ? "" : State.date(next).format(State.DMY));
        for (String k : new String[]{"order_date", "transaction_id", "um_start_date", "um_end_date", "um_next_billing_date",
                "um_payment_type", "um_status"}) {
            h.addProperty(k, State.str(m, k));
        }
        return h;
    }
}
