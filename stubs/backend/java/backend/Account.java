package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One registered user of the stub backend: a citizen (type 1) or a business (type 2).
 * {@code id} counts within the type (what addFriend and reports take); {@code profileId} is
 * unique over all accounts (what messages are addressed to).
 */
final class Account {

    static final int CITIZEN = 1;
    static final int BUSINESS = 2;

    final int type;
    final int id;
    final int profileId;

    String email;
    String password;
    String socialId;
    String name;
    String image;
    double latitude;
    double longitude;
    long updatedAt;
    String number;
    int buyLebanese;

    // citizen
    int gender;
    String dateOfBirth;
    int countryOrigin;
    int countryResidence;
    int jobType;
    JsonArray interests = new JsonArray();

    // business
    String description;
    String website;
    int country;
    int industry;

    Account(int type, int id, int profileId) {
        this.type = type;
        this.id = id;
        this.profileId = profileId;
    }

    boolean isCitizen() {
        return type == CITIZEN;
    }

    /** The country the connect lists narrow by: residence for a citizen, country for a business. */
    int placeCountry() {
        return isCitizen() ? countryResidence : country;
    }

    /** Age in whole years today, or null when the date of birth cannot be read. */
    Integer age() {
        Date dob = parseDate(dateOfBirth);
        if (dob == null) {
            return null;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(dob);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    static Date parseDate(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim().split(" ")[0];
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"}) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            try {
                return f.parse(t);
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    /** Great-circle distance in metres. */
    static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The profile as the app's Citizen / Business models read it. A business has no job_type
     * (the app reads job type 0 as "not a citizen").
     */
    JsonObject toJson(boolean friend, double distance) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("profile_id", profileId);
        o.addProperty("type", type);
        o.addProperty("image", image);
        o.addProperty("is_friend", friend ? 1 : 0);
        o.addProperty("latitude", latitude);
        o.addProperty("longitude", longitude);
        o.addProperty("distance", distance);
        // A citizen's last update goes out in seconds, a business's in milliseconds, as the app
        // reads them.
        o.addProperty("updated_at", isCitizen() ? updatedAt : updatedAt * 1000);
        o.addProperty("email", email);
        o.addProperty("number", number);
        o.addProperty("buy_lebanese", buyLebanese);
        if (isCitizen()) {
            o.addProperty("full_name", name);
            o.addProperty("gender", gender);
            o.addProperty("date_of_birth", dateOfBirth);
            o.addProperty("country_origin", countryOrigin);
            o.addProperty("country_residence", countryResidence);
            o.addProperty("job_type", jobType);
            o.add("interests", interests.deepCopy());
        } else {
            o.addProperty("name", name);
            o.addProperty("description", description);
            o.addProperty("website", website);
            o.addProperty("country", country);
            o.addProperty("industry", industry);
        }
        return o;
    }
}
