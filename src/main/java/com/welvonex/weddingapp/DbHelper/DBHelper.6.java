package com.welvonex.weddingapp.DbHelper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvonex.weddingapp.GetterSetter.AgendaList;
import com.welvonex.weddingapp.GetterSetter.AgendaMediaList;
import com.welvonex.weddingapp.GetterSetter.AgendaVacationList;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.GetterSetter.NewsFeedPostMultimedia;
import com.welvonex.weddingapp.GetterSetter.ScheduleData;
import com.welvonex.weddingapp.GetterSetter.SpeakerList;
import com.welvonex.weddingapp.GetterSetter.UserData;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_family_media_list;
import com.welvonex.weddingapp.GetterSetter.about_bride_groom_media_list;

import java.util.ArrayList;
import java.util.List;

// SQLiteOpenHelper that reads the app's stored tables back into model objects.
public class DBHelper extends SQLiteOpenHelper{

    /**
     * Reads every agenda folder row. Columns map by position, 0 to 4, from session id to event id.
     */
    public List<AgendaVacationList> getAgendaFolderList() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from AGENDA_VACATION_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AgendaVacationList> list = new ArrayList<>();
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
        // Runs only after every row has been copied into the list, so the returned objects hold
        // plain strings.
        db.close();
        return list;
    }

    /**
     * Returns gallery uploads still pending. Columns 0 and 1 are not mapped; the object starts at
     * column 2, which must stay the folder id for these indexes to line up.
     */
    public ArrayList<GalleryUploadList> getNotUploadedGalleryMultiMedia() {
        SQLiteDatabase db1 = this.getWritableDatabase();
        // Matches only rows whose flag holds the text 'false', so the flag must be stored as that
        // exact string for a row to count as pending.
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
     * Returns news-feed media rows still pending upload. Column 0 is not mapped; mapping starts at
     * column 1 with the media file path.
     */
    public ArrayList<NewsFeedPostMultimedia> getNotUploadedMultiMedia() {
        SQLiteDatabase db1 = this.getWritableDatabase();
        // Same text 'false' match as the pending count below, so this list and
        // getCountOfNotUploadedMultiMedia cover the same rows.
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
     * Returns the mention name of the attendee whose ATTENDEE_ID equals attendeeId, or "" when no
     * row matches or the query throws. If several rows match, each overwrites the previous one, so
     * the last row the cursor returns wins.
     */
    public String getMeentionNameFromAttendeeId(String attendeeId, SQLiteDatabase db) {
        String mention_name = "";
        SQLiteDatabase db1 = this.getWritableDatabase();
        db1.beginTransaction();
        try {
            String selectQuery = "select ATTENDEE_MENTION_NAME from ATTENDEES_TABLE_NAME where ATTENDEE_ID=?";

            Cursor cursor = db1.rawQuery(selectQuery, new String[]{String.valueOf(attendeeId)});
            if (cursor.moveToFirst()) {
                do {
                    // Overwritten on every pass, so only the last matching row's value survives
                    // the loop.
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
     * Counts pending rows by pulling them all and taking the cursor's row count; returns 0 when
     * nothing is pending.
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
     * Counts rows for this news feed id whose IS_UPLOADED is still 'false', not rows already
     * uploaded. Returns 0 when there are none.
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
     * Counts rows for this folder id whose IS_UPLOADED is still 'false'. Returns 0 when there are
     * none.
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
     * Returns the NEWS_FEED_ID of the first row stored under this folder id, or "" when the folder
     * has no rows.
     */
    public String getNewsFeedIdFromFolderUniqueId(String folderuniqueId) {
        String selectquery = "select NEWS_FEED_ID from TABLE_UPLOAD_MULTIMEDIA where FOLDER_UNIQUE_ID=?";
        SQLiteDatabase db1 = this.getWritableDatabase();
        Cursor cursor = db1.rawQuery(selectquery, new String[]{String.valueOf(folderuniqueId)});
        String newsFeedId = "";
        if (cursor.moveToFirst()) {
            do {
                // After the first row sets the value, later rows can replace it only while it is
                // still an empty string, so a first row holding "" lets the next row's id through.
                if(newsFeedId.isEmpty()) {
                    newsFeedId = cursor.getString(0);
                }
            } while (cursor.moveToNext());
        }
        db1.close();
        return newsFeedId;
    }

    /**
     * Reads every agenda media row. Column 0 links the media to its agenda folder through the
     * session id.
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
     * Returns only attendees typed 'A'. Columns are read by position 0 to 16, so the table must
     * keep this column order.
     */
    public List<AttendeeList> getAttendeeDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_TYPE ='A'";
        Cursor cursor = db.rawQuery(selectquery, null);
        List<AttendeeList> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                AttendeeList obj = new AttendeeList();
                // The same 17-column layout is mapped in the other attendee queries below, so a
                // column change has to be made in every one of them.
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
     * Reads every row of ATTENDEES_AllTABLE_NAME with no type filter. Columns are read by
     * position, so they must keep the order used in the setters below.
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
                // Column 3 is never read here, so attendees from this table always get a single
                // space as last name.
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
     * Substring match on ATTENDEE_RELATIONWITH. The search text is wrapped in %, so an empty
     * search matches every row with a non-null value, and any % or _ inside it acts as a wildcard.
     * A null search becomes the pattern "%null%".
     */
    public List<AttendeeList> getAttendeeDetailsBride(String search) {
        String selectquery = "select * from ATTENDEES_AllTABLE_NAME where ATTENDEE_RELATIONWITH LIKE ?";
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
     * Runs the same query and mapping as getAttendeeDetailsBride; only the argument the caller
     * passes decides which relation is matched.
     */
    public List<AttendeeList> getAttendeeDetailsGroom(String search) {
        String selectquery = "select * from ATTENDEES_AllTABLE_NAME where ATTENDEE_RELATIONWITH LIKE ?";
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
     * Matches IDs by substring, not equality, so a search of "1" also returns IDs "12" and "21".
     * Callers wanting one attendee have to pick it out of the list.
     */
    public List<AttendeeList> getAttendeeDetailsId(String search) {
        String selectquery = "select * from ATTENDEES_TABLE_NAME where ATTENDEE_ID LIKE ?";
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
     * Reads only the first row of USER_TABLE_NAME. When the table is empty it returns a UserData
     * with no fields set, never null.
     */
    public UserData getUserDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectquery = "select * from USER_TABLE_NAME";
        Cursor cursor = db.rawQuery(selectquery, null);
        UserData obj = new UserData();
        if (cursor.moveToFirst())
        {
            obj = new UserData();
            // This table has its own column order, with the access token at index 3 and mobile
            // last, unlike the attendee tables.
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
     * Returns only rows typed 'S'. Column 12 here is the attendee type, so rating fields start at
     * 13, unlike the attendee layout where 12 is relation_with.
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
     * Reads every agenda session. Columns 0 to 10 map by position, with rating and feedback fields
     * after the event id.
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
     * Reads every itinerary row. Latitude and longitude come back as strings exactly as stored.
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
     * Reads every bride and groom entry. Column 1 holds the type that tells the entries apart.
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
     * Reads all bride and groom media. Column 1 links each item to an ABOUT_BRIDE_GROOM row by its
     * id.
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
     * Reads every family entry. It has the same four-column layout as ABOUT_BRIDE_GROOM.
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
     * Reads all family media. Column 1 links each item to a family entry.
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

}
