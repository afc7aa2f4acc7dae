package com.welvonex.weddingapp.DbHelper;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.GetterSetter.UserData;
import java.util.List;

/**
 * Local SQLite store. Only TABLE_UPLOAD_GALLERY and TABLE_UPLOAD_MULTIMEDIA have a key
 * (AUTOINCREMENT, assigned by SQLite and never reused). The other tables have no key, so inserting
 * the same data twice gives duplicate rows. Every column except BUZZ_MEDIA_IMAGE is text, ids
 * included, so all lookups compare strings.
 */
public class DBHelper extends SQLiteOpenHelper {

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(" CREATE TABLE TABLE_UPLOAD_GALLERY (MEDIA_ID INTEGER PRIMARY KEY AUTOINCREMENT, EVENT_ID TEXT, "
				+ "GALLERY_FOLDER_ID TEXT, MULTIMEDIA_PATH TEXT, MULTIMEDIA_COMPRESSED_PATH TEXT, "
				+ "MULTIMEDIA_THUMB_PATH TEXT, IS_MEDIA_UPLOADED TEXT, GALLERY_MULTIMEDIA_TYPE TEXT ) ");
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

		db.execSQL("create table USER_TABLE_NAME(ATTENDEE_ID text, ATTENDEE_FIRST_NAME text, ATTENDEE_LAST_NAME text, "
				+ "ATTENDEE_API_ACCESS_TOKEN text, ATTENDEE_EMAIL text, ATTENDEE_COMPANY_NAME text, "
				+ "ATTENDEE_DESIGNATION text, ATTENDEE_DESCRIPTION text, ATTENDEE_CITY text, ATTENDEE_COUNTRY text, "
				+ "ATTENDEE_PROFILE_PIC text, ATTENDEE_RELATIONWITH text, ATTENDEE_RELATION text, ATTENDEE_MOBILE text)");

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
		db.execSQL("create table GALLERY_LIST_TABLE(GALLERY_ID text, GALLERY_FOL_ID text, GALLERY_FOL_NAME text, "
				+ "GALLERY_TYPE text, GALLERY_TITLE text, GALLERY_THUMB_IMAGE text, GALLERY_FILE_NAME text)");
		db.execSQL("create table AGENDA_VACATION_TABLE_NAME(SESSION_VACATION_ID text, SESSION_VACATION_NAME text, "
				+ "SESSION_VACATION_DESCRIPTION text, FOLDER_NAME text, SESSION_EVENT_VACATION_ID text)");
		db.execSQL("create table AGENDA_VACATION_MEDIA_TABLE(SESSION_MEDIA_VACATION_ID text, MEDIA_NAME text, "
				+ "MEDIA_TYPE text, MEDIA_THUMBNAIL text)");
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
		db.execSQL("create table BUZZ_MEDIA_TABLE_NAME(BUZZ_FEED_ID text, BUZZ_MEDIA_TYPE text, BUZZ_MEDIA_FILE text, "
				+ "BUZZ_THUMB_IMAGE text, BUZZ_WIDTH text, BUZZ_MEDIA_IMAGE blob, BUZZ_HEIGHT text)");
		db.execSQL("create table SPONSER_TABLE_NAME(SPONSER_ID text, SPONSER_TITLE text, SPONSER_HEADERTITLE text, "
				+ "SPONSER_DESCRIPTION text, SPONSER_IMAGE text, SPONSER_LINK text)");
		db.execSQL("create table PARTNER_TABLE_NAME(SPONSER_ID text, SPONSER_TITLE text, SPONSER_HEADERTITLE text, "
				+ "SPONSER_DESCRIPTION text, SPONSER_IMAGE text, SPONSER_LINK text)");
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
		// If this CREATE fails, the error is only printed and onCreate returns normally, so the
		// rest of the schema is kept and this table is missing.
		try {
			db.execSQL("create table TABLE_UPLOAD_MULTIMEDIA(MULTIMEDIA_ID INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "MULTIMEDIA_FILE text, MULTIMEDIA_THUMB text, MULTIMEDIA_COMPRESSED_FILE text, "
					+ "MULTIMEDIA_TYPE text, NEWS_FEED_ID text, FOLDER_UNIQUE_ID text, IS_UPLOADED text)");
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		try {
			db.execSQL("DELETE FROM ATTENDEES_TABLE_NAME");
			db.execSQL("DELETE FROM ATTENDEES_AllTABLE_NAME");
			db.execSQL("DELETE FROM SPEAKER_TABLE_NAME");
			db.execSQL("DELETE FROM AGENDA_TABLE_NAME");
			db.execSQL("DELETE FROM ITINERARY_TABLE_NAME");
			db.execSQL("DELETE FROM ABOUT_BRIDE_GROOM");
			db.execSQL("DELETE FROM ABOUT_BRIDE_GROOM_MEDIA");
			db.execSQL("DELETE FROM ABOUT_BRIDE_GROOM_FAMILY");
			db.execSQL("DELETE FROM ABOUT_BRIDE_GROOM_FAMILY_MEDIA");
			db.execSQL("DELETE FROM FOLDER_LIST_TABLE");
			db.execSQL("DELETE FROM GALLERY_LIST_TABLE");
			db.execSQL("DELETE FROM AGENDA_VACATION_TABLE_NAME");
			db.execSQL("DELETE FROM AGENDA_VACATION_MEDIA_TABLE");
			db.execSQL("DELETE FROM NEWSFEED_TABLE_NAME");
			db.execSQL("DELETE FROM BUZZ_TABLE_NAME");
			db.execSQL("DELETE FROM BUZZ_MEDIA_TABLE_NAME");
			db.execSQL("DELETE FROM SPONSER_TABLE_NAME");
			db.execSQL("DELETE FROM PARTNER_TABLE_NAME");
			// Only this table is dropped; the others are cleared of rows but keep their columns.
			// Its CREATE is the first statement in onCreate, so it is rebuilt with the current
			// layout. A failing statement jumps to the catch, so the remaining deletes and
			// onCreate are skipped.
			db.execSQL("DROP TABLE IF EXISTS TABLE_UPLOAD_GALLERY");
			db.execSQL("DELETE FROM NOTIFICATION_TABLE_NAME");
			db.execSQL("DELETE FROM DIRECTQUESTION_TABLE_NAME");
			db.execSQL("DELETE FROM TABLE_UPLOAD_MULTIMEDIA");

			onCreate(db);
		}catch (SQLException e)
		{
			e.printStackTrace();
		}



	}

