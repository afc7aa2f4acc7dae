// Part of the stand-in for the app's server (see LocalBackend): the routes of one area of the app.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes of the local backend for about the couple, their families and the itinerary. */
final class AboutRoutes {

    private AboutRoutes() {
    }

    static void register(LocalBackend backend) {
        entries(backend, "AboutBrideGroom", "about_bride_groom", "bg", "about_bg_id", "about_bg_image");
        entries(backend, "AboutBrideGroomFamily", "about_bride_groom_family", "bgf", "about_bgf_id", "about_bgf_image");

        backend.userRoute("ItineraryFetch", (request, user) -> {
            Map<String, Object> answer = LocalBackend.success("Itinerary");
            answer.put("schedule_data", ofEvent(backend.table("itinerary"), request.field("event_id")));
            return answer;
        });
        adminRoute(backend, "DeleteItinerary", request -> {
            Map<String, Object> row = backend.find("itinerary", "schedule_id", request.field("itinerary_id"));
            if (row == null) {
                return LocalBackend.reply("error", "Itinerary not found");
            }
            backend.table("itinerary").remove(row);
            return LocalBackend.success("Itinerary deleted successfully");
        });
    }

    /**
     * Fetch, Add, Edit and Delete of one kind of entry (a bride and a groom side of an event, each with
     * a picture): rows of table (keys <key>_id, type, <key>_description, event_id) and of table_media
     * (id, about_bg_id, media_type, media_file, media_thumbnail), pictures under uploads/folder.
     */
    private static void entries(LocalBackend backend, String name, String table, String key, String idField, String folder) {
        String media = table + "_media";
        backend.userRoute(name + "Fetch", (request, user) -> {
            List<Map<String, Object>> rows = ofEvent(backend.table(table), request.field("event_id"));
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (Map<String, Object> picture : backend.table(media)) {
                for (Map<String, Object> row : rows) {
                    if (row.get(key + "_id").equals(picture.get("about_bg_id"))) {
                        pictures.add(picture);
                    }
                }
            }
            Map<String, Object> answer = LocalBackend.success("Details");
            answer.put(table, rows);
            answer.put(table + "_media_list", pictures);
            return answer;
        });
        adminRoute(backend, "Add" + name, request -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(key + "_id", backend.newId());
            row.put("type", request.field("type"));
            row.put(key + "_description", request.field(key + "_description"));
            row.put("event_id", request.field("event_id"));
            backend.table(table).add(row);
            picture(backend, request, media, folder, row.get(key + "_id"));
            return LocalBackend.success("Details added successfully");
        });
        adminRoute(backend, "Edit" + name, request -> {
            Map<String, Object> row = backend.find(table, key + "_id", request.field(idField));
            if (row == null) {
                return LocalBackend.reply("error", "Details not found");
            }
            row.put(key + "_description", request.field(key + "_description"));
            picture(backend, request, media, folder, row.get(key + "_id"));
            return LocalBackend.success("Details updated successfully");
        });
        adminRoute(backend, "Delete" + name, request -> {
            Map<String, Object> row = backend.find(table, key + "_id", request.field(idField));
            if (row == null) {
                return LocalBackend.reply("error", "Details not found");
            }
            backend.table(table).remove(row);
            backend.table(media).removeIf(picture -> row.get(key + "_id").equals(picture.get("about_bg_id")));
            return LocalBackend.success("Details deleted successfully");
        });
    }

    /** An uploaded "media_file" becomes the entry's only picture. */
    private static void picture(LocalBackend backend, LocalBackend.Request request, String media, String folder, Object id)
            throws java.io.IOException {
        LocalBackend.Upload upload = request.files.get("media_file");
        if (upload == null) {
            return;
        }
        backend.table(media).removeIf(picture -> id.equals(picture.get("about_bg_id")));
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("id", backend.newId());
        picture.put("about_bg_id", id);
        picture.put("media_type", "image");
        picture.put("media_file", backend.save(folder, upload));
        picture.put("media_thumbnail", "");
        backend.table(media).add(picture);
    }

    /** A route of the wedding's admin: like userRoute, and refused to the other attendees. */
    private static void adminRoute(LocalBackend backend, String name, LocalBackend.Route route) {
        backend.userRoute(name, (request, user) -> "1".equals(user.get("is_admin")) ? route.handle(request)
                : LocalBackend.reply("error", "Only the admin can do this"));
    }

    private static List<Map<String, Object>> ofEvent(List<Map<String, Object>> rows, String eventId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            if (eventId.equals(row.get("event_id"))) {
                found.add(row);
            }
        }
        return found;
    }
}
