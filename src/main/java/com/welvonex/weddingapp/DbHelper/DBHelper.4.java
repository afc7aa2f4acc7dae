package com.welvonex.weddingapp.DbHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvonex.weddingapp.Data.NewsFeedList;
import com.welvonex.weddingapp.GetterSetter.AgendaList;
import com.welvonex.weddingapp.GetterSetter.FolderList;
import com.welvonex.weddingapp.GetterSetter.ScheduleData;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family_media_list;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_media_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import java.util.List;

// Writes lists of news feed, buzz, agenda, itinerary, bride and groom, family and folder
// records into their SQLite tables, one transaction per call.
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Writes one row per list item into NEWSFEED_TABLE_NAME, all inside one transaction. A field
     * that is null or empty is left out of the row, so that column keeps its default value. It is
     * never written as an empty string. An empty list commits a transaction that changes nothing.
     */
    public void insertNEwsFeedInfo(List<NewsFeedList> newsFeedInfo, SQLiteDatabase db) {

        db = this.getWritableDatabase();
        // Batching every insert of the call in one transaction commits once rather than once per
        // row. Either all the rows from this call become visible together, or none of them do.
        db.beginTransaction();
        try {
            for (int i = 0; i < newsFeedInfo.size(); i++) {

                ContentValues contentValues = new ContentValues();
                String newsFeed_id = newsFeedInfo.get(i).getNewsFeedId();

                // The same null-or-empty check guards every field below. An item whose fields are
                // all missing gives an empty ContentValues. With no null column hack, SQLite
                // cannot insert an empty row, so insert returns -1 for that item and the loop
                // carries on.
                if (newsFeed_id != null && newsFeed_id.length() > 0) {
                    contentValues.put("NEWSFEED_ID", newsFeed_id);
                }
                String type = newsFeedInfo.get(i).getType();
                if (type != null && type.length() > 0) {
                    contentValues.put("NEWSFEED_TYPE", type);
                }
                String mediafile = newsFeedInfo.get(i).getMediaFile();
                if (mediafile != null && mediafile.length() > 0) {
                    contentValues.put("NEWSFEED_MEDIAFILE", mediafile);
                }
                String postStatus = newsFeedInfo.get(i).getPostStatus();
                if (postStatus != null && postStatus.length() > 0) {
                    contentValues.put("NEWSFEED_POST_STATUS", postStatus);
                }
                String thumbImage = newsFeedInfo.get(i).getThumbImage();
                if (thumbImage != null && thumbImage.length() > 0) {
                    contentValues.put("NEWSFEED_THUMB_IMAGE", thumbImage);
                }
                String eventId = newsFeedInfo.get(i).getEventId();
                if (eventId != null && eventId.length() > 0) {
                    contentValues.put("NEWSFEED_EVENTID", eventId);
                }
                String postDate = newsFeedInfo.get(i).getPostDate();
                if (postDate != null && postDate.length() > 0) {
                    contentValues.put("NEWSFEED_POST_DATE", postDate);
                }
                String firstName = newsFeedInfo.get(i).getFirstName();
                if (firstName != null && firstName.length() > 0) {
                    contentValues.put("NEWSFEED_FIRST_NAME", firstName);
                }
                String lastName = newsFeedInfo.get(i).getLastName();
                if (lastName != null && lastName.length() > 0) {
                    contentValues.put("NEWSFEED_LAST_NAME", lastName);
                }
                String compName = newsFeedInfo.get(i).getCompanyName();
                if (compName != null && compName.length() > 0) {
                    contentValues.put("NEWSFEED_COMP_NAME", compName);
                }
                String designation = newsFeedInfo.get(i).getDesignation();
                if (designation != null && designation.length() > 0) {
                    contentValues.put("NEWSFEED_DESIGNATION", designation);
                }
                String profilePic = newsFeedInfo.get(i).getProfilePic();
                if (profilePic != null && profilePic.length() > 0) {
                    contentValues.put("NEWSFEED_PROFILE_PIC", profilePic);
                }
                String attendeeId = newsFeedInfo.get(i).getAttendeeId();
                if (attendeeId != null && attendeeId.length() > 0) {
                    contentValues.put("NEWSFEED_ATTENDEE_ID", attendeeId);
                }
                String width = newsFeedInfo.get(i).getWidth();
                if (width != null && width.length() > 0) {
                    contentValues.put("NEWSFEED_WIDTH", width);
                }
                String height = newsFeedInfo.get(i).getHeight();
                if (height != null && height.length() > 0) {
                    contentValues.put("NEWSFEED_HEIGHT", height);
                }
                String likeFlag = newsFeedInfo.get(i).getLikeFlag();
                if (likeFlag != null && likeFlag.length() > 0) {
                    contentValues.put("NEWSFEED_LIKE_FLAG", likeFlag);
                }
                String totalLikes = newsFeedInfo.get(i).getTotalLikes();
                if (totalLikes != null && totalLikes.length() > 0) {
                    contentValues.put("NEWSFEED_TOTAL_LIKES", totalLikes);
                }
                String totalComment = newsFeedInfo.get(i).getTotalComments();
                if (totalComment != null && totalComment.length() > 0) {
                    contentValues.put("NEWSFEED_TOTAL_COMMENTS", totalComment);
                }
                String teamName = newsFeedInfo.get(i).getTeam_name();
                if (teamName != null && teamName.length() > 0) {
                    contentValues.put("NEWSFEED_TEAM_NAME", teamName);

                }
                String attendRelationWith = newsFeedInfo.get(i).getRelation_with();
                if (attendRelationWith != null && attendRelationWith.length() > 0) {
                    contentValues.put("NEWSFEED_ATT_RELATIONWITH", attendRelationWith);

                }
                String attendRelation = newsFeedInfo.get(i).getRelation();
                if (attendRelation != null && attendRelation.length() > 0) {
                    contentValues.put("NEWSFEED_RELATION", attendRelation);

                }
                String city = newsFeedInfo.get(i).getCity();
                if (city != null && city.length() > 0) {
                    contentValues.put("NEWSFEED_CITY", city);

                }
                // insert only adds rows, so calling this twice with the same list stores every
                // item twice unless a table constraint rejects them. A rejected row makes insert
                // return -1 and does not throw, so the rest of the batch is still committed.
                db.insert("NEWSFEED_TABLE_NAME", null, contentValues);
            }
            // This is reached only when the loop finishes without throwing. It must stay after the
            // loop and inside the try so that a failed item undoes the rows already inserted by
            // this call.
            db.setTransactionSuccessful();

        } catch (Exception ex) {
            // The exception is printed and not rethrown. The caller gets no signal that nothing
            // was saved. A null list, or a null item partway through, ends up here and rolls back
            // the whole call.
            ex.printStackTrace();
        } finally {
            // Must run on every path. Without it the transaction would stay open on this thread
            // and block later writes. If setTransactionSuccessful was not called, this rolls back.
            db.endTransaction();
        }
    }

    /**
     * Writes buzz feed items into BUZZ_TABLE_NAME, one row each, in one transaction. The
     * null-or-empty skip and the rollback rules are the same as for the news feed. Counts such as
     * likes and comments are stored as the strings the items hold.
     */
    public void insertBuzzFeedInfo(List<news_feed_list> buzzFeedInfo, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < buzzFeedInfo.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String news_feed_id = buzzFeedInfo.get(i).getNewsFeedId();
                if (news_feed_id != null && news_feed_id.length() > 0) {
                    contentValues.put("BUZZ_ID", news_feed_id);
                }
                String postStatus = buzzFeedInfo.get(i).getPostStatus();
                if (postStatus != null && postStatus.length() > 0) {
                    contentValues.put("BUZZ_POST_STATUS", postStatus);
                }
                String event_id = buzzFeedInfo.get(i).getEventId();
                if (event_id != null && event_id.length() > 0) {
                    contentValues.put("BUZZ_EVENTID", event_id);
                }
                String postDate = buzzFeedInfo.get(i).getPostDate();
                if (postDate != null && postDate.length() > 0) {
                    contentValues.put("BUZZ_POST_DATE", postDate);
                }
                String firstName = buzzFeedInfo.get(i).getFirstName();
                if (firstName != null && firstName.length() > 0) {
                    contentValues.put("BUZZ_FIRST_NAME", firstName);
                }
                String lastName = buzzFeedInfo.get(i).getLastName();
                if (lastName != null && lastName.length() > 0) {
                    contentValues.put("BUZZ_LAST_NAME", lastName);
                }
                String profile_pic = buzzFeedInfo.get(i).getProfilePic();
                if (profile_pic != null && profile_pic.length() > 0) {
                    contentValues.put("BUZZ_PROFILE_PIC", profile_pic);
                }
                String attendee_id = buzzFeedInfo.get(i).getAttendeeId();
                if (attendee_id != null && attendee_id.length() > 0) {
                    contentValues.put("BUZZ_ATTENDEE_ID", attendee_id);
                }
                String city = buzzFeedInfo.get(i).getCity();
                if (city != null && city.length() > 0) {
                    contentValues.put("BUZZ_CITY", city);
                }
                String relation = buzzFeedInfo.get(i).getRelation();
                if (relation != null && relation.length() > 0) {
                    contentValues.put("BUZZ_RELATION", relation);
                }
                String relation_with = buzzFeedInfo.get(i).getRelation_with();
                if (relation_with != null && relation_with.length() > 0) {
                    contentValues.put("BUZZ_RELATION_WITH", relation_with);
                }
                String like_flag = buzzFeedInfo.get(i).getLikeFlag();
                if (like_flag != null && like_flag.length() > 0) {
                    contentValues.put("BUZZ_LIKE_FLAG", like_flag);
                }
                String total_like = buzzFeedInfo.get(i).getTotalLikes();
                if (total_like != null && total_like.length() > 0) {
                    contentValues.put("BUZZ_TOTAL_LIKE", total_like);
                }
                String total_comment = buzzFeedInfo.get(i).getTotalComments();
                if (total_comment != null && total_comment.length() > 0) {
                    contentValues.put("BUZZ_TOTAL_COMMENT", total_comment);
                }
                db.insert("BUZZ_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Writes buzz media items into BUZZ_MEDIA_TABLE_NAME in one transaction. BUZZ_FEED_ID holds
     * the news feed id of each item, which is how a media row is tied to its buzz post.
     */
    public void insertBuzzMediaInfo(List<news_feed_media> buzzFeedMedia, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < buzzFeedMedia.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String buzzFeedId = buzzFeedMedia.get(i).getNews_feed_id();
                if (buzzFeedId != null && buzzFeedId.length() > 0) {
                    contentValues.put("BUZZ_FEED_ID", buzzFeedId);
                }
                String mediaType = buzzFeedMedia.get(i).getMedia_type();
                if (mediaType != null && mediaType.length() > 0) {
                    contentValues.put("BUZZ_MEDIA_TYPE", mediaType);
                }
                String media_file = buzzFeedMedia.get(i).getMediaFile();
                if (media_file != null && media_file.length() > 0) {
                    contentValues.put("BUZZ_MEDIA_FILE", media_file);
                }

                String thumbImage = buzzFeedMedia.get(i).getThumb_image();
                if (thumbImage != null && thumbImage.length() > 0) {
                    contentValues.put("BUZZ_THUMB_IMAGE", thumbImage);
                }
                String width = buzzFeedMedia.get(i).getWidth();
                if (width != null && width.length() > 0) {
                    contentValues.put("BUZZ_WIDTH", width);
                }
                String height = buzzFeedMedia.get(i).getHeight();
                if (height != null && height.length() > 0) {
                    contentValues.put("BUZZ_HEIGHT", height);
                }
                // Only a null check guards this field, with no length test. Any non-null value
                // from getMedia_image is stored as it is.
                if (buzzFeedMedia.get(i).getMedia_image() != null)
                    contentValues.put("BUZZ_MEDIA_IMAGE", buzzFeedMedia.get(i).getMedia_image());

                db.insert("BUZZ_MEDIA_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes agenda sessions into AGENDA_TABLE_NAME in one transaction. Each field is skipped when
     * null or empty, except the star value.
     */
    public void insertAgendaInfo(List<AgendaList> agendainfo, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < agendainfo.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String session_id = agendainfo.get(i).getSessionId();
                if (session_id != null && session_id.length() > 0) {
                    contentValues.put("SESSION_ID", session_id);
                }
                String session_name = agendainfo.get(i).getSessionName();
                if (session_name != null && session_name.length() > 0) {
                    contentValues.put("SESSION_NAME", session_name);
                }
                String session_description = agendainfo.get(i).getSessionDescription();
                if (session_description != null && session_description.length() > 0) {
                    contentValues.put("SESSION_DESCRIPTION", session_description);
                }
                String session_start_time = agendainfo.get(i).getSessionStartTime();
                if (session_start_time != null && session_start_time.length() > 0) {
                    contentValues.put("SESSION_START_TIME", session_start_time);
                }
                String session_end_time = agendainfo.get(i).getSessionEndTime();
                if (session_end_time != null && session_end_time.length() > 0) {
                    contentValues.put("SESSION_END_TIME", session_end_time);
                }
                String session_date = agendainfo.get(i).getSessionDate();
                if (session_date != null && session_date.length() > 0) {
                    contentValues.put("SESSION_DATE", session_date);
                }
                String event_id = agendainfo.get(i).getEventId();
                if (event_id != null && event_id.length() > 0) {
                    contentValues.put("SESSION_EVENT_ID", event_id);
                }
                String session_star = agendainfo.get(i).getStar();
                // Unlike the other fields, an empty star string is stored as an empty string, not
                // left out. Readers of SESSION_STAR may therefore see both a missing value and an
                // empty one.
                if (session_star != null) {
                    contentValues.put("SESSION_STAR", session_star);
                }
                String total_feedback = agendainfo.get(i).getTotalFeedback();
                if (total_feedback != null && total_feedback.length() > 0) {
                    contentValues.put("SESSION_TOTAL_FEEDBACK", total_feedback);
                }
                String feedback_comment = agendainfo.get(i).getFeedbackComment();
                if (feedback_comment != null && feedback_comment.length() > 0) {
                    contentValues.put("SESSION_FEEDBACK_COMMENT", feedback_comment);
                }
                db.insert("AGENDA_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes schedule items into ITINERARY_TABLE_NAME in one transaction. The column names differ
     * from the getter names, so the mapping below has to be kept in step with whatever reads these
     * columns.
     */
    public void insertItineraryInfo(List<ScheduleData> itinerarydata, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < itinerarydata.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String itineraryId = itinerarydata.get(i).getSchedule_id();
                if (itineraryId != null && itineraryId.length() > 0) {
                    contentValues.put("ITINERARY_ID", itineraryId);
                }
                String itineraryName = itinerarydata.get(i).getSchedule_name();
                if (itineraryName != null && itineraryName.length() > 0) {
                    contentValues.put("ITINERARY_NAME", itineraryName);
                }
                // ITINERARY_DATE receives the schedule start time, not a separate date field.
                String date = itinerarydata.get(i).getSchedule_start_time();
                if (date != null && date.length() > 0) {
                    contentValues.put("ITINERARY_DATE", date);
                }
                // ITINERARY_INSTRUCTION receives the schedule description.
                String instruction = itinerarydata.get(i).getSchedule_description();
                if (instruction != null && instruction.length() > 0) {
                    contentValues.put("ITINERARY_INSTRUCTION", instruction);
                }
                String eventId = itinerarydata.get(i).getEvent_id();

                if (eventId != null && eventId.length() > 0) {
                    contentValues.put("ITINERARY_EVENTID", eventId);
                }
                String pic = itinerarydata.get(i).getSchedule_pic();
                if (pic != null && pic.length() > 0) {
                    contentValues.put("ITINERARY_PIC", pic);
                }
                String latitude = itinerarydata.get(i).getLatitude();
                if (latitude != null && latitude.length() > 0) {
                    contentValues.put("ITINERARY_LATITUDE", latitude);
                }
                String longitutde = itinerarydata.get(i).getLongitude();
                if (longitutde != null && longitutde.length() > 0) {
                    contentValues.put("ITINERARY_LONGITUDE", longitutde);
                }
                String venue = itinerarydata.get(i).getVenue();
                // As with SESSION_STAR, only null is skipped here, so an empty venue is stored as
                // an empty string.
                if (venue != null) {
                    contentValues.put("ITINERARY_VENUE", venue);
                }
                db.insert("ITINERARY_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Writes bride and groom entries into ABOUT_BRIDE_GROOM in one transaction. BG_ID is the key
     * that the media rows written by insertBrideGroomMediaInfo refer to through ABOUT_BG_ID.
     */
    public void insertBrideGroomInfo(List<about_bride_groom> aboutbrideGroom, SQLiteDatabase db) {

        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < aboutbrideGroom.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String bg_id = aboutbrideGroom.get(i).getBg_id();
                if (bg_id != null && bg_id.length() > 0) {
                    contentValues.put("BG_ID", bg_id);
                }
                String bg_type = aboutbrideGroom.get(i).getType();
                if (bg_type != null && bg_type.length() > 0) {
                    contentValues.put("BG_TYPE", bg_type);
                }
                String bg_description = aboutbrideGroom.get(i).getBg_description();
                if (bg_description != null && bg_description.length() > 0) {
                    contentValues.put("BG_DESCRI", bg_description);
                }
                String eventId = aboutbrideGroom.get(i).getEvent_id();
                if (eventId != null && eventId.length() > 0) {
                    contentValues.put("BG_EVENTID", eventId);
                }
                db.insert("ABOUT_BRIDE_GROOM", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Writes bride and groom media into ABOUT_BRIDE_GROOM_MEDIA in one transaction. Each row is
     * linked to its entry through ABOUT_BG_ID. Nothing here checks that the matching BG_ID row
     * exists, and the two lists are written in separate transactions.
     */
    public void insertBrideGroomMediaInfo(List<about_bride_groom_media_list> aboutbrideGroomMedia, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < aboutbrideGroomMedia.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String bgMedia_id = aboutbrideGroomMedia.get(i).getId();
                if (bgMedia_id != null && bgMedia_id.length() > 0) {
                    contentValues.put("BG_MEDIA_ID", bgMedia_id);
                }
                String aboutbg_id = aboutbrideGroomMedia.get(i).getAbout_bg_id();
                if (aboutbg_id != null && aboutbg_id.length() > 0) {
                    contentValues.put("ABOUT_BG_ID", aboutbg_id);
                }
                String media_type = aboutbrideGroomMedia.get(i).getMedia_type();
                if (media_type != null && media_type.length() > 0) {
                    contentValues.put("BG_MEDIA_TYPE", media_type);
                }
                String media_file = aboutbrideGroomMedia.get(i).getMedia_file();
                if (media_file != null && media_file.length() > 0) {
                    contentValues.put("BG_MEDIA_FILE", media_file);
                }
                String media_thumbnail = aboutbrideGroomMedia.get(i).getMedia_thumbnail();
                if (media_thumbnail != null && media_thumbnail.length() > 0) {
                    contentValues.put("BG_MEDIA_THUMB", media_thumbnail);
                }
                db.insert("ABOUT_BRIDE_GROOM_MEDIA", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Writes family entries into ABOUT_BRIDE_GROOM_FAMILY in one transaction, with the same column
     * pattern as ABOUT_BRIDE_GROOM under a BGF_ prefix.
     */
    public void insertBrideGroomFamilyInfo(List<about_bride_groom_family> aboutbrideGroomFamily, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < aboutbrideGroomFamily.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String bgf_id = aboutbrideGroomFamily.get(i).getBgf_id();
                if (bgf_id != null && bgf_id.length() > 0) {
                    contentValues.put("BGF_ID", bgf_id);
                }
                String bgf_type = aboutbrideGroomFamily.get(i).getType();
                if (bgf_type != null && bgf_type.length() > 0) {
                    contentValues.put("BGF_TYPE", bgf_type);
                }
                String bgf_description = aboutbrideGroomFamily.get(i).getBgf_description();
                if (bgf_description != null && bgf_description.length() > 0) {
                    contentValues.put("BGF_DESCRI", bgf_description);
                }
                String eventId = aboutbrideGroomFamily.get(i).getEvent_id();
                if (eventId != null && eventId.length() > 0) {
                    contentValues.put("BGF_EVENTID", eventId);
                }
                db.insert("ABOUT_BRIDE_GROOM_FAMILY", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Writes family media into ABOUT_BRIDE_GROOM_FAMILY_MEDIA in one transaction. Each row is
     * linked to its family entry through ABOUT_BGF_ID.
     */
    public void insertBrideGroomFamilyMediaInfo(List<about_bride_groom_family_media_list> aboutbrideGroomFamilyMedia, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < aboutbrideGroomFamilyMedia.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String bgfMedia_id = aboutbrideGroomFamilyMedia.get(i).getId();
                if (bgfMedia_id != null && bgfMedia_id.length() > 0) {
                    contentValues.put("BGF_MEDIA_ID", bgfMedia_id);
                }
                // The getter is named getAbout_bg_id, but here its value goes to ABOUT_BGF_ID, the
                // link to a family entry.
                String aboutbg_id = aboutbrideGroomFamilyMedia.get(i).getAbout_bg_id();
                if (aboutbg_id != null && aboutbg_id.length() > 0) {
                    contentValues.put("ABOUT_BGF_ID", aboutbg_id);
                }
                String media_type = aboutbrideGroomFamilyMedia.get(i).getMedia_type();
                if (media_type != null && media_type.length() > 0) {
                    contentValues.put("BGF_MEDIA_TYPE", media_type);
                }
                String media_file = aboutbrideGroomFamilyMedia.get(i).getMedia_file();
                if (media_file != null && media_file.length() > 0) {
                    contentValues.put("BGF_MEDIA_FILE", media_file);
                }
                String media_thumbnail = aboutbrideGroomFamilyMedia.get(i).getMedia_thumbnail();
                if (media_thumbnail != null && media_thumbnail.length() > 0) {
                    contentValues.put("BGF_MEDIA_THUMB", media_thumbnail);
                }
                db.insert("ABOUT_BRIDE_GROOM_FAMILY_MEDIA", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Writes folders into FOLDER_LIST_TABLE in one transaction. Folders with the same id are added
     * again on each call, because insert never replaces an existing row.
     */
    public void insertFolderInfo(List<FolderList> folderList, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < folderList.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String folder_id = folderList.get(i).getFolder_id();
                if (folder_id != null && folder_id.length() > 0) {
                    contentValues.put("FOLDER_ID", folder_id);
                }
                String folder_name = folderList.get(i).getFolderName();
                if (folder_name != null && folder_name.length() > 0) {
                    // The folder name goes to FOLDER_GAL_NAME, not to a FOLDER_NAME column.
                    contentValues.put("FOLDER_GAL_NAME", folder_name);
                }
                String folder_image = folderList.get(i).getFolderImage();
                if (folder_image != null && folder_image.length() > 0) {
                    contentValues.put("FOLDER_IMAGE", folder_image);
                }

                db.insert("FOLDER_LIST_TABLE", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

}
