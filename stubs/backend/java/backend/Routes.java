package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The API routes of the stub backend, one method each, named after the ApiService calls.
 * Page sizes are fixed below; lists paged by offset answer next_offset -1 on their last page.
 */
final class Routes {

    /** Connect, search and friend lists. */
    static final int PEOPLE_PAGE = 2;
    static final int NEWS_PAGE = 5;
    static final int LDI_PAGE = 20;
    static final int EMBASSY_PAGE = 5;
    /** Product categories per page. */
    static final int PRODUCTS_PAGE = 4;
    static final int JOBS_PAGE = 5;
    static final int MESSAGES_PAGE = 20;

    private final Store store;
    private final String baseUrl;

    Routes(Store store, String baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    JsonElement handle(Req req) {
        String path = req.path.length() > 1 && req.path.endsWith("/")
                ? req.path.substring(0, req.path.length() - 1) : req.path;
        String route = req.method + " " + path;
        switch (route) {
            case "POST /api/login": return login(req);
            case "POST /api/register": return register(req);
            case "POST /api/profile/reset_password": return resetPassword(req);
            case "GET /api/data/countries": return store.list("countries");
            case "GET /api/data/interests": return store.list("interests");
            case "POST /api/industry": return store.list("industries");
            case "POST /api/data/jobs": return store.list("jobs");
            case "GET /api/data/reports": return store.list("report_reasons");
            case "GET /api/profile": return profile(req);
            case "POST /api/profile": return updateProfile(req);
            case "POST /api/profile/report": return report(req);
            case "GET /api/connect": return connect(req);
            case "POST /api/connect/search": return search(req);
            case "GET /api/friend": return friends(req);
            case "POST /api/friend": return addFriend(req);
            case "GET /api/faqs": return faqs(req);
            case "GET /api/messages/unread": return unread(req);
            case "POST /api/messages/all": return chats(req);
            case "POST /api/messages": return messages(req);
            case "POST /api/messages/send": return sendMessage(req);
            case "GET /api/news": return news(req);
            case "POST /api/data/ldi": return ldi(req);
            case "POST /api/data/embassy": return embassies(req);
            case "POST /api/products": return products(req);
            case "POST /api/job_opportunities": return jobOpportunities(req);
            case "POST /api/job_opportunities/post": return postJob(req);
            case "GET /api/banner_ad": return store.data.getAsJsonObject("ads").get("banner");
            default:
                if (req.method.equals("GET") && path.startsWith("/api/ad/")) {
                    JsonElement ads = store.data.getAsJsonObject("ads").get(path.substring("/api/ad/".length()));
                    if (ads != null && ads.isJsonArray()) {
                        return ads;
                    }
                }
                throw new ApiException(404, "No such route: " + route);
        }
    }

    // ---- accounts ----------------------------------------------------------------------------

    private Account auth(Req req) {
        Account a = req.token == null ? null : store.tokens.get(req.token);
        if (a == null) {
            throw new ApiException(401, req.token == null ? "Please log in first"
                    : "Your session has expired, please log in again");
        }
        return a;
    }

    private static JsonObject status(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", text);
        return o;
    }

    private static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private JsonElement login(Req req) {
        Account a;
        String socialId = req.text("social_id");
        if (socialId != null && req.text("email") == null) {
            a = store.bySocialId(socialId);
            if (a == null) {
                throw new ApiException(404, "No account is linked to this Facebook profile");
            }
        } else {
            String email = req.text("email");
            String password = req.param("password");
            if (email == null || password == null || password.isEmpty()) {
                throw new ApiException(422, "Email and password are required");
            }
            a = store.byEmail(email);
            if (a == null || a.password == null || !a.password.equals(password)) {
                throw new ApiException(401, "Wrong email or password");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("access_token", store.newToken(a));
        return o;
    }

    private JsonElement register(Req req) {
        Integer type = req.integer("type");
        if (type == null || (type != Account.CITIZEN && type != Account.BUSINESS)) {
            throw new ApiException(422, "Unknown account type");
        }
        boolean social = "true".equalsIgnoreCase(req.text("is_social")) || "1".equals(req.text("is_social"));
        String email = req.text("email");
        String socialId = req.text("social_id");
        String password = req.param("password");
        if (social) {
            if (socialId == null) {
                throw new ApiException(422, "The Facebook id is missing");
            }
            if (store.bySocialId(socialId) != null) {
                throw new ApiException(409, "This Facebook profile is already registered");
            }
        } else if (password == null || password.isEmpty()) {
            throw new ApiException(422, "A password is required");
        }
        if (email == null && !social) {
            throw new ApiException(422, "An email is required");
        }
        if (email != null && !validEmail(email)) {
            throw new ApiException(422, "The email is not valid");
        }
        if (email != null && store.byEmail(email) != null) {
            throw new ApiException(409, "This email is already registered");
        }
        String name = req.text(type == Account.CITIZEN ? "full_name" : "name");
        if (name == null) {
            throw new ApiException(422, "A name is required");
        }
        int jobType = req.integer("job_type", 0);
        if (type == Account.CITIZEN && !store.hasId("jobs", jobType)) {
            throw new ApiException(422, "Please choose a job");
        }
        Account a = store.newAccount(type);
        a.email = email;
        a.password = social ? null : password;
        a.socialId = socialId;
        a.name = name;
        a.number = req.text("number");
        a.latitude = req.decimal("latitude") != null ? req.decimal("latitude") : 0;
        a.longitude = req.decimal("longitude") != null ? req.decimal("longitude") : 0;
        a.buyLebanese = req.integer("buy_lebanese", 0);
        a.updatedAt = System.currentTimeMillis() / 1000;
        if (type == Account.CITIZEN) {
            a.gender = req.integer("gender", 0);
            a.dateOfBirth = req.text("date_of_birth");
            a.countryOrigin = req.integer("country_origin", 0);
            a.countryResidence = req.integer("country_residence", 0);
            a.jobType = jobType;
            a.interests = interests(req.text("interests"));
        } else {
            a.description = req.text("description");
            a.website = req.text("website");
            a.country = req.integer("country", 0);
            a.industry = store.industryId(req.text("industry"));
        }
        a.image = image(req, a, req.text("social_image"));
        JsonObject o = status("Registered");
        o.addProperty("id", a.id);
        o.addProperty("profile_id", a.profileId);
        return o;
    }

    /** Interests sent as comma-separated ids or names. */
    private JsonArray interests(String value) {
        JsonArray result = new JsonArray();
        if (value == null) {
            return result;
        }
        for (String piece : value.split(",")) {
            for (JsonElement e : store.list("interests")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(piece.trim())
                        || o.get("name").getAsString().equalsIgnoreCase(piece.trim())) {
                    result.add(o.deepCopy());
                }
            }
        }
        return result;
    }

    /** The uploaded "image" part (kept in memory), else the given link, else the placeholder. */
    private String image(Req req, Account a, String fallback) {
        byte[] bytes = req.files.get("image");
        if (bytes != null && bytes.length > 0) {
            String name = "p" + a.profileId + "-" + (store.uploads.size() + 1) + ".png";
            store.uploads.put(name, bytes);
            return baseUrl + "images/upload/" + name;
        }
        if (fallback != null) {
            return fallback;
        }
        return a.image != null ? a.image : baseUrl + "images/avatar.png";
    }

    private JsonElement resetPassword(Req req) {
        String email = req.text("email");
        if (email == null) {
            throw new ApiException(422, "An email is required");
        }
        Account a = store.byEmail(email);
        if (a == null) {
            throw new ApiException(404, "No account uses this email");
        }
        return status("A link to reset your password has been sent to " + a.email);
    }

    private JsonElement profile(Req req) {
        return auth(req).toJson(false, 0);
    }

    /** Partial update: only the parts sent change. */
    private JsonElement updateProfile(Req req) {
        Account a = auth(req);
        String email = req.text("email");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (!validEmail(email)) {
                throw new ApiException(422, "The email is not valid");
            }
            if (store.byEmail(email) != null) {
                throw new ApiException(409, "This email is already registered");
            }
            a.email = email;
        }
        String name = req.text(a.isCitizen() ? "full_name" : "name");
        if (name == null) {
            name = req.text("name");
        }
        if (name != null) {
            a.name = name;
        }
        if (req.has("number")) {
            a.number = req.text("number");
        }
        if (req.decimal("latitude") != null) {
            a.latitude = req.decimal("latitude");
        }
        if (req.decimal("longitude") != null) {
            a.longitude = req.decimal("longitude");
        }
        if (a.isCitizen()) {
            if (req.integer("gender") != null) {
                a.gender = req.integer("gender");
            }
            if (req.text("date_of_birth") != null) {
                a.dateOfBirth = req.text("date_of_birth");
            }
            Integer origin = req.integer("country_origin") != null ? req.integer("country_origin")
                    : req.integer("country");
            if (origin != null) {
                a.countryOrigin = origin;
            }
            if (req.integer("country_residence") != null) {
                a.countryResidence = req.integer("country_residence");
            }
            Integer job = req.integer("job_type");
            if (job != null) {
                if (!store.hasId("jobs", job)) {
                    throw new ApiException(422, "Please choose a job");
                }
                a.jobType = job;
            }
        } else {
            if (req.text("industry") != null) {
                a.industry = store.industryId(req.text("industry"));
            }
            if (req.integer("country") != null) {
                a.country = req.integer("country");
            }
            if (req.has("website")) {
                a.website = req.text("website");
            }
            if (req.has("description")) {
                a.description = req.text("description");
            }
        }
        a.image = image(req, a, null);
        a.updatedAt = System.currentTimeMillis() / 1000;
        return a.toJson(false, 0);
    }

    private JsonElement report(Req req) {
        Account me = auth(req);
        Account target = store.byTypeAndId(req.integer("type", 0), req.integer("user_id", 0));
        if (target == null) {
            throw new ApiException(404, "This user does not exist");
        }
        int reason = req.integer("report_id", 0);
        if (!store.hasId("report_reasons", reason)) {
            throw new ApiException(422, "Please choose a reason");
        }
        JsonObject r = new JsonObject();
        r.addProperty("reporter_profile_id", me.profileId);
        r.addProperty("type", target.type);
        r.addProperty("user_id", target.id);
        r.addProperty("report_id", reason);
        r.addProperty("created_at", System.currentTimeMillis() / 1000);
        store.reports.add(r);
        return status("Thank you, your report has been sent");
    }

    // ---- people lists ------------------------------------------------------------------------

    /** Accounts of one type other than the caller, nearest first from (lat, lng). */
    private List<Account> people(Account me, int type, double lat, double lng) {
        List<Account> result = new ArrayList<>();
        for (Account a : store.accounts) {
            if (a.type == type && a != me) {
                result.add(a);
            }
        }
        result.sort(Comparator.comparingDouble(
                (Account a) -> Account.distanceMeters(lat, lng, a.latitude, a.longitude))
                .thenComparingInt(a -> a.profileId));
        return result;
    }

    private JsonObject peoplePage(Account me, List<Account> list, double lat, double lng,
                                  int offset, String key) {
        JsonArray items = new JsonArray();
        int start = Math.max(0, offset);
        int end = Math.min(list.size(), start + PEOPLE_PAGE);
        for (int i = start; i < end; i++) {
            Account a = list.get(i);
            items.add(a.toJson(store.areFriends(me, a),
                    Account.distanceMeters(lat, lng, a.latitude, a.longitude)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("next_offset", end < list.size() ? end : -1);
        o.add(key, items);
        return o;
    }

    private JsonElement connect(Req req) {
        Account me = auth(req);
        int type = req.integer("type", Account.CITIZEN);
        double lat = req.decimal("latitude") != null ? req.decimal("latitude") : 0;
        double lng = req.decimal("longitude") != null ? req.decimal("longitude") : 0;
        int country = req.integer("country", 0);
        List<Account> list = people(me, type, lat, lng);
        if (country != 0) {
            list.removeIf(a -> a.placeCountry() != country);
        }
        return peoplePage(me, list, lat, lng, req.integer("offset", 0), "connects");
    }

    /** Each filter sent narrows the list; a filter left out (or gender other than 1/2) does not. */
    private JsonElement search(Req req) {
        Account me = auth(req);
        int type = req.integer("type", Account.CITIZEN);
        double lat = req.decimal("latitude") != null ? req.decimal("latitude") : 0;
        double lng = req.decimal("longitude") != null ? req.decimal("longitude") : 0;
        List<Account> list = people(me, type, lat, lng);

        Integer country = req.integer("country");
        if (country != null && country != 0) {
            list.removeIf(a -> a.placeCountry() != country);
        }
        Double distance = req.decimal("distance");
        if (distance != null && distance > 0) {
            list.removeIf(a -> Account.distanceMeters(lat, lng, a.latitude, a.longitude) > distance);
        }
        String text = req.text("search");
        if (text != null) {
            String t = text.toLowerCase(Locale.ROOT);
            list.removeIf(a -> a.name == null || !a.name.toLowerCase(Locale.ROOT).contains(t));
        }
        if (type == Account.CITIZEN) {
            Integer minAge = req.integer("min_age");
            Integer maxAge = req.integer("max_age");
            if (minAge != null) {
                list.removeIf(a -> a.age() == null || a.age() < minAge);
            }
            if (maxAge != null) {
                list.removeIf(a -> a.age() == null || a.age() > maxAge);
            }
            Integer gender = req.integer("gender");
            if (gender != null && (gender == 1 || gender == 2)) {
                list.removeIf(a -> a.gender != gender);
            }
            Integer job = req.integer("job_type");
            if (job != null && job != 0) {
                list.removeIf(a -> a.jobType != job);
            }
        } else {
            String industry = req.text("industry");
            if (industry != null && !industry.equalsIgnoreCase("all")) {
                int id = store.industryId(industry);
                list.removeIf(a -> a.industry != id);
            }
        }
        return peoplePage(me, list, lat, lng, req.integer("offset", 0), "search");
    }

    private JsonElement friends(Req req) {
        Account me = auth(req);
        int type = req.integer("type", Account.CITIZEN);
        double lat = req.decimal("latitude") != null ? req.decimal("latitude") : 0;
        double lng = req.decimal("longitude") != null ? req.decimal("longitude") : 0;
        List<Account> list = people(me, type, lat, lng);
        list.removeIf(a -> !store.areFriends(me, a));
        int offset = req.integer("offset", 0);
        if (list.isEmpty() && offset <= 0) {
            throw ApiException.empty(type == Account.CITIZEN
                    ? "You have no friends among individuals yet"
                    : "You have no friends among businesses yet");
        }
        return peoplePage(me, list, lat, lng, offset, "friends");
    }

    private JsonElement addFriend(Req req) {
        Account me = auth(req);
        Account target = store.byTypeAndId(req.integer("type", 0), req.integer("user_id", 0));
        if (target == null) {
            throw new ApiException(404, "This user does not exist");
        }
        if (target == me) {
            throw new ApiException(422, "You cannot add yourself as a friend");
        }
        boolean add = req.integer("add", 1) != 0;
        store.setFriends(me, target, add);
        return status(add ? "Friend added" : "Friend removed");
    }

    // ---- messages ----------------------------------------------------------------------------

    private JsonElement unread(Req req) {
        Account me = auth(req);
        int count = 0;
        for (Store.Msg m : store.messages) {
            if (m.toUser == me.profileId && !m.read) {
                count++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("unread_messages", count);
        return o;
    }

    /** One entry per person the caller has written with, latest conversation first. */
    private JsonElement chats(Req req) {
        Account me = auth(req);
        Map<Integer, Store.Msg> latest = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (Store.Msg m : store.messages) {
            int other;
            if (m.fromUser == me.profileId) {
                other = m.toUser;
            } else if (m.toUser == me.profileId) {
                other = m.fromUser;
            } else {
                continue;
            }
            latest.remove(other);
            latest.put(other, m);
            if (m.toUser == me.profileId && !m.read) {
                unread.merge(other, 1, Integer::sum);
            }
        }
        List<Integer> order = new ArrayList<>(latest.keySet());
        java.util.Collections.reverse(order);
        String text = req.text("search");
        JsonArray result = new JsonArray();
        for (int other : order) {
            Account a = store.byProfileId(other);
            if (a == null || (text != null
                    && !a.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))) {
                continue;
            }
            Store.Msg m = latest.get(other);
            JsonObject o = new JsonObject();
            o.addProperty("from_user", m.fromUser);
            o.addProperty("to_user", m.toUser);
            o.addProperty("full_name", a.name);
            o.addProperty("image", a.image);
            o.addProperty("unread_messages_count", unread.getOrDefault(other, 0));
            o.addProperty("message", m.message);
            o.addProperty("created_at", m.createdAt);
            result.add(o);
        }
        return result;
    }

    /** The conversation with one profile, newest first, paged by page number (from 1). */
    private JsonElement messages(Req req) {
        Account me = auth(req);
        Account other = store.byProfileId(req.integer("with_user_id", 0));
        if (other == null) {
            throw new ApiException(404, "This user does not exist");
        }
        List<Store.Msg> list = new ArrayList<>();
        for (Store.Msg m : store.messages) {
            if ((m.fromUser == me.profileId && m.toUser == other.profileId)
                    || (m.fromUser == other.profileId && m.toUser == me.profileId)) {
                list.add(0, m);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        int start = (page - 1) * MESSAGES_PAGE;
        int end = Math.min(list.size(), start + MESSAGES_PAGE);
        JsonArray data = new JsonArray();
        for (int i = start; i < end; i++) {
            Store.Msg m = list.get(i);
            if (m.toUser == me.profileId) {
                m.read = true;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("message", m.message);
            o.addProperty("from_user", m.fromUser);
            o.addProperty("to_user", m.toUser);
            o.addProperty("created_at", m.createdAt);
            o.addProperty("me", m.fromUser == me.profileId);
            o.addProperty("undelivered", false);
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (list.size() + MESSAGES_PAGE - 1) / MESSAGES_PAGE));
        o.add("data", data);
        return o;
    }

    private JsonElement sendMessage(Req req) {
        Account me = auth(req);
        String text = req.text("message");
        if (text == null) {
            throw new ApiException(422, "The message is empty");
        }
        Account other = store.byProfileId(req.integer("to_user", 0));
        if (other == null) {
            throw new ApiException(404, "This user does not exist");
        }
        if (other == me) {
            throw new ApiException(422, "You cannot write to yourself");
        }
        store.addMessage(me, other, text);
        return status("sent");
    }

    // ---- content -----------------------------------------------------------------------------

    private JsonElement faqs(Req req) {
        auth(req);
        JsonArray faqs = store.list("faqs");
        if (faqs.size() == 0) {
            throw ApiException.empty("There are no FAQs yet");
        }
        return faqs;
    }

    /** Items whose given string fields contain the search text (all when no text). */
    private static List<JsonObject> matching(Iterable<JsonElement> items, String text, String... fields) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (text == null || contains(o, text, fields)) {
                result.add(o);
            }
        }
        return result;
    }

    private static boolean contains(JsonObject o, String text, String... fields) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            JsonElement v = o.get(f);
            if (v != null && v.isJsonPrimitive() && v.getAsString().toLowerCase(Locale.ROOT).contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject offsetPage(List<JsonObject> list, int offset, int size, String key) {
        JsonArray items = new JsonArray();
        int start = Math.max(0, offset);
        int end = Math.min(list.size(), start + size);
        for (int i = start; i < end; i++) {
            items.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("next_offset", end < list.size() ? end : -1);
        o.add(key, items);
        return o;
    }

    private JsonElement news(Req req) {
        auth(req);
        return offsetPage(matching(store.list("news"), null), req.integer("offset", 0), NEWS_PAGE, "news");
    }

    private JsonElement ldi(Req req) {
        auth(req);
        List<JsonObject> list = matching(store.list("ldis"), req.text("search"), "name", "location");
        return offsetPage(list, req.integer("offset", 0), LDI_PAGE, "ldis");
    }

    private JsonElement embassies(Req req) {
        auth(req);
        List<JsonObject> list = matching(store.list("embassies"), req.text("search"), "name", "location");
        return offsetPage(list, req.integer("offset", 0), EMBASSY_PAGE, "embassies");
    }

    /** Categories whose title, or one of whose items, matches the search; paged by page number. */
    private JsonElement products(Req req) {
        auth(req);
        String text = req.text("search");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("product_categories")) {
            JsonObject category = e.getAsJsonObject();
            boolean match = text == null || contains(category, text, "title")
                    || !matching(category.getAsJsonArray("items"), text,
                    "title", "description", "company_name").isEmpty();
            if (match) {
                list.add(category);
            }
        }
        int page = Math.max(1, req.integer("page", 1));
        int lastPage = Math.max(1, (list.size() + PRODUCTS_PAGE - 1) / PRODUCTS_PAGE);
        JsonObject o = pageOf(list, page, lastPage, PRODUCTS_PAGE);
        o.add("next_page_url", page < lastPage
                ? new com.google.gson.JsonPrimitive(baseUrl + "api/products?page=" + (page + 1))
                : JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject pageOf(List<JsonObject> list, int page, int lastPage, int size) {
        JsonArray data = new JsonArray();
        int start = (page - 1) * size;
        for (int i = start; i < Math.min(list.size(), start + size); i++) {
            data.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.addProperty("last_page", lastPage);
        o.add("data", data);
        return o;
    }

    private JsonElement jobOpportunities(Req req) {
        auth(req);
        List<JsonObject> all = new ArrayList<>(store.postedJobs);
        for (JsonElement e : store.list("job_opportunities")) {
            all.add(e.getAsJsonObject());
        }
        List<JsonObject> list = matching(new ArrayList<JsonElement>(all), req.text("search"),
                "title", "description", "company_name");
        int page = Math.max(1, req.integer("page", 1));
        int lastPage = Math.max(1, (list.size() + JOBS_PAGE - 1) / JOBS_PAGE);
        return pageOf(list, page, lastPage, JOBS_PAGE);
    }

    private JsonElement postJob(Req req) {
        Account me = auth(req);
        String title = req.text("title");
        String email = req.text("email");
        String description = req.text("description");
        if (title == null || email == null || description == null) {
            throw new ApiException(422, "Title, email and description are required");
        }
        if (!validEmail(email)) {
            throw new ApiException(422, "The email is not valid");
        }
        JsonObject job = new JsonObject();
        job.addProperty("title", title);
        job.addProperty("description", description);
        job.addProperty("image", me.image);
        job.addProperty("company_name", me.name);
        job.addProperty("phone_number", me.number);
        job.addProperty("email", email);
        store.postedJobs.add(0, job);
        return status("Your job opportunity has been posted");
    }
}
