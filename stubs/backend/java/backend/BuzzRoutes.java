// Part of the stand-in for the app's server (see LocalBackend): the routes of one area of the app.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Routes of the local backend for the Buzz feed and notifications. Tables: news_feed (news_feed_id,
 * event_id, attendee_id of the author, post_date, post_status), news_feed_media (news_feed_id, media_type
 * "Image"/"Video", media_file, thumb_image, width, height), news_feed_likes and news_feed_comments (by
 * news_feed_id and attendee_id), news_feed_reports, and notifications (notification_type "Msg", "post",
 * "Like" or "Cmnt", attendee_id of the one who caused it, "to": "All", "Bride", "Groom" or an attendee id).
 * Posted files are kept under uploads/news_feed_media_file/. A like or a comment on someone else's post
 * notifies its author.
 */
final class BuzzRoutes {

    private static final String MEDIA = "news_feed_media_file";

    private BuzzRoutes() {
    }

    static void register(LocalBackend backend) {
        backend.userRoute("NewsFeedFetch", (request, user) -> {
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Map<String, Object> row : backend.table("news_feed")) {
                if (request.field("event_id").equals(row.get("event_id"))) {
                    posts.add(post(backend, row, user));
                }
            }
            posts.sort((a, b) -> String.valueOf(b.get("post_date")).compareTo(String.valueOf(a.get("post_date"))));
            Map<String, Object> answer = LocalBackend.success("News feed fetched");
            answer.put("news_feed_list", posts);
            return answer;
        });

        backend.userRoute("PostNewsFeed", (request, user) -> {
            LocalBackend.Upload file = request.files.get("media_file");
            if (request.field("status").trim().isEmpty() && file == null) {
                return LocalBackend.reply("error", "Nothing to post");
            }
            String id = backend.newId();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("news_feed_id", id);
            row.put("event_id", request.field("event_id"));
            row.put("attendee_id", user.get("attendee_id"));
            row.put("post_date", now());
            row.put("post_status", request.field("status"));
            backend.table("news_feed").add(row);
            if (file != null) {
                LocalBackend.Upload thumb = request.files.get("media_file_thumb");
                Map<String, Object> media = new LinkedHashMap<>();
                media.put("news_feed_id", id);
                media.put("media_type", "video".equalsIgnoreCase(request.field("type")) ? "Video" : "Image");
                media.put("media_file", backend.save(MEDIA, file));
                media.put("thumb_image", thumb == null ? "" : backend.save(MEDIA, thumb));
                // the size of the picture, or of the video's thumbnail (0 when there is none to read)
                BufferedImage picture = ImageIO.read(new ByteArrayInputStream((thumb == null ? file : thumb).data));
                media.put("width", String.valueOf(picture == null ? 0 : picture.getWidth()));
                media.put("height", String.valueOf(picture == null ? 0 : picture.getHeight()));
                backend.table("news_feed_media").add(media);
            }
            Map<String, Object> answer = LocalBackend.success("Posted successfully");
            answer.put("news_feed_id", id);
            return answer;
        });

        backend.userRoute("NewsFeedLike", (request, user) -> {
            Map<String, Object> post = backend.find("news_feed", "news_feed_id", request.field("news_feed_id"));
            if (post == null) {
                return LocalBackend.reply("error", "Post not found");
            }
            Map<String, Object> like = mine(backend, "news_feed_likes", post, user);
            if (like != null) {
                backend.table("news_feed_likes").remove(like);
                return LocalBackend.success("Post unliked");
            }
            like = new LinkedHashMap<>();
            like.put("news_feed_id", post.get("news_feed_id"));
            like.put("attendee_id", user.get("attendee_id"));
            backend.table("news_feed_likes").add(like);
            notifyAuthor(backend, post, user, "Like", " liked your post");
            return LocalBackend.success("Post liked");
        });

