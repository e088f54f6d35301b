/*
 * Stand-in for the app's backend (not the real one): home and list routes (job J9, shared with
 * J10/J21): get_banners, get_event_listing, get_offer_listing, get_categories, get_tabs,
 * get_admin_users; and the Event / HomeOfferModel JSON other routes reuse (event(), offer()).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class HomeRoutes {

    /** The home cards parse offer_start/end_date as "MMMM d,yyyy". */
    static final DateTimeFormatter OFFER_DATE = DateTimeFormatter.ofPattern("MMMM d,yyyy", Locale.ENGLISH);
    static final int PAGE_SIZE = 10;

    private HomeRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_banners", HomeRoutes::banners);
        routes.put("get_event_listing", HomeRoutes::eventListing);
        routes.put("get_offer_listing", HomeRoutes::offerListing);
        routes.put("get_categories", HomeRoutes::categories);
        routes.put("get_tabs", HomeRoutes::tabs);
        routes.put("get_admin_users", HomeRoutes::adminUsers);
    }

    /** (no body) → List [BannerResponse]. */
    static JsonObject banners(Req req, State state) {
        return Wrap.ok("OK", state.banners.deepCopy());
    }

    /**
     * → List [Event], paged by limit / page_index. Applies event_id, affiliate_id, event_status
     * (comma list), access_type, apply_expired_condition=yes (drops events that ended before
     * today) and the filters rules; for_user_id sets is_favourite_event.
     */
    static JsonObject eventListing(Req req, State state) {
        JsonArray rules = Filters.rules(req.get("filters"));
        if (rules == null) return Wrap.fail("Invalid filters");
        Set<String> statuses = State.csv(req.get("event_status"));
        String uid = state.usersId(req.get("for_user_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.events) {
            JsonObject ev = event(state, e.getAsJsonObject(), uid);
            if (req.has("event_id") && !req.get("event_id").equals(State.str(ev, "event_master_id"))
                    && !req.get("event_id").equals(State.str(ev, "encrypted_event_id"))) continue;
            if (req.has("affiliate_id") && !req.get("affiliate_id").equals(State.str(ev, "event_affiliate_id"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(State.str(ev, "em_event_status"))) continue;
            if (req.has("access_type") && !req.get("access_type").equalsIgnoreCase(State.str(ev, "event_access_type"))) continue;
            if (req.get("apply_expired_condition").equalsIgnoreCase("yes")
                    && State.date(State.str(ev, "event_end_date")).isBefore(State.today())) continue;
            if (!Filters.matches(ev, rules, "event_title", "event_description", "event_location", "event_venue",
                    "affiliate_store_name", "event_category_name")) continue;
            out.add(ev);
        }
        return Wrap.page(req, out, PAGE_SIZE, out.isEmpty() ? "No events found" : "OK");
    }

    /**
     * → List [HomeOfferModel], paged by limit / page_index. Applies offer_type, offer_status
     * (comma list, against the status computed from the end date) and event_id; for_user_id sets
     * is_favourite.
     */
    static JsonObject offerListing(Req req, State state) {
        Set<String> statuses = State.csv(req.get("offer_status"));
        String uid = state.usersId(req.get("for_user_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.offers) {
            JsonObject of = offer(state, e.getAsJsonObject(), uid);
            if (req.has("offer_type") && !req.get("offer_type").equalsIgnoreCase(State.str(of, "offer_type"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(State.str(of, "offer_status"))) continue;
            if (req.has("event_id") && !req.get("event_id").equals(State.str(of, "event_id"))) continue;
            out.add(of);
        }
        return Wrap.page(req, out, PAGE_SIZE, out.isEmpty() ? "No offers found" : "OK");
    }

    /** {user_id (optional)} → List [Category]; is_user_category "1" for the user's category_ids. */
    static JsonObject categories(Req req, State state) {
        Set<String> mine = State.csv(State.str(state.findUser(req.get("user_id")), "category_ids"));
        JsonArray out = new JsonArray();
        for (JsonElement e : state.categories) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("is_user_category", mine.contains(State.str(c, "category_id")) ? "1" : "0");
            out.add(c);
        }
        return Wrap.ok("OK", out);
    }

    /** (no body) → List [GetTabs]. */
    static JsonObject tabs(Req req, State state) {
        return Wrap.ok("OK", state.tabs.deepCopy());
    }

    /** {user_status, user_groups (comma list of mgm_group_code), ...} → List [AffiliateStore]. */
    static JsonObject adminUsers(Req req, State state) {
        Set<String> groups = State.csv(req.get("user_groups"));
        JsonArray out = new JsonArray();
        for (JsonElement e : state.affiliates) {
            JsonObject a = e.getAsJsonObject();
            if (req.has("user_status") && !req.get("user_status").equalsIgnoreCase(State.str(a, "ma_status"))) continue;
            if (!groups.isEmpty() && !groups.contains(State.str(a, "mgm_group_code"))) continue;
            out.add(a.deepCopy());
        }
        return Wrap.ok(out.size() == 0 ? "No stores found" : "OK", out);
    }

    /**
     * The Event JSON for a seed event: the record plus id (its event_master_id), em_event_status
     * (Upcoming / Started / Completed by today), event_start/end_date_formatted (dd/MM/yyyy), lowest_price,
     * event_per_day_price, is_available and is_favourite_event ("1"/"0") for usersId.
     */
    static JsonObject event(State state, JsonObject seed, String usersId) {
        JsonObject ev = seed.deepCopy();
        LocalDate start = State.date(State.str(ev, "event_start_date"));
        LocalDate end = State.date(State.str(ev, "event_end_date"));
        LocalDate today = State.today();
        String status = today.isBefore(start) ? "Upcoming" : today.isAfter(end) ? "Completed" : "Started";
        ev.addProperty("em_event_status", status);
        ev.addProperty("id", State.str(ev, "event_master_id"));
        ev.addProperty("event_start_date_formatted", start.format(State.DMY));
        ev.addProperty("event_end_date_formatted", end.format(State.DMY));
        double lowest = -1, lowestPerDay = -1;
        boolean available = false;
        JsonArray tickets = ev.has("event_tickets") ? ev.getAsJsonArray("event_tickets") : new JsonArray();
        for (JsonElement t : tickets) {
            JsonObject ticket = t.getAsJsonObject();
            double perDay = State.num(ticket, "event_per_day_price");
            double all = State.num(ticket, "event_ticket_price");
            lowestPerDay = lowestPerDay < 0 ? perDay : Math.min(lowestPerDay, perDay);
            lowest = lowest < 0 ? Math.min(perDay, all) : Math.min(lowest, Math.min(perDay, all));
            if ("1".equals(State.str(ticket, "enable_sale")) && State.num(ticket, "event_available_qty") > 0) available = true;
        }
        ev.addProperty("lowest_price", State.money(Math.max(lowest, 0)));
        ev.addProperty("event_per_day_price", State.money(Math.max(lowestPerDay, 0)));
        ev.addProperty("is_available", available && !status.equals("Completed") ? "1" : "0");
        ev.addProperty("is_favourite_event",
                State.isIn(state.favouriteEvents, usersId, State.str(ev, "event_master_id")) ? "1" : "0");
        return ev;
    }

    /**
     * The HomeOfferModel JSON for a seed offer: offer_status "Expired" once offer_end_date
     * (yyyy-MM-dd in the seed) is before today, offer_start/end_date as "MMMM d,yyyy", the
     * event's title, place and dates for an Event offer, is_favourite "Yes"/"No" for usersId.
     */
    static JsonObject offer(State state, JsonObject seed, String usersId) {
        JsonObject of = seed.deepCopy();
        LocalDate end = State.date(State.str(seed, "offer_end_date"));
        if (end.isBefore(State.today())) of.addProperty("offer_status", "Expired");
        of.addProperty("offer_start_date", State.date(State.str(seed, "offer_start_date")).format(OFFER_DATE));
        of.addProperty("offer_end_date", end.format(OFFER_DATE));
        JsonObject ev = State.find(state.events, "event_master_id", State.str(seed, "event_id"));
        if (ev != null) {
            for (String k : new String[]{"event_title", "event_location", "event_lat", "event_long", "event_description",
                    "event_code", "event_start_date", "event_end_date", "event_affiliate_id"}) {
                of.addProperty(k, State.str(ev, k));
            }
            if (State.str(of, "banner_image").isEmpty()) of.addProperty("banner_image", State.str(ev, "banner_image"));
            of.addProperty("event_status", State.str(event(state, ev, usersId), "em_event_status"));
        }
        of.addProperty("is_favourite", State.isIn(state.favouriteOffers, usersId, State.str(of, "offer_id")) ? "Yes" : "No");
        return of;
    }
}
