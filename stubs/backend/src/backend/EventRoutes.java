/*
 * Stand-in for the app's backend (not the real one): favourite-event routes (jobs J12, J13):
 * add_favorite_event and my_favorite_events, kept per user in state.favouriteEvents.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EventRoutes {

    private EventRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("add_favorite_event", EventRoutes::addFavoriteEvent);
        routes.put("my_favorite_events", EventRoutes::myFavoriteEvents);
    }

    /** {user_id, event_id, is_remove "1"|"0"} → Generic {}: removes or adds the user's favourite. */
    static JsonObject addFavoriteEvent(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please login to add favourites");
        JsonObject ev = State.find(state.events, "event_master_id", req.get("event_id"));
        if (ev == null) ev = State.find(state.events, "encrypted_event_id", req.get("event_id"));
        if (ev == null) return Wrap.fail("Event not found");
        Set<String> mine = state.favouriteEvents.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        String id = State.str(ev, "event_master_id");
        if ("1".equals(req.get("is_remove"))) {
            mine.remove(id);
            return Wrap.ok("Event removed from favourites", new JsonObject());
        }
        mine.add(id);
        return Wrap.ok("Event added to favourites", new JsonObject());
    }

    /**
     * {user_id, event_status "Upcoming"|"Archieved", limit, page_index} → List [Event]: the user's
     * favourite events, those not yet ended (Upcoming) or ended before today (Archieved).
     */
    static JsonObject myFavoriteEvents(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("User not found");
        boolean archived = "Archieved".equalsIgnoreCase(req.get("event_status"));
        List<JsonObject> out = new ArrayList<>();
        for (String id : state.favouriteEvents.getOrDefault(uid, new LinkedHashSet<>())) {
            JsonObject seed = State.find(state.events, "event_master_id", id);
            if (seed == null) continue;
            JsonObject ev = HomeRoutes.event(state, seed, uid);
            if (archived == "Completed".equals(State.str(ev, "em_event_status"))) out.add(ev);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No favourite events found" : "OK");
    }
}
