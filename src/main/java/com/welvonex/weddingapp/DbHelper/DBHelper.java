/*
 * Keeps a local SQLite copy of one event's data, plus two queues of media files waiting to be
 * uploaded, all through one SQLiteOpenHelper subclass. onCreate builds every table with text
 * columns and no keys, except an integer autoincrement id in each upload queue. onUpgrade drops
 * every table and calls onCreate, so any version change erases all stored rows. Insert methods
 * copy non-empty model fields into ContentValues, one transaction per call, and clear methods
 * empty whole tables, so a refresh is a clear followed by an insert. Read methods map columns by
 * position. Queued upload rows start with the text 'false', and update methods set them to 'true'.
 */
package com.welvonex.weddingapp.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.welvonex.weddingapp.Data.NewsFeedList;
import com.welvonex.weddingapp.GetterSetter.AgendaList;
import com.welvonex.weddingapp.GetterSetter.AgendaMediaList;
import com.welvonex.weddingapp.GetterSetter.AgendaVacationList;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.CommentDataList;
import com.welvonex.weddingapp.GetterSetter.DirectQuestion;
import com.welvonex.weddingapp.GetterSetter.EventList;
import com.welvonex.weddingapp.GetterSetter.FolderList;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.GetterSetter.NewsFeedPostMultimedia;
import com.welvonex.weddingapp.GetterSetter.NotificationList;
import com.welvonex.weddingapp.GetterSetter.ScheduleData;
import com.welvonex.weddingapp.GetterSetter.SpeakerList;
import com.welvonex.weddingapp.GetterSetter.Sponsors;
import com.welvonex.weddingapp.GetterSetter.UserData;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family_media_list;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_media_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import java.util.ArrayList;
import java.util.List;