	/**
	 * The db argument is replaced by getWritableDatabase(). All rows go in one transaction: an
	 * exception, including a null list, rolls back every row. An empty list commits nothing.
	 */
	public void insertUploadGalleryMultimediaToUpload(List<GalleryUploadList> myList, String EventId,String GalleryFolderId,SQLiteDatabase db) {

		db = getWritableDatabase();
		db.beginTransaction();
		try {
			for (int i = 0; i < myList.size(); i++) {

				ContentValues value = new ContentValues();

				value.put("EVENT_ID", EventId);
				value.put("GALLERY_FOLDER_ID",GalleryFolderId);
				value.put("MULTIMEDIA_PATH", myList.get(i).getMultimedia_path());
				value.put("MULTIMEDIA_COMPRESSED_PATH", myList.get(i).getMultimedia_compressed_path());
				value.put("MULTIMEDIA_THUMB_PATH", myList.get(i).getMultimedia_thumb_path());
				value.put("GALLERY_MULTIMEDIA_TYPE", myList.get(i).getMultimedia_type());
				// IS_MEDIA_UPLOADED is text; the update methods set it to the string 'true'.
				value.put("IS_MEDIA_UPLOADED", myList.get(i).getIs_uploaded());


				// insert() returns -1 on a failed row instead of throwing, so one bad row does not
				// roll back the others. MEDIA_ID is left out so SQLite assigns it.
				db.insert("TABLE_UPLOAD_GALLERY", null, value);
			}
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();

		} finally{
			db.endTransaction();
		}
	}

