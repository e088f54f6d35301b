/*
 * Stand-in for the app's backend (not the real one): the list `filters` parameter the app sends,
 * {"rules":[{"field":..,"op":..,"data":..}]}, applied to records by their JSON keys.
 * Ops: eq, ne, ge, gt, le, lt, in (comma list), bt ("<from> to <to>"), cn (contains).
 * A date ("yyyy-MM-dd") in data is compared with the date part of the record's value.
 * The field "over_all_search" matches the text in any of the given search keys.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;

final class Filters {

    private Filters() {
    }

    /** The rules of the filters text: empty for "", null when the text is not valid. */
    static JsonArray rules(String filters) {
        if (filters == null || filters.trim().isEmpty()) return new JsonArray();
        try {
            JsonElement rules = JsonParser.parseString(filters).getAsJsonObject().get("rules");
            return rules == null ? new JsonArray() : rules.getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean matches(JsonObject item, JsonArray rules, String... searchKeys) {
        for (JsonElement r : rules) {
            JsonObject rule = r.getAsJsonObject();
            String field = State.str(rule, "field");
            String op = State.str(rule, "op").toLowerCase();
            String data = State.str(rule, "data").trim();
            if (field.equals("over_all_search")) {
                if (!search(item, data, searchKeys)) return false;
            } else if (!test(State.str(item, field), op, data)) {
                return false;
            }
        }
        return true;
    }

    private static boolean search(JsonObject item, String text, String... keys) {
        String needle = text.toLowerCase();
        for (String k : keys) {
            if (State.str(item, k).toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    private static boolean test(String value, String op, String data) {
        switch (op) {
            case "in": {
                Set<String> wanted = State.csv(data);
                for (String v : State.csv(value)) {
                    if (wanted.contains(v)) return true;
                }
                return false;
            }
            case "bt": {
                String[] range = data.split("\\s+to\\s+");
                if (range.length != 2) return false;
                String v = asDate(value, range[0]);
                return v.compareTo(range[0].trim()) >= 0 && v.compareTo(range[1].trim()) <= 0;
            }
            case "cn":
                return value.toLowerCase().contains(data.toLowerCase());
            default:
                break;
        }
        int c = asDate(value, data).compareToIgnoreCase(data);
        switch (op) {
            case "eq": return c == 0;
            case "ne": return c != 0;
            case "ge": return c >= 0;
            case "gt": return c > 0;
            case "le": return c <= 0;
            case "lt": return c < 0;
            default: return false;
        }
    }

    /** The date part of value when data is a plain date, else value. */
    private static String asDate(String value, String data) {
        return data.trim().matches("\\d{4}-\\d{2}-\\d{2}") && value.length() > 10 ? value.substring(0, 10) : value;
    }
}