/**
 * No table declares a primary or unique key apart from the two upload queues' autoincrement ids,
 * so inserting the same list twice stores every row twice. Replacing a table's contents therefore
 * means calling its clear method before the matching insert method. Every reader that uses select
 * * maps columns by their position in the CREATE TABLE statement, so reordering or adding a column
 * there shifts every index read after it.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file opened by the one-argument constructor and therefore by
     * getInstance; the four-argument constructor opens whatever name it is given instead.
     */
    public static final String DATABASE_NAME = "WelvonexEventsDB.db";

    /**
     * Set lazily by getInstance and never reset, so once created it is shared by every later
     * getInstance caller for the rest of the process.
     */
    private static DBHelper sInstance;

    /**
     * Raising this number makes the framework call onUpgrade on any device whose file holds a
     * lower version. Since onUpgrade drops every table, going from 8 to 9 erases all cached event
     * data and every row still waiting in the upload queues.
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * The SQL in this class spells table and column names out as string literals and does not
     * refer to these constants, so changing a constant's value does not change the schema; the
     * literal and the constant have to be edited together.
     */
    public static final String USER_TABLE_NAME = "USER_TABLE_NAME";

    /**
     * Attendee column names shared by the user, attendee, all-attendee and speaker tables; each
     * table picks its own subset and its own order in onCreate, and that order, not this one,
     * decides the cursor index of each column.
     */
    public static final String ATTENDEE_ID = "ATTENDEE_ID";
    public static final String ATTENDEE_FIRST_NAME = "ATTENDEE_FIRST_NAME";
    public static final String ATTENDEE_LAST_NAME = "ATTENDEE_LAST_NAME";
    public static final String ATTENDEE_EMAIL = "ATTENDEE_EMAIL";

    /**
     * Readers filter on this text: getAttendeeDetails returns only rows holding exactly 'A' and
     * getSpeakerDetails only rows holding exactly 'S'. SQLite compares text with =
     * case-sensitively by default, so 'a' or 's' is stored but not returned by those queries.
     */
    public static final String ATTENDEE_TYPE = "ATTENDEE_TYPE";
    /**
     * Copied into each of the user, attendee and speaker tables along with the other fields;
     * USER_TABLE_NAME keeps it at index 3, while the attendee and speaker tables keep it at index
     * 1.
     */
    public static final String ATTENDEE_API_ACCESS_TOKEN = "ATTENDEE_API_ACCESS_TOKEN";
    public static final String ATTENDEE_RELATION = "ATTENDEE_RELATION";

    /**
     * insertAttendeesBrideInfo and insertAttendeesGroomInfo choose which attendees to store by
     * this value, and getAttendeeDetailsBride and getAttendeeDetailsGroom search it with a LIKE
     * pattern.
     */
    public static final String ATTENDEE_RELATIONWITH = "ATTENDEE_RELATIONWITH";
    /**
     * The quick id and quick login columns exist only in the two attendee tables; USER_TABLE_NAME
     * and SPEAKER_TABLE_NAME have no such columns, and the user and speaker inserts do not write
     * them.
     */
    public static final String ATTENDEE_QUICK_ID = "ATTENDEE_QUICK_ID";
    public static final String ATTENDEE_QUICKLOGIN = "ATTENDEE_QUICKLOGIN";

    /**
     * Speakers fill this column from getCompany and attendees from getCompanyName. Both land at
     * index 10 in the attendee and speaker tables, but at index 5 in USER_TABLE_NAME.
     */
    public static final String ATTENDEE_COMPANY_NAME = "ATTENDEE_COMPANY_NAME";

    public static final String ATTENDEE_CITY = "ATTENDEE_CITY";
    public static final String ATTENDEE_COUNTRY = "ATTENDEE_COUNTRY";
    /**
     * Exists only in ATTENDEES_TABLE_NAME, as its last column at index 17. insertAttendeesInfo
     * fills it, and getMentionNameFromAttendeeId is the only reader that returns it.
     */
    public static final String ATTENDEE_MENTION_NAME = "ATTENDEE_MENTION_NAME";

    /**
     * Mobile sits at index 8 in the attendee and speaker tables, but at index 13, the last column,
     * in USER_TABLE_NAME.
     */
    public static final String ATTENDEE_MOBILE = "ATTENDEE_MOBILE";
    public static final String ATTENDEE_DESIGNATION = "ATTENDEE_DESIGNATION";
    /**
     * Profile picture is at index 7 in the attendee and speaker tables and at index 10 in
     * USER_TABLE_NAME; readers hand the stored text back unchanged.
     */
    public static final String ATTENDEE_PROFILE_PIC = "ATTENDEE_PROFILE_PIC";

    /**
     * Description is at index 4 in the attendee and speaker tables and at index 7 in
     * USER_TABLE_NAME.
     */
    public static final String ATTENDEE_DESCRIPTION = "ATTENDEE_DESCRIPTION";
    /**
     * The total rating, average rating and star columns exist only in SPEAKER_TABLE_NAME, at
     * indices 13 to 15. They are copied from the speaker model as text, and nothing in this class
     * computes or compares them.
     */
    public static final String ATTENDEE_TOTAL_RATING = "ATTENDEE_TOTAL_RATING";
    public static final String ATTENDEE_AVG_RATING = "ATTENDEE_AVG_RATING";
    public static final String ATTENDEE_STAR = "ATTENDEE_STAR";

    /**
     * The CREATE order for this table is id, name, description, start, end, location, city,
     * country, latitude, longitude, floor plan, logo. That is the order getEventInfoDetails reads,
     * by index 0 to 11.
     */
    public static final String EVENTINFO_TABLE_NAME = "EVENTINFO_TABLE_NAME";

    /**
     * getEventInfoDetails reads the whole table without a filter, so every event row stored is
     * returned, in whatever order the cursor yields, since no ORDER BY is given.
     */
    public static final String EVENTINFO_ID = "EVENTINFO_ID";
    public static final String EVENTINFO_NAME = "EVENTINFO_NAME";
    /**
     * Start and end are stored as whatever text the model returns; no date is parsed, formatted or
     * compared anywhere in this class.
     */
    public static final String EVENTINFO_START = "EVENTINFO_START";
    public static final String EVENTINFO_END = "EVENTINFO_END";
    public static final String EVENTINFO_DESCRIPTION = "EVENTINFO_DESCRIPTION";
    public static final String EVENTINFO_FLOOR_PLAN = "EVENTINFO_FLOOR_PLAN";
    public static final String EVENTINFO_LOCATION = "EVENTINFO_LOCATION";
    public static final String EVENTINFO_CITY = "EVENTINFO_CITY";
    public static final String EVENTINFO_COUNTRY = "EVENTINFO_COUNTRY";
    /**
     * Coordinates are kept as text, for events and itinerary entries alike, so any numeric
     * conversion is up to whoever reads the model.
     */
    public static final String EVENTINFO_LATITUDE = "EVENTINFO_LATITUDE";
    public static final String EVENTINFO_LONGITUDE = "EVENTINFO_LONGITUDE";
    public static final String EVENTINFO_LOGO = "EVENTINFO_LOGO";

    /**
     * getNewsFeedDetails reads this table by index 0 to 21 in the order of its CREATE statement,
     * not in the order of these constants; for example, index 13 is width, index 18 is team name
     * and index 21 is city.
     */
    public static final String NEWSFEED_TABLE_NAME = "NEWSFEED_TABLE_NAME";

    /**
     * Not unique in the table, which is why getNewsFeedDetailsById and getNewsFeedLikeandComment
     * return lists: a post stored twice without a clear in between comes back twice.
     */
    public static final String NEWSFEED_ID = "NEWSFEED_ID";
    public static final String NEWSFEED_EVENTID = "NEWSFEED_EVENTID";
    public static final String NEWSFEED_ATTENDEE_ID = "NEWSFEED_ATTENDEE_ID";
    public static final String NEWSFEED_POST_STATUS = "NEWSFEED_POST_STATUS";
    public static final String NEWSFEED_POST_DATE = "NEWSFEED_POST_DATE";
    public static final String NEWSFEED_FIRST_NAME = "NEWSFEED_FIRST_NAME";
    public static final String NEWSFEED_LAST_NAME = "NEWSFEED_LAST_NAME";
    public static final String NEWSFEED_PROFILE_PIC = "NEWSFEED_PROFILE_PIC";
    public static final String NEWSFEED_RELATION = "NEWSFEED_RELATION";
    public static final String NEWSFEED_ATT_RELATIONWITH = "NEWSFEED_ATT_RELATIONWITH";
    public static final String NEWSFEED_TEAM_NAME = "NEWSFEED_TEAM_NAME";
    public static final String NEWSFEED_COMP_NAME = "NEWSFEED_COMP_NAME";
    public static final String NEWSFEED_CITY = "NEWSFEED_CITY";
    public static final String NEWSFEED_DESIGNATION = "NEWSFEED_DESIGNATION";
    /**
     * Type is the second column, index 1, even though it is declared among the last constants
     * here; only the CREATE order matters to the readers.
     */
    public static final String NEWSFEED_TYPE = "NEWSFEED_TYPE";
    public static final String NEWSFEED_MEDIAFILE = "NEWSFEED_MEDIAFILE";
    public static final String NEWSFEED_THUMB_IMAGE = "NEWSFEED_THUMB_IMAGE";
    /**
     * Like and comment totals are stored as text exactly as the model returns them; nothing here
     * adds to them or compares them numerically.
     */
    public static final String NEWSFEED_TOTAL_LIKES = "NEWSFEED_TOTAL_LIKES";
    public static final String NEWSFEED_TOTAL_COMMENTS = "NEWSFEED_TOTAL_COMMENTS";
    public static final String NEWSFEED_LIKE_FLAG = "NEWSFEED_LIKE_FLAG";
    /**
     * Width and height sit at indices 13 and 14 of NEWSFEED_TABLE_NAME, right after the attendee
     * id at 12.
     */
    public static final String NEWSFEED_WIDTH = "NEWSFEED_WIDTH";
    public static final String NEWSFEED_HEIGHT = "NEWSFEED_HEIGHT";

    /**
     * Holds attendees written by insertAttendeesInfo and by the bride and groom filters. Its extra
     * mention-name column at index 17 is left out by the list readers, which stop at index 16.
     */
    public static final String ATTENDEES_TABLE_NAME = "ATTENDEES_TABLE_NAME";

    /**
     * Same columns and order as ATTENDEES_TABLE_NAME, minus the mention name. It is filled by
     * insertAllAttendeesInfo, read by getAllAttendeeDetails and emptied by clearAllAttendeesTable,
     * independently of the other attendee table.
     */
    public static final String ATTENDEES_AllTABLE_NAME = "ATTENDEES_AllTABLE_NAME";

    /**
     * getCommentDetails reads this table by index in CREATE order: id, news feed id, comment text,
     * attendee type, attendee id, event id, created, first name, last name, profile picture.
     */
    public static final String COMMENT_TABLE_NAME = "COMMENT_TABLE_NAME";

    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String COMMENT_ATTENDEE_ID = "COMMENT_ATTENDEE_ID";
    /**
     * getCommentDetails filters on this column with an exact, bound match, so a post's comments
     * are found only by the identical id text.
     */
    public static final String COMMENT_NEWSFEED_ID = "COMMENT_NEWSFEED_ID";
    public static final String COMMENT = "COMMENT";
    public static final String COMMENT_CREATED = "COMMENT_CREATED";
    public static final String COMMENT_FIRST_NAME = "COMMENT_FIRST_NAME";
    public static final String COMMENT_LAST_NAME = "COMMENT_LAST_NAME";
    public static final String COMMENT_PROFILE_PIC = "COMMENT_PROFILE_PIC";
    public static final String COMMENT_ATTENDEE_TYPE = "COMMENT_ATTENDEE_TYPE";
    public static final String COMMENT_EVENT_ID = "COMMENT_EVENT_ID";

    /**
     * A buzz post row holds no media of its own; its files are rows of BUZZ_MEDIA_TABLE_NAME,
     * which getBuzzFeedDetails finds by matching BUZZ_FEED_ID to this table's BUZZ_ID.
     */
    public static final String BUZZ_TABLE_NAME = "BUZZ_TABLE_NAME";

    /**
     * The link key for buzz media. insertBuzzFeedInfo fills it from the post's news feed id, and
     * the media query in getBuzzFeedDetails binds it.
     */
    public static final String BUZZ_ID = "BUZZ_ID";
    public static final String BUZZ_EVENTID = "BUZZ_EVENTID";
    public static final String BUZZ_ATTENDEE_ID = "BUZZ_ATTENDEE_ID";
    public static final String BUZZ_POST_STATUS = "BUZZ_POST_STATUS";
    public static final String BUZZ_POST_DATE = "BUZZ_POST_DATE";
    public static final String BUZZ_FIRST_NAME = "BUZZ_FIRST_NAME";
    public static final String BUZZ_LAST_NAME = "BUZZ_LAST_NAME";
    public static final String BUZZ_PROFILE_PIC = "BUZZ_PROFILE_PIC";
    public static final String BUZZ_RELATION = "BUZZ_RELATION";
    public static final String BUZZ_RELATION_WITH = "BUZZ_RELATION_WITH";
    public static final String BUZZ_CITY = "BUZZ_CITY";
    /**
     * These media type, file, thumbnail, width and height names belong to BUZZ_MEDIA_TABLE_NAME,
     * not to BUZZ_TABLE_NAME, even though they share the BUZZ_ prefix.
     */
    public static final String BUZZ_MEDIA_TYPE = "BUZZ_MEDIA_TYPE";
    public static final String BUZZ_MEDIA_FILE = "BUZZ_MEDIA_FILE";
    public static final String BUZZ_THUMB_IMAGE = "BUZZ_THUMB_IMAGE";
    public static final String BUZZ_TOTAL_LIKE = "BUZZ_TOTAL_LIKE";
    public static final String BUZZ_TOTAL_COMMENT = "BUZZ_TOTAL_COMMENT";
    public static final String BUZZ_LIKE_FLAG = "BUZZ_LIKE_FLAG";
    public static final String BUZZ_WIDTH = "BUZZ_WIDTH";
    public static final String BUZZ_HEIGHT = "BUZZ_HEIGHT";

    /**
     * Its CREATE order puts the blob BUZZ_MEDIA_IMAGE at index 5, between width at 4 and height at
     * 6. That is why every select * reader of this table takes height from column 6.
     */
    public static final String BUZZ_MEDIA_TABLE_NAME = "BUZZ_MEDIA_TABLE_NAME";

    /**
     * Joins a media row to its post's BUZZ_ID. A media row stored without this value is never
     * returned by getBuzzFeedDetails or getBuzzMediaFeedByIDDetails.
     */
    public static final String BUZZ_FEED_ID = "BUZZ_FEED_ID";
    /**
     * Declared as a blob. getBuzzMediaFeedDetails is the only reader that loads it;
     * getBuzzFeedDetails and getBuzzMediaFeedByIDDetails leave it out.
     */
    public static final String BUZZ_MEDIA_IMAGE = "BUZZ_MEDIA_IMAGE";

    /**
     * insertItineraryInfo fills ITINERARY_DATE from the schedule start time, and
     * getItineraryDetails hands index 2 back as the start time, so the column name and the model
     * field differ in name only.
     */
    public static final String ITINERARY_TABLE_NAME = "ITINERARY_TABLE_NAME";

    public static final String ITINERARY_ID = "ITINERARY_ID";
    public static final String ITINERARY_EVENTID = "ITINERARY_EVENTID";
    public static final String ITINERARY_NAME = "ITINERARY_NAME";
    public static final String ITINERARY_PIC = "ITINERARY_PIC";
    public static final String ITINERARY_INSTRUCTION = "ITINERARY_INSTRUCTION";
    public static final String ITINERARY_DATE = "ITINERARY_DATE";
    public static final String ITINERARY_VENUE = "ITINERARY_VENUE";
    public static final String ITINERARY_LATITUDE = "ITINERARY_LATITUDE";
    public static final String ITINERARY_LONGITUDE = "ITINERARY_LONGITUDE";

    /**
     * The CREATE statement has twenty columns. getNotificationDetails maps indices 0 to 18, so
     * NOTIFICATION_MEDIA at index 19 is stored but not read back there.
     */
    public static final String NOTIFICATION_TABLE_NAME = "NOTIFICATION_TABLE_NAME";

    /**
     * getNotificationDetails filters on this column with an exact match, so notifications stored
     * without an event id are never returned by it.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    public static final String NOTIFICATION_EVENT_ID = "NOTIFICATION_EVENT_ID";
    public static final String NOTIFICATION_OBJECT_TYPE = "NOTIFICATION_OBJECT_TYPE";
    public static final String NOTIFICATION_SUBJECT_TYPE = "NOTIFICATION_SUBJECT_TYPE";
    public static final String NOTIFICATION_OBJECT_ID = "NOTIFICATION_OBJECT_ID";
    public static final String NOTIFICATION_SUBJECT_ID = "NOTIFICATION_SUBJECT_ID";
    public static final String NOTIFICATION_POST_ID = "NOTIFICATION_POST_ID";
    public static final String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    public static final String NOTIFICATION_DATE = "NOTIFICATION_DATE";
    public static final String NOTIFICATION_EVENT_NAME = "NOTIFICATION_EVENT_NAME";

    /**
     * Built with exactly the sponsor columns, so insertPartnerData and getPartnerDetails reuse the
     * Sponsors model and the SPONSER_ column names; sponsors and partners are told apart only by
     * which table holds them.
     */
    public static final String PARTNER_TABLE_NAME = "PARTNER_TABLE_NAME";

    /**
     * Speaker rows carry the attendee columns plus three rating columns; getSpeakerDetails reads
     * index 12 as type and indices 13 to 15 as total rating, average rating and star.
     */
    public static final String SPEAKER_TABLE_NAME = "SPEAKER_TABLE_NAME";

    /**
     * getAgendaDetails reads index 10, SESSION_RATED, but insertAgendaInfo never puts that column,
     * so for rows it inserts the value comes back null.
     */
    public static final String AGENDA_TABLE_NAME = "AGENDA_TABLE_NAME";

    /**
     * Index order for readers is id, folder id, folder name, type, title, thumbnail, file name, as
     * listed in the CREATE statement.
     */
    public static final String GALLERY_LIST_TABLE = "GALLERY_LIST_TABLE";

    public static final String GALLERY_ID = "GALLERY_ID";
    public static final String GALLERY_TITLE = "GALLERY_TITLE";
    public static final String GALLERY_FILE_NAME = "GALLERY_FILE_NAME";
    public static final String GALLERY_THUMB_IMAGE = "GALLERY_THUMB_IMAGE";
    public static final String GALLERY_TYPE = "GALLERY_TYPE";
    /**
     * GALLERY_FOLDER_ID is a column of the upload queue TABLE_UPLOAD_GALLERY, while GALLERY_FOL_ID
     * and GALLERY_FOL_NAME belong to GALLERY_LIST_TABLE; the two tables are not linked by any
     * query here.
     */
    public static final String GALLERY_FOLDER_ID = "GALLERY_FOLDER_ID";
    public static final String GALLERY_FOL_ID = "GALLERY_FOL_ID";
    public static final String GALLERY_FOL_NAME = "GALLERY_FOL_NAME";
    /**
     * insertFolderInfo stores the folder's name in FOLDER_GAL_NAME. FOLDER_NAME, despite its name,
     * is a column of AGENDA_VACATION_TABLE_NAME.
     */
    public static final String FOLDER_LIST_TABLE = "FOLDER_LIST_TABLE";
    /**
     * Last column of TABLE_UPLOAD_GALLERY, at index 7, holding the type copied from each queued
     * item.
     */
    public static final String GALLERY_MULTIMEDIA_TYPE = "GALLERY_MULTIMEDIA_TYPE";

    /**
     * Vacation sessions and their media rows are linked only by matching SESSION_VACATION_ID text.
     * Nothing in the schema enforces the link, and each table is cleared by its own method.
     */
    public static final String AGENDA_VACATION_TABLE_NAME = "AGENDA_VACATION_TABLE_NAME";

    /**
     * Stored in AGENDA_VACATION_TABLE_NAME at index 0, the value getAgendaFolderList returns as
     * the session id.
     */
    public static final String SESSION_VACATION_ID = "SESSION_VACATION_ID";
    public static final String SESSION_VACATION_NAME = "SESSION_VACATION_NAME";
    public static final String SESSION_VACATION_DESCRIPTION = "SESSION_VACATION_DESCRIPTION";
    /**
     * Holds the event id of a vacation session, the fifth column at index 4.
     */
    public static final String SESSION_EVENT_VACATION_ID = "SESSION_EVENT_VACATION_ID";

    /**
     * getSponsorDetails and getPartnerDetails both read these six columns by index 0 to 5: id,
     * title, header title, description, image, link.
     */
    public static final String SPONSER_TABLE_NAME = "SPONSER_TABLE_NAME";

    public static final String SPONSER_ID = "SPONSER_ID";
    public static final String SPONSER_TITLE = "SPONSER_TITLE";
    public static final String SPONSER_DESCRIPTION = "SPONSER_DESCRIPTION";
    public static final String SPONSER_IMAGE = "SPONSER_IMAGE";
    public static final String SPONSER_HEADERTITLE = "SPONSER_HEADERTITLE";
    public static final String SPONSER_LINK = "SPONSER_LINK";

    /**
     * Each about row links to media rows in ABOUT_BRIDE_GROOM_MEDIA whose ABOUT_BG_ID holds the
     * same text; the family tables follow the same pattern with ABOUT_BGF_ID.
     */
    public static final String ABOUT_BRIDE_GROOM = "ABOUT_BRIDE_GROOM";

    /**
     * Column of ABOUT_BRIDE_GROOM_MEDIA, not of ABOUT_BRIDE_GROOM; it stores the parent row's id
     * as text.
     */
    public static final String ABOUT_BG_ID = "ABOUT_BG_ID";
    public static final String BG_ID = "BG_ID";
    public static final String BG_EVENTID = "BG_EVENTID";
    public static final String BG_TYPE = "BG_TYPE";
    public static final String BG_DESCRI = "BG_DESCRI";

    /**
     * Readers use index order media id, parent id, type, file, thumbnail.
     */
    public static final String ABOUT_BRIDE_GROOM_MEDIA = "ABOUT_BRIDE_GROOM_MEDIA";

    public static final String BG_MEDIA_ID = "BG_MEDIA_ID";
    public static final String BG_MEDIA_FILE = "BG_MEDIA_FILE";
    public static final String BG_MEDIA_TYPE = "BG_MEDIA_TYPE";
    public static final String BG_MEDIA_THUMB = "BG_MEDIA_THUMB";

    public static final String ABOUT_BRIDE_GROOM_FAMILY = "ABOUT_BRIDE_GROOM_FAMILY";

    /**
     * Parent link column of ABOUT_BRIDE_GROOM_FAMILY_MEDIA, filled from the family media model's
     * getAbout_bg_id.
     */
    public static final String ABOUT_BGF_ID = "ABOUT_BGF_ID";
    public static final String BGF_ID = "BGF_ID";
    public static final String BGF_EVENTID = "BGF_EVENTID";
    public static final String BGF_TYPE = "BGF_TYPE";
    public static final String BGF_DESCRI = "BGF_DESCRI";

    public static final String ABOUT_BRIDE_GROOM_FAMILY_MEDIA = "ABOUT_BRIDE_GROOM_FAMILY_MEDIA";

    public static final String BGF_MEDIA_ID = "BGF_MEDIA_ID";
    public static final String BGF_MEDIA_FILE = "BGF_MEDIA_FILE";
    public static final String BGF_MEDIA_TYPE = "BGF_MEDIA_TYPE";
    public static final String BGF_MEDIA_THUMB = "BGF_MEDIA_THUMB";

    /**
     * The constant's name and the table name it holds are swapped in wording. The SQL uses the
     * value, TABLE_UPLOAD_MULTIMEDIA.
     */
    public static final String UPLOAD_MULTIMEDIA_TABLE = "TABLE_UPLOAD_MULTIMEDIA";
    /**
     * Queue of gallery files waiting for upload; rows are found again by original or compressed
     * path together with GALLERY_FOLDER_ID, never by their MEDIA_ID.
     */
    public static final String TABLE_UPLOAD_GALLERY = "TABLE_UPLOAD_GALLERY";

    /**
     * MULTIMEDIA_ID and MEDIA_ID are the INTEGER PRIMARY KEY AUTOINCREMENT columns of the two
     * upload queues, so SQLite numbers each queued file without the caller supplying a value.
     */
    public static final String MULTIMEDIA_ID = "MULTIMEDIA_ID";
    /**
     * Gallery queue paths sit at index 3 (original), 4 (compressed) and 5 (thumbnail) of
     * TABLE_UPLOAD_GALLERY, after MEDIA_ID, EVENT_ID and GALLERY_FOLDER_ID.
     */
    public static final String MULTIMEDIA_PATH = "MULTIMEDIA_PATH";
    public static final String MULTIMEDIA_COMPRESSED_PATH = "MULTIMEDIA_COMPRESSED_PATH";
    public static final String MULTIMEDIA_THUMB_PATH = "MULTIMEDIA_THUMB_PATH";
    public static final String MEDIA_TYPE = "MEDIA_TYPE";
    public static final String MEDIA_NAME = "MEDIA_NAME";
    /**
     * Both upload flags are text. The queue queries match only the exact string 'false', and the
     * update methods write 'true'.
     */
    public static final String IS_MEDIA_UPLOADED = "IS_MEDIA_UPLOADED";
    /**
     * MULTIMEDIA_FILE, MULTIMEDIA_THUMB, MULTIMEDIA_COMPRESSED_FILE and MULTIMEDIA_TYPE are
     * columns of TABLE_UPLOAD_MULTIMEDIA at indices 1 to 4, behind the autoincrement id.
     */
    public static final String MULTIMEDIA_THUMB = "MULTIMEDIA_THUMB";
    public static final String MULTIMEDIA_COMPRESSED_FILE = "MULTIMEDIA_COMPRESSED_FILE";
    public static final String MULTIMEDIA_FILE = "MULTIMEDIA_FILE";
    public static final String MULTIMEDIA_TYPE = "MULTIMEDIA_TYPE";

    /**
     * These three names are columns of AGENDA_VACATION_MEDIA_TABLE, together with MEDIA_NAME and
     * MEDIA_TYPE; MEDIA_ID instead belongs to the gallery upload queue.
     */
    public static final String SESSION_MEDIA_VACATION_ID = "SESSION_MEDIA_VACATION_ID";
    public static final String MEDIA_THUMBNAIL = "MEDIA_THUMBNAIL";
    public static final String MEDIA_ID = "MEDIA_ID";

    public static final String AGENDA_VACATION_MEDIA_TABLE = "AGENDA_VACATION_MEDIA_TABLE";

    /**
     * getDirectQuestionDetails reads 14 columns by index in CREATE order, ending with the like
     * flag at 12 and the total likes at 13.
     */
    public static final String DIRECTQUESTION_TABLE_NAME = "DIRECTQUESTION_TABLE_NAME";

    public static final String DIRECTQUESTION_ID = "DIRECTQUESTION_ID";
    public static final String DIRECTQUESTION_ATTENDEE_ID = "DIRECTQUESTION_ATTENDEE_ID";
    public static final String DIRECTQUESTION_QUESTION = "DIRECTQUESTION_QUESTION";
    public static final String DIRECTQUESTION_EVENT_ID = "DIRECTQUESTION_EVENT_ID";
    /**
     * Created and modified times are kept as the model's text, at indices 5 and 6.
     */
    public static final String DIRECTQUESTION_CREATED = "DIRECTQUESTION_CREATED";
    public static final String DIRECTQUESTION_MODIFIED = "DIRECTQUESTION_MODIFIED";
    public static final String DIRECTQUESTION_STATUS = "DIRECTQUESTION_STATUS";
    public static final String DIRECTQUESTION_ATT_COMPANY = "DIRECTQUESTION_ATT_COMPANY";
    public static final String DIRECTQUESTION_FN = "DIRECTQUESTION_FN";
    public static final String DIRECTQUESTION_LNAME = "DIRECTQUESTION_LNAME";
    public static final String DIRECTQUESTION_PROFILE_PIC = "DIRECTQUESTION_PROFILE_PIC";
    public static final String DIRECTQUESTION_ATT_DESINATION = "DIRECTQUESTION_ATT_DESINATION";
    public static final String DIRECTQUESTION_TOTAL_LIKE = "DIRECTQUESTION_TOTAL_LIKE";
    public static final String DIRECTQUESTION_LIKE_FLAG = "DIRECTQUESTION_LIKE_FLAG";

    /**
     * Agenda session columns of AGENDA_TABLE_NAME. In CREATE order they run id, name, description,
     * start time, end time, date, event id, star, total feedback, feedback comment, rated.
     */
    public static final String SESSION_ID = "SESSION_ID";
    public static final String SESSION_NAME = "SESSION_NAME";
    public static final String SESSION_EVENT_ID = "SESSION_EVENT_ID";
    public static final String SESSION_DATE = "SESSION_DATE";
    public static final String SESSION_START_TIME = "SESSION_START_TIME";
    public static final String SESSION_END_TIME = "SESSION_END_TIME";
    public static final String SESSION_DESCRIPTION = "SESSION_DESCRIPTION";
    public static final String SESSION_RATED = "SESSION_RATED";
    public static final String SESSION_STAR = "SESSION_STAR";
    public static final String SESSION_FEEDBACK_COMMENT = "SESSION_FEEDBACK_COMMENT";
    public static final String SESSION_TOTAL_FEEDBACK = "SESSION_TOTAL_FEEDBACK";

    /**
     * Groups the queued media of one post before its news feed id is known. updateNewsFeedId later
     * writes the id into every row sharing this value, and getNewsFeedIdFromFolderUniqueId reads
     * it back.
     */
    public static final String FOLDER_UNIQUE_ID = "FOLDER_UNIQUE_ID";
    public static final String FOLDER_NAME = "FOLDER_NAME";
    public static final String FOLDER_IMAGE = "FOLDER_IMAGE";
    /**
     * Display name column of FOLDER_LIST_TABLE at index 1, the value getFolderData returns as the
     * folder name.
     */
    public static final String FOLDER_GAL_NAME = "FOLDER_GAL_NAME";
    public static final String FOLDER_ID = "FOLDER_ID";

    /**
     * One of five notification columns that insertNotificationData writes as an empty string when
     * the model has no value, instead of leaving them NULL.
     */
    public static final String NOTIFICATION_MESSAGE_ID = "NOTIFICATION_MESSAGE_ID";
    public static final String NOTIFICATION_ATTENDEE_ID = "NOTIFICATION_ATTENDEE_ID";
    public static final String NOTIFICATION_ATTENDEE_FN = "NOTIFICATION_ATTENDEE_FN";
    public static final String NOTIFICATION_ATTENDEE_LN = "NOTIFICATION_ATTENDEE_LN";
    public static final String NOTIFICATION_COMPANY_NAME = "NOTIFICATION_COMPANY_NAME";
    public static final String NOTIFICATION_DESIGNATION = "NOTIFICATION_DESIGNATION";
    public static final String NOTIFICATION_PROFILE_PIC = "NOTIFICATION_PROFILE_PIC";
    public static final String NOTIFICATION_CONTENT = "NOTIFICATION_CONTENT";
    public static final String NOTIFICATION_MEDIA = "NOTIFICATION_MEDIA";
    /**
     * Read state is copied from the model as text at insert time; no method in this class updates
     * it afterwards.
     */
    public static final String NOTIFICATION_READ = "NOTIFICATION_READ";

    /**
     * Upload flag of TABLE_UPLOAD_MULTIMEDIA at index 7. insertUploadMultimediaInfo always writes
     * 'false', and updateMultimediaInfo writes 'true'.
     */
    public static final String IS_UPLOADED = "IS_UPLOADED";

    /**
     * EVENT_ID is a column of TABLE_UPLOAD_GALLERY only; NEWS_FEED_ID is a column of
     * TABLE_UPLOAD_MULTIMEDIA only.
     */
    public static final String EVENT_ID = "EVENT_ID";
    public static final String NEWS_FEED_ID = "NEWS_FEED_ID";



    /**
     * synchronized stops two threads from both seeing null and building two helpers. After the
     * first call the context argument is no longer used, so a later call with a different context
     * still returns the helper built from the first one.
     */
    public static synchronized DBHelper getInstance(Context context) {

        // Use the application context, which will ensure that you
        // don't accidentally leak an Activity's context.
        if (sInstance == null) {
            sInstance = new DBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Passes every argument straight to SQLiteOpenHelper, so the file name and schema version here
     * can differ from DATABASE_NAME and DATABASE_VERSION, and that version alone decides when
     * onUpgrade runs for this instance.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);


    }

    /**
     * The super constructor does not open or create the file; onCreate or onUpgrade runs on the
     * first getWritableDatabase or getReadableDatabase call, so the log line is written on every
     * construction, before any table exists.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d("DB", "DB Created");
    }





	/**
	 * Runs only when the file has no tables yet, inside a transaction the framework opens around
	 * it. Each plain CREATE TABLE fails if its table already exists, so this must run only on an
	 * empty database or after onUpgrade's drops.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// MEDIA_ID comes first and EVENT_ID second, which is why getNotUploadedGalleryMultiMedia
		// starts reading at index 2.
		db.execSQL(" CREATE TABLE TABLE_UPLOAD_GALLERY (MEDIA_ID INTEGER PRIMARY KEY AUTOINCREMENT, EVENT_ID TEXT, "
				+ "GALLERY_FOLDER_ID TEXT, MULTIMEDIA_PATH TEXT, MULTIMEDIA_COMPRESSED_PATH TEXT, "
				+ "MULTIMEDIA_THUMB_PATH TEXT, IS_MEDIA_UPLOADED TEXT, GALLERY_MULTIMEDIA_TYPE TEXT ) ");
		// The mention name is declared last, at index 17, after the seventeen fields that the
		// attendee readers map at 0 to 16, so appending columns after it keeps those readers'
		// indices valid.
		db.execSQL("create table ATTENDEES_TABLE_NAME(ATTENDEE_ID text, ATTENDEE_API_ACCESS_TOKEN text, "
				+ "ATTENDEE_FIRST_NAME text, ATTENDEE_LAST_NAME text, ATTENDEE_DESCRIPTION text, ATTENDEE_CITY text, "
				+ "ATTENDEE_COUNTRY text, ATTENDEE_PROFILE_PIC text, ATTENDEE_MOBILE text, ATTENDEE_EMAIL text, "
				+ "ATTENDEE_COMPANY_NAME text, ATTENDEE_DESIGNATION text, ATTENDEE_RELATIONWITH text, "
				+ "ATTENDEE_RELATION text, ATTENDEE_TYPE text, ATTENDEE_QUICK_ID text, ATTENDEE_QUICKLOGIN text, "
				+ "ATTENDEE_MENTION_NAME text)");
		db.execSQL("create table ATTENDEES_AllTABLE_NAME(ATTENDEE_ID text, ATTENDEE_API_ACCESS_TOKEN text, "
				+ "ATTENDEE_FIRST_NAME text, ATTENDEE_LAST_NAME text, ATTENDEE_DESCRIPTION text, ATTENDEE_CITY text, "
				+ "ATTENDEE_COUNTRY text, ATTENDEE_PROFILE_PIC text, ATTENDEE_MOBILE text, ATTENDEE_EMAIL text, "
				+ "ATTENDEE_COMPANY_NAME text, ATTENDEE_DESIGNATION text, ATTENDEE_RELATIONWITH text, "
				+ "ATTENDEE_RELATION text, ATTENDEE_TYPE text, ATTENDEE_QUICK_ID text, ATTENDEE_QUICKLOGIN text)");

		// The order here differs from the attendee tables: first and last name come before the
		// token, and getUserDetails depends on this order, reading the token at index 3.
		db.execSQL("create table USER_TABLE_NAME(ATTENDEE_ID text, ATTENDEE_FIRST_NAME text, ATTENDEE_LAST_NAME text, "
				+ "ATTENDEE_API_ACCESS_TOKEN text, ATTENDEE_EMAIL text, ATTENDEE_COMPANY_NAME text, "
				+ "ATTENDEE_DESIGNATION text, ATTENDEE_DESCRIPTION text, ATTENDEE_CITY text, ATTENDEE_COUNTRY text, "
				+ "ATTENDEE_PROFILE_PIC text, ATTENDEE_RELATIONWITH text, ATTENDEE_RELATION text, ATTENDEE_MOBILE text)");

		// SESSION_RATED is declared last, at index 10; getAgendaDetails reads it, but
		// insertAgendaInfo never writes it.
		db.execSQL("create table AGENDA_TABLE_NAME(SESSION_ID text, SESSION_NAME text, SESSION_DESCRIPTION text, "
				+ "SESSION_START_TIME text, SESSION_END_TIME text, SESSION_DATE text, SESSION_EVENT_ID text, "
				+ "SESSION_STAR text, SESSION_TOTAL_FEEDBACK text, SESSION_FEEDBACK_COMMENT text, SESSION_RATED text)");

		db.execSQL("create table ITINERARY_TABLE_NAME(ITINERARY_ID text, ITINERARY_NAME text, ITINERARY_DATE text, "
				+ "ITINERARY_INSTRUCTION text, ITINERARY_EVENTID text, ITINERARY_PIC text, ITINERARY_LATITUDE text, "
				+ "ITINERARY_LONGITUDE text, ITINERARY_VENUE text)");
		db.execSQL("create table ABOUT_BRIDE_GROOM(BG_ID text, BG_TYPE text, BG_DESCRI text, BG_EVENTID text)");
		db.execSQL("create table ABOUT_BRIDE_GROOM_MEDIA(BG_MEDIA_ID text, ABOUT_BG_ID text, BG_MEDIA_TYPE text, "
				+ "BG_MEDIA_FILE text, BG_MEDIA_THUMB text)");
		db.execSQL("create table ABOUT_BRIDE_GROOM_FAMILY(BGF_ID text, BGF_TYPE text, BGF_DESCRI text, BGF_EVENTID text)");
		db.execSQL("create table ABOUT_BRIDE_GROOM_FAMILY_MEDIA(BGF_MEDIA_ID text, ABOUT_BGF_ID text, "
				+ "BGF_MEDIA_TYPE text, BGF_MEDIA_FILE text, BGF_MEDIA_THUMB text)");
		db.execSQL("create table FOLDER_LIST_TABLE(FOLDER_ID text, FOLDER_GAL_NAME text, FOLDER_IMAGE text)");
		// GALLERY_FILE_NAME is declared last, at index 6, even though it is not the last gallery
		// constant.
		db.execSQL("create table GALLERY_LIST_TABLE(GALLERY_ID text, GALLERY_FOL_ID text, GALLERY_FOL_NAME text, "
				+ "GALLERY_TYPE text, GALLERY_TITLE text, GALLERY_THUMB_IMAGE text, GALLERY_FILE_NAME text)");
		db.execSQL("create table AGENDA_VACATION_TABLE_NAME(SESSION_VACATION_ID text, SESSION_VACATION_NAME text, "
				+ "SESSION_VACATION_DESCRIPTION text, FOLDER_NAME text, SESSION_EVENT_VACATION_ID text)");
		db.execSQL("create table AGENDA_VACATION_MEDIA_TABLE(SESSION_MEDIA_VACATION_ID text, MEDIA_NAME text, "
				+ "MEDIA_TYPE text, MEDIA_THUMBNAIL text)");
		// The speaker table keeps type at index 12 and then the three ratings; it has no relation
		// or quick-id columns, unlike the attendee tables.
		db.execSQL("create table SPEAKER_TABLE_NAME(ATTENDEE_ID text, ATTENDEE_API_ACCESS_TOKEN text, "
				+ "ATTENDEE_FIRST_NAME text, ATTENDEE_LAST_NAME text, ATTENDEE_DESCRIPTION text, ATTENDEE_CITY text, "
				+ "ATTENDEE_COUNTRY text, ATTENDEE_PROFILE_PIC text, ATTENDEE_MOBILE text, ATTENDEE_EMAIL text, "
				+ "ATTENDEE_COMPANY_NAME text, ATTENDEE_DESIGNATION text, ATTENDEE_TYPE text, "
				+ "ATTENDEE_TOTAL_RATING text, ATTENDEE_AVG_RATING text, ATTENDEE_STAR text)");

		db.execSQL("create table NEWSFEED_TABLE_NAME(NEWSFEED_ID text, NEWSFEED_TYPE text, NEWSFEED_MEDIAFILE text, "
				+ "NEWSFEED_POST_STATUS text, NEWSFEED_THUMB_IMAGE text, NEWSFEED_EVENTID text, "
				+ "NEWSFEED_POST_DATE text, NEWSFEED_FIRST_NAME text, NEWSFEED_LAST_NAME text, "
				+ "NEWSFEED_COMP_NAME text, NEWSFEED_DESIGNATION text, NEWSFEED_PROFILE_PIC text, "
				+ "NEWSFEED_ATTENDEE_ID text, NEWSFEED_WIDTH text, NEWSFEED_HEIGHT text, NEWSFEED_LIKE_FLAG text, "
				+ "NEWSFEED_TOTAL_LIKES text, NEWSFEED_TOTAL_COMMENTS text, NEWSFEED_TEAM_NAME text, "
				+ "NEWSFEED_ATT_RELATIONWITH text, NEWSFEED_RELATION text, NEWSFEED_CITY text)");
		db.execSQL("create table BUZZ_TABLE_NAME(BUZZ_ID text, BUZZ_POST_STATUS text, BUZZ_EVENTID text, "
				+ "BUZZ_POST_DATE text, BUZZ_FIRST_NAME text, BUZZ_LAST_NAME text, BUZZ_PROFILE_PIC text, "
				+ "BUZZ_ATTENDEE_ID text, BUZZ_CITY text, BUZZ_RELATION text, BUZZ_RELATION_WITH text, "
				+ "BUZZ_LIKE_FLAG text, BUZZ_TOTAL_LIKE text, BUZZ_TOTAL_COMMENT text)");
		// The blob column is placed between width and height, so height ends up at index 6.
		db.execSQL("create table BUZZ_MEDIA_TABLE_NAME(BUZZ_FEED_ID text, BUZZ_MEDIA_TYPE text, BUZZ_MEDIA_FILE text, "
				+ "BUZZ_THUMB_IMAGE text, BUZZ_WIDTH text, BUZZ_MEDIA_IMAGE blob, BUZZ_HEIGHT text)");
		db.execSQL("create table SPONSER_TABLE_NAME(SPONSER_ID text, SPONSER_TITLE text, SPONSER_HEADERTITLE text, "
				+ "SPONSER_DESCRIPTION text, SPONSER_IMAGE text, SPONSER_LINK text)");
		db.execSQL("create table PARTNER_TABLE_NAME(SPONSER_ID text, SPONSER_TITLE text, SPONSER_HEADERTITLE text, "
				+ "SPONSER_DESCRIPTION text, SPONSER_IMAGE text, SPONSER_LINK text)");
		// Twenty columns with message id at index 8 and media at index 19; getNotificationDetails
		// stops at index 18.
		db.execSQL("create table NOTIFICATION_TABLE_NAME(NOTIFICATION_ID text, NOTIFICATION_TYPE text, "
				+ "NOTIFICATION_SUBJECT_ID text, NOTIFICATION_SUBJECT_TYPE text, NOTIFICATION_OBJECT_ID text, "
				+ "NOTIFICATION_OBJECT_TYPE text, NOTIFICATION_READ text, NOTIFICATION_CONTENT text, "
				+ "NOTIFICATION_MESSAGE_ID text, NOTIFICATION_EVENT_ID text, NOTIFICATION_DATE text, "
				+ "NOTIFICATION_ATTENDEE_ID text, NOTIFICATION_ATTENDEE_FN text, NOTIFICATION_ATTENDEE_LN text, "
				+ "NOTIFICATION_COMPANY_NAME text, NOTIFICATION_DESIGNATION text, NOTIFICATION_PROFILE_PIC text, "
				+ "NOTIFICATION_EVENT_NAME text, NOTIFICATION_POST_ID text, NOTIFICATION_MEDIA text)");

		db.execSQL("create table DIRECTQUESTION_TABLE_NAME(DIRECTQUESTION_ID text, DIRECTQUESTION_ATTENDEE_ID text, "
				+ "DIRECTQUESTION_EVENT_ID text, DIRECTQUESTION_QUESTION text, DIRECTQUESTION_STATUS text, "
				+ "DIRECTQUESTION_CREATED text, DIRECTQUESTION_MODIFIED text, DIRECTQUESTION_FN text, "
				+ "DIRECTQUESTION_LNAME text, DIRECTQUESTION_PROFILE_PIC text, DIRECTQUESTION_ATT_COMPANY text, "
				+ "DIRECTQUESTION_ATT_DESINATION text, DIRECTQUESTION_LIKE_FLAG text, DIRECTQUESTION_TOTAL_LIKE text)");

		db.execSQL("create table COMMENT_TABLE_NAME(COMMENT_ID text, COMMENT_NEWSFEED_ID text, COMMENT text, "
				+ "COMMENT_ATTENDEE_TYPE text, COMMENT_ATTENDEE_ID text, COMMENT_EVENT_ID text, COMMENT_CREATED text, "
				+ "COMMENT_FIRST_NAME text, COMMENT_LAST_NAME text, COMMENT_PROFILE_PIC text)");

		db.execSQL("create table EVENTINFO_TABLE_NAME(EVENTINFO_ID text, EVENTINFO_NAME text, EVENTINFO_DESCRIPTION text, "
				+ "EVENTINFO_START text, EVENTINFO_END text, EVENTINFO_LOCATION text, EVENTINFO_CITY text, "
				+ "EVENTINFO_COUNTRY text, EVENTINFO_LATITUDE text, EVENTINFO_LONGITUDE text, "
				+ "EVENTINFO_FLOOR_PLAN text, EVENTINFO_LOGO text)");
		// Only this statement is guarded. If it throws, the error is printed, onCreate still
		// returns normally and the framework records the version, so the multimedia queue table
		// would stay absent until the next version change.
		try {
			db.execSQL("create table TABLE_UPLOAD_MULTIMEDIA(MULTIMEDIA_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "MULTIMEDIA_FILE text, MULTIMEDIA_THUMB text, MULTIMEDIA_COMPRESSED_FILE text, "
					+ "MULTIMEDIA_TYPE text, NEWS_FEED_ID text, FOLDER_UNIQUE_ID text, IS_UPLOADED text)");
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Ignores oldVersion and newVersion: any step from any lower version drops all 25 tables and
	 * rebuilds them empty, including both upload queues.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// A SQLException from any drop or from onCreate is printed and not rethrown. The framework
		// still records the new version and commits whatever ran before the failure.
		try {
			db.execSQL("DROP TABLE IF EXISTS ATTENDEES_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS ATTENDEES_AllTABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS SPEAKER_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS AGENDA_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS ITINERARY_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS ABOUT_BRIDE_GROOM");
			db.execSQL("DROP TABLE IF EXISTS ABOUT_BRIDE_GROOM_MEDIA");
			db.execSQL("DROP TABLE IF EXISTS ABOUT_BRIDE_GROOM_FAMILY");
			db.execSQL("DROP TABLE IF EXISTS ABOUT_BRIDE_GROOM_FAMILY_MEDIA");
			db.execSQL("DROP TABLE IF EXISTS FOLDER_LIST_TABLE");
			db.execSQL("DROP TABLE IF EXISTS GALLERY_LIST_TABLE");
			db.execSQL("DROP TABLE IF EXISTS AGENDA_VACATION_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS AGENDA_VACATION_MEDIA_TABLE");
			db.execSQL("DROP TABLE IF EXISTS NEWSFEED_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS BUZZ_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS BUZZ_MEDIA_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS SPONSER_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS PARTNER_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS TABLE_UPLOAD_GALLERY");
			db.execSQL("DROP TABLE IF EXISTS NOTIFICATION_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS DIRECTQUESTION_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS TABLE_UPLOAD_MULTIMEDIA");
			db.execSQL("DROP TABLE IF EXISTS USER_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS COMMENT_TABLE_NAME");
			db.execSQL("DROP TABLE IF EXISTS EVENTINFO_TABLE_NAME");
			// Every table is dropped, so onCreate builds each one with the current layout.

			onCreate(db);
		}catch (SQLException e)
		{
			e.printStackTrace();
		}



	}

	/**
	 * Queues gallery files for upload. Each item becomes one TABLE_UPLOAD_GALLERY row, and
	 * MEDIA_ID is assigned by SQLite's autoincrement, so repeated calls with the same files add
	 * new rows rather than replacing old ones.
	 */
	public void insertUploadGalleryMultimediaToUpload(List<GalleryUploadList> myList, String EventId,String GalleryFolderId,SQLiteDatabase db) {

		// All inserts of the call share this handle and the single transaction begun on it, which
		// also makes the batch faster than one implicit transaction per insert.
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			// An empty list commits an empty transaction. A null list throws inside the try; the
			// exception is printed and nothing is written.
			for (int i = 0; i < myList.size(); i++) {

				ContentValues value = new ContentValues();

				// Every row of this call gets the same EventId and GalleryFolderId; only the
				// paths, type and flag come from the individual item.
				value.put("EVENT_ID", EventId);
				value.put("GALLERY_FOLDER_ID",GalleryFolderId);
				value.put("MULTIMEDIA_PATH", myList.get(i).getMultimedia_path());
				value.put("MULTIMEDIA_COMPRESSED_PATH", myList.get(i).getMultimedia_compressed_path());
				value.put("MULTIMEDIA_THUMB_PATH", myList.get(i).getMultimedia_thumb_path());
				value.put("GALLERY_MULTIMEDIA_TYPE", myList.get(i).getMultimedia_type());
				// The flag is copied as given. getNotUploadedGalleryMultiMedia lists the row only
				// if it is exactly 'false', so an item carrying 'False' or null is stored but
				// never listed.
				value.put("IS_MEDIA_UPLOADED", myList.get(i).getIs_uploaded());


				// insert reports a failed row by returning -1 rather than throwing, so one
				// rejected row does not roll back the others.
				db.insert("TABLE_UPLOAD_GALLERY", null, value);
			}
			// Reached only when the loop finishes. Any exception thrown in the loop skips it, and
			// endTransaction then rolls back every row of this call.
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();

		} finally{
			// Runs on every path so the transaction is always ended: it commits if marked
			// successful and rolls back otherwise.
			db.endTransaction();
		}
	}

	/**
	 * Marks a gallery upload done by setting IS_MEDIA_UPLOADED to 'true' on the rows of the given
	 * folder whose path matches. No match changes nothing, and rows already 'true' simply stay so.
	 */
	public void updateGalleryMultimediaInfo(String FilePath,String GalleryFolderId,SQLiteDatabase db,String Type) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			// Videos are matched by their compressed path, everything else by the original path
			String updateQuery = (FilePath.contains("mp4"))?"UPDATE TABLE_UPLOAD_GALLERY set IS_MEDIA_UPLOADED='true' where "
				+ "MULTIMEDIA_COMPRESSED_PATH =? AND GALLERY_FOLDER_ID=?":
				"UPDATE TABLE_UPLOAD_GALLERY set IS_MEDIA_UPLOADED='true' where "
						+ " MULTIMEDIA_PATH=? AND GALLERY_FOLDER_ID=?";
			// Bound arguments keep quotes in paths from being parsed as SQL. For example,
			// '/v/clip.mp4' contains 'mp4', so its row is found by MULTIMEDIA_COMPRESSED_PATH,
			// while '/p/img.jpg' is found by MULTIMEDIA_PATH. The test is a plain substring check,
			// so '/mp4dir/img.jpg' also takes the compressed-path branch. A null FilePath throws
			// at contains inside the try and is only printed.
			db.execSQL(updateQuery, new Object[]{FilePath, GalleryFolderId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	/**
	 * Attaches a news feed id to every queued multimedia row of one folder unique id, so later
	 * updates and counts can find those rows by either id.
	 */
	public void updateNewsFeedId(String newsFeedId,String folderUniqueId,SQLiteDatabase db) {

		// Skips the update when the id is the text 'null' in any letter case, such as 'NULL'. A
		// null reference is not guarded here and throws NullPointerException before any
		// transaction starts.
		if(!newsFeedId.equalsIgnoreCase("null")){
			db = getWritableDatabase();
			db.beginTransaction();
			try {
				String updateQuery = "UPDATE TABLE_UPLOAD_MULTIMEDIA set "
						+ "NEWS_FEED_ID=? where FOLDER_UNIQUE_ID=?";

				// Overwrites NEWS_FEED_ID on all matching rows, uploaded or not; when no row has
				// this folder unique id, nothing changes and the transaction still commits.
				db.execSQL(updateQuery, new Object[]{newsFeedId, folderUniqueId});
				db.setTransactionSuccessful();
			} catch(Exception se) {
				se.printStackTrace();
			} finally{
				db.endTransaction();
			}
		}

	}

	/**
	 * Sets IS_UPLOADED to 'true' for queued post media. Whether FilePath contains 'mp4' picks the
	 * path column, and whether NewsFeedId is empty picks the id column.
	 */
	public void updateMultimediaInfo(String FilePath,String NewsFeedId,SQLiteDatabase db,String Type,String folderUniqueId) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			// Without a news feed id the rows are matched by their folder unique id
			String updateQuery = (FilePath.contains("mp4"))?NewsFeedId.isEmpty()?"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ "MULTIMEDIA_COMPRESSED_FILE =? AND FOLDER_UNIQUE_ID=?":
					"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ "MULTIMEDIA_COMPRESSED_FILE =? AND NEWS_FEED_ID=?":
					NewsFeedId.isEmpty()? "UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ " MULTIMEDIA_FILE=? AND FOLDER_UNIQUE_ID=?":
					"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
							+ " MULTIMEDIA_FILE=? AND NEWS_FEED_ID=?";
			// The bound id follows the same emptiness test as the query. ('/a/v.mp4', '', …, 'F1')
			// updates rows with MULTIMEDIA_COMPRESSED_FILE '/a/v.mp4' and FOLDER_UNIQUE_ID 'F1',
			// while ('/a/p.jpg', '42', …) updates rows with MULTIMEDIA_FILE '/a/p.jpg' and
			// NEWS_FEED_ID '42'. A null NewsFeedId or FilePath throws inside the try and is only
			// printed.
			db.execSQL(updateQuery, new Object[]{FilePath, NewsFeedId.isEmpty() ? folderUniqueId : NewsFeedId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	/**
	 * Records the compressed copy of a queued file. updateMultimediaInfo later finds video rows
	 * through this compressed path, so this must run before a video is marked uploaded.
	 */
	public void updateMultimediaPath(String FilePath,String CompressedFilePath,String NewsFeedId,SQLiteDatabase db) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			String updateQuery =  "UPDATE TABLE_UPLOAD_MULTIMEDIA set "
					+ "MULTIMEDIA_COMPRESSED_FILE=? where "
						+ "MULTIMEDIA_FILE=? AND NEWS_FEED_ID=?";
			// Arguments follow the placeholders: the compressed path for SET, then the original
			// path and the news feed id for WHERE. A row whose NEWS_FEED_ID is NULL never equals a
			// bound value, so it is not updated even when the paths match.
			db.execSQL(updateQuery, new Object[]{CompressedFilePath, FilePath, NewsFeedId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	/**
	 * Gallery counterpart of updateMultimediaPath: it fills MULTIMEDIA_COMPRESSED_PATH, which
	 * updateGalleryMultimediaInfo matches for any path containing 'mp4'.
	 */
	public void updateGalleryMultimediaPath(String FilePath,String CompressedFilePath,String GalleryFolderId,SQLiteDatabase db) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			String updateQuery =  "UPDATE TABLE_UPLOAD_GALLERY set "
					+ "MULTIMEDIA_COMPRESSED_PATH=? where "
					+ "MULTIMEDIA_PATH=? AND GALLERY_FOLDER_ID=?";
			// Rows are chosen by original path and folder id together, so the same file queued in
			// two folders gets its compressed path set only for the folder passed in.
			db.execSQL(updateQuery, new Object[]{CompressedFilePath, FilePath, GalleryFolderId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	/**
	 * Appends one USER_TABLE_NAME row per item. getUserDetails reads only the first row the cursor
	 * returns, so replacing the stored user needs clearUserDataTable before this call.
	 */
	public void insertUserDataInfo(List<UserData> myList, SQLiteDatabase db) {


		db = getWritableDatabase();
		db.beginTransaction();
		try {

			for (int i = 0; i < myList.size(); i++) {

				ContentValues value = new ContentValues();

				String attendeeId=  myList.get(i).getAttendeeId();
				// Each field is written only when non-null and non-empty. A skipped field leaves
				// its column NULL, which getUserDetails hands back as null rather than an empty
				// string.
				if (attendeeId != null && attendeeId.length() > 0) {
					value.put("ATTENDEE_ID", attendeeId);
				}
				String apiAccessToken=  myList.get(i).getApiAccessToken();
				if (apiAccessToken != null && apiAccessToken.length() > 0) {
					value.put("ATTENDEE_API_ACCESS_TOKEN", apiAccessToken);
				}
				String first_name=  myList.get(i).getFirstName();
				if (first_name != null && first_name.length() > 0) {
					value.put("ATTENDEE_FIRST_NAME", first_name);
				}
				String last_name=  myList.get(i).getLastName();
				if (last_name != null && last_name.length() > 0) {
					value.put("ATTENDEE_LAST_NAME", last_name);
				}
				String email = myList.get(i).getEmail();
				if (email != null && email.length() > 0) {
					value.put("ATTENDEE_EMAIL", email);
				}
				String company_name=  myList.get(i).getCompanyName();
				if (company_name != null && company_name.length() > 0) {
					value.put("ATTENDEE_COMPANY_NAME", company_name);
				}
				String designation=  myList.get(i).getDesignation();
				if (designation != null && designation.length() > 0) {
					value.put("ATTENDEE_DESIGNATION", designation);
				}
				String description=  myList.get(i).getDescription();
				if (description != null && description.length() > 0) {
					value.put("ATTENDEE_DESCRIPTION", description);
				}
				String city=  myList.get(i).getCity();
				if (city != null && city.length() > 0) {
					value.put("ATTENDEE_CITY", city);
				}
				String country=  myList.get(i).getCountry();
				if (country != null && country.length() > 0) {
					value.put("ATTENDEE_COUNTRY", country);
				}
				String profileImage=  myList.get(i).getProfilePic();
				if (profileImage != null && profileImage.length() > 0) {
					value.put("ATTENDEE_PROFILE_PIC", profileImage);
				}
				String relation_with=  myList.get(i).getRelation_with();
				if (relation_with != null && relation_with.length() > 0) {
					value.put("ATTENDEE_RELATIONWITH", relation_with);
				}
				String relation=  myList.get(i).getRelation();
				if (relation != null && relation.length() > 0) {
					value.put("ATTENDEE_RELATION", relation);
				}
				String mobile=  myList.get(i).getMobile();
				if (mobile != null && mobile.length() > 0) {
					value.put("ATTENDEE_MOBILE", mobile);
				}



				// A rejected insert returns -1 without throwing, so the remaining users are still
				// written and committed.
				db.insert("USER_TABLE_NAME", null, value);
			}
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();

		} finally{
			db.endTransaction();
		}

	}




    /**
     * Stores every attendee in the list, whatever its relation or type, and adds a mention tag
     * that getMentionNameFromAttendeeId can return later.
     */
    public void insertAttendeesInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        // A single writable handle and transaction cover the whole list, so a thrown exception
        // partway rolls back the attendees already inserted in this call.
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        try {
            for(int i = 0; i < AttendeeListList.size(); i++) {
                //contentvalue provide basic name value access
                ContentValues content1 = new ContentValues();
                String ATTENDEEID = AttendeeListList.get(i).getAttendeeId();
                if (ATTENDEEID != null && ATTENDEEID.length() > 0) {
                    content1.put("ATTENDEE_ID", ATTENDEEID);
                }
                String ATTENDEEAPITOKEN = AttendeeListList.get(i).getApiAccessToken();
                if (ATTENDEEAPITOKEN != null && ATTENDEEAPITOKEN.length() > 0) {
                    content1.put("ATTENDEE_API_ACCESS_TOKEN", ATTENDEEAPITOKEN);
                }
                String ATTENDEEFIRSTNAME = AttendeeListList.get(i).getFirstName();
                if (ATTENDEEFIRSTNAME != null && ATTENDEEFIRSTNAME.length() > 0) {
                    content1.put("ATTENDEE_FIRST_NAME", ATTENDEEFIRSTNAME);
                }
                String ATTENDEELASTNAME = AttendeeListList.get(i).getLastName();
                if (ATTENDEELASTNAME != null && ATTENDEELASTNAME.length() > 0) {
                    content1.put("ATTENDEE_LAST_NAME", ATTENDEELASTNAME);
                }

                String ATTENDEEDESCRIPTION = AttendeeListList.get(i).getDescription();
                if (ATTENDEEDESCRIPTION != null && ATTENDEEDESCRIPTION.length() > 0) {
                    content1.put("ATTENDEE_DESCRIPTION", ATTENDEEDESCRIPTION);
                }

                String ATTENDEECITY = AttendeeListList.get(i).getCity();
                if (ATTENDEECITY != null && ATTENDEECITY.length() > 0) {
                    content1.put("ATTENDEE_CITY", ATTENDEECITY);
                }

                String ATTENDEECOUNTRY = AttendeeListList.get(i).getCountry();
                if (ATTENDEECOUNTRY != null && ATTENDEECOUNTRY.length() > 0) {
                    content1.put("ATTENDEE_COUNTRY", ATTENDEECOUNTRY);
                }

                String ATTENDEEPROFILEPIC = AttendeeListList.get(i).getProfilePic();
                if (ATTENDEEPROFILEPIC != null && ATTENDEEPROFILEPIC.length() > 0) {
                    content1.put("ATTENDEE_PROFILE_PIC", ATTENDEEPROFILEPIC);
                }


                String ATTENDEEMOBILE = AttendeeListList.get(i).getMobile();
                if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                    content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                }

                String ATTENDEEEMAIL = AttendeeListList.get(i).getEmail();
                if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                    content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                }

                String ATTENDEECOMPANY = AttendeeListList.get(i).getCompanyName();
                if (ATTENDEECOMPANY != null && ATTENDEECOMPANY.length() > 0) {
                    content1.put("ATTENDEE_COMPANY_NAME", ATTENDEECOMPANY);
                }

                String ATTENDEEDESIGNATION = AttendeeListList.get(i).getDesignation();
                if (ATTENDEEDESIGNATION != null && ATTENDEEDESIGNATION.length() > 0) {
                    content1.put("ATTENDEE_DESIGNATION", ATTENDEEDESIGNATION);
                }

                String ATTENDEERELATIONWITH = AttendeeListList.get(i).getRelation_with();
                if (ATTENDEERELATIONWITH != null && ATTENDEERELATIONWITH.length() > 0) {
                    content1.put("ATTENDEE_RELATIONWITH", ATTENDEERELATIONWITH);
                }

                String ATTENDEERELATION = AttendeeListList.get(i).getRelation();
                if (ATTENDEERELATION != null && ATTENDEERELATION.length() > 0) {
                    content1.put("ATTENDEE_RELATION", ATTENDEERELATION);
                }

                // Stored as given; getAttendeeDetails later returns only rows whose type is
                // exactly 'A', so other types are kept but reachable only through the id or
                // relation searches.
                String ATTENDEETYPE = AttendeeListList.get(i).getAttendeeType();
                if (ATTENDEETYPE != null && ATTENDEETYPE.length() > 0) {
                    content1.put("ATTENDEE_TYPE", ATTENDEETYPE);
                }

                String ATTENDEEQUICK_ID = AttendeeListList.get(i).getQuickblox_id();
                if (ATTENDEEQUICK_ID != null && ATTENDEEQUICK_ID.length() > 0) {
                    content1.put("ATTENDEE_QUICK_ID", ATTENDEEQUICK_ID);
                }

                String ATTENDEEQUICKLOGIN = AttendeeListList.get(i).getQuickblox_login();
                if (ATTENDEEQUICKLOGIN != null && ATTENDEEQUICKLOGIN.length() > 0) {
                    content1.put("ATTENDEE_QUICKLOGIN", ATTENDEEQUICKLOGIN);
                }

                // mention tag in the form <id^first last>
                String MentionName;

                // With id '7', first 'Anna' and last 'Lee', the tag is '<7^Anna Lee>'; with a null
                // last name it is '<7^Anna>'. An empty last name is not null, so it gives '<7^Anna
                // >' with a trailing space, and a null first name is concatenated as the text
                // 'null'.
                if (AttendeeListList.get(i).getLastName() != null) {
                    MentionName = "<" + AttendeeListList.get(i).getAttendeeId() + "^" + AttendeeListList.get(i).getFirstName() + " " + AttendeeListList.get(i).getLastName() + ">";
                } else {
                    MentionName = "<" + AttendeeListList.get(i).getAttendeeId() + "^" + AttendeeListList.get(i).getFirstName() + ">";
                }

                // The concatenation can never produce null or an empty string, so every row gets a
                // mention name even when its other columns are left NULL.
                if (MentionName != null && MentionName.length() > 0) {
                    content1.put("ATTENDEE_MENTION_NAME", MentionName);
                }

                // Attendees with the same id are not merged; each call adds new rows, and
                // getMentionNameFromAttendeeId then returns the tag of the last matching row the
                // cursor gives.
                db.insert("ATTENDEES_TABLE_NAME",
                        null, content1);

            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Writes the same fields as insertAttendeesInfo into ATTENDEES_AllTABLE_NAME, which has no
     * mention-name column, so no tag is built here.
     */
    public void insertAllAttendeesInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        try {
            // No type or relation filter applies: every entry is stored, and getAllAttendeeDetails
            // returns them all.
            for(int i = 0; i < AttendeeListList.size(); i++) {

                ContentValues content1 = new ContentValues();

                String ATTENDEEID = AttendeeListList.get(i).getAttendeeId();
                if (ATTENDEEID != null && ATTENDEEID.length() > 0) {
                    content1.put("ATTENDEE_ID", ATTENDEEID);
                }
                String ATTENDEEAPITOKEN = AttendeeListList.get(i).getApiAccessToken();
                if (ATTENDEEAPITOKEN != null && ATTENDEEAPITOKEN.length() > 0) {
                    content1.put("ATTENDEE_API_ACCESS_TOKEN", ATTENDEEAPITOKEN);
                }
                String ATTENDEEFIRSTNAME = AttendeeListList.get(i).getFirstName();
                if (ATTENDEEFIRSTNAME != null && ATTENDEEFIRSTNAME.length() > 0) {
                    content1.put("ATTENDEE_FIRST_NAME", ATTENDEEFIRSTNAME);
                }
                String ATTENDEELASTNAME = AttendeeListList.get(i).getLastName();
                if (ATTENDEELASTNAME != null && ATTENDEELASTNAME.length() > 0) {
                    content1.put("ATTENDEE_LAST_NAME", ATTENDEELASTNAME);
                }

                String ATTENDEEDESCRIPTION = AttendeeListList.get(i).getDescription();
                if (ATTENDEEDESCRIPTION != null && ATTENDEEDESCRIPTION.length() > 0) {
                    content1.put("ATTENDEE_DESCRIPTION", ATTENDEEDESCRIPTION);
                }

                String ATTENDEECITY = AttendeeListList.get(i).getCity();
                if (ATTENDEECITY != null && ATTENDEECITY.length() > 0) {
                    content1.put("ATTENDEE_CITY", ATTENDEECITY);
                }

                String ATTENDEECOUNTRY = AttendeeListList.get(i).getCountry();
                if (ATTENDEECOUNTRY != null && ATTENDEECOUNTRY.length() > 0) {
                    content1.put("ATTENDEE_COUNTRY", ATTENDEECOUNTRY);
                }

                String ATTENDEEPROFILEPIC = AttendeeListList.get(i).getProfilePic();
                if (ATTENDEEPROFILEPIC != null && ATTENDEEPROFILEPIC.length() > 0) {
                    content1.put("ATTENDEE_PROFILE_PIC", ATTENDEEPROFILEPIC);
                }


                String ATTENDEEMOBILE = AttendeeListList.get(i).getMobile();
                if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                    content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                }

                String ATTENDEEEMAIL = AttendeeListList.get(i).getEmail();
                if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                    content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                }

                String ATTENDEECOMPANY = AttendeeListList.get(i).getCompanyName();
                if (ATTENDEECOMPANY != null && ATTENDEECOMPANY.length() > 0) {
                    content1.put("ATTENDEE_COMPANY_NAME", ATTENDEECOMPANY);
                }

                String ATTENDEEDESIGNATION = AttendeeListList.get(i).getDesignation();
                if (ATTENDEEDESIGNATION != null && ATTENDEEDESIGNATION.length() > 0) {
                    content1.put("ATTENDEE_DESIGNATION", ATTENDEEDESIGNATION);
                }

                String ATTENDEERELATIONWITH = AttendeeListList.get(i).getRelation_with();
                if (ATTENDEERELATIONWITH != null && ATTENDEERELATIONWITH.length() > 0) {
                    content1.put("ATTENDEE_RELATIONWITH", ATTENDEERELATIONWITH);
                }

                String ATTENDEERELATION = AttendeeListList.get(i).getRelation();
                if (ATTENDEERELATION != null && ATTENDEERELATION.length() > 0) {
                    content1.put("ATTENDEE_RELATION", ATTENDEERELATION);
                }

                String ATTENDEETYPE = AttendeeListList.get(i).getAttendeeType();
                if (ATTENDEETYPE != null && ATTENDEETYPE.length() > 0) {
                    content1.put("ATTENDEE_TYPE", ATTENDEETYPE);
                }

                String ATTENDEEQUICK_ID = AttendeeListList.get(i).getQuickblox_id();
                if (ATTENDEEQUICK_ID != null && ATTENDEEQUICK_ID.length() > 0) {
                    content1.put("ATTENDEE_QUICK_ID", ATTENDEEQUICK_ID);
                }

                String ATTENDEEQUICKLOGIN = AttendeeListList.get(i).getQuickblox_login();
                if (ATTENDEEQUICKLOGIN != null && ATTENDEEQUICKLOGIN.length() > 0) {
                    content1.put("ATTENDEE_QUICKLOGIN", ATTENDEEQUICKLOGIN);
                }


                // Rows missing every field still reach insert with an empty ContentValues; the
                // outcome is whatever insert reports, and the loop continues either way.
                db.insert("ATTENDEES_AllTABLE_NAME",
                        null, content1);

            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }


    /**
     * Writes to ATTENDEES_TABLE_NAME only the attendees whose relation_with equals 'Bride'
     * ignoring case; every other entry is skipped without a row.
     */
    public void insertAttendeesBrideInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        try {
            for(int i = 0; i < AttendeeListList.size(); i++) {
                // A ContentValues is created for every entry but is filled and inserted only
                // inside the matching branch.
                ContentValues content1 = new ContentValues();
                String RelationWith = AttendeeListList.get(i).getRelation_with();
                // Calling equalsIgnoreCase on the constant returns false for null, so an attendee
                // with no relation is skipped instead of throwing. 'BRIDE' and 'bride' pass;
                // 'Bride side' does not, since the whole text must match.
                if ("Bride".equalsIgnoreCase(RelationWith)) {


                    String ATTENDEEID = AttendeeListList.get(i).getAttendeeId();
                    if (ATTENDEEID != null && ATTENDEEID.length() > 0) {
                        content1.put("ATTENDEE_ID", ATTENDEEID);
                    }
                    String ATTENDEEAPITOKEN = AttendeeListList.get(i).getApiAccessToken();
                    if (ATTENDEEAPITOKEN != null && ATTENDEEAPITOKEN.length() > 0) {
                        content1.put("ATTENDEE_API_ACCESS_TOKEN", ATTENDEEAPITOKEN);
                    }
                    String ATTENDEEFIRSTNAME = AttendeeListList.get(i).getFirstName();
                    if (ATTENDEEFIRSTNAME != null && ATTENDEEFIRSTNAME.length() > 0) {
                        content1.put("ATTENDEE_FIRST_NAME", ATTENDEEFIRSTNAME);
                    }
                    String ATTENDEELASTNAME = AttendeeListList.get(i).getLastName();
                    if (ATTENDEELASTNAME != null && ATTENDEELASTNAME.length() > 0) {
                        content1.put("ATTENDEE_LAST_NAME", ATTENDEELASTNAME);
                    }

                    String ATTENDEEDESCRIPTION = AttendeeListList.get(i).getDescription();
                    if (ATTENDEEDESCRIPTION != null && ATTENDEEDESCRIPTION.length() > 0) {
                        content1.put("ATTENDEE_DESCRIPTION", ATTENDEEDESCRIPTION);
                    }

                    String ATTENDEECITY = AttendeeListList.get(i).getCity();
                    if (ATTENDEECITY != null && ATTENDEECITY.length() > 0) {
                        content1.put("ATTENDEE_CITY", ATTENDEECITY);
                    }

                    String ATTENDEECOUNTRY = AttendeeListList.get(i).getCountry();
                    if (ATTENDEECOUNTRY != null && ATTENDEECOUNTRY.length() > 0) {
                        content1.put("ATTENDEE_COUNTRY", ATTENDEECOUNTRY);
                    }

                    String ATTENDEEPROFILEPIC = AttendeeListList.get(i).getProfilePic();
                    if (ATTENDEEPROFILEPIC != null && ATTENDEEPROFILEPIC.length() > 0) {
                        content1.put("ATTENDEE_PROFILE_PIC", ATTENDEEPROFILEPIC);
                    }


                    String ATTENDEEMOBILE = AttendeeListList.get(i).getMobile();
                    if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                        content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                    }

                    String ATTENDEEEMAIL = AttendeeListList.get(i).getEmail();
                    if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                        content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                    }

                    String ATTENDEECOMPANY = AttendeeListList.get(i).getCompanyName();
                    if (ATTENDEECOMPANY != null && ATTENDEECOMPANY.length() > 0) {
                        content1.put("ATTENDEE_COMPANY_NAME", ATTENDEECOMPANY);
                    }

                    String ATTENDEEDESIGNATION = AttendeeListList.get(i).getDesignation();
                    if (ATTENDEEDESIGNATION != null && ATTENDEEDESIGNATION.length() > 0) {
                        content1.put("ATTENDEE_DESIGNATION", ATTENDEEDESIGNATION);
                    }

                    String ATTENDEERELATIONWITH = AttendeeListList.get(i).getRelation_with();
                    if (ATTENDEERELATIONWITH != null && ATTENDEERELATIONWITH.length() > 0) {
                        content1.put("ATTENDEE_RELATIONWITH", ATTENDEERELATIONWITH);
                    }

                    String ATTENDEERELATION = AttendeeListList.get(i).getRelation();
                    if (ATTENDEERELATION != null && ATTENDEERELATION.length() > 0) {
                        content1.put("ATTENDEE_RELATION", ATTENDEERELATION);
                    }

                    String ATTENDEETYPE = AttendeeListList.get(i).getAttendeeType();
                    if (ATTENDEETYPE != null && ATTENDEETYPE.length() > 0) {
                        content1.put("ATTENDEE_TYPE", ATTENDEETYPE);
                    }

                    String ATTENDEEQUICK_ID = AttendeeListList.get(i).getQuickblox_id();
                    if (ATTENDEEQUICK_ID != null && ATTENDEEQUICK_ID.length() > 0) {
                        content1.put("ATTENDEE_QUICK_ID", ATTENDEEQUICK_ID);
                    }

                    String ATTENDEEQUICKLOGIN = AttendeeListList.get(i).getQuickblox_login();
                    if (ATTENDEEQUICKLOGIN != null && ATTENDEEQUICKLOGIN.length() > 0) {
                        content1.put("ATTENDEE_QUICKLOGIN", ATTENDEEQUICKLOGIN);
                    }


                    // No mention name is put here, so rows added by this method make
                    // getMentionNameFromAttendeeId return null, unlike rows from
                    // insertAttendeesInfo.
                    db.insert("ATTENDEES_TABLE_NAME",
                            null, content1);

                }

            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }


    /**
     * Mirror of insertAttendeesBrideInfo with 'Groom' as the match. Both write the same table, so
     * calling both stores the two sides together; clearAttendeesTable empties both sets at once.
     */
    public void insertAttendeesGroomInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        try {
            for(int i = 0; i < AttendeeListList.size(); i++) {
                ContentValues content1 = new ContentValues();

                String RelationWith = AttendeeListList.get(i).getRelation_with();
                // 'GROOM' and 'groom' pass and a null relation is skipped; a relation such as
                // 'Groom family' fails the whole-text comparison.
                if ("Groom".equalsIgnoreCase(RelationWith)) {

                    String ATTENDEEID = AttendeeListList.get(i).getAttendeeId();
                    if (ATTENDEEID != null && ATTENDEEID.length() > 0) {
                        content1.put("ATTENDEE_ID", ATTENDEEID);
                    }
                    String ATTENDEEAPITOKEN = AttendeeListList.get(i).getApiAccessToken();
                    if (ATTENDEEAPITOKEN != null && ATTENDEEAPITOKEN.length() > 0) {
                        content1.put("ATTENDEE_API_ACCESS_TOKEN", ATTENDEEAPITOKEN);
                    }
                    String ATTENDEEFIRSTNAME = AttendeeListList.get(i).getFirstName();
                    if (ATTENDEEFIRSTNAME != null && ATTENDEEFIRSTNAME.length() > 0) {
                        content1.put("ATTENDEE_FIRST_NAME", ATTENDEEFIRSTNAME);
                    }
                    String ATTENDEELASTNAME = AttendeeListList.get(i).getLastName();
                    if (ATTENDEELASTNAME != null && ATTENDEELASTNAME.length() > 0) {
                        content1.put("ATTENDEE_LAST_NAME", ATTENDEELASTNAME);
                    }

                    String ATTENDEEDESCRIPTION = AttendeeListList.get(i).getDescription();
                    if (ATTENDEEDESCRIPTION != null && ATTENDEEDESCRIPTION.length() > 0) {
                        content1.put("ATTENDEE_DESCRIPTION", ATTENDEEDESCRIPTION);
                    }

                    String ATTENDEECITY = AttendeeListList.get(i).getCity();
                    if (ATTENDEECITY != null && ATTENDEECITY.length() > 0) {
                        content1.put("ATTENDEE_CITY", ATTENDEECITY);
                    }

                    String ATTENDEECOUNTRY = AttendeeListList.get(i).getCountry();
                    if (ATTENDEECOUNTRY != null && ATTENDEECOUNTRY.length() > 0) {
                        content1.put("ATTENDEE_COUNTRY", ATTENDEECOUNTRY);
                    }

                    String ATTENDEEPROFILEPIC = AttendeeListList.get(i).getProfilePic();
                    if (ATTENDEEPROFILEPIC != null && ATTENDEEPROFILEPIC.length() > 0) {
                        content1.put("ATTENDEE_PROFILE_PIC", ATTENDEEPROFILEPIC);
                    }


                    String ATTENDEEMOBILE = AttendeeListList.get(i).getMobile();
                    if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                        content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                    }

                    String ATTENDEEEMAIL = AttendeeListList.get(i).getEmail();
                    if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                        content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                    }

                    String ATTENDEECOMPANY = AttendeeListList.get(i).getCompanyName();
                    if (ATTENDEECOMPANY != null && ATTENDEECOMPANY.length() > 0) {
                        content1.put("ATTENDEE_COMPANY_NAME", ATTENDEECOMPANY);
                    }

                    String ATTENDEEDESIGNATION = AttendeeListList.get(i).getDesignation();
                    if (ATTENDEEDESIGNATION != null && ATTENDEEDESIGNATION.length() > 0) {
                        content1.put("ATTENDEE_DESIGNATION", ATTENDEEDESIGNATION);
                    }

                    String ATTENDEERELATIONWITH = AttendeeListList.get(i).getRelation_with();
                    if (ATTENDEERELATIONWITH != null && ATTENDEERELATIONWITH.length() > 0) {
                        content1.put("ATTENDEE_RELATIONWITH", ATTENDEERELATIONWITH);
                    }

                    String ATTENDEERELATION = AttendeeListList.get(i).getRelation();
                    if (ATTENDEERELATION != null && ATTENDEERELATION.length() > 0) {
                        content1.put("ATTENDEE_RELATION", ATTENDEERELATION);
                    }

                    String ATTENDEETYPE = AttendeeListList.get(i).getAttendeeType();
                    if (ATTENDEETYPE != null && ATTENDEETYPE.length() > 0) {
                        content1.put("ATTENDEE_TYPE", ATTENDEETYPE);
                    }

                    String ATTENDEEQUICK_ID = AttendeeListList.get(i).getQuickblox_id();
                    if (ATTENDEEQUICK_ID != null && ATTENDEEQUICK_ID.length() > 0) {
                        content1.put("ATTENDEE_QUICK_ID", ATTENDEEQUICK_ID);
                    }

                    String ATTENDEEQUICKLOGIN = AttendeeListList.get(i).getQuickblox_login();
                    if (ATTENDEEQUICKLOGIN != null && ATTENDEEQUICKLOGIN.length() > 0) {
                        content1.put("ATTENDEE_QUICKLOGIN", ATTENDEEQUICKLOGIN);
                    }


                    // Like the bride filter, these rows carry no mention tag and appear in
                    // getAttendeeDetails only when their type is exactly 'A'.
                    db.insert("ATTENDEES_TABLE_NAME",
                            null, content1);

                }

            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }
    /**
     * Keeps only entries whose attendee type is 'S' in either case, and writes them with their
     * rating fields to SPEAKER_TABLE_NAME.
     */
    public void insertSpeakersInfo(
            List<SpeakerList> SpeakerListList,
            SQLiteDatabase sqLiteDatabase)
    {
        final SQLiteDatabase db = getWritableDatabase();
        //store speaker details
        db.beginTransaction();
        try {
            for(int i = 0; i < SpeakerListList.size(); i++) {

                ContentValues content1 = new ContentValues();
                String ATTENDEETYP = SpeakerListList.get(i).getAttendeeType();
                // Type 's' passes this test and is stored, but getSpeakerDetails filters with =
                // 'S', which is case-sensitive, so such a row is not returned there.
                if ("S".equalsIgnoreCase(ATTENDEETYP)) {

                    String ATTENDEEID = SpeakerListList.get(i).getAttendeeId();
                    if (ATTENDEEID != null && ATTENDEEID.length() > 0) {
                        content1.put("ATTENDEE_ID", ATTENDEEID);
                    }
                    String ATTENDEEAPITOKEN = SpeakerListList.get(i).getApiAccessToken();
                    if (ATTENDEEAPITOKEN != null && ATTENDEEAPITOKEN.length() > 0) {
                        content1.put("ATTENDEE_API_ACCESS_TOKEN", ATTENDEEAPITOKEN);
                    }
                    String ATTENDEEFIRSTNAME = SpeakerListList.get(i).getFirstName();
                    if (ATTENDEEFIRSTNAME != null && ATTENDEEFIRSTNAME.length() > 0) {
                        content1.put("ATTENDEE_FIRST_NAME", ATTENDEEFIRSTNAME);
                    }
                    String ATTENDEELASTNAME = SpeakerListList.get(i).getLastName();
                    if (ATTENDEELASTNAME != null && ATTENDEELASTNAME.length() > 0) {
                        content1.put("ATTENDEE_LAST_NAME", ATTENDEELASTNAME);
                    }

                    String ATTENDEEDESCRIPTION =SpeakerListList.get(i).getDescription();
                    if (ATTENDEEDESCRIPTION != null && ATTENDEEDESCRIPTION.length() > 0) {
                        content1.put("ATTENDEE_DESCRIPTION", ATTENDEEDESCRIPTION);
                    }

                    String ATTENDEECITY =SpeakerListList.get(i).getCity();
                    if (ATTENDEECITY != null && ATTENDEECITY.length() > 0) {
                        content1.put("ATTENDEE_CITY", ATTENDEECITY);
                    }

                    String ATTENDEECOUNTRY =SpeakerListList.get(i).getCountry();
                    if (ATTENDEECOUNTRY != null && ATTENDEECOUNTRY.length() > 0) {
                        content1.put("ATTENDEE_COUNTRY", ATTENDEECOUNTRY);
                    }

                    String ATTENDEEPROFILEPIC =SpeakerListList.get(i).getProfilePic();
                    if (ATTENDEEPROFILEPIC != null && ATTENDEEPROFILEPIC.length() > 0) {
                        content1.put("ATTENDEE_PROFILE_PIC", ATTENDEEPROFILEPIC);
                    }


                    // The speaker model's phone and company getters are getMobileNumber and
                    // getCompany; they land in the same ATTENDEE_MOBILE and ATTENDEE_COMPANY_NAME
                    // columns that attendees use.
                    String ATTENDEEMOBILE =  SpeakerListList.get(i).getMobileNumber();
                    if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                        content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                    }

                    String ATTENDEEEMAIL = SpeakerListList.get(i).getEmail();
                    if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                        content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                    }

                    String ATTENDEECOMPANY = SpeakerListList.get(i).getCompany();
                    if (ATTENDEECOMPANY != null && ATTENDEECOMPANY.length() > 0) {
                        content1.put("ATTENDEE_COMPANY_NAME", ATTENDEECOMPANY);
                    }

                    String ATTENDEEDESIGNATION = SpeakerListList.get(i).getDesignation();
                    if (ATTENDEEDESIGNATION != null && ATTENDEEDESIGNATION.length() > 0) {
                        content1.put("ATTENDEE_DESIGNATION", ATTENDEEDESIGNATION);
                    }

                    String ATTENDEETYPE = SpeakerListList.get(i).getAttendeeType();
                    if (ATTENDEETYPE != null && ATTENDEETYPE.length() > 0) {
                        content1.put("ATTENDEE_TYPE", ATTENDEETYPE);
                    }

                    String ATTENDEETOTALRATING = SpeakerListList.get(i).getTotalRating();
                    if (ATTENDEETOTALRATING != null && ATTENDEETOTALRATING.length() > 0) {
                        content1.put("ATTENDEE_TOTAL_RATING", ATTENDEETOTALRATING);
                    }

                    String ATTENDEEAVGRATING = SpeakerListList.get(i).getAvgRating();
                    if (ATTENDEEAVGRATING != null && ATTENDEEAVGRATING.length() > 0) {
                        content1.put("ATTENDEE_AVG_RATING", ATTENDEEAVGRATING);
                    }

                    // The star is skipped when empty, so an unrated speaker's row holds NULL there
                    // and getSpeakerDetails returns null for it.
                    String ATTENDEESTAR = SpeakerListList.get(i).getStar();
                    if (ATTENDEESTAR != null && ATTENDEESTAR.length() > 0) {
                        content1.put("ATTENDEE_STAR", ATTENDEESTAR);
                    }


                    db.insert("SPEAKER_TABLE_NAME",
                            null, content1);
                }

            }

            // Marks the batch successful only after every entry, matching or skipped, has been
            // visited.
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            db.endTransaction();
        }
    }

    // Writes lists of news feed, buzz, agenda, itinerary, bride and groom, family and folder
    // records into their SQLite tables, one transaction per call.

    public void insertNewsFeedInfo(List<NewsFeedList> newsFeedInfo, SQLiteDatabase db) {

        // Writes one NEWSFEED_TABLE_NAME row per post. The table has no key, so a post already
        // stored is stored again unless clearNewsFeedTable runs first.
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // An empty list commits nothing new; a null list throws inside the try, is printed,
            // and no rows are written.
            for (int i = 0; i < newsFeedInfo.size(); i++) {

                ContentValues contentValues = new ContentValues();
                String newsFeed_id = newsFeedInfo.get(i).getNewsFeedId();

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
                // Width and height are copied as text and only when non-empty, so a post without
                // dimensions reads back null for both.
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
                // Team, relation-with, relation and city are the last four columns at indices 18
                // to 21; getNewsFeedDetailsById reads only team and city of these.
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
                // A rejected row makes insert return -1 without throwing, so the loop continues
                // and the other posts still commit.
                db.insert("NEWSFEED_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Stores only the post fields. The post's media list is not written here, so
     * insertBuzzMediaInfo must also be called with the media for getBuzzFeedDetails to return
     * them.
     */
    public void insertBuzzFeedInfo(List<news_feed_list> buzzFeedInfo, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < buzzFeedInfo.size(); i++) {
                ContentValues contentValues = new ContentValues();
                // The news feed id becomes BUZZ_ID, the value that getBuzzFeedDetails matches
                // against BUZZ_FEED_ID in the media table.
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
                // Posts are appended; clearBuzzFeedTable or clearMediaTable must run first to
                // avoid keeping older copies of the same posts.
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
     * Each media item becomes one BUZZ_MEDIA_TABLE_NAME row linked to its post by BUZZ_FEED_ID. An
     * item with no feed id is stored with a NULL link and is never found by the per-post queries.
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
                // The image bytes are put only when the getter returns non-null, with no length
                // check, so an empty array is stored as an empty blob, while the text fields are
                // filtered for emptiness.
                if (buzzFeedMedia.get(i).getMedia_image() != null)
                    contentValues.put("BUZZ_MEDIA_IMAGE", buzzFeedMedia.get(i).getMedia_image());

                // insert returns -1 on a rejected row instead of throwing, so the other media
                // items of the batch are still written.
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
     * Appends one AGENDA_TABLE_NAME row per session. SESSION_RATED is never put, so it stays NULL
     * for every row written here.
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
                // Unlike the other fields, the star is written whenever it is non-null, so an
                // empty string is kept as '' rather than NULL.
                String session_star = agendainfo.get(i).getStar();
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
                // A session stored twice is returned twice by getAgendaDetails, because nothing
                // here removes older rows.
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
     * Maps the schedule model onto itinerary columns: schedule id, name, start time and
     * description go to ITINERARY_ID, ITINERARY_NAME, ITINERARY_DATE and ITINERARY_INSTRUCTION.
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
                String date = itinerarydata.get(i).getSchedule_start_time();
                if (date != null && date.length() > 0) {
                    contentValues.put("ITINERARY_DATE", date);
                }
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
                // The venue, like the agenda star, is written whenever it is non-null, so an empty
                // venue is stored as '' and read back as ''.
                if (venue != null) {
                    contentValues.put("ITINERARY_VENUE", venue);
                }
                // Rows are appended; clearItineraryTable must run first to replace the schedule
                // rather than extend it.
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
     * Stores the about rows; their media go in separately through insertBrideGroomMediaInfo and
     * are tied back only by matching ABOUT_BG_ID text.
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
                // A failed row returns -1 from insert and does not stop the rest; an exception
                // thrown in the loop rolls back the whole call.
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
     * Writes media rows for the about entries; each row keeps its own id and its parent's id as
     * text.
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
                // The parent id from getAbout_bg_id is the only link between a media row and its
                // about row; an empty parent id leaves the column NULL and the media unattached.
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
     * Same mapping as insertBrideGroomInfo, into the family table with BGF_ columns.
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
     * Family media rows are linked to family rows through ABOUT_BGF_ID.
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
                // The family media model also uses getAbout_bg_id; its value goes into
                // ABOUT_BGF_ID, not ABOUT_BG_ID.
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
     * The model's folder name is stored in FOLDER_GAL_NAME, which getFolderData reads back at
     * index 1.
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



    /**
     * Appends gallery entries; the folder id and folder name from each entry are stored with it,
     * with no check that the folder exists in FOLDER_LIST_TABLE.
     */
    public void insertGalleryInfo(List<GalleryList> galleryLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < galleryLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String gId = galleryLists.get(i).getId();
                if (gId != null && gId.length() > 0) {
                    contentValues.put("GALLERY_ID", gId);
                }

                String gFolId = galleryLists.get(i).getFolder_id();
                if (gFolId != null && gFolId.length() > 0) {
                    contentValues.put("GALLERY_FOL_ID", gFolId);
                }

                String gFolName = galleryLists.get(i).getFolderName();
                if (gFolName != null && gFolName.length() > 0) {
                    contentValues.put("GALLERY_FOL_NAME", gFolName);
                }

                String gType = galleryLists.get(i).getType();
                if (gType != null && gType.length() > 0) {
                    contentValues.put("GALLERY_TYPE", gType);
                }

                String gTitle = galleryLists.get(i).getTitle();
                if (gTitle != null && gTitle.length() > 0) {
                    contentValues.put("GALLERY_TITLE", gTitle);
                }

                String gThumb_image = galleryLists.get(i).getThumb_image();
                if (gThumb_image != null && gThumb_image.length() > 0) {
                    contentValues.put("GALLERY_THUMB_IMAGE", gThumb_image);
                }

                String gFileName = galleryLists.get(i).getFileName();
                if (gFileName != null && gFileName.length() > 0) {
                    contentValues.put("GALLERY_FILE_NAME", gFileName);
                }

                db.insert("GALLERY_LIST_TABLE", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The model's event id goes into SESSION_EVENT_VACATION_ID, the fifth column, which
     * getAgendaFolderList reads at index 4.
     */
    public void insertAgendaVacationInfo(List<AgendaVacationList> agendaVacationLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < agendaVacationLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String avsessionId = agendaVacationLists.get(i).getSessionId();
                if (avsessionId != null && avsessionId.length() > 0) {
                    contentValues.put("SESSION_VACATION_ID", avsessionId);
                }

                String avsesName = agendaVacationLists.get(i).getSession_name();
                if (avsesName != null && avsesName.length() > 0) {
                    contentValues.put("SESSION_VACATION_NAME", avsesName);
                }

                String avsesDescription = agendaVacationLists.get(i).getSession_description();
                if (avsesDescription != null && avsesDescription.length() > 0) {
                    contentValues.put("SESSION_VACATION_DESCRIPTION", avsesDescription);
                }

                String avfolderName = agendaVacationLists.get(i).getFolder_name();
                if (avfolderName != null && avfolderName.length() > 0) {
                    contentValues.put("FOLDER_NAME", avfolderName);
                }

                String avEventId = agendaVacationLists.get(i).getEvent_id();
                if (avEventId != null && avEventId.length() > 0) {
                    contentValues.put("SESSION_EVENT_VACATION_ID", avEventId);
                }


                db.insert("AGENDA_VACATION_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Media rows of vacation sessions; getAgendaMediaList returns them all, with no filter by
     * session.
     */
    public void insertAgendaMediaInfo(List<AgendaMediaList> agendaMediaLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < agendaMediaLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String amsession_vacation_id = agendaMediaLists.get(i).getSession_vacation_id();
                if (amsession_vacation_id != null && amsession_vacation_id.length() > 0) {
                    contentValues.put("SESSION_MEDIA_VACATION_ID", amsession_vacation_id);
                }

                String amname = agendaMediaLists.get(i).getMedia_name();
                if (amname != null && amname.length() > 0) {
                    contentValues.put("MEDIA_NAME", amname);
                }

                String amtype = agendaMediaLists.get(i).getMedia_type();
                if (amtype != null && amtype.length() > 0) {
                    contentValues.put("MEDIA_TYPE", amtype);
                }

                String amthumb = agendaMediaLists.get(i).getMedia_thumbnail();
                if (amthumb != null && amthumb.length() > 0) {
                    contentValues.put("MEDIA_THUMBNAIL", amthumb);
                }

                db.insert("AGENDA_VACATION_MEDIA_TABLE", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Appends sponsors. getSponsorDetails returns every row, so clearsponsorTable must run first
     * to replace the list.
     */
    public void insertSponsorData(List<Sponsors> sponserLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < sponserLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String sSponserId = sponserLists.get(i).getId();
                if (sSponserId != null && sSponserId.length() > 0) {
                    contentValues.put("SPONSER_ID", sSponserId);
                }

                String sTitle = sponserLists.get(i).getTitle();
                if (sTitle != null && sTitle.length() > 0) {
                    contentValues.put("SPONSER_TITLE", sTitle);
                }

                String sHeaderTitle = sponserLists.get(i).getHeader_title();
                if (sHeaderTitle != null && sHeaderTitle.length() > 0) {
                    contentValues.put("SPONSER_HEADERTITLE", sHeaderTitle);
                }

                String sDescription = sponserLists.get(i).getDescription();
                if (sDescription != null && sDescription.length() > 0) {
                    contentValues.put("SPONSER_DESCRIPTION", sDescription);
                }

                String sImage = sponserLists.get(i).getImage();
                if (sImage != null && sImage.length() > 0) {
                    contentValues.put("SPONSER_IMAGE", sImage);
                }

                String sLink = sponserLists.get(i).getLink();
                if (sLink != null && sLink.length() > 0) {
                    contentValues.put("SPONSER_LINK", sLink);
                }


                db.insert("SPONSER_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same mapping as insertSponsorData, but into PARTNER_TABLE_NAME, which is emptied separately
     * by clearpartnerTable.
     */
    public void insertPartnerData(List<Sponsors> sponserLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < sponserLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String sSponserId = sponserLists.get(i).getId();
                if (sSponserId != null && sSponserId.length() > 0) {
                    contentValues.put("SPONSER_ID", sSponserId);
                }

                String sTitle = sponserLists.get(i).getTitle();
                if (sTitle != null && sTitle.length() > 0) {
                    contentValues.put("SPONSER_TITLE", sTitle);
                }

                String sHeaderTitle = sponserLists.get(i).getHeader_title();
                if (sHeaderTitle != null && sHeaderTitle.length() > 0) {
                    contentValues.put("SPONSER_HEADERTITLE", sHeaderTitle);
                }

                String sDescription = sponserLists.get(i).getDescription();
                if (sDescription != null && sDescription.length() > 0) {
                    contentValues.put("SPONSER_DESCRIPTION", sDescription);
                }

                String sImage = sponserLists.get(i).getImage();
                if (sImage != null && sImage.length() > 0) {
                    contentValues.put("SPONSER_IMAGE", sImage);
                }

                String sLink = sponserLists.get(i).getLink();
                if (sLink != null && sLink.length() > 0) {
                    contentValues.put("SPONSER_LINK", sLink);
                }


                db.insert("PARTNER_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Unlike most insert methods, five columns fall back to an empty string when the value is
     * missing: message id, last name, profile picture, post id and media. Rows written here never
     * hold NULL in those columns.
     */
    public void insertNotificationData(List<NotificationList> notificationLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < notificationLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String nNotification_id = notificationLists.get(i).getNotificationId();
                if (nNotification_id != null && nNotification_id.length() > 0) {
                    contentValues.put("NOTIFICATION_ID", nNotification_id);
                }

                String nNotification_type = notificationLists.get(i).getNotificationType();
                if (nNotification_type != null && nNotification_type.length() > 0) {
                    contentValues.put("NOTIFICATION_TYPE", nNotification_type);
                }

                String nSubject_id = notificationLists.get(i).getSubjectId();
                if (nSubject_id != null && nSubject_id.length() > 0) {
                    contentValues.put("NOTIFICATION_SUBJECT_ID", nSubject_id);
                }

                String nSubject_type = notificationLists.get(i).getSubjectType();
                if (nSubject_type != null && nSubject_type.length() > 0) {
                    contentValues.put("NOTIFICATION_SUBJECT_TYPE", nSubject_type);
                }

                String nObject_id = notificationLists.get(i).getObjectId();
                if (nObject_id != null && nObject_id.length() > 0) {
                    contentValues.put("NOTIFICATION_OBJECT_ID", nObject_id);
                }

                String nObject_type = notificationLists.get(i).getObjectType();
                if (nObject_type != null && nObject_type.length() > 0) {
                    contentValues.put("NOTIFICATION_OBJECT_TYPE", nObject_type);
                }

                String nRead = notificationLists.get(i).getRead();
                if (nRead != null && nRead.length() > 0) {
                    contentValues.put("NOTIFICATION_READ", nRead);
                }

                String nMessage = notificationLists.get(i).getNotificationContent();
                if (nMessage != null && nMessage.length() > 0) {
                    contentValues.put("NOTIFICATION_CONTENT", nMessage);
                }

                String nNotification_message_id = notificationLists.get(i).getMessageId();
                if (nNotification_message_id != null && nNotification_message_id.length() > 0) {
                    contentValues.put("NOTIFICATION_MESSAGE_ID", nNotification_message_id);
                } else {
                    // Writing '' instead of leaving NULL means getNotificationDetails returns ''
                    // for the message id rather than null.
                    contentValues.put("NOTIFICATION_MESSAGE_ID", "");
                }

                String nNotification_event_id = notificationLists.get(i).getEventId();
                if (nNotification_event_id != null && nNotification_event_id.length() > 0) {
                    contentValues.put("NOTIFICATION_EVENT_ID", nNotification_event_id);
                }

                String nNotification_date = notificationLists.get(i).getNotificationDate();
                if (nNotification_date != null && nNotification_date.length() > 0) {
                    contentValues.put("NOTIFICATION_DATE", nNotification_date);
                }

                String nNotification_attendee_id = notificationLists.get(i).getAttendeeId();
                if (nNotification_attendee_id != null && nNotification_attendee_id.length() > 0) {
                    contentValues.put("NOTIFICATION_ATTENDEE_ID", nNotification_attendee_id);
                }

                String nNotification_att_fname = notificationLists.get(i).getAttendeeFirstName();
                if (nNotification_att_fname != null && nNotification_att_fname.length() > 0) {
                    contentValues.put("NOTIFICATION_ATTENDEE_FN", nNotification_att_fname);
                }

                String nNotification_att_lname = notificationLists.get(i).getAttendeeLastName();
                if (nNotification_att_lname != null && nNotification_att_lname.length() > 0) {
                    contentValues.put("NOTIFICATION_ATTENDEE_LN", nNotification_att_lname);
                } else {
                    contentValues.put("NOTIFICATION_ATTENDEE_LN", "");
                }

                String nNotification_company = notificationLists.get(i).getCompanyName();
                if (nNotification_company != null && nNotification_company.length() > 0) {
                    contentValues.put("NOTIFICATION_COMPANY_NAME", nNotification_company);
                }

                String nNotification_desi = notificationLists.get(i).getDesignation();
                if (nNotification_desi != null && nNotification_desi.length() > 0) {
                    contentValues.put("NOTIFICATION_DESIGNATION", nNotification_desi);
                }

                String nNotification_profile = notificationLists.get(i).getProfilePic();
                if (nNotification_profile != null && nNotification_profile.length() > 0) {
                    contentValues.put("NOTIFICATION_PROFILE_PIC", nNotification_profile);
                } else {
                    contentValues.put("NOTIFICATION_PROFILE_PIC", "");
                }

                String nNotification_event_name = notificationLists.get(i).getEventName();
                if (nNotification_event_name != null && nNotification_event_name.length() > 0) {
                    contentValues.put("NOTIFICATION_EVENT_NAME", nNotification_event_name);
                }

                String nNotification_post_id = notificationLists.get(i).getNotificationPostId();
                if (nNotification_post_id != null && nNotification_post_id.length() > 0) {
                    contentValues.put("NOTIFICATION_POST_ID", nNotification_post_id);
                } else {
                    contentValues.put("NOTIFICATION_POST_ID", "");
                }

                String nNotification_media = notificationLists.get(i).getMedia_file();
                if (nNotification_media != null && nNotification_media.length() > 0) {
                    contentValues.put("NOTIFICATION_MEDIA", nNotification_media);
                } else {
                    contentValues.put("NOTIFICATION_MEDIA", "");
                }

                // Notifications are appended. getNotificationDetails filters by event id, but
                // older rows of the same event stay until clearNotificationTable runs.
                db.insert("NOTIFICATION_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Appends questions. The like flag and total likes are stored as text and are not updated by
     * any method here afterwards.
     */
    public void insertDirectQuestionData(List<DirectQuestion> directQuestions, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < directQuestions.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String dId = directQuestions.get(i).getId();
                if (dId != null && dId.length() > 0) {
                    contentValues.put("DIRECTQUESTION_ID", dId);
                }

                String dAttendee_id = directQuestions.get(i).getAttendee_id();
                if (dAttendee_id != null && dAttendee_id.length() > 0) {
                    contentValues.put("DIRECTQUESTION_ATTENDEE_ID", dAttendee_id);
                }

                String dEvent_id = directQuestions.get(i).getEvent_id();
                if (dEvent_id != null && dEvent_id.length() > 0) {
                    contentValues.put("DIRECTQUESTION_EVENT_ID", dEvent_id);
                }

                String dQuestion = directQuestions.get(i).getQuestion();
                if (dQuestion != null && dQuestion.length() > 0) {
                    contentValues.put("DIRECTQUESTION_QUESTION", dQuestion);
                }

                String dStatus = directQuestions.get(i).getStatus();
                if (dStatus != null && dStatus.length() > 0) {
                    contentValues.put("DIRECTQUESTION_STATUS", dStatus);
                }


                String dCreated = directQuestions.get(i).getCreated();
                if (dCreated != null && dCreated.length() > 0) {
                    contentValues.put("DIRECTQUESTION_CREATED", dCreated);
                }

                String dModified = directQuestions.get(i).getModified();
                if (dModified != null && dModified.length() > 0) {
                    contentValues.put("DIRECTQUESTION_MODIFIED", dModified);
                }


                String dFirst_name = directQuestions.get(i).getFirst_name();
                if (dFirst_name != null && dFirst_name.length() > 0) {
                    contentValues.put("DIRECTQUESTION_FN", dFirst_name);
                }

                String dLast_name = directQuestions.get(i).getLast_name();
                if (dLast_name != null && dLast_name.length() > 0) {
                    contentValues.put("DIRECTQUESTION_LNAME", dLast_name);
                }

                String dProfile_pic = directQuestions.get(i).getProfile_pic();
                if (dProfile_pic != null && dProfile_pic.length() > 0) {
                    contentValues.put("DIRECTQUESTION_PROFILE_PIC", dProfile_pic);
                }

                String dAttendee_company = directQuestions.get(i).getAttendee_company();
                if (dAttendee_company != null && dAttendee_company.length() > 0) {
                    contentValues.put("DIRECTQUESTION_ATT_COMPANY", dAttendee_company);
                }

                String dAttendee_designation = directQuestions.get(i).getAttendee_designation();
                if (dAttendee_designation != null && dAttendee_designation.length() > 0) {
                    contentValues.put("DIRECTQUESTION_ATT_DESINATION", dAttendee_designation);
                }

                String dLike_flag = directQuestions.get(i).getLike_flag();
                if (dLike_flag != null && dLike_flag.length() > 0) {
                    contentValues.put("DIRECTQUESTION_LIKE_FLAG", dLike_flag);
                }

                String dTotal_likes = directQuestions.get(i).getTotal_likes();
                if (dTotal_likes != null && dTotal_likes.length() > 0) {
                    contentValues.put("DIRECTQUESTION_TOTAL_LIKE", dTotal_likes);
                }


                // A rejected row returns -1 without throwing, so the other questions in the list
                // are still committed.
                db.insert("DIRECTQUESTION_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Appends comments. getCommentDetails later selects them by the news feed id stored in
     * COMMENT_NEWSFEED_ID, so a comment with no feed id is never returned there.
     */
    public void insertCommentData(List<CommentDataList> commentDataLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < commentDataLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String cCommentId = commentDataLists.get(i).getCommentId();
                if (cCommentId != null && cCommentId.length() > 0) {
                    contentValues.put("COMMENT_ID", cCommentId);
                }

                String cComment_newsfeed_id = commentDataLists.get(i).getNewsFeedId();
                if (cComment_newsfeed_id != null && cComment_newsfeed_id.length() > 0) {
                    contentValues.put("COMMENT_NEWSFEED_ID", cComment_newsfeed_id);
                }

                String cComment = commentDataLists.get(i).getComment();
                if (cComment != null && cComment.length() > 0) {
                    contentValues.put("COMMENT", cComment);
                }

                String cComment_attendee_type = commentDataLists.get(i).getAttendeeType();
                if (cComment_attendee_type != null && cComment_attendee_type.length() > 0) {
                    contentValues.put("COMMENT_ATTENDEE_TYPE", cComment_attendee_type);
                }

                String cComment_attendee_id = commentDataLists.get(i).getAttendeeId();
                if (cComment_attendee_id != null && cComment_attendee_id.length() > 0) {
                    contentValues.put("COMMENT_ATTENDEE_ID", cComment_attendee_id);
                }

                String cComment_event_id = commentDataLists.get(i).getEventId();
                if (cComment_event_id != null && cComment_event_id.length() > 0) {
                    contentValues.put("COMMENT_EVENT_ID", cComment_event_id);
                }

                String cComment_created = commentDataLists.get(i).getCreated();
                if (cComment_created != null && cComment_created.length() > 0) {
                    contentValues.put("COMMENT_CREATED", cComment_created);
                }

                String cComment_fname = commentDataLists.get(i).getFirstName();
                if (cComment_fname != null && cComment_fname.length() > 0) {
                    contentValues.put("COMMENT_FIRST_NAME", cComment_fname);
                }

                String cComment_lname = commentDataLists.get(i).getLastName();
                if (cComment_lname != null && cComment_lname.length() > 0) {
                    contentValues.put("COMMENT_LAST_NAME", cComment_lname);
                }

                String cComment_profile_pic = commentDataLists.get(i).getProfilePic();
                if (cComment_profile_pic != null && cComment_profile_pic.length() > 0) {
                    contentValues.put("COMMENT_PROFILE_PIC", cComment_profile_pic);
                }

                db.insert("COMMENT_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Appends one event row per entry; getEventInfoDetails returns every stored row, so repeated
     * calls without clearEventInfoTable keep duplicates.
     */
    public void insertEventInfoData(List<EventList> eventLists, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < eventLists.size(); i++) {
                ContentValues contentValues = new ContentValues();
                String eId = eventLists.get(i).getEventId();
                if (eId != null && eId.length() > 0) {
                    contentValues.put("EVENTINFO_ID", eId);
                }

                String eName = eventLists.get(i).getEventName();
                if (eName != null && eName.length() > 0) {
                    contentValues.put("EVENTINFO_NAME", eName);
                }

                String eDescription = eventLists.get(i).getEventDescription();
                if (eDescription != null && eDescription.length() > 0) {
                    contentValues.put("EVENTINFO_DESCRIPTION", eDescription);
                }

                String eEventStart = eventLists.get(i).getEventStart();
                if (eEventStart != null && eEventStart.length() > 0) {
                    contentValues.put("EVENTINFO_START", eEventStart);
                }

                String eEventEnd = eventLists.get(i).getEventEnd();
                if (eEventEnd != null && eEventEnd.length() > 0) {
                    contentValues.put("EVENTINFO_END", eEventEnd);
                }

                String eEventLoc = eventLists.get(i).getEventLocation();
                if (eEventLoc != null && eEventLoc.length() > 0) {
                    contentValues.put("EVENTINFO_LOCATION", eEventLoc);
                }

                String eCity = eventLists.get(i).getEventCity();
                if (eCity != null && eCity.length() > 0) {
                    contentValues.put("EVENTINFO_CITY", eCity);
                }

                String eCountry = eventLists.get(i).getEventCountry();
                if (eCountry != null && eCountry.length() > 0) {
                    contentValues.put("EVENTINFO_COUNTRY", eCountry);
                }

                String eLat = eventLists.get(i).getEventLatitude();
                if (eLat != null && eLat.length() > 0) {
                    contentValues.put("EVENTINFO_LATITUDE", eLat);
                }

                String eLong = eventLists.get(i).getEventLongitude();
                if (eLong != null && eLong.length() > 0) {
                    contentValues.put("EVENTINFO_LONGITUDE", eLong);
                }

                String eFloor = eventLists.get(i).getFloorPlan();
                if (eFloor != null && eFloor.length() > 0) {
                    contentValues.put("EVENTINFO_FLOOR_PLAN", eFloor);
                }

                String eLogo = eventLists.get(i).getLogo();
                if (eLogo != null && eLogo.length() > 0) {
                    contentValues.put("EVENTINFO_LOGO", eLogo);
                }

                db.insert("EVENTINFO_TABLE_NAME", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Queues the media of one post for upload. Each item becomes a TABLE_UPLOAD_MULTIMEDIA row
     * flagged 'false', which getNotUploadedMultiMedia and the count methods then pick up.
     */
    public void insertUploadMultimediaInfo(List<NewsFeedPostMultimedia> multimediaList, String newsFeedId, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();

        try {
            for (int i = 0; i < multimediaList.size(); i++) {
                ContentValues contentValues = new ContentValues();

                // No emptiness filtering applies here: null fields are stored as NULL and empty
                // strings as '', exactly as the model gives them.
                contentValues.put("MULTIMEDIA_FILE", multimediaList.get(i).getMedia_file());
                contentValues.put("MULTIMEDIA_THUMB", multimediaList.get(i).getMedia_file_thumb());
                // All rows of this call share newsFeedId. When that id is not yet known, the rows
                // can still be grouped by each item's folder unique id and given the id later by
                // updateNewsFeedId.
                contentValues.put("NEWS_FEED_ID", newsFeedId);
                // Every queued row starts as not uploaded; updateMultimediaInfo is the method that
                // turns the flag to 'true'.
                contentValues.put("IS_UPLOADED", "false");
                contentValues.put("MULTIMEDIA_COMPRESSED_FILE", multimediaList.get(i).getCompressedPath());
                contentValues.put("MULTIMEDIA_TYPE", multimediaList.get(i).getMedia_type());
                contentValues.put("FOLDER_UNIQUE_ID", multimediaList.get(i).getFolderUniqueId());

                // The autoincrement MULTIMEDIA_ID is assigned here, so queueing the same file
                // twice yields two separate rows, each counted until marked uploaded.
                db.insert("TABLE_UPLOAD_MULTIMEDIA", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }



    // SQLiteOpenHelper that reads the app's stored tables back into model objects.

    public List<AgendaVacationList> getAgendaFolderList() {
        // Returns every vacation row, with indices 0 to 4 in CREATE order: id, name, description,
        // folder name, event id. An empty table yields an empty list, never null.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from AGENDA_VACATION_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AgendaVacationList> list = new ArrayList<>();
        // moveToFirst is false for an empty result, which skips the do-while loop; without that
        // test the first getString would be read from no row.
        if (cursor.moveToFirst())
        {
            do {
                AgendaVacationList obj = new AgendaVacationList();
                obj.setSessionId(cursor.getString(0));
                obj.setSession_name(cursor.getString(1));
                obj.setSession_description(cursor.getString(2));
                obj.setFolder_name(cursor.getString(3));
                obj.setEvent_id(cursor.getString(4));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        // Closes the helper's shared connection; the next getWritableDatabase or
        // getReadableDatabase call on the helper opens it again.
        db.close();
        return list;
    }

    /**
     * Lists queued gallery files still flagged 'false'. Indices 0 (MEDIA_ID) and 1 (EVENT_ID) are
     * not copied, so the returned objects carry no row key and no event id.
     */
    public ArrayList<GalleryUploadList> getNotUploadedGalleryMultiMedia() {
        SQLiteDatabase db1 = this.getWritableDatabase();
        // The comparison is exact text, so only rows inserted with the flag 'false' appear; rows
        // set to 'true' by updateGalleryMultimediaInfo drop out.
        String selectquery = "select * from TABLE_UPLOAD_GALLERY where IS_MEDIA_UPLOADED='false'";
        Cursor cursor = db1.rawQuery(selectquery, null);
        ArrayList<GalleryUploadList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                GalleryUploadList obj = new GalleryUploadList();
                obj.setFolder_id(cursor.getString(2));
                obj.setMultimedia_path(cursor.getString(3));
                obj.setMultimedia_compressed_path(cursor.getString(4));
                obj.setMultimedia_thumb_path(cursor.getString(5));
                obj.setIs_uploaded(cursor.getString(6));
                obj.setMultimedia_type(cursor.getString(7));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        db1.close();
        return list;
    }

    /**
     * Lists queued post media flagged 'false'. Indices 1 to 7 follow the CREATE order file,
     * thumbnail, compressed file, type, news feed id, folder unique id and flag; index 0, the
     * autoincrement id, is not copied.
     */
    public ArrayList<NewsFeedPostMultimedia> getNotUploadedMultiMedia() {
        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectquery = "select * from TABLE_UPLOAD_MULTIMEDIA where IS_UPLOADED='false'";
        Cursor cursor = db1.rawQuery(selectquery, null);
        ArrayList<NewsFeedPostMultimedia> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                NewsFeedPostMultimedia obj = new NewsFeedPostMultimedia();
                obj.setMedia_file(cursor.getString(1));
                obj.setMedia_file_thumb(cursor.getString(2));
                obj.setCompressedPath(cursor.getString(3));
                obj.setMedia_type(cursor.getString(4));
                obj.setNews_feed_id(cursor.getString(5));
                obj.setFolderUniqueId(cursor.getString(6));
                obj.setIs_uploaded(cursor.getString(7));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        db1.close();
        return list;
    }

    /**
     * Looks up the mention tag by exact attendee id. Returns '' when no row matches, the last
     * row's value when several match, and null when the matching row has no tag, as for rows from
     * the bride and groom inserts.
     */
    public String getMentionNameFromAttendeeId(String attendeeId, SQLiteDatabase db) {
        String mention_name = "";
        SQLiteDatabase db1 = this.getWritableDatabase();
        // Only a read runs inside this transaction, so ending it without marking it successful
        // leaves the stored data unchanged.
        db1.beginTransaction();
        try {
            String selectQuery = "select ATTENDEE_MENTION_NAME from ATTENDEES_TABLE_NAME where ATTENDEE_ID=?";

            // String.valueOf turns a null id into the text 'null', which then matches only an id
            // stored as that text; the lookup does not throw.
            Cursor cursor = db1.rawQuery(selectQuery, new String[]{String.valueOf(attendeeId)});
            if (cursor.moveToFirst()) {
                do {
                    mention_name = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db1.endTransaction();
        }
        return mention_name;

    }

    /**
     * Counts every queued post media row still flagged 'false', across all posts, without
     * returning the rows. After clearMediaTable the count is 0.
     */
    public int getCountOfNotUploadedMultiMedia() {
        SQLiteDatabase db1 = this.getWritableDatabase();
        String selectquery = "select * from TABLE_UPLOAD_MULTIMEDIA where IS_UPLOADED='false'";
        Cursor cursor = db1.rawQuery(selectquery, null);
        int cnt = cursor.getCount();
        db1.close();
        return cnt;
    }

    /**
     * Counts the rows of one news feed id still flagged 'false', so 0 means every queued file of
     * that post is marked uploaded, or that none was queued under that id. Rows whose NEWS_FEED_ID
     * is NULL are never counted.
     */
    public int getCountOfUploadedMultiMediaForNewsFeedId(String newsFeedId) {
        String selectquery = "select * from TABLE_UPLOAD_MULTIMEDIA where IS_UPLOADED='false' and NEWS_FEED_ID=?";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(selectquery, new String[]{String.valueOf(newsFeedId)});
        int cnt = cursor.getCount();
        db1.close();
        return cnt;
    }

    /**
     * The same count keyed by FOLDER_UNIQUE_ID, for posts whose news feed id is not yet known. For
     * example, three rows for 'F1' with one marked 'true' give 2.
     */
    public int getCountOfUploadedMultiMediaForFolderUniqueId(String folderuniqueId) {
        String selectquery = "select * from TABLE_UPLOAD_MULTIMEDIA where IS_UPLOADED='false' and FOLDER_UNIQUE_ID=?";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(selectquery, new String[]{String.valueOf(folderuniqueId)});
        int cnt = cursor.getCount();
        db1.close();
        return cnt;
    }

    /**
     * Returns the news feed id that insertUploadMultimediaInfo or updateNewsFeedId stored for a
     * folder unique id, reading every matching row.
     */
    public String getNewsFeedIdFromFolderUniqueId(String folderuniqueId) {
        String selectquery = "select NEWS_FEED_ID from TABLE_UPLOAD_MULTIMEDIA where FOLDER_UNIQUE_ID=?";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(selectquery, new String[]{String.valueOf(folderuniqueId)});
        // Starts as '', so a folder unique id with no rows returns ''. If every matching row holds
        // NULL, the loop assigns null, and null is returned.
        String newsFeedId = "";
        if (cursor.moveToFirst()) {
            do {
                // After the first row sets the value, later rows can replace it only while it is
                // still empty, so a first row holding "" or NULL lets the next row's id through.
                if(newsFeedId == null || newsFeedId.isEmpty()) {
                    newsFeedId = cursor.getString(0);
                }
            } while (cursor.moveToNext());
        }
        db1.close();
        return newsFeedId;
    }

    /**
     * Returns every vacation media row, indices 0 to 3 being vacation id, media name, type and
     * thumbnail; callers group them by vacation id themselves.
     */
    public List<AgendaMediaList> getAgendaMediaList() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from AGENDA_VACATION_MEDIA_TABLE";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AgendaMediaList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AgendaMediaList obj = new AgendaMediaList();
                obj.setSession_vacation_id(cursor.getString(0));
                obj.setMedia_name(cursor.getString(1));
                obj.setMedia_type(cursor.getString(2));
                obj.setMedia_thumbnail(cursor.getString(3));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Returns only attendees whose type is exactly 'A'. Indices 0 to 16 follow the table's CREATE
     * order, and index 17, the mention name, is not copied.
     */
    public List<AttendeeList> getAttendeeDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_TYPE ='A'";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                AttendeeList obj = new AttendeeList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                obj.setLastName(cursor.getString(3));
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobile(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompanyName(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setRelation_with(cursor.getString(12));
                obj.setRelation(cursor.getString(13));
                obj.setAttendeeType(cursor.getString(14));
                obj.setQuickblox_id(cursor.getString(15));
                obj.setQuickblox_login(cursor.getString(16));


                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }
    /**
     * Reads every row of ATTENDEES_AllTABLE_NAME, with no type or relation filter.
     */
    public List<AttendeeList> getAllAttendeeDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ATTENDEES_AllTABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AttendeeList obj = new AttendeeList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                // The last name is always set to a single space and column 3 is not read, so every
                // attendee returned here has ' ' as last name whatever was stored.
                obj.setLastName(" ");
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobile(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompanyName(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setRelation_with(cursor.getString(12));
                obj.setRelation(cursor.getString(13));
                obj.setAttendeeType(cursor.getString(14));
                obj.setQuickblox_id(cursor.getString(15));
                obj.setQuickblox_login(cursor.getString(16));


                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Substring search on the relation column. SQLite's LIKE ignores ASCII case, so 'bride' finds
     * 'Bride'. An empty search matches every row whose relation is not NULL, and '%' or '_' typed
     * in the search act as wildcards.
     */
    public List<AttendeeList> getAttendeeDetailsBride(String search) {
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_RELATIONWITH LIKE ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectquery, new String[]{"%" + search + "%"});
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AttendeeList obj = new AttendeeList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                obj.setLastName(cursor.getString(3));
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobile(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompanyName(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setDesignation(cursor.getString(11));
                obj.setRelation_with(cursor.getString(12));
                obj.setRelation(cursor.getString(13));
                obj.setAttendeeType(cursor.getString(14));
                obj.setQuickblox_id(cursor.getString(15));
                obj.setQuickblox_login(cursor.getString(16));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * The same query as getAttendeeDetailsBride; only the search text the caller passes decides
     * which side comes back, for example 'Groom' finds 'groom' as well.
     */
    public List<AttendeeList> getAttendeeDetailsGroom(String search) {
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_RELATIONWITH LIKE ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectquery, new String[]{"%" + search + "%"});
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AttendeeList obj = new AttendeeList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                obj.setLastName(cursor.getString(3));
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobile(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompanyName(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setDesignation(cursor.getString(11));
                obj.setRelation_with(cursor.getString(12));
                obj.setRelation(cursor.getString(13));
                obj.setAttendeeType(cursor.getString(14));
                obj.setQuickblox_id(cursor.getString(15));
                obj.setQuickblox_login(cursor.getString(16));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }
    /**
     * Matches the ID exactly, so a search of "1" does not return IDs "12" and "21".
     */
    public List<AttendeeList> getAttendeeDetailsId(String search) {
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_ID = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectquery, new String[]{String.valueOf(search)});
        // Returns a list because ATTENDEES_TABLE_NAME has no unique key: an attendee inserted
        // twice comes back twice, and an unknown id gives an empty list.
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AttendeeList obj = new AttendeeList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                obj.setLastName(cursor.getString(3));
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobile(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompanyName(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setDesignation(cursor.getString(11));
                obj.setRelation_with(cursor.getString(12));
                obj.setRelation(cursor.getString(13));
                obj.setAttendeeType(cursor.getString(14));
                obj.setQuickblox_id(cursor.getString(15));
                obj.setQuickblox_login(cursor.getString(16));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Returns a UserData even when the table is empty, with every field left at the model's
     * defaults. Otherwise it maps the first row the cursor gives, using USER_TABLE_NAME's own
     * column order.
     */
    public UserData getUserDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from USER_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        UserData obj = new UserData();
        if (cursor.moveToFirst())
        {
            // A fresh object replaces the first one only when a row exists; rows after the first
            // are never read.
            obj = new UserData();
            obj.setAttendeeId(cursor.getString(0));
            obj.setFirstName(cursor.getString(1));
            obj.setLastName(cursor.getString(2));
            obj.setApiAccessToken(cursor.getString(3));
            obj.setEmail(cursor.getString(4));
            obj.setCompanyName(cursor.getString(5));
            obj.setDesignation(cursor.getString(6));
            obj.setDescription(cursor.getString(7));
            obj.setCity(cursor.getString(8));
            obj.setCountry(cursor.getString(9));
            obj.setProfilePic(cursor.getString(10));
            obj.setRelation_with(cursor.getString(11));
            obj.setRelation(cursor.getString(12));
            obj.setMobile(cursor.getString(13));
        }
        db.close();
        return obj;
    }

    /**
     * Returns speakers whose type is exactly 'S'. Index 8 goes to setMobileNumber and index 10 to
     * setCompany, mirroring the getters that insertSpeakersInfo used.
     */
    public List<SpeakerList> getSpeakerDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from SPEAKER_TABLE_NAME where ATTENDEE_TYPE ='S'";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<SpeakerList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                SpeakerList obj = new SpeakerList();
                obj.setAttendeeId(cursor.getString(0));
                obj.setApiAccessToken(cursor.getString(1));
                obj.setFirstName(cursor.getString(2));
                obj.setLastName(cursor.getString(3));
                obj.setDescription(cursor.getString(4));
                obj.setCity(cursor.getString(5));
                obj.setCountry(cursor.getString(6));
                obj.setProfilePic(cursor.getString(7));
                obj.setMobileNumber(cursor.getString(8));
                obj.setEmail(cursor.getString(9));
                obj.setCompany(cursor.getString(10));
                obj.setDesignation(cursor.getString(11));
                obj.setAttendeeType(cursor.getString(12));
                obj.setTotalRating(cursor.getString(13));
                obj.setAvgRating(cursor.getString(14));
                obj.setStar(cursor.getString(15));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Returns every session, indices 0 to 10 in CREATE order. Index 10 holds SESSION_RATED, which
     * comes back null for rows written by insertAgendaInfo.
     */
    public List<AgendaList> getAgendaDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from AGENDA_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AgendaList> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                AgendaList obj = new AgendaList();

                obj.setSessionId(cursor.getString(0));
                obj.setSessionName(cursor.getString(1));
                obj.setSessionDescription(cursor.getString(2));
                obj.setSessionStartTime(cursor.getString(3));
                obj.setSessionEndTime(cursor.getString(4));
                obj.setSessionDate(cursor.getString(5));
                obj.setEventId(cursor.getString(6));
                obj.setStar(cursor.getString(7));
                obj.setTotalFeedback(cursor.getString(8));
                obj.setFeedbackComment(cursor.getString(9));
                obj.setRated(cursor.getString(10));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Index 2, ITINERARY_DATE, goes back into the schedule start time, reversing the mapping
     * insertItineraryInfo applied.
     */
    public List<ScheduleData> getItineraryDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ITINERARY_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<ScheduleData> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                ScheduleData obj = new ScheduleData();
                obj.setSchedule_id(cursor.getString(0));
                obj.setSchedule_name(cursor.getString(1));
                obj.setSchedule_start_time(cursor.getString(2));
                obj.setSchedule_description(cursor.getString(3));
                obj.setEvent_id(cursor.getString(4));
                obj.setSchedule_pic(cursor.getString(5));
                obj.setLatitude(cursor.getString(6));
                obj.setLongitude(cursor.getString(7));
                obj.setVenue(cursor.getString(8));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Returns all about rows, unfiltered by event or type; an empty table gives an empty list.
     */
    public List<about_bride_groom> getBrideGroomDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ABOUT_BRIDE_GROOM";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<about_bride_groom> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                about_bride_groom obj = new about_bride_groom();
                obj.setBg_id(cursor.getString(0));
                obj.setType(cursor.getString(1));
                obj.setBg_description(cursor.getString(2));
                obj.setEvent_id(cursor.getString(3));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Returns every about media row without grouping; callers match index 1, the parent id, to the
     * about rows' ids.
     */
    public List<about_bride_groom_media_list> getBrideGroomMediaDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ABOUT_BRIDE_GROOM_MEDIA";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<about_bride_groom_media_list> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                about_bride_groom_media_list obj = new about_bride_groom_media_list();
                obj.setId(cursor.getString(0));
                obj.setAbout_bg_id(cursor.getString(1));
                obj.setMedia_type(cursor.getString(2));
                obj.setMedia_file(cursor.getString(3));
                obj.setMedia_thumbnail(cursor.getString(4));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Same layout as getBrideGroomDetails, read from the family table.
     */
    public List<about_bride_groom_family> getBrideGroomFamilyDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ABOUT_BRIDE_GROOM_FAMILY";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<about_bride_groom_family> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                about_bride_groom_family obj = new about_bride_groom_family();
                obj.setBgf_id(cursor.getString(0));
                obj.setType(cursor.getString(1));
                obj.setBgf_description(cursor.getString(2));
                obj.setEvent_id(cursor.getString(3));
                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }

    /**
     * Family media rows, with index 1 holding the ABOUT_BGF_ID parent link.
     */
    public List<about_bride_groom_family_media_list> getBrideGroomfamilyMediaDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ABOUT_BRIDE_GROOM_FAMILY_MEDIA";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<about_bride_groom_family_media_list> list = new ArrayList<>();
        if (cursor.moveToFirst())
        {
            do {
                about_bride_groom_family_media_list obj = new about_bride_groom_family_media_list();
                obj.setId(cursor.getString(0));
                obj.setAbout_bg_id(cursor.getString(1));
                obj.setMedia_type(cursor.getString(2));
                obj.setMedia_file(cursor.getString(3));
                obj.setMedia_thumbnail(cursor.getString(4));

                list.add(obj);
            } while (cursor.moveToNext());
        }
        db.close();
        return list;
    }


    // Query methods that read rows from the local database tables into lists,
    // and methods that delete the rows of those tables.

    public List<FolderList> getFolderData() {

        // Reads all folders; index 1 is FOLDER_GAL_NAME, the folder name stored by
        // insertFolderInfo.
        String queryResult = "select * from FOLDER_LIST_TABLE";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<FolderList> data_list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                FolderList folderList = new FolderList();
                folderList.setFolder_id(cursor.getString(0));
                folderList.setFolderName(cursor.getString(1));
                folderList.setFolderImage(cursor.getString(2));

                data_list.add(folderList);
            } while (cursor.moveToNext());
        }
        db.close();
        return data_list;
    }

    /**
     * Returns every gallery entry, indices 0 to 6 in CREATE order, with the file name last at
     * index 6.
     */
    public List<GalleryList> getGalleryDetails() {

        String queryResult = "select * from GALLERY_LIST_TABLE";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<GalleryList> data_list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                GalleryList galleryList = new GalleryList();
                galleryList.setId(cursor.getString(0));
                galleryList.setFolder_id(cursor.getString(1));
                galleryList.setFolderName(cursor.getString(2));
                galleryList.setType(cursor.getString(3));
                galleryList.setTitle(cursor.getString(4));
                galleryList.setThumb_image(cursor.getString(5));
                galleryList.setFileName(cursor.getString(6));
                data_list.add(galleryList);
            } while (cursor.moveToNext());
        }
        db.close();
        return data_list;
    }

    /**
     * Reads the six sponsor columns by index 0 to 5; rows come back in the cursor's order, since
     * no ORDER BY is given.
     */
    public List<Sponsors> getSponsorDetails() {

        String queryResult = "select * from SPONSER_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<Sponsors> sponsors_list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                Sponsors sponsors = new Sponsors();
                sponsors.setId(cursor.getString(0));
                sponsors.setTitle(cursor.getString(1));
                sponsors.setHeader_title(cursor.getString(2));
                sponsors.setDescription(cursor.getString(3));
                sponsors.setImage(cursor.getString(4));
                sponsors.setLink(cursor.getString(5));

                sponsors_list.add(sponsors);
            } while (cursor.moveToNext());
        }
        db.close();
        return sponsors_list;
    }

    /**
     * Identical mapping to getSponsorDetails, read from PARTNER_TABLE_NAME.
     */
    public List<Sponsors> getPartnerDetails() {

        String queryResult = "select * from PARTNER_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<Sponsors> sponsors_list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                Sponsors sponsors = new Sponsors();
                sponsors.setId(cursor.getString(0));
                sponsors.setTitle(cursor.getString(1));
                sponsors.setHeader_title(cursor.getString(2));
                sponsors.setDescription(cursor.getString(3));
                sponsors.setImage(cursor.getString(4));
                sponsors.setLink(cursor.getString(5));

                sponsors_list.add(sponsors);
            } while (cursor.moveToNext());
        }
        db.close();
        return sponsors_list;
    }

    /**
     * Returns the notifications of this event id only.
     */
    public List<NotificationList> getNotificationDetails(String id) {

        String queryResult = "select * from NOTIFICATION_TABLE_NAME where NOTIFICATION_EVENT_ID = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The value goes in as a bound argument, so quotes in id are not parsed as SQL.
        Cursor cursor = db.rawQuery(queryResult, new String[]{String.valueOf(id)});

        // Index 19, NOTIFICATION_MEDIA, is not read, so the returned objects carry no media file
        // even though insertNotificationData stores one.
        List<NotificationList> notificationDataLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NotificationList notificationDataList = new NotificationList();
                notificationDataList.setNotificationId(cursor.getString(0));
                notificationDataList.setNotificationType(cursor.getString(1));
                notificationDataList.setSubjectId(cursor.getString(2));
                notificationDataList.setSubjectType(cursor.getString(3));
                notificationDataList.setObjectId(cursor.getString(4));
                notificationDataList.setObjectType(cursor.getString(5));
                notificationDataList.setRead(cursor.getString(6));
                notificationDataList.setNotificationContent(cursor.getString(7));
                notificationDataList.setMessageId(cursor.getString(8));
                notificationDataList.setEventId(cursor.getString(9));
                notificationDataList.setNotificationDate(cursor.getString(10));
                notificationDataList.setAttendeeId(cursor.getString(11));
                notificationDataList.setAttendeeFirstName(cursor.getString(12));
                notificationDataList.setAttendeeLastName(cursor.getString(13));
                notificationDataList.setCompanyName(cursor.getString(14));
                notificationDataList.setDesignation(cursor.getString(15));
                notificationDataList.setProfilePic(cursor.getString(16));
                notificationDataList.setEventName(cursor.getString(17));
                notificationDataList.setNotificationPostId(cursor.getString(18));

                notificationDataLists.add(notificationDataList);
            } while (cursor.moveToNext());
        }
        db.close();
        return notificationDataLists;
    }

    /**
     * Returns every stored question with no event filter; indices 12 and 13 are the like flag and
     * total likes.
     */
    public List<DirectQuestion> getDirectQuestionDetails() {

        String queryResult = "select * from DIRECTQUESTION_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<DirectQuestion> direct_list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                DirectQuestion directQuestion = new DirectQuestion();
                directQuestion.setId(cursor.getString(0));
                directQuestion.setAttendee_id(cursor.getString(1));
                directQuestion.setEvent_id(cursor.getString(2));
                directQuestion.setQuestion(cursor.getString(3));
                directQuestion.setStatus(cursor.getString(4));
                directQuestion.setCreated(cursor.getString(5));
                directQuestion.setModified(cursor.getString(6));
                directQuestion.setFirst_name(cursor.getString(7));
                directQuestion.setLast_name(cursor.getString(8));
                directQuestion.setProfile_pic(cursor.getString(9));
                directQuestion.setAttendee_company(cursor.getString(10));
                directQuestion.setAttendee_designation(cursor.getString(11));
                directQuestion.setLike_flag(cursor.getString(12));
                directQuestion.setTotal_likes(cursor.getString(13));
                direct_list.add(directQuestion);
            } while (cursor.moveToNext());
        }
        db.close();
        return direct_list;
    }

    /**
     * Uses the same exact match as getNotificationDetails, but on the news feed id.
     */
    public List<CommentDataList> getCommentDetails(String id) {

        String queryResult = "select * from COMMENT_TABLE_NAME where COMMENT_NEWSFEED_ID = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{String.valueOf(id)});

        // A news feed id with no stored comments gives an empty list, not null.
        List<CommentDataList> commentDataLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                CommentDataList commentDataList = new CommentDataList();
                commentDataList.setCommentId(cursor.getString(0));
                commentDataList.setNewsFeedId(cursor.getString(1));
                commentDataList.setComment(cursor.getString(2));
                commentDataList.setAttendeeType(cursor.getString(3));
                commentDataList.setAttendeeId(cursor.getString(4));
                commentDataList.setEventId(cursor.getString(5));
                commentDataList.setCreated(cursor.getString(6));
                commentDataList.setFirstName(cursor.getString(7));
                commentDataList.setLastName(cursor.getString(8));
                commentDataList.setProfilePic(cursor.getString(9));

                commentDataLists.add(commentDataList);
            } while (cursor.moveToNext());
        }
        db.close();
        return commentDataLists;
    }

    /**
     * Maps all twelve event columns, indices 0 to 11; unset fields come back null.
     */
    public List<EventList> getEventInfoDetails() {

        String queryResult = "select * from EVENTINFO_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<EventList> eventLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                EventList eventList = new EventList();
                eventList.setEventId(cursor.getString(0));
                eventList.setEventName(cursor.getString(1));
                eventList.setEventDescription(cursor.getString(2));
                eventList.setEventStart(cursor.getString(3));
                eventList.setEventEnd(cursor.getString(4));
                eventList.setEventLocation(cursor.getString(5));
                eventList.setEventCity(cursor.getString(6));
                eventList.setEventCountry(cursor.getString(7));
                eventList.setEventLatitude(cursor.getString(8));
                eventList.setEventLongitude(cursor.getString(9));
                eventList.setFloorPlan(cursor.getString(10));
                eventList.setLogo(cursor.getString(11));

                eventLists.add(eventList);
            } while (cursor.moveToNext());
        }
        db.close();
        return eventLists;
    }

    /**
     * Maps all 22 columns by index; any field that insertNewsFeedInfo skipped as empty comes back
     * null.
     */
    public List<NewsFeedList> getNewsFeedDetails() {

        String queryResult = "select * from NEWSFEED_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<NewsFeedList> newsFeedLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NewsFeedList newsFeedList = new NewsFeedList();
                newsFeedList.setNewsFeedId(cursor.getString(0));
                newsFeedList.setType(cursor.getString(1));
                newsFeedList.setMediaFile(cursor.getString(2));
                newsFeedList.setPostStatus(cursor.getString(3));
                newsFeedList.setThumbImage(cursor.getString(4));
                newsFeedList.setEventId(cursor.getString(5));
                newsFeedList.setPostDate(cursor.getString(6));
                newsFeedList.setFirstName(cursor.getString(7));
                newsFeedList.setLastName(cursor.getString(8));
                newsFeedList.setCompanyName(cursor.getString(9));
                newsFeedList.setDesignation(cursor.getString(10));
                newsFeedList.setProfilePic(cursor.getString(11));
                newsFeedList.setAttendeeId(cursor.getString(12));
                newsFeedList.setWidth(cursor.getString(13));
                newsFeedList.setHeight(cursor.getString(14));
                newsFeedList.setLikeFlag(cursor.getString(15));
                newsFeedList.setTotalLikes(cursor.getString(16));
                newsFeedList.setTotalComments(cursor.getString(17));
                newsFeedList.setTeam_name(cursor.getString(18));
                newsFeedList.setRelation_with(cursor.getString(19));
                newsFeedList.setRelation(cursor.getString(20));
                newsFeedList.setCity(cursor.getString(21));

                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedLists;
    }

    /**
     * Returns each buzz post with its media list, running one media query per post row while the
     * outer cursor stays open on the same connection.
     */
    public List<news_feed_list> getBuzzFeedDetails() {

        String queryResult = "select * from BUZZ_TABLE_NAME";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<news_feed_list> newsFeedLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                news_feed_list newsFeedList = new news_feed_list();
                newsFeedList.setNewsFeedId(cursor.getString(0));
                newsFeedList.setPostStatus(cursor.getString(1));
                newsFeedList.setEventId(cursor.getString(2));
                newsFeedList.setPostDate(cursor.getString(3));
                newsFeedList.setFirstName(cursor.getString(4));
                newsFeedList.setLastName(cursor.getString(5));
                newsFeedList.setProfilePic(cursor.getString(6));
                newsFeedList.setAttendeeId(cursor.getString(7));
                newsFeedList.setCity(cursor.getString(8));
                newsFeedList.setRelation(cursor.getString(9));
                newsFeedList.setRelation_with(cursor.getString(10));
                newsFeedList.setLikeFlag(cursor.getString(11));
                newsFeedList.setTotalLikes(cursor.getString(12));
                newsFeedList.setTotalComments(cursor.getString(13));

                // Media rows that belong to this buzz post
                String mediaQuery = "select BUZZ_FEED_ID,BUZZ_MEDIA_TYPE,BUZZ_MEDIA_FILE,BUZZ_THUMB_IMAGE,BUZZ_WIDTH,BUZZ_HEIGHT FROM BUZZ_MEDIA_TABLE_NAME where BUZZ_FEED_ID = ?";

                // Matches media by the post's BUZZ_ID. A post whose id is NULL binds the text
                // 'null' and so gets an empty media list.
                Cursor mediaCursor = db.rawQuery(mediaQuery, new String[]{String.valueOf(cursor.getString(0))});
                mediaCursor.getCount();

                List<news_feed_media> news_feed_mediaList = new ArrayList<>();
                // The explicit column list puts height at index 5 here, unlike select * on this
                // table, where height sits at index 6 behind the blob.
                if (mediaCursor.moveToFirst()) {
                    do {
                        news_feed_media news_feed_media1 = new news_feed_media();
                        news_feed_media1.setNews_feed_id(mediaCursor.getString(0));
                        news_feed_media1.setMedia_type(mediaCursor.getString(1));
                        news_feed_media1.setMediaFile(mediaCursor.getString(2));
                        news_feed_media1.setThumb_image(mediaCursor.getString(3));
                        news_feed_media1.setWidth(mediaCursor.getString(4));
                        news_feed_media1.setHeight(mediaCursor.getString(5));
                        news_feed_mediaList.add(news_feed_media1);

                    } while (mediaCursor.moveToNext());
                }

                // Each media cursor is closed before the next post is read, so at most two cursors
                // are open at a time.
                mediaCursor.close();
                newsFeedList.setNews_feed_media(news_feed_mediaList);
                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        // The outer cursor is closed before the connection; the returned list holds plain objects
        // that no longer depend on either.
        cursor.close();
        db.close();
        return newsFeedLists;
    }

    //BUZZ_MEDIA DATA
    public List<news_feed_media> getBuzzMediaFeedDetails() {
        // Reads every media row, including the image blob. Any exception is printed, and the rows
        // read before it are still returned.
        List<news_feed_media> mediaList = new ArrayList<>();
        try {
            String queryResult = "select * from BUZZ_MEDIA_TABLE_NAME";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(queryResult, null);

            cursor.getCount();

            if (cursor.moveToFirst()) {
                do {
                    news_feed_media media = new news_feed_media();
                    media.setNews_feed_id(cursor.getString(0));
                    media.setMedia_type(cursor.getString(1));
                    media.setMediaFile(cursor.getString(2));
                    media.setThumb_image(cursor.getString(3));
                    media.setWidth(cursor.getString(4));
                    // select * keeps CREATE order, so height is at index 6 and the blob at index
                    // 5.
                    media.setHeight(cursor.getString(6));

                    // getBlob returns null for a NULL column, leaving the model's image unset
                    // instead of setting an empty value.
                    if (cursor.getBlob(5) != null) {
                        media.setMedia_image(cursor.getBlob(5));
                    }
                    mediaList.add(media);

                } while (cursor.moveToNext());
            }
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return mediaList;
    }

    /**
     * Matches the buzz feed id exactly. Columns 0 to 4 and the height in column 6 are mapped by
     * position, and no blob is read here.
     */
    public List<news_feed_media> getBuzzMediaFeedByIDDetails(String id) {

        String queryResult = "select * from BUZZ_MEDIA_TABLE_NAME where BUZZ_FEED_ID = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{String.valueOf(id)});

        List<news_feed_media> mediaList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                news_feed_media media = new news_feed_media();
                media.setNews_feed_id(cursor.getString(0));
                media.setMedia_type(cursor.getString(1));
                media.setMediaFile(cursor.getString(2));
                media.setThumb_image(cursor.getString(3));
                media.setWidth(cursor.getString(4));
                media.setHeight(cursor.getString(6));

                mediaList.add(media);

            } while (cursor.moveToNext());
        }
        db.close();
        return mediaList;
    }

    /**
     * Matches the news feed id exactly. Columns 0 to 18 are mapped, with city taken from column 21.
     */
    public List<NewsFeedList> getNewsFeedDetailsById(String id) {

        String queryResult = "select * from NEWSFEED_TABLE_NAME where NEWSFEED_ID = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{String.valueOf(id)});

        List<NewsFeedList> newsFeedLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NewsFeedList newsFeedList = new NewsFeedList();
                newsFeedList.setNewsFeedId(cursor.getString(0));
                newsFeedList.setType(cursor.getString(1));
                newsFeedList.setMediaFile(cursor.getString(2));
                newsFeedList.setPostStatus(cursor.getString(3));
                newsFeedList.setThumbImage(cursor.getString(4));
                newsFeedList.setEventId(cursor.getString(5));
                newsFeedList.setPostDate(cursor.getString(6));
                newsFeedList.setFirstName(cursor.getString(7));
                newsFeedList.setLastName(cursor.getString(8));
                newsFeedList.setCompanyName(cursor.getString(9));
                newsFeedList.setDesignation(cursor.getString(10));
                newsFeedList.setProfilePic(cursor.getString(11));
                newsFeedList.setAttendeeId(cursor.getString(12));
                newsFeedList.setWidth(cursor.getString(13));
                newsFeedList.setHeight(cursor.getString(14));
                newsFeedList.setLikeFlag(cursor.getString(15));
                newsFeedList.setTotalLikes(cursor.getString(16));
                newsFeedList.setTotalComments(cursor.getString(17));
                newsFeedList.setTeam_name(cursor.getString(18));
                newsFeedList.setCity(cursor.getString(21));

                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedLists;
    }


    //Newsfeed like and comment details in News FEED
    public List<NewsFeedList> getNewsFeedLikeandComment(String id) {

        // Uses the same exact match as getNewsFeedDetailsById. Only columns 0 to 17 are
        // mapped, up to the like and comment counts. Team, relation and city stay unset on the
        // returned objects.
        String queryResult = "select * from NEWSFEED_TABLE_NAME where NEWSFEED_ID = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{String.valueOf(id)});

        // An id with no stored post gives an empty list; a post stored twice gives two entries
        // with identical counts.
        List<NewsFeedList> newsFeedLists = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NewsFeedList newsFeedList = new NewsFeedList();
                newsFeedList.setNewsFeedId(cursor.getString(0));
                newsFeedList.setType(cursor.getString(1));
                newsFeedList.setMediaFile(cursor.getString(2));
                newsFeedList.setPostStatus(cursor.getString(3));
                newsFeedList.setThumbImage(cursor.getString(4));
                newsFeedList.setEventId(cursor.getString(5));
                newsFeedList.setPostDate(cursor.getString(6));
                newsFeedList.setFirstName(cursor.getString(7));
                newsFeedList.setLastName(cursor.getString(8));
                newsFeedList.setCompanyName(cursor.getString(9));
                newsFeedList.setDesignation(cursor.getString(10));
                newsFeedList.setProfilePic(cursor.getString(11));
                newsFeedList.setAttendeeId(cursor.getString(12));
                newsFeedList.setWidth(cursor.getString(13));
                newsFeedList.setHeight(cursor.getString(14));
                newsFeedList.setLikeFlag(cursor.getString(15));
                newsFeedList.setTotalLikes(cursor.getString(16));
                newsFeedList.setTotalComments(cursor.getString(17));

                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedLists;
    }

    // Clear  AttendeesTable
    public void clearAttendeesTable() {
        // getReadableDatabase returns a writable database whenever the file can be opened for
        // writing, which the DELETE needs. Call this before insertAttendeesInfo or the bride and
        // groom inserts to replace rather than add attendees.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ATTENDEES_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    /**
     * Empties only the all-attendees table; ATTENDEES_TABLE_NAME and its mention tags are left as
     * they are.
     */
    public void clearAllAttendeesTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ATTENDEES_AllTABLE_NAME";
        db.execSQL(sqldelete);
    }


    // Clear  Agenda Table
    public void clearAgendaTable() {
        // Call before insertAgendaInfo to replace the agenda; without it, getAgendaDetails returns
        // old and new sessions together.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Itinerary Table
    public void clearItineraryTable() {
        // Empties the itinerary so the next insertItineraryInfo call defines the whole schedule.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ITINERARY_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  About Bride Groom Table
    public void clearAboutBGTable() {
        // Removes the about rows only; their media rows stay until clearAboutBGMediaTable runs.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM";
        db.execSQL(sqldelete);
    }

    // Clear  About Bride Groom Media Table
    public void clearAboutBGMediaTable() {
        // Media rows are not removed with their parent rows, so this and clearAboutBGTable are
        // called separately.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_MEDIA";
        db.execSQL(sqldelete);
    }

    // Clear  Bride Groom Family Table
    public void clearBGFTable() {
        // Family rows only; family media are cleared by clearBGFMediaTable.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_FAMILY";
        db.execSQL(sqldelete);
    }

    // Clear  Bride Groom Family Media Table
    public void clearBGFMediaTable() {
        // Empties the family media table, independently of the family rows.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_FAMILY_MEDIA";
        db.execSQL(sqldelete);
    }

    // Clear  FolderTable Table
    public void clearFolderTable() {
        // Folder rows only; gallery entries that reference a folder id stay in GALLERY_LIST_TABLE.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM FOLDER_LIST_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  GalleryTable  Table
    public void clearGalleryTable() {
        // Empties the gallery list. The gallery upload queue in TABLE_UPLOAD_GALLERY is untouched,
        // so pending gallery uploads survive this.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM GALLERY_LIST_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  Vacation Table
    public void clearAgendaVacationTable() {
        // Empties the vacation sessions; their media rows stay until clearAgendaMediaTable runs.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_VACATION_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Vacation Media Table
    public void clearAgendaMediaTable() {
        // Empties AGENDA_VACATION_MEDIA_TABLE only. Vacation rows in
        // AGENDA_VACATION_TABLE_NAME stay until clearAgendaVacationTable runs.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_VACATION_MEDIA_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  Speaker Table
    public void clearSpeakersTable() {
        // Removes every speaker row; the attendee tables are separate and unaffected.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM SPEAKER_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear Newsfeed  Table
    public void clearNewsFeedTable() {
        // Empties the news feed table; comments in COMMENT_TABLE_NAME and the upload queues are
        // kept.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM NEWSFEED_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    public void clearBuzzFeedTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM BUZZ_TABLE_NAME";
        db.execSQL(sqldelete);
        // This method and clearBuzzMediaFeedTable close the connection afterwards, unlike the
        // other clear methods; the next helper call reopens it.
        db.close();
    }

    public void clearBuzzMediaFeedTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM BUZZ_MEDIA_TABLE_NAME";
        db.execSQL(sqldelete);
        // Buzz posts are not touched here; clearBuzzFeedTable empties them separately.
        db.close();
    }

    // Clear  Sponsor Table
    public void clearsponsorTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM SPONSER_TABLE_NAME";
        // Call before insertSponsorData to replace the sponsor list.
        db.execSQL(sqldelete);
    }

    // Clear  Partner Table
    public void clearpartnerTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM PARTNER_TABLE_NAME";
        // Partners are cleared apart from sponsors, since they share a model but not a table.
        db.execSQL(sqldelete);
    }

    // Clear  Notification Table
    public void clearNotificationTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM NOTIFICATION_TABLE_NAME";
        // Removes notifications of every event, not only those of one event id.
        db.execSQL(sqldelete);
    }


    // Clear  DirectQuestion Table
    public void clearDirectQuestionTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM DIRECTQUESTION_TABLE_NAME";
        // Empties the direct question table; questions reappear only after
        // insertDirectQuestionData runs again.
        db.execSQL(sqldelete);
    }


    // Clear   Comment Table
    public void clearCommentTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM COMMENT_TABLE_NAME";
        // Deletes the comments of all posts, not just one news feed id.
        db.execSQL(sqldelete);
    }

    // Clear   EventInfo Table
    public void clearEventInfoTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM EVENTINFO_TABLE_NAME";
        // After this, getEventInfoDetails returns an empty list until insertEventInfoData runs
        // again.
        db.execSQL(sqldelete);
    }

    // Clear   UserData Table
    public void clearUserDataTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM USER_TABLE_NAME";
        // After this, getUserDetails returns a default UserData, since it finds no first row.
        db.execSQL(sqldelete);
    }

    // Clear  Media Table
    public void clearMediaTable() {
        // Empties four tables in order: buzz posts, buzz media, then both upload queues. Pending
        // uploads are discarded too, so the not-uploaded counts drop to 0. Each DELETE runs on its
        // own, so a failure partway leaves the earlier tables already empty.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM BUZZ_TABLE_NAME";
        db.execSQL(sqldelete);
        String sqldelete1 = " DELETE FROM BUZZ_MEDIA_TABLE_NAME";
        db.execSQL(sqldelete1);
        String sqldelete2 = " DELETE FROM TABLE_UPLOAD_MULTIMEDIA";
        db.execSQL(sqldelete2);
        String sqldelete3 = " DELETE FROM TABLE_UPLOAD_GALLERY";
        db.execSQL(sqldelete3);
    }


}
