/*
 * Stand-in for the app's backend (not the real one): profile routes (jobs J36-J40):
 * edit_profile_mobile, country_with_states, get_occupation_list, verfiy_phone_mobile,
 * verify_otp_mobile, get_tags, get_food, get_drinks, get_activities,
 * add_update_user_categories_and_tags_mobile, add_update_user_food, add_update_user_drinks,
 * add_update_user_activities, my_tickets, event_transactions.
 * A user's preferences are comma lists on the user record (category_ids, tag_ids, food_ids,
 * drink_ids, activity_ids); a custom entry becomes a record of that list owned by the user
 * (users_id), listed to that user alone. The phone code is made here and kept in State.otps.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ProfileRoutes {

    /** Ticket and transaction dates as the app parses them. */
    static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH);
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH);
    private static final SecureRandom RANDOM = new SecureRandom();

    private ProfileRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("edit_profile_mobile", ProfileRoutes::editProfile);
        routes.put("country_with_states", ProfileRoutes::countryWithStates);
        routes.put("get_occupation_list", (req, state) -> Wrap.ok("OK", state.occupations.deepCopy()));
        routes.put("verfiy_phone_mobile", ProfileRoutes::verifyPhone);
        routes.put("verify_otp_mobile", ProfileRoutes::verifyOtp);
        routes.put("get_tags", (req, state) -> choices(req, state, state.tags, "tag", "tag_name", "tag_ids"));
        routes.put("get_food", (req, state) -> choices(req, state, state.food, "food", "food", "food_ids"));
        routes.put("get_drinks", (req, state) -> choices(req, state, state.drinks, "drink", "drink", "drink_ids"));
        routes.put("get_activities", (req, state) -> choices(req, state, state.activities, "activity", "activity", "activity_ids"));
        routes.put("add_update_user_categories_and_tags_mobile", ProfileRoutes::saveCategoriesAndTags);
        routes.put("add_update_user_food",
                (req, state) -> save(req, state, state.food, "food", "food", "food_ids", "custom_food", "Food updated successfully"));
        routes.put("add_update_user_drinks",
                (req, state) -> save(req, state, state.drinks, "drink", "drink", "drink_ids", "custom_drinks", "Drinks updated successfully"));
        routes.put("add_update_user_activities", (req, state) -> save(req, state, state.activities, "activity", "activity",
                "activity_ids", "custom_activities", "Activities updated successfully"));
        routes.put("my_tickets", ProfileRoutes::myTickets);
        routes.put("event_transactions", ProfileRoutes::eventTransactions);
    }

    /**
     * Multipart {user_id, first_name, last_name, email, country_id, state_id, phone_number,
     * phone_code, gender, occupation, occupation_id, organization, dob (yyyy-MM-dd), address, lat,
     * lang; files profile_image, license_proof} → Generic {}. A changed number is no longer verified.
     */
    static JsonObject editProfile(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        for (String key : new String[]{"first_name", "last_name", "email"}) {
            if (!req.has(key)) return Wrap.fail(key.replace('_', ' ') + " is required");
        }
        JsonObject other = state.findUserByEmail(req.get("email"));
        if (other != null && other != user) return Wrap.fail("Email already registered");
        JsonObject country = State.find(state.countries, "mc_country_id", req.get("country_id"));
        JsonObject st = State.find(state.states, "ms_state_id", req.get("state_id"));
        if (st != null && country != null && !State.str(st, "mc_country_id").equals(State.str(country, "mc_country_id"))) {
            return Wrap.fail("The state is not in that country");
        }
        if (!req.get("phone_code").equals(State.str(user, "phone_code"))
                || !req.get("phone_number").equals(State.str(user, "phone_number"))) {
            user.addProperty("user_phone_verified", "0");
        }
        String[][] copies = {{"first_name", "first_name"}, {"last_name", "last_name"}, {"email", "email"},
                {"phone_code", "phone_code"}, {"phone_number", "phone_number"}, {"gender", "gender"},
                {"organization", "organization"}, {"dob", "birth_date"}, {"address", "user_address"}, {"lat", "lat"}, {"lang", "long"}};
        for (String[] c : copies) {
            if (req.fields.containsKey(c[0])) user.addProperty(c[1], req.get(c[0]));
        }
        user.addProperty("country_id", country == null ? "" : State.str(country, "mc_country_id"));
        user.addProperty("country", country == null ? "" : State.str(country, "mc_country"));
        user.addProperty("state_id", st == null ? "" : State.str(st, "ms_state_id"));
        user.addProperty("state", st == null ? "" : State.str(st, "ms_state"));
        JsonObject occupation = State.find(state.occupations, "occupation_id", req.get("occupation_id"));
        if (occupation != null) {
            user.addProperty("occupation_id", State.str(occupation, "occupation_id"));
            user.addProperty("occupation", State.str(occupation, "occupation_name"));
        } else if (req.fields.containsKey("occupation")) {
            user.addProperty("occupation_id", "0");
            user.addProperty("occupation", req.get("occupation"));
        }
        if (req.files.containsKey("profile_image")) {
            user.addProperty("original_profile_image", state.store(req.files.get("profile_image")));
        }
        if (req.files.containsKey("license_proof")) {
            user.addProperty("identity_proof_url", state.store(req.files.get("license_proof")));
        }
        return Wrap.ok("Profile updated successfully", new JsonObject());
    }

    /**
     * {country_id} → List [StateResponse]: the country with get_state_list (its states, without
     * their mc_country_id, which the app's model would read as the state's id).
     */
    static JsonObject countryWithStates(Req req, State state) {
        JsonObject country = State.find(state.countries, "mc_country_id", req.get("country_id"));
        if (country == null) return Wrap.fail("Country not found");
        JsonObject out = country.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement e : state.states) {
            if (!State.str(e.getAsJsonObject(), "mc_country_id").equals(req.get("country_id"))) continue;
            JsonObject st = e.getAsJsonObject().deepCopy();
            st.remove("mc_country_id");
            list.add(st);
        }
        out.add("get_state_list", list);
        return Wrap.ok("OK", AccountRoutes.one(out));
    }

    /** {user_id, modified_code, modified_number} → List []: makes a 4-digit code for that number and keeps it. */
    static JsonObject verifyPhone(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        if (!req.has("modified_code") || !req.has("modified_number")) return Wrap.fail("Phone code and number are required");
        JsonObject pending = new JsonObject();
        pending.addProperty("modified_code", req.get("modified_code"));
        pending.addProperty("modified_number", req.get("modified_number"));
        pending.addProperty("otp", String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000)));
        state.otps.put(State.str(user, "users_id"), pending);
        // The stand-in sends no SMS: the code is printed for a run by hand (tests read BackendServer.otp).
        System.out.println("OTP for user " + State.str(user, "users_id") + ": " + State.str(pending, "otp"));
        return Wrap.ok("An OTP has been sent to " + req.get("modified_code") + " " + req.get("modified_number"), new JsonArray());
    }

    /** {user_id, modified_code, modified_number, otp} → List []: the number becomes the user's, verified. */
    static JsonObject verifyOtp(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        JsonObject pending = state.otps.get(State.str(user, "users_id"));
        if (pending == null || !req.get("modified_code").equals(State.str(pending, "modified_code"))
                || !req.get("modified_number").equals(State.str(pending, "modified_number"))
                || !req.get("otp").equals(State.str(pending, "otp"))) {
            return Wrap.fail("Invalid OTP");
        }
        state.otps.remove(State.str(user, "users_id"));
        user.addProperty("phone_code", req.get("modified_code"));
        user.addProperty("phone_number", req.get("modified_number"));
        user.addProperty("user_phone_verified", "1");
        return Wrap.ok("Mobile number verified successfully", new JsonArray());
    }

    /**
     * {user_id} → List [BottomSheetModel]: the list's records shared by all plus the user's own
     * custom ones, with is_user_<kind> "1" for the ids in the user's userKey list.
     */
    static JsonObject choices(Req req, State state, JsonArray all, String kind, String nameKey, String userKey) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        String uid = State.str(user, "users_id");
        Set<String> mine = State.csv(State.str(user, userKey));
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            String owner = State.str(item, "users_id");
            if (!owner.isEmpty() && !owner.equals(uid)) continue;
            JsonObject copy = item.deepCopy();
            copy.remove("users_id");
            copy.addProperty("is_user_" + kind, mine.contains(State.str(item, kind + "_id")) ? "1" : "0");
            out.add(copy);
        }
        return Wrap.ok("OK", out);
    }

    /** {user_id, category_ids} or {user_id, tag_ids, custom_tags} → Generic {}. */
    static JsonObject saveCategoriesAndTags(Req req, State state) {
        if (req.fields.containsKey("tag_ids")) {
            return save(req, state, state.tags, "tag", "tag_name", "tag_ids", "custom_tags", "Likes updated successfully");
        }
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        Set<String> ids = new LinkedHashSet<>();
        for (String id : State.csv(req.get("category_ids"))) {
            if (State.find(state.categories, "category_id", id) != null) ids.add(id);
        }
        user.addProperty("category_ids", String.join(",", ids));
        return Wrap.ok("Categories updated successfully", new JsonObject());
    }

    /**
     * Keeps the ids (of records the user may see) and the custom names (comma list; a name the
     * list already has picks that record, else a new record owned by the user) as the user's list.
     */
    static JsonObject save(Req req, State state, JsonArray all, String kind, String nameKey, String userKey,
                           String customField, String message) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        String uid = State.str(user, "users_id");
        String idKey = kind + "_id";
        Set<String> ids = new LinkedHashSet<>();
        for (String id : State.csv(req.get(userKey))) {
            JsonObject item = State.find(all, idKey, id);
            if (item != null && (State.str(item, "users_id").isEmpty() || State.str(item, "users_id").equals(uid))) ids.add(id);
        }
        for (String name : State.csv(req.get(customField))) {
            JsonObject found = null;
            for (JsonElement e : all) {
                JsonObject item = e.getAsJsonObject();
                String owner = State.str(item, "users_id");
                if (State.str(item, nameKey).equalsIgnoreCase(name) && (owner.isEmpty() || owner.equals(uid))) found = item;
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty(idKey, State.nextId(all, idKey));
                found.addProperty(nameKey, name);
                found.addProperty(kind.equals("tag") ? "tag_status" : "status", "Active");
                found.addProperty("users_id", uid);
                all.add(found);
            }
            ids.add(State.str(found, idKey));
        }
        user.addProperty(userKey, String.join(",", ids));
        return Wrap.ok(message, new JsonObject());
    }

    /**
     * {user_id, type "Available"|"Archived", event_id, page_index} → List [MyTicketResponse]. A
     * ticket is available while it is Active and its day (its event's end for a multi-day pass)
     * is not past; else archived, as Used or Expired.
     */
    static JsonObject myTickets(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        boolean archived = req.get("type").equalsIgnoreCase("Archived");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.userTickets) {
            JsonObject t = e.getAsJsonObject();
            if (!State.str(t, "users_id").equals(State.str(user, "users_id"))) continue;
            if (req.has("event_id") && !req.get("event_id").equals(State.str(t, "event_master_id"))) continue;
            JsonObject seed = State.find(state.events, "event_master_id", State.str(t, "event_master_id"));
            if (seed == null) continue;
            JsonObject ev = HomeRoutes.event(state, seed, "");
            boolean single = State.str(t, "ticket_day_type").equals("SingleDay");
            LocalDate start = single ? State.date(State.str(t, "event_date")) : State.date(State.str(ev, "event_start_date"));
            LocalDate end = single ? start : State.date(State.str(ev, "event_end_date"));
            boolean used = State.str(t, "status").equals("Used");
            boolean past = end.isBefore(State.today());
            if (archived != (used || past)) continue;
            JsonObject ticket = State.find(ev.getAsJsonArray("event_tickets"), "et_event_ticket_id", State.str(t, "event_ticket_id"));
            JsonObject r = new JsonObject();
            r.addProperty("event_id", State.str(ev, "event_master_id"));
            r.addProperty("event_title", State.str(ev, "event_title"));
            r.addProperty("event_status", State.str(ev, "em_event_status"));
            r.addProperty("event_start_date", State.str(ev, "event_start_date"));
            r.addProperty("event_end_date", State.str(ev, "event_end_date"));
            r.addProperty("location", State.str(ev, "event_location"));
            r.addProperty("location_url", State.str(ev, "location_url"));
            r.addProperty("start_date", start.format(LONG_DATE));
            r.addProperty("end_date", end.format(LONG_DATE));
            r.addProperty("ticket_category", State.str(ticket, "event_ticket_category"));
            r.addProperty("ticket_code", State.str(t, "ticket_code"));
            r.addProperty("ticket_day_type", State.str(t, "ticket_day_type"));
            r.addProperty("ticket_type", single ? "Single" : "Multi");
            r.addProperty("ticket_image", State.str(t, "ticket_image"));
            r.addProperty("ticket_combined_image", State.str(t, "ticket_image"));
            r.addProperty("ticket_status", used ? "Used" : past ? "Expired" : "Active");
            r.addProperty("is_ticket_scanned", State.str(t, "scanned"));
            r.addProperty("scanned_by_name", "");
            r.addProperty("ticket_scanned_date", "");
            out.add(r);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No tickets found" : "OK");
    }

    /**
     * {user_id, page_index, start_date, end_date (MM/dd/yyyy, either may be empty)} → List
     * [TransactionHistory]: the user's paid orders on those days, newest first; total_saved is
     * the discount and redeemed amount of all of them.
     */
    static JsonObject eventTransactions(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        LocalDate from, to;
        try {
            from = req.has("start_date") ? LocalDate.parse(req.get("start_date"), MDY) : LocalDate.MIN;
            to = req.has("end_date") ? LocalDate.parse(req.get("end_date"), MDY) : LocalDate.MAX;
        } catch (RuntimeException e) {
            return Wrap.fail("Dates must be MM/dd/yyyy");
        }
        List<JsonObject> orders = new ArrayList<>();
        double saved = 0;
        for (JsonElement e : state.orders) {
            JsonObject o = e.getAsJsonObject();
            if (!State.str(o, "users_id").equals(State.str(user, "users_id")) || !State.str(o, "status").equals("Paid")) continue;
            LocalDate day = State.date(State.str(o, "order_date"));
            if (day.isBefore(from) || day.isAfter(to)) continue;
            orders.add(o);
            saved += State.num(o, "discount") + State.num(o, "redeemed_amount");
        }
        orders.sort((a, b) -> State.str(b, "order_date").compareTo(State.str(a, "order_date")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject ev = State.find(state.events, "event_master_id", State.str(o, "event_master_id"));
            int qty = 0;
            for (JsonElement i : o.getAsJsonArray("items")) qty += (int) State.num(i.getAsJsonObject(), "qty");
            JsonObject r = new JsonObject();
            r.addProperty("event_order_id", State.str(o, "event_order_id"));
            r.addProperty("event_title", State.str(ev, "event_title"));
            r.addProperty("code", State.str(ev, "event_code"));
            r.addProperty("order_date", State.date(State.str(o, "order_date")).format(LONG_DATE));
            r.addProperty("transaction_id", State.str(o, "payment_transaction_id"));
            r.addProperty("payment_transaction_id", State.str(o, "payment_transaction_id"));
            r.addProperty("type_of_transaction", "Payment");
            r.addProperty("sub_total", State.str(o, "sub_total"));
            r.addProperty("order_total", State.str(o, "sub_total"));
            r.addProperty("discount", State.str(o, "discount"));
            r.addProperty("service_charge", State.str(o, "service_charge"));
            r.addProperty("waived_charges", "0.00");
            r.addProperty("total_payable", State.str(o, "total"));
            r.addProperty("amount_payable", State.str(o, "total"));
            r.addProperty("payment_amount", State.str(o, "total"));
            r.addProperty("eo_refund_amount", "0.00");
            r.addProperty("total_qty", String.valueOf(qty));
            r.addProperty("final_ticket_quantity", String.valueOf(qty));
            r.addProperty("pt_transaction_quantity", String.valueOf(qty));
            r.addProperty("total_saved", State.money(saved));
            out.add(r);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No transactions found" : "OK");
    }
}