	/**
	 * The db argument is replaced by getWritableDatabase(). A null FilePath throws inside the try
	 * and is only printed; the transaction then ends without commit.
	 */
	public void updateGalleryMultimediaInfo(String FilePath,String GalleryFolderId,SQLiteDatabase db,String Type) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			// Videos are matched by their compressed path, everything else by the original path
			String deleteQuery = (FilePath.contains("mp4"))?"UPDATE TABLE_UPLOAD_GALLERY set IS_MEDIA_UPLOADED='true' where "
				+ "MULTIMEDIA_COMPRESSED_PATH =? AND GALLERY_FOLDER_ID=?":
				"UPDATE TABLE_UPLOAD_GALLERY set IS_MEDIA_UPLOADED='true' where "
						+ " MULTIMEDIA_PATH=? AND GALLERY_FOLDER_ID=?";
			// FilePath.contains("mp4") tests the whole path, not only its extension:
			// "/clips/a.mp4" is matched by MULTIMEDIA_COMPRESSED_PATH, but so is "/mp4dir/b.jpg",
			// while "/clips/a.MP4" is matched by MULTIMEDIA_PATH. Every row with that path and
			// folder is marked; no matching row leaves the table unchanged without an error.
			db.execSQL(deleteQuery, new Object[]{FilePath, GalleryFolderId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	public void updateNewsFeedId(String newsFeedId,String folderUniqueId,SQLiteDatabase db) {

		// Skips the update when the id is the text "null" in any letter case. A null reference
		// throws here, outside the try, so callers must pass a non-null string.
		if(!newsFeedId.equalsIgnoreCase("null")){
			db = getWritableDatabase();
			db.beginTransaction();
			try {
				String deleteQuery = "UPDATE TABLE_UPLOAD_MULTIMEDIA set "
						+ "NEWS_FEED_ID=? where FOLDER_UNIQUE_ID=?";

				db.execSQL(deleteQuery, new Object[]{newsFeedId, folderUniqueId});
				db.setTransactionSuccessful();
			} catch(Exception se) {
				se.printStackTrace();
			} finally{
				db.endTransaction();
			}
		}

	}

	/**
	 * The db argument is replaced by getWritableDatabase(). Marks matching TABLE_UPLOAD_MULTIMEDIA
	 * rows as uploaded.
	 */
	public void updateMultimediaInfo(String FilePath,String NewsFeedId,SQLiteDatabase db,String Type,String folderUniqueId) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			// Without a news feed id the rows are matched by their folder unique id
			String deleteQuery = (FilePath.contains("mp4"))?NewsFeedId.isEmpty()?"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ "MULTIMEDIA_COMPRESSED_FILE =? AND FOLDER_UNIQUE_ID=?":
					"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ "MULTIMEDIA_COMPRESSED_FILE =? AND NEWS_FEED_ID=?":
					NewsFeedId.isEmpty()? "UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
					+ " MULTIMEDIA_FILE=? AND FOLDER_UNIQUE_ID=?":
					"UPDATE TABLE_UPLOAD_MULTIMEDIA set IS_UPLOADED='true' where "
							+ " MULTIMEDIA_FILE=? AND NEWS_FEED_ID=?";
			db.execSQL(deleteQuery, new Object[]{FilePath, NewsFeedId.isEmpty() ? folderUniqueId : NewsFeedId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	public void updateMultimediaPath(String FilePath,String CompressedFilePath,String NewsFeedId,SQLiteDatabase db) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			String deleteQuery =  "UPDATE TABLE_UPLOAD_MULTIMEDIA set "
					+ "MULTIMEDIA_COMPRESSED_FILE=? where "
						+ "MULTIMEDIA_FILE=? AND NEWS_FEED_ID=?";
			// Equality with NULL is never true in SQL, so rows whose NEWS_FEED_ID is still NULL,
			// and any call with a null NewsFeedId, update nothing.
			db.execSQL(deleteQuery, new Object[]{CompressedFilePath, FilePath, NewsFeedId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	public void updateGalleryMultimediaPath(String FilePath,String CompressedFilePath,String GalleryFolderId,SQLiteDatabase db) {
		db = getWritableDatabase();
		db.beginTransaction();
		try {
			String deleteQuery =  "UPDATE TABLE_UPLOAD_GALLERY set "
					+ "MULTIMEDIA_COMPRESSED_PATH=? where "
					+ "MULTIMEDIA_PATH=? AND GALLERY_FOLDER_ID=?";
			// Same rule as the news feed path update: a NULL GALLERY_FOLDER_ID on either side
			// matches no row.
			db.execSQL(deleteQuery, new Object[]{CompressedFilePath, FilePath, GalleryFolderId});
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();
		} finally{
			db.endTransaction();
		}
	}

	/**
	 * One transaction for the whole list: any exception rolls back every row inserted so far. The
	 * db argument is replaced by getWritableDatabase().
	 */
	public void insertUserDataInfo(List<UserData> myList, SQLiteDatabase db) {


		db = getWritableDatabase();
		db.beginTransaction();
		try {

			for (int i = 0; i < myList.size(); i++) {

				ContentValues value = new ContentValues();

				String attendeeId=  myList.get(i).getAttendeeId();
				// Each field is stored only when it is non-null and non-empty; otherwise its
				// column stays NULL for that row.
				if (attendeeId != null && attendeeId.length() > 0) {
					value.put("ATTENDEE_ID", attendeeId);
				}
				String apiAccessToken=  myList.get(i).getApiAccessToken();
				if (apiAccessToken != null && apiAccessToken.length() > 0) {
					value.put("ATTENDEE_FIRST_NAME", apiAccessToken);
				}
				String first_name=  myList.get(i).getFirstName();
				if (first_name != null && first_name.length() > 0) {
					value.put("ATTENDEE_LAST_NAME", first_name);
				}
				String last_name=  myList.get(i).getLastName();
				if (last_name != null && last_name.length() > 0) {
					value.put("ATTENDEE_API_ACCESS_TOKEN", last_name);
				}
				String email = myList.get(i).getDescription();
				if (email != null && email.length() > 0) {
					value.put("ATTENDEE_EMAIL", email);
				}
				String company_name=  myList.get(i).getCity();
				if (company_name != null && company_name.length() > 0) {
					value.put("ATTENDEE_COMPANY_NAME", company_name);
				}
				String designation=  myList.get(i).getCountry();
				if (designation != null && designation.length() > 0) {
					value.put("ATTENDEE_DESIGNATION", designation);
				}
				String description=  myList.get(i).getProfilePic();
				if (description != null && description.length() > 0) {
					value.put("ATTENDEE_DESCRIPTION", description);
				}
				String city=  myList.get(i).getMobile();
				if (city != null && city.length() > 0) {
					value.put("ATTENDEE_CITY", city);
				}
				String country=  myList.get(i).getEmail();
				if (country != null && country.length() > 0) {
					value.put("ATTENDEE_COUNTRY", country);
				}
				String profileImage=  myList.get(i).getCompanyName();
				if (profileImage != null && profileImage.length() > 0) {
					value.put("ATTENDEE_PROFILE_PIC", profileImage);
				}
				String relation_with=  myList.get(i).getRelation_with();
				if (relation_with != null && relation_with.length() > 0) {
					value.put("ATTENDEE_RELATIONWITH", relation_with);
				}
				String relation=  myList.get(i).getRelation();
				if (relation != null && relation.length() > 0) {
					value.put("ATTENDEE_PROFILE_PIC", relation);
				}
				String mobile=  myList.get(i).getDesignation();
				if (mobile != null && mobile.length() > 0) {
					value.put("ATTENDEE_MOBILE", mobile);
				}



				// No key or lookup before inserting, so calling this again with the same user adds
				// another row.
				db.insert("USER_TABLE_NAME", null, value);
			}
			db.setTransactionSuccessful();
		} catch(Exception se) {
			se.printStackTrace();

		} finally{
			db.endTransaction();
		}

	}


}
