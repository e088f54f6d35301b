/*
 * Stand-in for the app's backend (not the real one): affiliate and loyalty routes (jobs J30-J33):
 * get_affiliate_list, affiliate_detail, get_affiliate_offers, get_affiliate_menu,
 * get_all_affiliate_reviews, add_update_affiliate_reviews, get_affiliate_wise_points,
 * get_affiliate_rewards, get_user_rewards, get_user_points_transactions, reward_wise_stampout,
 * add_user_reward.
 *
 * An affiliate is a seed "affiliates" record (ma_* keys, as get_admin_users lists it) plus its
 * profile keys (category_ids, about, store_location, social URLs, affiliate_gallery, loyalty_terms
 * ...). A user's loyalty at an affiliate: the sum of their "loyalty" point movements (signed
 * loyalty_points), their "loyalty_visits" and their "stamp_outs" (per stamp-out reward). A reward
 * ("rewards") needs eligible_value points, visits or stamp-outs of its reward_type, and the
 * membership min_eligible_membership when set; claiming it records a "user_rewards" row and takes
 * the points (or the stamp-outs) it needs.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AffiliateRoutes {

    /** Small, so that the seed's few affiliates already fill more than one page of the list. */
    static final int AFFILIATE_PAGE_SIZE = 1;
    /** The review cards parse added_date as "MMMM dd,yyyy". */
    static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("MMMM dd,yyyy", Locale.ENGLISH);

    private AffiliateRoutes() {
    }

    static void register(Map<String, BackendServer.Route> routes) {
        routes.put("get_affiliate_list", AffiliateRoutes::affiliateList);
        routes.put("affiliate_detail", AffiliateRoutes::affiliateDetail);
        routes.put("get_affiliate_offers", AffiliateRoutes::affiliateOffers);
        routes.put("get_affiliate_menu", AffiliateRoutes::affiliateMenu);
        routes.put("get_all_affiliate_reviews", AffiliateRoutes::reviews);
        routes.put("add_update_affiliate_reviews", AffiliateRoutes::addUpdateReview);
        routes.put("get_affiliate_wise_points", AffiliateRoutes::affiliateWisePoints);
        routes.put("get_affiliate_rewards", AffiliateRoutes::affiliateRewards);
        routes.put("get_user_rewards", AffiliateRoutes::userRewards);
        routes.put("get_user_points_transactions", AffiliateRoutes::pointsTransactions);
        routes.put("reward_wise_stampout", AffiliateRoutes::rewardWiseStampout);
        routes.put("add_user_reward", AffiliateRoutes::addUserReward);
    }

    // ---- affiliates ----

    /** {page_index, category_ids (comma list)} → List [Affiliate] of the active affiliates, paged; FAILURE when none matches. */
    static JsonObject affiliateList(Req req, State state) {
        Set<String> wanted = State.csv(req.get("category_ids"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.affiliates) {
            JsonObject a = e.getAsJsonObject();
            if (!"Active".equalsIgnoreCase(State.str(a, "ma_status"))) continue;
            if (!wanted.isEmpty() && State.csv(State.str(a, "category_ids")).stream().noneMatch(wanted::contains)) continue;
            out.add(affiliate(state, a));
        }
        if (out.isEmpty()) return Wrap.fail("No affiliates found");
        return Wrap.page(req, out, AFFILIATE_PAGE_SIZE, "OK");
    }

    /** {user_id, affiliate_id} → List [AffiliateDetailsResponse]. */
    static JsonObject affiliateDetail(Req req, State state) {
        JsonObject a = activeAffiliate(state, req.get("affiliate_id"));
        if (a == null) return Wrap.fail("Affiliate not found");
        return Wrap.ok("OK", AccountRoutes.one(affiliate(state, a)));
    }

    /**
     * {user_id (enc), affiliate_id, case_type ("new_only,old_only": running / ended), page_index,
     * global_offer_case} → List [AffiliateOffer] of the affiliate's offers; "only_global" lists its
     * global offers (coupon_type "Global"), else the others.
     */
    static JsonObject affiliateOffers(Req req, State state) {
        Set<String> cases = State.csv(req.get("case_type"));
        boolean global = req.get("global_offer_case").equals("only_global");
        String uid = state.usersId(req.get("user_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.offers) {
            JsonObject seed = e.getAsJsonObject();
            if (!req.get("affiliate_id").equals(State.str(seed, "offers_affiliate_id"))) continue;
            if (global != "Global".equalsIgnoreCase(State.str(seed, "coupon_type"))) continue;
            boolean ended = State.date(State.str(seed, "offer_end_date")).isBefore(State.today());
            if (!cases.isEmpty() && !cases.contains(ended ? "old_only" : "new_only")) continue;
            out.add(affiliateOffer(state, seed, uid));
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No offers found" : "OK");
    }

    /** {affiliate_id, user_id, page_index} → List [AffiliateMenuResponse]. */
    static JsonObject affiliateMenu(Req req, State state) {
        List<JsonObject> out = of(state.affiliateMenus, "affiliate_id", req.get("affiliate_id"));
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No menu found" : "OK");
    }

    /** {affiliate_id, page_index} → List [AffiliateReview], newest first, with the reviewer's name and photo. */
    static JsonObject reviews(Req req, State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : newestFirst(of(state.reviews, "affiliate_id", req.get("affiliate_id")), "added_date")) {
            JsonObject user = state.findUser(State.str(r, "users_id"));
            r.addProperty("user_name", (State.str(user, "first_name") + " " + State.str(user, "last_name")).trim());
            r.addProperty("user_profile_image", State.str(user, "original_profile_image"));
            r.addProperty("added_date", State.date(State.str(r, "added_date")).format(REVIEW_DATE));
            out.add(r);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No reviews yet" : "OK");
    }

    /** {user_id, affiliate_id, rating (1-5), review} → List []: adds the user's review or updates it. */
    static JsonObject addUpdateReview(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("Please login to review");
        if (activeAffiliate(state, req.get("affiliate_id")) == null) return Wrap.fail("Affiliate not found");
        double rating;
        try {
            rating = Double.parseDouble(req.get("rating"));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (rating < 1 || rating > 5) return Wrap.fail("Please select rating.");
        if (!req.has("review")) return Wrap.fail("Please enter review.");
        String uid = State.str(user, "users_id");
        JsonObject review = null;
        for (JsonElement e : state.reviews) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(State.str(r, "users_id")) && req.get("affiliate_id").equals(State.str(r, "affiliate_id"))) review = r;
        }
        boolean added = review == null;
        if (added) {
            review = new JsonObject();
            review.addProperty("review_id", State.nextId(state.reviews, "review_id"));
            review.addProperty("affiliate_id", req.get("affiliate_id"));
            review.addProperty("users_id", uid);
            state.reviews.add(review);
        }
        review.addProperty("rate", String.valueOf(rating));
        review.addProperty("review", req.get("review"));
        review.addProperty("added_date", State.now());
        return Wrap.ok(added ? "Review added successfully" : "Review updated successfully", new JsonArray());
    }

    // ---- loyalty ----

    /**
     * {user_id} → List [AffiliatePointWise]: each active affiliate that runs rewards or where the
     * user has points or visits, with the user's points, visits and stamp-outs there.
     */
    static JsonObject affiliateWisePoints(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("Please login to see your rewards");
        String uid = State.str(user, "users_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.affiliates) {
            JsonObject a = e.getAsJsonObject();
            String id = State.str(a, "ma_admin_id");
            if (!"Active".equalsIgnoreCase(State.str(a, "ma_status"))) continue;
            if (of(state.rewards, "affiliate_id", id).isEmpty() && mine(state.loyalty, uid, id).isEmpty()
                    && mine(state.loyaltyVisits, uid, id).isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("affiliate_id", id);
            p.addProperty("store_name", State.str(a, "ma_store_name"));
            p.addProperty("affiliate_name", State.str(a, "ma_store_name"));
            p.addProperty("affiliate_logo", State.str(a, "affiliate_logo"));
            p.addProperty("store_location", State.str(a, "store_location"));
            p.addProperty("store_location_url", State.str(a, "location_url"));
            p.addProperty("loyalty_terms", State.str(a, "loyalty_terms"));
            p.addProperty("total_loyal_points", points(balance(state, uid, id)));
            p.addProperty("visit_count", String.valueOf(mine(state.loyaltyVisits, uid, id).size()));
            int stamps = 0;
            for (JsonObject s : mine(state.stampOuts, uid, id)) stamps += (int) State.num(s, "stamp_out_count");
            p.addProperty("stamp_out_count", String.valueOf(stamps));
            out.add(p);
        }
        return Wrap.ok(out.size() == 0 ? "No affiliates found" : "OK", out);
    }

    /**
     * {affiliate_id, page_index, user_id, type} → List [RewardsResponse] of the affiliate's rewards:
     * type "Eligible" lists those the user does not hold yet, else type is a comma list of
     * reward types. allow_claim: the user may claim it now; is_claimed: the user holds it;
     * restrict_click: the user lacks the membership it needs. count: all matching rewards.
     */
    static JsonObject affiliateRewards(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        boolean eligible = req.get("type").equalsIgnoreCase("Eligible");
        Set<String> types = State.csv(req.get("type"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : of(state.rewards, "affiliate_id", req.get("affiliate_id"))) {
            boolean held = held(state, uid, State.str(r, "reward_id"));
            if (eligible ? held : !types.isEmpty() && !types.contains(State.str(r, "reward_type"))) continue;
            boolean restricted = restricted(state, uid, r);
            r.addProperty("restrict_click", restricted ? "Yes" : "No");
            r.addProperty("is_claimed", held ? "Yes" : "No");
            r.addProperty("allow_claim", !held && !restricted && shortOf(state, uid, r) == null ? "Yes" : "No");
            r.addProperty("status", "Active");
            out.add(r);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No rewards found" : "OK");
    }

    /**
     * {affiliate_id, page_index, user_id, status (comma list; empty: all)} → List
     * [UserRewardResponse] of the user's claimed rewards there; one past its expiry_date is "Expired".
     */
    static JsonObject userRewards(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        Set<String> statuses = State.csv(req.get("status"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ur : newestFirst(mine(state.userRewards, uid, req.get("affiliate_id")), "added_date")) {
            JsonObject r = State.find(state.rewards, "reward_id", State.str(ur, "reward_id"));
            String status = status(ur);
            if (r == null || !statuses.isEmpty() && !statuses.contains(status)) continue;
            for (String k : new String[]{"reward_title", "description", "thumbnail", "reward_type"}) {
                ur.addProperty(k, State.str(r, k));
            }
            ur.addProperty("membership_name", State.str(r, "min_eligible_membership"));
            ur.addProperty("reward_status", status);
            out.add(ur);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No rewards found" : "OK");
    }

    /**
     * {affiliate_id, page_index, user_id} → List [UserPointsTransactions], newest first, each with
     * the balance after it; transaction_type "CR" for a credit, "DR" for a debit. count: all of them.
     */
    static JsonObject pointsTransactions(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        JsonObject a = State.find(state.affiliates, "ma_admin_id", req.get("affiliate_id"));
        List<JsonObject> oldestFirst = newestFirst(mine(state.loyalty, uid, req.get("affiliate_id")), "transaction_date");
        Collections.reverse(oldestFirst);
        List<JsonObject> out = new ArrayList<>();
        double balance = 0;
        for (JsonObject t : oldestFirst) {
            double pts = State.num(t, "loyalty_points");
            balance += pts;
            t.addProperty("loyalty_points", points(Math.abs(pts)));
            t.addProperty("balance", points(balance));
            t.addProperty("transaction_type", pts < 0 ? "DR" : "CR");
            t.addProperty("affiliate_name", State.str(a, "ma_store_name"));
            out.add(0, t);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No transactions found" : "OK");
    }

    /** {user_id, affiliate_id, page_index} → List [RewardsWiseStampoutResponse]: the user's count per stamp-out reward. */
    static JsonObject rewardWiseStampout(Req req, State state) {
        String uid = state.usersId(req.get("user_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : of(state.rewards, "affiliate_id", req.get("affiliate_id"))) {
            if (!"Stamp Out".equals(State.str(r, "reward_type"))) continue;
            r.addProperty("stamp_out_count", String.valueOf((int) stampOuts(state, uid, State.str(r, "reward_id"))));
            out.add(r);
        }
        return Wrap.page(req, out, HomeRoutes.PAGE_SIZE, out.isEmpty() ? "No stamp-outs found" : "OK");
    }

    /**
     * {user_id, reward_id} → List []: claims the reward when the user has the membership it needs,
     * does not hold it yet and has enough points, visits or stamp-outs; takes the points (a Debit
     * movement) or the stamp-outs, and keeps the claim as an "Active" user reward.
     */
    static JsonObject addUserReward(Req req, State state) {
        JsonObject user = state.findUser(req.get("user_id"));
        if (user == null) return Wrap.fail("Please login to claim rewards");
        JsonObject r = State.find(state.rewards, "reward_id", req.get("reward_id"));
        if (r == null) return Wrap.fail("Reward not found");
        String uid = State.str(user, "users_id");
        String id = State.str(r, "reward_id");
        String affiliateId = State.str(r, "affiliate_id");
        if (restricted(state, uid, r)) {
            return Wrap.fail("This reward is for " + State.str(r, "min_eligible_membership") + " members only");
        }
        if (held(state, uid, id)) return Wrap.fail("You have already claimed this reward");
        String shortOf = shortOf(state, uid, r);
        if (shortOf != null) return Wrap.fail(shortOf);
        double needed = State.num(r, "eligible_value");
        String now = State.now();
        if ("Loyalty Points".equals(State.str(r, "reward_type"))) {
            JsonObject debit = new JsonObject();
            debit.addProperty("transaction_id", State.nextId(state.loyalty, "transaction_id"));
            debit.addProperty("users_id", uid);
            debit.addProperty("affiliate_id", affiliateId);
            debit.addProperty("loyalty_points", points(-needed));
            debit.addProperty("transaction_type", "Debit");
            debit.addProperty("transaction_refer", "Reward");
            debit.addProperty("description", "Claimed reward: " + State.str(r, "reward_title"));
            debit.addProperty("transaction_date", now);
            debit.addProperty("expiry_date", "");
            state.loyalty.add(debit);
        } else if ("Stamp Out".equals(State.str(r, "reward_type"))) {
            for (JsonElement e : state.stampOuts) {
                JsonObject s = e.getAsJsonObject();
                if (uid.equals(State.str(s, "users_id")) && id.equals(State.str(s, "reward_id")) && needed > 0) {
                    double used = Math.min(needed, State.num(s, "stamp_out_count"));
                    s.addProperty("stamp_out_count", String.valueOf((int) (State.num(s, "stamp_out_count") - used)));
                    needed -= used;
                }
            }
        }
        JsonObject claim = new JsonObject();
        String claimId = State.nextId(state.userRewards, "user_reward_id");
        claim.addProperty("user_reward_id", claimId);
        claim.addProperty("users_id", uid);
        claim.addProperty("affiliate_id", affiliateId);
        claim.addProperty("reward_id", id);
        claim.addProperty("reward_transaction_id", "RW" + claimId);
        claim.addProperty("reward_status", "Active");
        claim.addProperty("added_date", now);
        claim.addProperty("expiry_date", LocalDateTime.now().plusDays((long) State.num(r, "validity_days")).format(State.DATE_TIME));
        claim.addProperty("redeemed_date", "");
        state.userRewards.add(claim);
        return Wrap.ok("Reward claimed successfully", new JsonArray());
    }

    // ---- JSON the routes share ----

    /**
     * The Affiliate / AffiliateDetailsResponse JSON of a seed affiliate: its profile keys, its ma_*
     * keys under the app's names, its event and running-offer counts and its reviews' count and
     * average rating.
     */
    static JsonObject affiliate(State state, JsonObject a) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) {
            if (!e.getKey().startsWith("ma_") && !e.getKey().startsWith("mgm_")) out.add(e.getKey(), e.getValue().deepCopy());
        }
        String id = State.str(a, "ma_admin_id");
        String[][] names = {{"affiliate_id", "ma_admin_id"}, {"store_name", "ma_store_name"}, {"first_name", "ma_first_name"},
                {"last_name", "ma_last_name"}, {"email", "ma_email"}, {"phone_code", "ma_phone_code"},
                {"phonenumber", "ma_phonenumber"}, {"role", "ma_role"}, {"affiliate_type", "ma_affiliate_type"}};
        for (String[] n : names) out.addProperty(n[0], State.str(a, n[1]));
        String events = String.valueOf(of(state.events, "event_affiliate_id", id).size());
        int offers = 0;
        for (JsonObject o : of(state.offers, "offers_affiliate_id", id)) {
            if (!State.date(State.str(o, "offer_end_date")).isBefore(State.today())) offers++;
        }
        List<JsonObject> reviews = of(state.reviews, "affiliate_id", id);
        double sum = 0;
        for (JsonObject r : reviews) sum += State.num(r, "rate");
        String count = String.valueOf(reviews.size());
        String[][] values = {{"events_count", events}, {"total_events", events}, {"offers_count", String.valueOf(offers)},
                {"total_offers", String.valueOf(offers)}, {"review_count", count}, {"total_reviews", count},
                {"affiliate_reviews", count + (reviews.size() == 1 ? " review" : " reviews")},
                {"average_rating", String.format(Locale.US, "%.1f", reviews.isEmpty() ? 0 : sum / reviews.size())}};
        for (String[] v : values) out.addProperty(v[0], v[1]);
        return out;
    }

    /** The AffiliateOffer JSON of a seed offer; dates stay yyyy-MM-dd, as the affiliate's offer cards parse them. */
    static JsonObject affiliateOffer(State state, JsonObject seed, String usersId) {
        JsonObject home = HomeRoutes.offer(state, seed, usersId);
        JsonObject out = new JsonObject();
        String[][] names = {{"offer_id", "offer_id"}, {"enc_offer_id", "enc_offer_id"}, {"offer_name", "offer_name"},
                {"offer_type", "offer_type"}, {"code", "offer_code"}, {"description", "offer_description"},
                {"terms", "offer_terms"}, {"discount", "offer_discount"}, {"discount_type", "offer_discount_type"},
                {"image", "offer_image"}, {"category_id", "offer_category_id"}, {"max_usage", "offer_max_usage"},
                {"max_usage_per_user", "offer_max_usage_per_user"}, {"membership", "membership_text"},
                {"affiliate_store_name", "affiliate_store_name"}, {"offer_location", "store_location"},
                {"offer_lat", "offer_lat"}, {"offer_long", "offer_long"}, {"event_master_id", "event_id"},
                {"event_title", "event_title"}, {"event_location", "event_location"}, {"event_lat", "event_lat"},
                {"event_long", "event_long"}, {"event_banner_image", "banner_image"}, {"offer_status", "offer_status"},
                {"event_status", "event_status"}, {"is_favourite", "is_favourite"}};
        for (String[] n : names) out.addProperty(n[0], State.str(home, n[1]));
        out.addProperty("start_date", State.str(seed, "offer_start_date"));
        out.addProperty("end_date", State.str(seed, "offer_end_date"));
        out.addProperty("out_of_stock", "Yes".equalsIgnoreCase(State.str(seed, "out_of_stock")) ? "1" : "0");
        out.add("offer_tags", seed.has("offer_tags") ? seed.get("offer_tags").deepCopy() : new JsonArray());
        return out;
    }

    // ---- helpers ----

    private static JsonObject activeAffiliate(State state, String id) {
        JsonObject a = State.find(state.affiliates, "ma_admin_id", id);
        return a != null && "Active".equalsIgnoreCase(State.str(a, "ma_status")) ? a : null;
    }

    /** Copies of the records of arr whose key is value. */
    private static List<JsonObject> of(JsonArray arr, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr) {
            if (value.equals(State.str(e.getAsJsonObject(), key))) out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    /** Copies of the records of arr that belong to the user at the affiliate. */
    private static List<JsonObject> mine(JsonArray arr, String usersId, String affiliateId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : of(arr, "users_id", usersId)) {
            if (affiliateId.equals(State.str(o, "affiliate_id"))) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, String dateKey) {
        list.sort(Comparator.comparing((JsonObject o) -> State.str(o, dateKey)).reversed());
        return list;
    }

    /** A user's loyalty balance at an affiliate: the sum of their point movements there. */
    static double balance(State state, String usersId, String affiliateId) {
        double sum = 0;
        for (JsonObject t : mine(state.loyalty, usersId, affiliateId)) sum += State.num(t, "loyalty_points");
        return sum;
    }

    private static double stampOuts(State state, String usersId, String rewardId) {
        double sum = 0;
        for (JsonObject s : of(state.stampOuts, "reward_id", rewardId)) {
            if (usersId.equals(State.str(s, "users_id"))) sum += State.num(s, "stamp_out_count");
        }
        return sum;
    }

    /** "Expired" once an Active or Claimed reward is past its expiry_date, else its status. */
    private static String status(JsonObject userReward) {
        String status = State.str(userReward, "reward_status");
        String expiry = State.str(userReward, "expiry_date");
        boolean open = status.equals("Active") || status.equals("Claimed");
        return open && !expiry.isEmpty() && State.date(expiry).isBefore(State.today()) ? "Expired" : status;
    }

    /** The user holds an Active or Claimed (not expired) claim of the reward. */
    private static boolean held(State state, String usersId, String rewardId) {
        for (JsonObject ur : of(state.userRewards, "reward_id", rewardId)) {
            String status = status(ur);
            if (usersId.equals(State.str(ur, "users_id")) && (status.equals("Active") || status.equals("Claimed"))) return true;
        }
        return false;
    }

    /** The reward needs a membership (min_eligible_membership) other than the user's. */
    private static boolean restricted(State state, String usersId, JsonObject reward) {
        String needed = State.str(reward, "min_eligible_membership");
        JsonObject user = state.findUser(usersId);
        JsonObject membership = user != null && user.has("membership_data") && user.get("membership_data").isJsonObject()
                ? user.getAsJsonObject("membership_data") : null;
        return !needed.isEmpty() && !needed.equalsIgnoreCase(State.str(membership, "membershipName"));
    }

    /** Why the user has too little for the reward (points, visits or stamp-outs), or null when enough. */
    private static String shortOf(State state, String usersId, JsonObject reward) {
        String affiliateId = State.str(reward, "affiliate_id");
        double needed = State.num(reward, "eligible_value");
        switch (State.str(reward, "reward_type")) {
            case "Loyalty Points": {
                double have = balance(state, usersId, affiliateId);
                return have >= needed ? null : "Not enough loyalty points: this reward needs " + points(needed)
                        + ", you have " + points(have) + ".";
            }
            case "Visit": {
                int have = mine(state.loyaltyVisits, usersId, affiliateId).size();
                return have >= needed ? null : "Not enough visits: this reward needs " + points(needed) + ", you have " + have + ".";
            }
            case "Stamp Out": {
                double have = stampOuts(state, usersId, State.str(reward, "reward_id"));
                return have >= needed ? null : "Not enough stamp-outs: this reward needs " + points(needed)
                        + ", you have " + points(have) + ".";
            }
            default:
                return null;
        }
    }

    /** Points without a needless fraction: 120.0 → "120", 12.5 → "12.5". */
    private static String points(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
