package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stub backend's state, all in memory: the fixed content read from data.json, and the
 * accounts, tokens, friendships, reports, messages, posted jobs and uploaded images that requests
 * create. Every method is called with the store's lock held (see StubBackend).
 */
final class Store {

    /** The fixed content; image paths ("images/x.png") already turned into absolute URLs. */
    final JsonObject data;

    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> tokens = new HashMap<>();
    /** Pairs "lowProfileId:highProfileId" of friends; friendship goes both ways. */
    final Set<String> friendships = new HashSet<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    /** Jobs posted through the API, newest first; listed before the seed jobs. */
    final List<JsonObject> postedJobs = new ArrayList<>();
    /** Uploaded images by file name (served at images/upload/NAME). */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();

    private int nextProfileId = 1001;
    private int nextCitizenId = 1;
    private int nextBusinessId = 1;
    private int nextMessageId = 1;

    Store(Path dataFile, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = absolutize(new JsonParser().parse(text), baseUrl).getAsJsonObject();
    }

    /** One chat message between two profiles. */
    static final class Msg {
        int id;
        int fromUser;
        int toUser;
        String message;
        long createdAt;
        boolean read;
    }

    private static JsonElement absolutize(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                o.add(entry.getKey(), absolutize(entry.getValue(), baseUrl));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                a.add(absolutize(item, baseUrl));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()
                && e.getAsString().startsWith("images/")) {
            return new JsonPrimitive(baseUrl + e.getAsString());
        }
        return e;
    }

    JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    Account newAccount(int type) {
        Account a = new Account(type, type == Account.CITIZEN ? nextCitizenId++ : nextBusinessId++,
                nextProfileId++);
        accounts.add(a);
        return a;
    }

    String newToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    Account byEmail(String email) {
        for (Account a : accounts) {
            if (a.email != null && a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    Account bySocialId(String socialId) {
        for (Account a : accounts) {
            if (socialId.equals(a.socialId)) {
                return a;
            }
        }
        return null;
    }

    Account byTypeAndId(int type, int id) {
        for (Account a : accounts) {
            if (a.type == type && a.id == id) {
                return a;
            }
        }
        return null;
    }

    Account byProfileId(int profileId) {
        for (Account a : accounts) {
            if (a.profileId == profileId) {
                return a;
            }
        }
        return null;
    }

    private static String pair(Account a, Account b) {
        return Math.min(a.profileId, b.profileId) + ":" + Math.max(a.profileId, b.profileId);
    }

    boolean areFriends(Account a, Account b) {
        return friendships.contains(pair(a, b));
    }

    void setFriends(Account a, Account b, boolean friends) {
        if (friends) {
            friendships.add(pair(a, b));
        } else {
            friendships.remove(pair(a, b));
        }
    }

    Msg addMessage(Account from, Account to, String text) {
        Msg m = new Msg();
        m.id = nextMessageId++;
        m.fromUser = from.profileId;
        m.toUser = to.profileId;
        m.message = text;
        m.createdAt = System.currentTimeMillis() / 1000;
        messages.add(m);
        return m;
    }

    /** A known id from one of the fixed lists (countries, jobs, industries, ...). */
    boolean hasId(String listKey, int id) {
        for (JsonElement e : list(listKey)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /** The id of an industry given by id or by name (the app sends either), or 0. */
    int industryId(String value) {
        if (value == null) {
            return 0;
        }
        for (JsonElement e : list("industries")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(value.trim())
                    || o.get("name").getAsString().equalsIgnoreCase(value.trim())) {
                return o.get("id").getAsInt();
            }
        }
        return 0;
    }
}
