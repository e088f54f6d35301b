/*
 * Stand-in for the app's backend (not the real one): the response wrapper the app's data.hb reads,
 * {"settings":{"success","message","next_page","count"},"data":...}.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class Wrap {

    static final String SUCCESS = "1";
    static final String FAILURE = "0";

    private Wrap() {
    }

    /** SUCCESS with any data (an object for Generic routes, an array for List routes). */
    static JsonObject ok(String message, JsonElement data) {
        String count = data != null && data.isJsonArray() ? String.valueOf(data.getAsJsonArray().size()) : "0";
        return of(SUCCESS, message, data, "0", count);
    }

    /** FAILURE with the message; data is left out (null), the app reads it only on SUCCESS. */
    static JsonObject fail(String message) {
        return of(FAILURE, message, null, "0", "0");
    }

    /**
     * SUCCESS with one page of the items: page_index (1-based, default 1) and limit (default
     * defaultLimit) come from the request; next_page is "1" when more items follow; count is the
     * number of all matching items.
     */
    static JsonObject page(Req req, List<? extends JsonElement> all, int defaultLimit, String message) {
        int limit = req.getInt("limit", defaultLimit);
        if (limit <= 0) limit = defaultLimit;
        int page = Math.max(1, req.getInt("page_index", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        JsonArray data = new JsonArray();
        for (JsonElement e : all.subList(from, to)) data.add(e);
        return of(SUCCESS, message, data, to < all.size() ? "1" : "0", String.valueOf(all.size()));
    }

    static JsonObject of(String success, String message, JsonElement data, String nextPage, String count) {
        JsonObject settings = new JsonObject();
        settings.addProperty("success", success);
        settings.addProperty("message", message);
        settings.addProperty("next_page", nextPage);
        settings.addProperty("count", count);
        JsonObject out = new JsonObject();
        out.add("settings", settings);
        if (data != null) out.add("data", data);
        return out;
    }
}
