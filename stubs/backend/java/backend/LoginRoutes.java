// Part of the stand-in for the app's server (see LocalBackend): the routes of one area of the app.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** Routes of the local backend for the login flow. */
final class LoginRoutes {

    /**
     * Profile fields a new attendee starts with (empty, so the profile step reads "" rather than null);
     * the nick name stays absent until given, so the profile step offers the signed-in name.
     */
    private static final String[] PROFILE = {"first_name", "last_name", "email", "mobile", "city",
            "country", "gender", "relation_with", "relation", "attendee_type", "profile_pic"};

    private LoginRoutes() {
    }

    static void register(LocalBackend backend) {
        // A wedding code signs a new guest into that wedding; an attendee's personal code signs that attendee in.
        backend.route("WeddingCodeLogin", request -> {
            String code = request.field("wedding_code").trim();
            Map<String, Object> attendee = null;
            Map<String, Object> wedding = null;
            for (Map<String, Object> row : backend.table("weddings")) {
                if (code.equalsIgnoreCase(String.valueOf(row.get("wedding_code")))) {
                    wedding = row;
                }
            }
            if (wedding != null) {
                attendee = newAttendee(backend, wedding.get("event_id"));
            } else {
                for (Map<String, Object> row : backend.table("attendees")) {
                    if (code.equalsIgnoreCase(String.valueOf(row.get("personal_code")))) {
                        attendee = row;
                        wedding = backend.find("weddings", "event_id", row.get("event_id"));
                    }
                }
            }
            if (wedding == null) {
                return LocalBackend.reply("error", "Invalid wedding code");
            }
            Map<String, Object> answer = LocalBackend.success("Login successful");
            answer.put("wedding_detail", wedding);
            answer.put("user_data", userData(attendee));
            return answer;
        });

        // The Facebook user of this wedding (by fb_id), or a new attendee with the name Facebook gave.
        backend.route("FacebookLogin", request -> {
            String eventId = request.field("event_id");
            if (backend.find("weddings", "event_id", eventId) == null) {
                return LocalBackend.reply("error", "Invalid event");
            }
            Map<String, Object> attendee = null;
            for (Map<String, Object> row : backend.table("attendees")) {
                if (eventId.equals(row.get("event_id")) && request.field("fb_id").equals(row.get("fb_id"))) {
                    attendee = row;
                }
            }
            if (attendee == null) {
                attendee = newAttendee(backend, eventId);
                attendee.put("fb_id", request.field("fb_id"));
                attendee.put("first_name", request.field("first_name"));
                attendee.put("last_name", request.field("last_name"));
                attendee.put("email", request.field("email"));
            }
            Map<String, Object> answer = LocalBackend.success("Login successful");
            answer.put("user_data", userData(attendee));
            return answer;
        });

        backend.userRoute("EditProfileFetch", (request, attendee) -> {
            Map<String, Object> answer = LocalBackend.success("Profile fetched");
            answer.put("user_data", userData(attendee));
            return answer;
        });

        backend.route("EditProfileSave", request -> {
            Map<String, Object> attendee = backend.find("attendees", "attendee_id", request.field("attendee_id"));
            if (attendee == null || !request.field("event_id").equals(attendee.get("event_id"))) {
                return LocalBackend.reply("error", "Invalid attendee");
            }
            for (String key : new String[] {"nick_name", "gender", "relation_with", "relation"}) {
                attendee.put(key, request.field(key));
            }
            // a guest who joined with the wedding code has no name yet: the nick name becomes it
            if ("".equals(attendee.get("first_name"))) {
                attendee.put("first_name", request.field("nick_name"));
            }
            Map<String, Object> answer = LocalBackend.success("Profile saved");
            answer.put("user_data", userData(attendee));
            return answer;
        });
    }

    /** A new guest of the event, with a new id and token, added to the attendees. */
    private static Map<String, Object> newAttendee(LocalBackend backend, Object eventId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("attendee_id", backend.newId());
        row.put("event_id", eventId);
        row.put("api_access_token", "tok-" + UUID.randomUUID());
        for (String key : PROFILE) {
            row.put(key, "");
        }
        row.put("is_admin", "0");
        backend.table("attendees").add(row);
        return row;
    }

    /** The attendee as the app reads user_data: the row without the codes that sign it in. */
    private static Map<String, Object> userData(Map<String, Object> attendee) {
        Map<String, Object> user = new LinkedHashMap<>(attendee);
        user.remove("personal_code");
        user.remove("fb_id");
        return user;
    }
}
