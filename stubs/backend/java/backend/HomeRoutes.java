// Part of the stand-in for the app's server (see LocalBackend): the routes of one area of the app.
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
        backend.userRoute("AttendeeFetch", (request, user) -> {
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
        backend.userRoute("ContactFetch", (request, user) -> page(backend, request, "contact_us"));
        backend.userRoute("ImportantInfoFetch", (request, user) -> page(backend, request, "important_info"));
        // Keeps the chat account of the signed-in attendee, so others can open a chat with them.
        backend.userRoute("UpdateQuickbloxLogin", (request, user) -> {
            user.put("quickblox_id", request.field("quickblox_id"));
            user.put("quickblox_login", request.field("quickblox_login"));
            Map<String, Object> answer = LocalBackend.success("Quickblox login updated");
            answer.put("user_data", user);
            return answer;
        });
    }

    /** The HTML pages of the wedding kept in a table (rows of event_id and content), under that table's key. */
    private static Map<String, Object> page(LocalBackend backend, LocalBackend.Request request, String table) {
        List<Map<String, Object>> pages = new ArrayList<>();
        for (Map<String, Object> row : backend.table(table)) {
            if (request.field("event_id").equals(String.valueOf(row.get("event_id")))) {
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("content", row.get("content"));
                pages.add(page);
            }
        }
        Map<String, Object> answer = LocalBackend.success(pages.isEmpty() ? "No data found" : "Success");
        answer.put(table, pages);
        return answer;
    }
}