        backend.userRoute("NewsFeedLikeUser", (request, user) -> {
            List<Map<String, Object>> attendees = new ArrayList<>();
            for (Map<String, Object> like : backend.table("news_feed_likes")) {
                if (request.field("news_feed_id").equals(like.get("news_feed_id"))) {
                    Map<String, Object> attendee = new LinkedHashMap<>(backend.find("attendees", "attendee_id", like.get("attendee_id")));
                    attendee.remove("api_access_token");
                    attendee.remove("personal_code");
                    attendees.add(attendee);
                }
            }
            Map<String, Object> answer = LocalBackend.success("Likes fetched");
            answer.put("attendee_list", attendees);
            return answer;
        });

        backend.route("CommentFetch", request -> {
            List<Map<String, Object>> comments = new ArrayList<>();
            for (Map<String, Object> row : backend.table("news_feed_comments")) {
                if (request.field("news_feed_id").equals(row.get("news_feed_id"))) {
                    Map<String, Object> comment = new LinkedHashMap<>(row);
                    author(backend, comment, row.get("attendee_id"));
                    comments.add(comment);
                }
            }
            Map<String, Object> answer = LocalBackend.success("Comments fetched");
            answer.put("comment_data_list", comments);
            return answer;
        });

        backend.userRoute("PostComment", (request, user) -> {
            Map<String, Object> post = backend.find("news_feed", "news_feed_id", request.field("news_feed_id"));
            if (post == null) {
                return LocalBackend.reply("error", "Post not found");
            }
            if (request.field("comment_data").trim().isEmpty()) {
                return LocalBackend.reply("error", "Please enter a comment");
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("comment_id", backend.newId());
            comment.put("news_feed_id", post.get("news_feed_id"));
            comment.put("event_id", post.get("event_id"));
            comment.put("attendee_id", user.get("attendee_id"));
            comment.put("comment", request.field("comment_data"));
            comment.put("created", now());
            backend.table("news_feed_comments").add(comment);
            notifyAuthor(backend, post, user, "Cmnt", " commented on your post");
            return LocalBackend.success("Comment posted");
        });

        backend.userRoute("DeleteNewsFeedPost", (request, user) -> {
            Map<String, Object> post = backend.find("news_feed", "news_feed_id", request.field("news_feed_id"));
            if (post == null) {
                return LocalBackend.reply("error", "Post not found");
            }
            if (!"1".equals(user.get("is_admin")) && !user.get("attendee_id").equals(post.get("attendee_id"))) {
                return LocalBackend.reply("error", "You can delete only your own posts");
            }
            backend.table("news_feed").remove(post);
            for (String table : new String[]{"news_feed_media", "news_feed_likes", "news_feed_comments"}) {
                backend.table(table).removeIf(row -> post.get("news_feed_id").equals(row.get("news_feed_id")));
            }
            return LocalBackend.success("Post deleted");
        });

        backend.userRoute("ReportPost", (request, user) -> {
            if (backend.find("news_feed", "news_feed_id", request.field("post_id")) == null) {
                return LocalBackend.reply("error", "Post not found");
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("post_id", request.field("post_id"));
            report.put("attendee_id", user.get("attendee_id"));
            report.put("text", request.field("text"));
            backend.table("news_feed_reports").add(report);
            return LocalBackend.success("Thank you, the post has been reported");
        });

        backend.userRoute("NotificationListFetch", (request, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : backend.table("notifications")) {
                Object to = row.get("to");
                if (request.field("event_id").equals(row.get("event_id")) && ("All".equals(to)
                        || user.get("attendee_id").equals(to) || user.get("relation_with").equals(to))) {
                    Map<String, Object> item = new LinkedHashMap<>(row);
                    Map<String, Object> from = backend.find("attendees", "attendee_id", row.get("attendee_id"));
                    item.put("attendee_first_name", from.get("first_name"));
                    item.put("attendee_last_name", from.get("last_name"));
                    item.put("profile_pic", from.get("profile_pic"));
                    list.add(item);
                }
            }
            list.sort((a, b) -> String.valueOf(b.get("notification_date")).compareTo(String.valueOf(a.get("notification_date"))));
            Map<String, Object> answer = LocalBackend.success("Notifications fetched");
            answer.put("notification_list", list);
            return answer;
        });

        backend.userRoute("SendNotification", (request, user) -> {
            if (!"1".equals(user.get("is_admin"))) {
                return LocalBackend.reply("error", "Only the admin can send notifications");
            }
            if (request.field("message").trim().isEmpty()) {
                return LocalBackend.reply("error", "Please enter a message");
            }
            notification(backend, request.field("event_id"), request.field("type"), "Msg", user, "",
                    request.field("message"), request.field("display_time"));
            return LocalBackend.success("Notification sent");
        });
    }

