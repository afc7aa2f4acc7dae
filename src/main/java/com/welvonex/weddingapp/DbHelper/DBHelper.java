package com.welvonex.weddingapp.DbHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * This is the file name on the device. Changing it makes the app open a new, empty database
     * file, and the old file stays on disk under the old name.
     */
    public static final String DATABASE_NAME = "WelvonexEventsDB.db";

    /**
     * Set once by getInstance and then reused for the life of the process. It holds the
     * application context, not the caller's.
     */
    private static DBHelper sInstance;

    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file when it
     * is opened. Raising it runs onUpgrade on existing installs, and lowering it runs onDowngrade,
     * which throws by default. It must stay at least 1 or the constructor throws
     * IllegalArgumentException. For example, a device holding version 7 that opens with 8 gets
     * onUpgrade(db, 7, 8).
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * The table and column names in this class are used directly as SQL identifiers, and most
     * values equal their constant's name. Changing a value changes the name used in SQL, but a
     * database file already on a device keeps whatever names it was created with.
     */
    public static final String USER_TABLE_NAME = "USER_TABLE_NAME";

    public static final String ATTENDEE_ID = "ATTENDEE_ID";
    public static final String ATTENDEE_FIRST_NAME = "ATTENDEE_FIRST_NAME";
    public static final String ATTENDEE_LAST_NAME = "ATTENDEE_LAST_NAME";
    public static final String ATTENDEE_EMAIL = "ATTENDEE_EMAIL";

    public static final String ATTENDEE_TYPE = "ATTENDEE_TYPE";
    public static final String ATTENDEE_API_ACCESS_TOKEN = "ATTENDEE_API_ACCESS_TOKEN";
    public static final String ATTENDEE_RELATION = "ATTENDEE_RELATION";

    public static final String ATTENDEE_RELATIONWITH = "ATTENDEE_RELATIONWITH";
    public static final String ATTENDEE_QUICK_ID = "ATTENDEE_QUICK_ID";
    public static final String ATTENDEE_QUICKLOGIN = "ATTENDEE_QUICKLOGIN";

    public static final String ATTENDEE_COMPANY_NAME = "ATTENDEE_COMPANY_NAME";

    public static final String ATTENDEE_CITY = "ATTENDEE_CITY";
    public static final String ATTENDEE_COUNTRY = "ATTENDEE_COUNTRY";
    public static final String ATTENDEE_MENTION_NAME = "ATTENDEE_MENTION_NAME";

    public static final String ATTENDEE_MOBILE = "ATTENDEE_MOBILE";
    public static final String ATTENDEE_DESIGNATION = "ATTENDEE_DESIGNATION";
    public static final String ATTENDEE_PROFILE_PIC = "ATTENDEE_PROFILE_PIC";

    public static final String ATTENDEE_DESCRIPTION = "ATTENDEE_DESCRIPTION";
    public static final String ATTENDEE_TOTAL_RATING = "ATTENDEE_TOTAL_RATING";
    public static final String ATTENDEE_AVG_RATING = "ATTENDEE_AVG_RATING";
    public static final String ATTENDEE_STAR = "ATTENDEE_STAR";

    public static final String EVENTINFO_TABLE_NAME = "EVENTINFO_TABLE_NAME";

    public static final String EVENTINFO_ID = "EVENTINFO_ID";
    public static final String EVENTINFO_NAME = "EVENTINFO_NAME";
    public static final String EVENTINFO_START = "EVENTINFO_START";
    public static final String EVENTINFO_END = "EVENTINFO_END";
    public static final String EVENTINFO_DESCRIPTION = "EVENTINFO_DESCRIPTION";
    public static final String EVENTINFO_FLOOR_PLAN = "EVENTINFO_FLOOR_PLAN";
    public static final String EVENTINFO_LOCATION = "EVENTINFO_LOCATION";
    public static final String EVENTINFO_CITY = "EVENTINFO_CITY";
    public static final String EVENTINFO_COUNTRY = "EVENTINFO_COUNTRY";
    public static final String EVENTINFO_LATITUDE = "EVENTINFO_LATITUDE";
    public static final String EVENTINFO_LONGITUDE = "EVENTINFO_LONGITUDE";
    public static final String EVENTINFO_LOGO = "EVENTINFO_LOGO";

    public static final String NEWSFEED_TABLE_NAME = "NEWSFEED_TABLE_NAME";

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
    public static final String NEWSFEED_TYPE = "NEWSFEED_TYPE";
    public static final String NEWSFEED_MEDIAFILE = "NEWSFEED_MEDIAFILE";
    public static final String NEWSFEED_THUMB_IMAGE = "NEWSFEED_THUMB_IMAGE";
    public static final String NEWSFEED_TOTAL_LIKES = "NEWSFEED_TOTAL_LIKES";
    public static final String NEWSFEED_TOTAL_COMMENTS = "NEWSFEED_TOTAL_COMMENTS";
    public static final String NEWSFEED_LIKE_FLAG = "NEWSFEED_LIKE_FLAG";
    public static final String NEWSFEED_WIDTH = "NEWSFEED_WIDTH";
    public static final String NEWSFEED_HEIGHT = "NEWSFEED_HEIGHT";

    public static final String ATTENDEES_TABLE_NAME = "ATTENDEES_TABLE_NAME";

    public static final String ATTENDEES_AllTABLE_NAME = "ATTENDEES_AllTABLE_NAME";

    public static final String COMMENT_TABLE_NAME = "COMMENT_TABLE_NAME";

    public static final String COMMENT_ID = "COMMENT_ID";
    public static final String COMMENT_ATTENDEE_ID = "COMMENT_ATTENDEE_ID";
    public static final String COMMENT_NEWSFEED_ID = "COMMENT_NEWSFEED_ID";
    public static final String COMMENT = "COMMENT";
    public static final String COMMENT_CREATED = "COMMENT_CREATED";
    public static final String COMMENT_FIRST_NAME = "COMMENT_FIRST_NAME";
    public static final String COMMENT_LAST_NAME = "COMMENT_LAST_NAME";
    public static final String COMMENT_PROFILE_PIC = "COMMENT_PROFILE_PIC";
    public static final String COMMENT_ATTENDEE_TYPE = "COMMENT_ATTENDEE_TYPE";
    public static final String COMMENT_EVENT_ID = "COMMENT_EVENT_ID";

    public static final String BUZZ_TABLE_NAME = "BUZZ_TABLE_NAME";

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
    public static final String BUZZ_MEDIA_TYPE = "BUZZ_MEDIA_TYPE";
    public static final String BUZZ_MEDIA_FILE = "BUZZ_MEDIA_FILE";
    public static final String BUZZ_THUMB_IMAGE = "BUZZ_THUMB_IMAGE";
    public static final String BUZZ_TOTAL_LIKE = "BUZZ_TOTAL_LIKE";
    public static final String BUZZ_TOTAL_COMMENT = "BUZZ_TOTAL_COMMENT";
    public static final String BUZZ_LIKE_FLAG = "BUZZ_LIKE_FLAG";
    public static final String BUZZ_WIDTH = "BUZZ_WIDTH";
    public static final String BUZZ_HEIGHT = "BUZZ_HEIGHT";

    public static final String BUZZ_MEDIA_TABLE_NAME = "BUZZ_MEDIA_TABLE_NAME";

    public static final String BUZZ_FEED_ID = "BUZZ_FEED_ID";
    public static final String BUZZ_MEDIA_IMAGE = "BUZZ_MEDIA_IMAGE";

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

    public static final String NOTIFICATION_TABLE_NAME = "NOTIFICATION_TABLE_NAME";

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

    public static final String PARTNER_TABLE_NAME = "PARTNER_TABLE_NAME";

    public static final String SPEAKER_TABLE_NAME = "SPEAKER_TABLE_NAME";

    public static final String AGENDA_TABLE_NAME = "AGENDA_TABLE_NAME";

    public static final String GALLERY_LIST_TABLE = "GALLERY_LIST_TABLE";

    public static final String GALLERY_ID = "GALLERY_ID";
    public static final String GALLERY_TITLE = "GALLERY_TITLE";
    public static final String GALLERY_FILE_NAME = "GALLERY_FILE_NAME";
    public static final String GALLERY_THUMB_IMAGE = "GALLERY_THUMB_IMAGE";
    public static final String GALLERY_TYPE = "GALLERY_TYPE";
    public static final String GALLERY_FOLDER_ID = "GALLERY_FOLDER_ID";
    /**
     * GALLERY_FOL_ID and GALLERY_FOLDER_ID are two distinct column names and cannot be used in
     * place of each other.
     */
    public static final String GALLERY_FOL_ID = "GALLERY_FOL_ID";
    public static final String GALLERY_FOL_NAME = "GALLERY_FOL_NAME";
    /**
     * This is a table name, not a column, although it sits among the gallery column names.
     */
    public static final String FOLDER_LIST_TABLE = "FOLDER_LIST_TABLE";
    public static final String GALLERY_MULTIMEDIA_TYPE = "GALLERY_MULTIMEDIA_TYPE";

    public static final String AGENDA_VACATION_TABLE_NAME = "AGENDA_VACATION_TABLE_NAME";

    public static final String SESSION_VACATION_ID = "SESSION_VACATION_ID";
    public static final String SESSION_VACATION_NAME = "SESSION_VACATION_NAME";
    public static final String SESSION_VACATION_DESCRIPTION = "SESSION_VACATION_DESCRIPTION";
    public static final String SESSION_EVENT_VACATION_ID = "SESSION_EVENT_VACATION_ID";

    public static final String SPONSER_TABLE_NAME = "SPONSER_TABLE_NAME";

    public static final String SPONSER_ID = "SPONSER_ID";
    public static final String SPONSER_TITLE = "SPONSER_TITLE";
    public static final String SPONSER_DESCRIPTION = "SPONSER_DESCRIPTION";
    public static final String SPONSER_IMAGE = "SPONSER_IMAGE";
    public static final String SPONSER_HEADERTITLE = "SPONSER_HEADERTITLE";
    public static final String SPONSER_LINK = "SPONSER_LINK";

    public static final String ABOUT_BRIDE_GROOM = "ABOUT_BRIDE_GROOM";

    public static final String ABOUT_BG_ID = "ABOUT_BG_ID";
    public static final String BG_ID = "BG_ID";
    public static final String BG_EVENTID = "BG_EVENTID";
    public static final String BG_TYPE = "BG_TYPE";
    public static final String BG_DESCRI = "BG_DESCRI";

    public static final String ABOUT_BRIDE_GROOM_MEDIA = "ABOUT_BRIDE_GROOM_MEDIA";

    public static final String BG_MEDIA_ID = "BG_MEDIA_ID";
    public static final String BG_MEDIA_FILE = "BG_MEDIA_FILE";
    public static final String BG_MEDIA_TYPE = "BG_MEDIA_TYPE";
    public static final String BG_MEDIA_THUMB = "BG_MEDIA_THUMB";

    public static final String ABOUT_BRIDE_GROOM_FAMILY = "ABOUT_BRIDE_GROOM_FAMILY";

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
     * The constant's name and its value differ. SQLite stores the table as
     * TABLE_UPLOAD_MULTIMEDIA, so any SQL written as a literal must use the value, not the
     * constant's name.
     */
    public static final String UPLOAD_MULTIMEDIA_TABLE = "TABLE_UPLOAD_MULTIMEDIA";
    public static final String TABLE_UPLOAD_GALLERY = "TABLE_UPLOAD_GALLERY";

    public static final String MULTIMEDIA_ID = "MULTIMEDIA_ID";
    public static final String MULTIMEDIA_PATH = "MULTIMEDIA_PATH";
    public static final String MULTIMEDIA_COMPRESSED_PATH = "MULTIMEDIA_COMPRESSED_PATH";
    public static final String MULTIMEDIA_THUMB_PATH = "MULTIMEDIA_THUMB_PATH";
    /**
     * MEDIA_TYPE and MULTIMEDIA_TYPE are separate column names, so code reading one will not see
     * values written under the other.
     */
    public static final String MEDIA_TYPE = "MEDIA_TYPE";
    public static final String MEDIA_NAME = "MEDIA_NAME";
    public static final String IS_MEDIA_UPLOADED = "IS_MEDIA_UPLOADED";
    public static final String MULTIMEDIA_THUMB = "MULTIMEDIA_THUMB";
    public static final String MULTIMEDIA_COMPRESSED_FILE = "MULTIMEDIA_COMPRESSED_FILE";
    public static final String MULTIMEDIA_FILE = "MULTIMEDIA_FILE";
    public static final String MULTIMEDIA_TYPE = "MULTIMEDIA_TYPE";

    public static final String SESSION_MEDIA_VACATION_ID = "SESSION_MEDIA_VACATION_ID";
    public static final String MEDIA_THUMBNAIL = "MEDIA_THUMBNAIL";
    public static final String MEDIA_ID = "MEDIA_ID";

    public static final String AGENDA_VACATION_MEDIA_TABLE = "AGENDA_VACATION_MEDIA_TABLE";

    public static final String DIRECTQUESTION_TABLE_NAME = "DIRECTQUESTION_TABLE_NAME";

    public static final String DIRECTQUESTION_ID = "DIRECTQUESTION_ID";
    public static final String DIRECTQUESTION_ATTENDEE_ID = "DIRECTQUESTION_ATTENDEE_ID";
    public static final String DIRECTQUESTION_QUESTION = "DIRECTQUESTION_QUESTION";
    public static final String DIRECTQUESTION_EVENT_ID = "DIRECTQUESTION_EVENT_ID";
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

    public static final String FOLDER_UNIQUE_ID = "FOLDER_UNIQUE_ID";
    public static final String FOLDER_NAME = "FOLDER_NAME";
    public static final String FOLDER_IMAGE = "FOLDER_IMAGE";
    public static final String FOLDER_GAL_NAME = "FOLDER_GAL_NAME";
    public static final String FOLDER_ID = "FOLDER_ID";

    public static final String NOTIFICATION_MESSAGE_ID = "NOTIFICATION_MESSAGE_ID";
    public static final String NOTIFICATION_ATTENDEE_ID = "NOTIFICATION_ATTENDEE_ID";
    public static final String NOTIFICATION_ATTENDEE_FN = "NOTIFICATION_ATTENDEE_FN";
    public static final String NOTIFICATION_ATTENDEE_LN = "NOTIFICATION_ATTENDEE_LN";
    public static final String NOTIFICATION_COMPANY_NAME = "NOTIFICATION_COMPANY_NAME";
    public static final String NOTIFICATION_DESIGNATION = "NOTIFICATION_DESIGNATION";
    public static final String NOTIFICATION_PROFILE_PIC = "NOTIFICATION_PROFILE_PIC";
    public static final String NOTIFICATION_CONTENT = "NOTIFICATION_CONTENT";
    public static final String NOTIFICATION_MEDIA = "NOTIFICATION_MEDIA";
    public static final String NOTIFICATION_READ = "NOTIFICATION_READ";

    public static final String IS_UPLOADED = "IS_UPLOADED";

    public static final String EVENT_ID = "EVENT_ID";
    public static final String NEWS_FEED_ID = "NEWS_FEED_ID";



    /**
     * Synchronized so that two threads calling at once cannot both see a null instance and each
     * build a helper with its own connection to the same file. Only the first call's context
     * matters; later calls return the stored helper whatever context they pass in.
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
     * Takes the file name and version from the caller instead of DATABASE_NAME and
     * DATABASE_VERSION, so a different name opens a different file. The same version rule applies:
     * it must be at least 1. A helper built here is not stored in sInstance either.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);


    }

    /**
     * A helper built directly with this constructor is not stored in sInstance. It is a separate
     * object from the one getInstance returns and opens its own connection.
     */
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Construction does not open or create the database file; SQLiteOpenHelper waits for the
        // first getReadableDatabase or getWritableDatabase call. This line therefore logs on every
        // construction, including when the file already exists on the device.
        Log.d("DB", "DB Created");
    }



}
