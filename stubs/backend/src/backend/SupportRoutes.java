/*
 * Stand-in for the app's backend (not the real one): gift cards, contact and other services (jobs
 * J44, J46, J47): user_giftcards, gift_card_details, get_config_values, get_contact_reasons,
 * contact_us_user, other_services. Contact messages are kept in the state (contact_messages).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SupportRoutes {

    static final int PAGE_SIZE = 5;
    /** The services list parses formatted_date as "dd MMM yyyy". */
    static final DateTimeFormatter SERVICE_DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    private SupportRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("user_giftcards", SupportRoutes::userGiftCards);
        routes.put("gift_card_details", SupportRoutes::giftCardDetails);
        routes.put("get_config_values", SupportRoutes::configValues);
        routes.put("get_contact_reasons", SupportRoutes::contactReasons);
        routes.put("contact_us_user", SupportRoutes::contactUs);
        routes.put("other_services", SupportRoutes::otherServices);
    }

    /** {page_index, user_id} → List [Giftcards] of the user, newest first, paged. */
    static JsonObject userGiftCards(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please log in to see your gift cards");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.giftCards) {
            if (uid.equals(State.str(e.getAsJsonObject(), "u_users_id"))) out.add(giftCard(state, e.getAsJsonObject()));
        }
        out.sort(Comparator.comparing((JsonObject c) -> State.str(c, "u_added_date")).reversed());
        return Wrap.page(req, out, PAGE_SIZE, out.isEmpty() ? "No gift cards found" : "OK");
    }

    /**
     * {giftcard_id, user_id} → Object {gift_card_details:[GiftCardDetailsItem],
     * transactions:[TransactionsItem]}, for a card of that user only.
     */
    static JsonObject giftCardDetails(Req req, State state) {
        JsonObject card = State.find(state.giftCards, "u_gift_voucher_id", req.get("giftcard_id"));
        String uid = state.usersId(req.get("user_id"));
        if (card == null || uid.isEmpty() || !uid.equals(State.str(card, "u_users_id"))) {
            return Wrap.fail("Gift card not found");
        }
        JsonObject details = new JsonObject();
        for (Map.Entry<String, JsonElement> e : giftCard(state, card).entrySet()) {
            if (e.getKey().startsWith("u_")) details.add("gv_" + e.getKey().substring(2), e.getValue());
        }
        List<JsonObject> transactions = new ArrayList<>();
        for (JsonElement e : state.giftCardTransactions) {
            JsonObject t = e.getAsJsonObject();
            if (!State.str(t, "gct_gift_voucher_id").equals(State.str(card, "u_gift_voucher_id"))) continue;
            t = t.deepCopy();
            JsonObject by = state.findUser(State.str(t, "gct_users_id"));
            if (State.str(t, "user_name").isEmpty() && by != null) {
                t.addProperty("user_name", (State.str(by, "first_name") + " " + State.str(by, "last_name")).trim());
            }
            transactions.add(t);
        }
        transactions.sort(Comparator.comparing((JsonObject t) -> State.str(t, "gct_transaction_date")).reversed());
        JsonObject data = new JsonObject();
        data.add("gift_card_details", AccountRoutes.one(details));
        JsonArray list = new JsonArray();
        transactions.forEach(list::add);
        data.add("transactions", list);
        return Wrap.ok("OK", data);
    }

    /**
     * The card as the app reads it: its store's names from the affiliates, and its status from
     * the remaining amount and the expiry date.
     */
    static JsonObject giftCard(State state, JsonObject record) {
        JsonObject c = record.deepCopy();
        JsonObject store = State.find(state.affiliates, "ma_admin_id", State.str(c, "u_affiliate_id"));
        c.addProperty("ma_affiliate_id", State.str(c, "u_affiliate_id"));
        c.addProperty("ma_store_name", State.str(store, "ma_store_name"));
        c.addProperty("ma_first_name", State.str(store, "ma_first_name"));
        if (!c.has("ma_store_location")) c.addProperty("ma_store_location", "");
        if (State.num(c, "u_remaining_amount") <= 0) {
            c.addProperty("u_status", "Redeemed");
        } else if (!State.str(c, "u_expiry_date").isEmpty() && State.date(State.str(c, "u_expiry_date")).isBefore(State.today())) {
            c.addProperty("u_status", "Expired");
        } else {
            c.addProperty("u_status", "Active");
        }
        return c;
    }

    /** {code: comma list of setting names} → List [ContactUsDetails] for the names the config holds. */
    static JsonObject configValues(Req req, State state) {
        if (!req.has("code")) return Wrap.fail("Code is required");
        JsonArray out = new JsonArray();
        for (String code : State.csv(req.get("code"))) {
            if (!state.config.has(code)) continue;
            JsonObject setting = new JsonObject();
            setting.addProperty("setting_name", code);
            setting.addProperty("setting_value", State.str(state.config, code));
            out.add(setting);
        }
        return Wrap.ok(out.size() == 0 ? "No settings found" : "OK", out);
    }

    /** (no body) → List [BottomSheetModel] with reason_id / reason / status, the active ones. */
    static JsonObject contactReasons(Req req, State state) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.contactReasons) {
            if ("Active".equals(State.str(e.getAsJsonObject(), "status"))) out.add(e.deepCopy());
        }
        return Wrap.ok("OK", out);
    }

    /**
     * {first_name, last_name, email, phone_number, [phone_code], title (a reason), message} →
     * Generic {contact_id}; the message is kept, with the sender's users_id when the e-mail is a
     * user's.
     */
    static JsonObject contactUs(Req req, State state) {
        for (String key : new String[]{"first_name", "email", "title", "message"}) {
            if (!req.has(key)) {
                String name = key.equals("title") ? "reason" : key.replace('_', ' ');
                return Wrap.fail(Character.toUpperCase(name.charAt(0)) + name.substring(1) + " is required");
            }
        }
        if (State.find(state.contactReasons, "reason", req.get("title")) == null) return Wrap.fail("Unknown reason");
        JsonObject message = new JsonObject();
        message.addProperty("contact_id", State.nextId(state.contactMessages, "contact_id"));
        JsonObject user = state.findUserByEmail(req.get("email"));
        message.addProperty("users_id", State.str(user, "users_id"));
        for (String key : new String[]{"first_name", "last_name", "email", "phone_code", "phone_number", "title", "message"}) {
            message.addProperty(key, req.get(key));
        }
        message.addProperty("added_date", State.now());
        state.contactMessages.add(message);
        JsonObject data = new JsonObject();
        data.addProperty("contact_id", State.str(message, "contact_id"));
        return Wrap.ok("Thank you, " + req.get("first_name") + ". Your message has been sent; we will reply to "
                + req.get("email") + ".", data);
    }

    /** {user_id, page_index} → List [OtherServices]: the active ones (the same for every user), newest first, paged. */
    static JsonObject otherServices(Req req, State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.otherServices) {
            JsonObject s = e.getAsJsonObject();
            if (!"Active".equals(State.str(s, "status"))) continue;
            JsonObject item = s.deepCopy();
            item.addProperty("formatted_date", State.date(State.str(s, "service_date")).format(SERVICE_DATE));
            out.add(item);
        }
        out.sort(Comparator.comparing((JsonObject s) -> State.str(s, "service_date")).reversed());
        return Wrap.page(req, out, PAGE_SIZE, out.isEmpty() ? "No services found" : "OK");
    }
}
