/*
 * Stand-in for the app's backend (not the real one): account routes (jobs J1-J8) and the core
 * lists they use: login, social_login, sign_up, forgot_password, change_password,
 * get_static_content, country_list, get_user_profile.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AccountRoutes {

    private AccountRoutes() {
    }

    /**
     * Each route name maps to a handler that takes the parsed request and the shared State; a name
     * put twice would keep only the later handler.
     */
    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("login", AccountRoutes::login);
        routes.put("social_login", AccountRoutes::socialLogin);
        routes.put("sign_up", AccountRoutes::signUp);
        routes.put("forgot_password", AccountRoutes::forgotPassword);
        routes.put("change_password", AccountRoutes::changePassword);
        routes.put("get_static_content", AccountRoutes::staticContent);
        routes.put("country_list", AccountRoutes::countryList);
        routes.put("get_user_profile", AccountRoutes::userProfile);
    }

    /** {user_id} → List [User]. */
    static JsonObject userProfile(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        // The User goes out as a one-element array because the app reads this route's data as a
        // list.
        return Wrap.ok("", one(State.publicUser(user)));
    }

    /** {email, password} → List [User]. */
    static JsonObject login(Req req, State state) {
        // Both keys are checked with has before any lookup, so an empty request fails here rather
        // than in the search.
        if (!req.has("email") || !req.has("password")) return Wrap.fail("Email and password are required");
        JsonObject user = state.findUserByEmail(req.get("email"));
        // An unknown email and a wrong password give the same message; the password is compared as
        // plain text with String.equals against the stored "password" value.
        if (user == null || !req.get("password").equals(State.str(user, "password"))) {
            return Wrap.fail("Invalid email or password");
        }
        return Wrap.ok("Login successful", one(State.publicUser(user)));
    }

    /**
     * {social_email, social_login_type, social_id} → List [User]. Finds the user by social id
     * (and type), then by email (linking the social id to it), else creates one.
     */
    static JsonObject socialLogin(Req req, State state) {
        String socialId = req.get("social_id");
        String type = req.get("social_login_type");
        String email = req.get("social_email");
        // The empty id is rejected before the search below.
        if (socialId.isEmpty()) return Wrap.fail("Social id is required");
        JsonObject user = null;
        for (JsonElement e : state.users) {
            JsonObject u = e.getAsJsonObject();
            // The social id must match exactly, while the login type matches ignoring case, so
            // "Facebook" and "facebook" find the same record.
            if (socialId.equals(State.str(u, "social_id")) && type.equalsIgnoreCase(State.str(u, "social_login_type"))) {
                user = u;
                break;
            }
        }
        // An account found by email is linked: the two addProperty calls after this block
        // overwrite its social_id and social_login_type, replacing any earlier link.
        if (user == null) user = state.findUserByEmail(email);
        if (user == null) {
            user = newUser(email.contains("@") ? email.substring(0, email.indexOf('@')) : type + " user", "", email);
            state.addUser(user);
        }
        user.addProperty("social_id", socialId);
        user.addProperty("social_login_type", type);
        return Wrap.ok("Login successful", one(State.publicUser(user)));
    }

    /**
     * {first_name, last_name, email, password | social_id, date_of_birth, mobile, mobile_code,
     * login_type} → List [User], with a message the app shows.
     */
    static JsonObject signUp(Req req, State state) {
        // Without login_type the request counts as a password sign-up; any other value, in any
        // case, counts as social.
        String loginType = req.has("login_type") ? req.get("login_type") : "Mobile App";
        boolean social = !loginType.equalsIgnoreCase("Mobile App");
        for (String key : new String[]{"first_name", "last_name", "email", social ? "social_id" : "password"}) {
            if (!req.has(key)) {
                String name = key.replace('_', ' ');
                // The message is built from the key: "first_name" becomes "First name is
                // required".
                return Wrap.fail(Character.toUpperCase(name.charAt(0)) + name.substring(1) + " is required");
            }
        }
        // A duplicate email fails before any record is built or added.
        if (state.findUserByEmail(req.get("email")) != null) return Wrap.fail("Email already registered");
        JsonObject user = newUser(req.get("first_name"), req.get("last_name"), req.get("email"));
        user.addProperty("birth_date", req.get("date_of_birth"));
        user.addProperty("phone_number", req.get("mobile"));
        user.addProperty("phone_code", req.get("mobile_code"));
        // The country is found by phone code; with no match, country and country_id keep the empty
        // strings newUser gave them.
        JsonObject country = State.find(state.countries, "mc_phone_code", req.get("mobile_code"));
        if (country != null) {
            user.addProperty("country", State.str(country, "mc_country"));
            user.addProperty("country_id", State.str(country, "mc_country_id"));
        }
        if (social) {
            user.addProperty("social_id", req.get("social_id"));
            user.addProperty("social_login_type", loginType);
        } else {
            // Only password sign-ups store a password; social ones store the id and type instead.
            user.addProperty("password", req.get("password"));
        }
        state.addUser(user);
        String message = social ? "Registration successful"
                : "Registration successful. You can now log in with your email and password.";
        return Wrap.ok(message, one(State.publicUser(user)));
    }

    /** {email} → Generic {}. */
    static JsonObject forgotPassword(Req req, State state) {
        if (!req.has("email")) return Wrap.fail("Email is required");
        JsonObject user = state.findUserByEmail(req.get("email"));
        if (user == null) return Wrap.fail("Email not registered");
        // No message is sent by this route; it only answers with text naming the stored email.
        return Wrap.ok("Password reset instructions have been sent to " + State.str(user, "email"), new JsonObject());
    }

    /** {old_password, new_password, user_id, is_mobile} → Generic {}. */
    static JsonObject changePassword(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("User not found");
        // The old password is checked before new_password is required, so a wrong old password is
        // reported even when the new one is missing.
        if (!req.get("old_password").equals(State.str(user, "password"))) return Wrap.fail("Old password is incorrect");
        if (!req.has("new_password")) return Wrap.fail("New password is required");
        user.addProperty("password", req.get("new_password"));
        return Wrap.ok("Password changed successfully", new JsonObject());
    }

    /** {page_code} → List [StaticPage]. */
    static JsonObject staticContent(Req req, State state) {
        // Unlike the user routes, an unknown page_code gives null from JsonObject.get and so a
        // FAILURE.
        JsonElement page = state.staticPages.get(req.get("page_code"));
        if (page == null) return Wrap.fail("Page not found");
        // The page is deep-copied so later changes to the response cannot alter the stored page.
        return Wrap.ok("OK", one(page.getAsJsonObject().deepCopy()));
    }

    /** (no body) → List [BottomSheetModel] with the mc_* keys. */
    static JsonObject countryList(Req req, State state) {
        // The whole country list is deep-copied for the same reason; the request is not read.
        return Wrap.ok("OK", state.countries.deepCopy());
    }

    /** A new user record with every User key present. */
    static JsonObject newUser(String firstName, String lastName, String email) {
        JsonObject u = new JsonObject();
        // Each key starts as an empty string so the app finds every field; callers fill in
        // password, social or country keys afterwards.
        for (String k : new String[]{"original_profile_image", "phone_code", "phone_number", "country", "country_id",
                "state", "state_id", "gender", "birth_date", "user_address", "organization", "occupation",
                "occupation_id", "identity_proof_url", "category_ids", "tag_ids", "customer_qrcode_url"}) {
            u.addProperty(k, "");
        }
        u.addProperty("first_name", firstName);
        u.addProperty("last_name", lastName);
        u.addProperty("email", email);
        // Both verification flags start as "0" for every new user, social or not.
        u.addProperty("member_verified", "0");
        u.addProperty("user_phone_verified", "0");
        return u;
    }

    /**
     * Wraps one element in a new array, the list shape the app expects in data.
     */
    static JsonArray one(JsonElement item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return a;
    }
}
