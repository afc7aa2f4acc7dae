package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes of the local backend for home, invitees and info screens. */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(LocalBackend backend) {
        // The wedding's attendees (with quickblox_id / quickblox_login once they signed in to chat).
        backend.route("AttendeeFetch", request -> {
            if (backend.user(request) == null) {
                return LocalBackend.invalidToken();
            }
            List<Map<String, Object>> attendees = new ArrayList<>();
            for (Map<String, Object> row : backend.table("attendees")) {
                if (request.field("event_id").equals(String.valueOf(row.get("event_id")))) {
                    Map<String, Object> attendee = new LinkedHashMap<>(row);
                    attendee.remove("api_access_token");
                    attendee.remove("personal_code");
                    attendees.add(attendee);
                }
            }
            Map<String, Object> answer = LocalBackend.success("Attendee list");
            answer.put("attendee_list", attendees);
            return answer;
        });
    }
}
