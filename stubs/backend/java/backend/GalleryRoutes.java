// Part of the stand-in for the app's server (see LocalBackend): the routes of one area of the app.
package backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of the local backend for the gallery. Tables: gallery_folders (folder_id, event_id, folder_name,
 * folder_image; a nested folder is named "Parent/Child") and gallery (id, event_id, folder_id, type, title,
 * thumb_image, file_name; folder_id "0" is a loose item). Media files are kept under uploads/gallery/, video
 * thumbnails under uploads/folder_video/ and folder pictures under uploads/gallery_folder/.
 */
final class GalleryRoutes {

    private GalleryRoutes() {
    }

    static void register(LocalBackend backend) {
        backend.userRoute("GalleryFetch", (request, user) -> {
            String event = request.field("event_id");
            List<Map<String, Object>> folders = new ArrayList<>();
            for (Map<String, Object> row : backend.table("gallery_folders")) {
                if (event.equals(row.get("event_id"))) {
                    Map<String, Object> folder = new LinkedHashMap<>();
                    folder.put("folder_id", row.get("folder_id"));
                    folder.put("folder_name", row.get("folder_name"));
                    folder.put("folder_image", row.get("folder_image"));
                    folders.add(folder);
                }
            }
            List<Map<String, Object>> media = new ArrayList<>();
            for (Map<String, Object> row : backend.table("gallery")) {
                if (event.equals(row.get("event_id"))) {
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    item.remove("event_id");
                    Map<String, Object> folder = backend.find("gallery_folders", "folder_id", row.get("folder_id"));
                    item.put("folder_name", folder == null ? null : folder.get("folder_name"));
                    media.add(item);
                }
            }
            Map<String, Object> answer = LocalBackend.success("Gallery fetched");
            answer.put("gallery_list", media);
            answer.put("folder_list", folders);
            return answer;
        });

        backend.userRoute("AddGalleryFolder", (request, user) -> {
            String name = request.field("folder_name").trim();
            if (name.isEmpty()) {
                return LocalBackend.reply("error", "Please enter a folder name");
            }
            Map<String, Object> folder = new LinkedHashMap<>();
            folder.put("folder_id", backend.newId());
            folder.put("event_id", request.field("event_id"));
            folder.put("folder_name", name);
            folder.put("folder_image", picture(backend, request, ""));
            backend.table("gallery_folders").add(folder);
            return LocalBackend.success("Folder added successfully");
        });

        backend.userRoute("EditGalleryFolder", (request, user) -> {
            Map<String, Object> folder = backend.find("gallery_folders", "folder_id", request.field("gallery_folder_id"));
            String name = request.field("folder_name").trim();
            if (folder == null) {
                return LocalBackend.reply("error", "Folder not found");
            }
            if (name.isEmpty()) {
                return LocalBackend.reply("error", "Please enter a folder name");
            }
            // the folders nested in it keep their place under the new name
            String old = folder.get("folder_name") + "/";
            for (Map<String, Object> row : backend.table("gallery_folders")) {
                String rowName = String.valueOf(row.get("folder_name"));
                if (row.get("event_id").equals(folder.get("event_id")) && rowName.startsWith(old)) {
                    row.put("folder_name", name + "/" + rowName.substring(old.length()));
                }
            }
            folder.put("folder_name", name);
            folder.put("folder_image", picture(backend, request, String.valueOf(folder.get("folder_image"))));
            return LocalBackend.success("Folder updated successfully");
        });

        backend.userRoute("DeleteGalleryFolder", (request, user) -> {
            Map<String, Object> folder = backend.find("gallery_folders", "folder_id", request.field("gallery_folder_id"));
            if (folder == null) {
                return LocalBackend.reply("error", "Folder not found");
            }
            // the folder goes with the folders nested in it and the media of all of them
            String name = String.valueOf(folder.get("folder_name"));
            List<Object> gone = new ArrayList<>();
            backend.table("gallery_folders").removeIf(row -> {
                String rowName = String.valueOf(row.get("folder_name"));
                boolean inside = row.get("event_id").equals(folder.get("event_id"))
                        && (rowName.equals(name) || rowName.startsWith(name + "/"));
                if (inside) {
                    gone.add(row.get("folder_id"));
                }
                return inside;
            });
            backend.table("gallery").removeIf(row -> gone.contains(row.get("folder_id")));
            return LocalBackend.success("Folder deleted successfully");
        });

        backend.userRoute("PostGallery", (request, user) -> {
            LocalBackend.Upload file = request.files.get("media_file");
            if (file == null) {
                return LocalBackend.reply("error", "Please select a file");
            }
            String title = request.field("title");
            if (title.isEmpty()) {
                String name = file.fileName;
                title = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
            }
            LocalBackend.Upload thumb = request.files.get("media_file_thumb");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", backend.newId());
            item.put("event_id", request.field("event_id"));
            item.put("folder_id", request.field("folder_id").isEmpty() ? "0" : request.field("folder_id"));
            item.put("type", request.field("type"));
            item.put("title", title);
            item.put("thumb_image", thumb == null ? "" : backend.save("folder_video", thumb));
            item.put("file_name", backend.save("gallery", file));
            backend.table("gallery").add(item);
            return LocalBackend.success("Uploaded successfully");
        });

        backend.userRoute("EditGallery", (request, user) -> {
            Map<String, Object> item = backend.find("gallery", "id", request.field("gallery_id"));
            if (item == null) {
                return LocalBackend.reply("error", "Item not found");
            }
            if (request.field("title").trim().isEmpty()) {
                return LocalBackend.reply("error", "Please enter a title");
            }
            item.put("title", request.field("title").trim());
            return LocalBackend.success("Updated successfully");
        });

        backend.userRoute("DeleteGallery", (request, user) -> {
            Map<String, Object> item = backend.find("gallery", "id", request.field("gallery_id"));
            if (item == null) {
                return LocalBackend.reply("error", "Item not found");
            }
            backend.table("gallery").remove(item);
            return LocalBackend.success("Deleted successfully");
        });
    }

    /** The name of the folder picture sent as folder_image, saved under uploads/gallery_folder/, else the old one. */
    private static String picture(LocalBackend backend, LocalBackend.Request request, String old) throws IOException {
        LocalBackend.Upload image = request.files.get("folder_image");
        return image == null ? old : backend.save("gallery_folder", image);
    }
}