    /** A post as the feed sends it: the row with its author, like flag, counts and media. */
    private static Map<String, Object> post(LocalBackend backend, Map<String, Object> row, Map<String, Object> user) {
        Map<String, Object> post = new LinkedHashMap<>(row);
        author(backend, post, row.get("attendee_id"));
        Map<String, Object> attendee = backend.find("attendees", "attendee_id", row.get("attendee_id"));
        post.put("city", attendee.get("city"));
        post.put("relation", attendee.get("relation"));
        post.put("relation_with", attendee.get("relation_with"));
        post.put("like_flag", mine(backend, "news_feed_likes", row, user) == null ? "0" : "1");
        post.put("total_likes", String.valueOf(count(backend, "news_feed_likes", row)));
        post.put("total_comments", String.valueOf(count(backend, "news_feed_comments", row)));
        List<Map<String, Object>> media = new ArrayList<>();
        for (Map<String, Object> item : backend.table("news_feed_media")) {
            if (row.get("news_feed_id").equals(item.get("news_feed_id"))) {
                media.add(item);
            }
        }
        post.put("news_feed_media", media);
        return post;
    }

    private static void author(LocalBackend backend, Map<String, Object> item, Object attendeeId) {
        Map<String, Object> attendee = backend.find("attendees", "attendee_id", attendeeId);
        item.put("first_name", attendee.get("first_name"));
        item.put("last_name", attendee.get("last_name"));
        item.put("profile_pic", attendee.get("profile_pic"));
    }

    /** The row of table that ties this post to this user, or null. */
    private static Map<String, Object> mine(LocalBackend backend, String table, Map<String, Object> post, Map<String, Object> user) {
        for (Map<String, Object> row : backend.table(table)) {
            if (post.get("news_feed_id").equals(row.get("news_feed_id")) && user.get("attendee_id").equals(row.get("attendee_id"))) {
                return row;
            }
        }
        return null;
    }

    private static int count(LocalBackend backend, String table, Map<String, Object> post) {
        int count = 0;
        for (Map<String, Object> row : backend.table(table)) {
            if (post.get("news_feed_id").equals(row.get("news_feed_id"))) {
                count++;
            }
        }
        return count;
    }

    private static void notifyAuthor(LocalBackend backend, Map<String, Object> post, Map<String, Object> user, String type, String what) {
        if (!user.get("attendee_id").equals(post.get("attendee_id"))) {
            notification(backend, post.get("event_id"), post.get("attendee_id"), type, user, post.get("news_feed_id"),
                    user.get("first_name") + what, now());
        }
    }

    private static void notification(LocalBackend backend, Object event, Object to, String type, Map<String, Object> from,
                                     Object postId, String content, String date) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("notification_id", backend.newId());
        row.put("event_id", event);
        row.put("to", to);
        row.put("notification_type", type);
        row.put("attendee_id", from.get("attendee_id"));
        row.put("notification_post_id", postId);
        row.put("notification_content", content);
        row.put("notification_date", date);
        backend.table("notifications").add(row);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
