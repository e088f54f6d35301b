/*
 * Stand-in for the app's backend (not the real one): memories and sharing (jobs J28, J29):
 * get_affiliate_photographs, add_user_photograph, delete_user_photograph, send_email_mobile.
 * Photographs are kept in the state's "photographs" records {user_photographs_id, users_id,
 * item_id, item_type "Event"|"Offer", photograph "/files/...", added_date, dimensions}; uploads are
 * stored by State.store. send_email_mobile sends nothing: it records the mail in the state's mails.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

final class MemoriesRoutes {

    private MemoriesRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_affiliate_photographs", MemoriesRoutes::photographs);
        routes.put("add_user_photograph", MemoriesRoutes::addPhotograph);
        routes.put("delete_user_photograph", MemoriesRoutes::deletePhotograph);
        routes.put("send_email_mobile", MemoriesRoutes::sendEmail);
    }

    /**
     * {user_id, page_index, type (comma list of Me / Others and Event / Offer; none of a pair
     * means both), item_id or affiliate_id} → List [PhotoGraphsResponse], newest first, paged;
     * allow_delete "Yes" on the user's own photographs.
     */
    static JsonObject photographs(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        Set<String> types = State.csv(req.get("type"));
        boolean me = types.contains("Me") || !types.contains("Others");
        boolean others = types.contains("Others") || !types.contains("Me");
        List<JsonObject> out = new ArrayList<>();
        for (int i = state.photographs.size() - 1; i >= 0; i--) {
            JsonObject p = state.photographs.get(i).getAsJsonObject();
            boolean mine = !uid.isEmpty() && uid.equals(State.str(p, "users_id"));
            String itemType = State.str(p, "item_type");
            if (mine ? !me : !others) continue;
            if ((types.contains("Event") || types.contains("Offer")) && !types.contains(itemType)) continue;
            if (req.has("item_id") && !req.get("item_id").equals(State.str(p, "item_id"))) continue;
            if (req.has("affiliate_id") && !req.get("affiliate_id").equals(affiliateOf(state, itemType, State.str(p, "item_id")))) continue;
            JsonObject photo = p.deepCopy();
            photo.remove("users_id");
            photo.addProperty("allow_delete", mine ? "Yes" : "No");
            out.add(photo);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No photographs found" : "OK");
    }

    /** multipart: file photograph; user_id, item_id, type "Event"|"Offer" → List []. */
    static JsonObject addPhotograph(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty()) return Wrap.fail("Please log in to add photographs");
        String type = req.get("type");
        if (item(state, type, req.get("item_id")) == null) return Wrap.fail(type + " not found");
        Req.Upload upload = req.files.get("photograph");
        BufferedImage image = null;
        try {
            image = upload == null ? null : ImageIO.read(new ByteArrayInputStream(upload.bytes));
        } catch (IOException ignored) {
            // not an image: refused below
        }
        if (image == null) return Wrap.fail("Please choose a photograph");
        JsonObject dimensions = new JsonObject();
        dimensions.addProperty("height", String.valueOf(image.getHeight()));
        dimensions.addProperty("width", String.valueOf(image.getWidth()));
        JsonObject photo = new JsonObject();
        photo.addProperty("user_photographs_id", State.nextId(state.photographs, "user_photographs_id"));
        photo.addProperty("users_id", uid);
        photo.addProperty("item_id", req.get("item_id"));
        photo.addProperty("item_type", type);
        photo.addProperty("photograph", state.store(upload));
        photo.addProperty("added_date", State.now());
        photo.add("dimensions", dimensions);
        state.photographs.add(photo);
        return Wrap.ok("Photograph added successfully", new JsonArray());
    }

    /** {user_id, photo_id} → List []; only the user's own photograph. */
    static JsonObject deletePhotograph(Req req, State state) {
        JsonObject photo = State.find(state.photographs, "user_photographs_id", req.get("photo_id"));
        if (photo == null) return Wrap.fail("Photograph not found");
        String uid = state.usersId(req.get("user_id"));
        if (uid.isEmpty() || !uid.equals(State.str(photo, "users_id"))) return Wrap.fail("You can delete only your own photographs");
        state.photographs.remove(photo);
        return Wrap.ok("Photograph deleted successfully", new JsonArray());
    }

    /**
     * {user_id, entity_id, image_url, type "Event"|"Offer", emails (comma list)} → List []. Records
     * the mail: sender, recipients, the item's title and link, the image.
     */
    static JsonObject sendEmail(Req req, State state) {
        Set<String> emails = State.csv(req.get("emails"));
        if (emails.isEmpty()) return Wrap.fail("Please add an email address");
        for (String email : emails) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Wrap.fail("Invalid email address: " + email);
        }
        String type = req.get("type");
        JsonObject item = item(state, type, req.get("entity_id"));
        if (item == null) return Wrap.fail(type + " not found");
        JsonArray to = new JsonArray();
        emails.forEach(to::add);
        JsonObject mail = new JsonObject();
        mail.addProperty("users_id", state.usersId(req.get("user_id")));
        mail.add("to", to);
        mail.addProperty("type", type);
        mail.addProperty("entity_id", req.get("entity_id"));
        mail.addProperty("subject", State.str(item, type.equals("Event") ? "event_title" : "offer_name"));
        JsonElement links = item.get("social_links");
        mail.addProperty("link", links != null && links.isJsonObject() ? State.str(links.getAsJsonObject(), "detailurl") : "");
        mail.addProperty("image_url", req.get("image_url"));
        mail.addProperty("sent_date", State.now());
        state.mails.add(mail);
        return Wrap.ok("Shared by email with " + String.join(", ", emails), new JsonArray());
    }

    /** The seed event (type Event, by event_master_id) or offer (type Offer, by offer_id); else null. */
    private static JsonObject item(State state, String type, String id) {
        if (type.equals("Event")) return State.find(state.events, "event_master_id", id);
        if (type.equals("Offer")) return State.find(state.offers, "offer_id", id);
        return null;
    }

    private static String affiliateOf(State state, String type, String id) {
        return State.str(item(state, type, id), type.equals("Event") ? "event_affiliate_id" : "offers_affiliate_id");
    }
}
