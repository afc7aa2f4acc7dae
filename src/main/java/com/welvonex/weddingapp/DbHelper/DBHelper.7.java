package com.welvonex.weddingapp.DbHelper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welvonex.weddingapp.Data.NewsFeedList;
import com.welvonex.weddingapp.GetterSetter.CommentDataList;
import com.welvonex.weddingapp.GetterSetter.DirectQuestion;
import com.welvonex.weddingapp.GetterSetter.EventList;
import com.welvonex.weddingapp.GetterSetter.FolderList;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.GetterSetter.NotificationList;
import com.welvonex.weddingapp.GetterSetter.Sponsors;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;

import java.util.ArrayList;
import java.util.List;

// Query methods that read rows from the local database tables into lists,
// and methods that delete the rows of those tables.
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Reads every folder row into one FolderList each, by column position 0 to 2, so the table
     * must keep id, name and image in that order. An empty table gives an empty list, never null.
     */
    public List<FolderList> getFolderData() {

        String queryResult = "select * from FOLDER_LIST_TABLE";

        // A writable handle is opened even though this method only reads. It is closed again
        // before returning, and the next call on this helper reopens it.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, null);

        List<FolderList> data_list = new ArrayList<>();

        // moveToFirst returns false on an empty result, which skips the do-while. Without this
        // check the loop body would read from a cursor that sits before the first row.
        if (cursor.moveToFirst()) {
            do {
                FolderList folderList = new FolderList();
                folderList.setFolder_id(cursor.getString(0));
                folderList.setFolderName(cursor.getString(1));
                folderList.setFolderImage(cursor.getString(2));

                data_list.add(folderList);
            } while (cursor.moveToNext());
        }
        // This closes the database held by this helper. Any later call on the helper opens it
        // again.
        db.close();
        return data_list;
    }

    /**
     * Seven columns, 0 to 6, are read by position. Adding or reordering a column in
     * GALLERY_LIST_TABLE shifts every setter after it.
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
     * Six columns are read by position, ending with the link at column 5.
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
     * Partner rows reuse the Sponsors type and its six-column layout. Both tables must keep id,
     * title, header title, description, image and link in that order.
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
     * Returns notifications whose event id column contains the given text anywhere, because the
     * argument is wrapped in % wildcards. For example, id "7" matches "7", "17" and "70". A null
     * id becomes the pattern "%null%" through string concatenation.
     */
    public List<NotificationList> getNotificationDetails(String id) {

        String queryResult = "select * from NOTIFICATION_TABLE_NAME where NOTIFICATION_EVENT_ID LIKE ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // The value goes in as a bound argument, so quotes in id are not parsed as SQL. A % or _
        // inside id still acts as a LIKE wildcard.
        Cursor cursor = db.rawQuery(queryResult, new String[]{"%" + id + "%"});

        List<NotificationList> notificationDataLists = new ArrayList<>();

        // Nineteen columns, 0 to 18, are mapped by position.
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
     * Fourteen columns, 0 to 13, are mapped by position. Every value is read as a string,
     * including the like flag and total likes.
     */
    public List<DirectQuestion> getDurectQuestionDetails() {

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
     * Uses the same substring match as getNotificationDetails, but on the news feed id. For
     * example, id "5" also returns comments for feeds "15" and "50".
     */
    public List<CommentDataList> getCommentDetails(String id) {

        String queryResult = "select * from COMMENT_TABLE_NAME where COMMENT_NEWSFEED_ID LIKE ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{"%" + id + "%"});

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
     * Twelve columns, 0 to 11, are read by position. Latitude and longitude come back as strings,
     * not numbers.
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
     * Reads all 22 columns, 0 to 21. Team name, relation with, relation and city sit at 18 to 21.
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
     * Builds each buzz post and attaches its media list. One outer query leads to one extra query
     * per post, so 10 posts cost 11 queries.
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
                String queryResultss = "select BUZZ_FEED_ID,BUZZ_MEDIA_TYPE,BUZZ_MEDIA_FILE,BUZZ_THUMB_IMAGE FROM BUZZ_MEDIA_TABLE_NAME where BUZZ_FEED_ID = ?";

                // This runs on the same open handle while the outer cursor is still being stepped,
                // so it must happen before db.close below. The match here is exact, unlike the
                // LIKE lookups elsewhere. A null post id is turned into the text "null" by
                // String.valueOf.
                Cursor cursorss = db.rawQuery(queryResultss, new String[]{String.valueOf(cursor.getString(0))});
                cursorss.getCount();

                List<news_feed_media> news_feed_mediaList = new ArrayList<>();
                // A post with no media rows still gets an empty list, never null.
                if (cursorss.moveToFirst()) {
                    do {
                        news_feed_media news_feed_media1 = new news_feed_media();
                        news_feed_media1.setNews_feed_id(cursorss.getString(0));
                        news_feed_media1.setMedia_type(cursorss.getString(1));
                        news_feed_media1.setMediaFile(cursorss.getString(2));
                        news_feed_media1.setThumb_image(cursorss.getString(3));
                        news_feed_mediaList.add(news_feed_media1);

                    } while (cursorss.moveToNext());
                }

                newsFeedList.setNews_feed_media(news_feed_mediaList);
                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedLists;
    }

    //BUZZ_MEDIA DATA
    public List<news_feed_media> getBuzzMediaFeedDetails() {
        // The list is created before the try, so a failure still returns the rows collected up to
        // that point. That may be an empty list.
        List<news_feed_media> newsFeedList = new ArrayList<>();
        try {
            String queryResult = "select * from BUZZ_MEDIA_TABLE_NAME";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(queryResult, null);

            cursor.getCount();

            if (cursor.moveToFirst()) {
                do {
                    news_feed_media newsFeedList1 = new news_feed_media();
                    newsFeedList1.setNews_feed_id(cursor.getString(0));
                    newsFeedList1.setMedia_type(cursor.getString(1));
                    newsFeedList1.setMediaFile(cursor.getString(2));
                    newsFeedList1.setThumb_image(cursor.getString(3));
                    // Width comes from column 4, the image blob from column 5 and height from
                    // column 6.
                    newsFeedList1.setWidth(cursor.getString(4));
                    newsFeedList1.setHeight(cursor.getString(6));

                    // The blob is set only when column 5 holds a value. For a null column the
                    // media object keeps whatever media image it was created with.
                    if (cursor.getBlob(5) != null) {
                        newsFeedList1.setMedia_image(cursor.getBlob(5));
                    }
                    newsFeedList.add(newsFeedList1);

                } while (cursor.moveToNext());
            }
            db.close();
        }catch (Exception e){
            // Any exception while opening, querying or reading is printed and not rethrown. The
            // caller then cannot tell a failed read from a short table.
            e.printStackTrace();
        }
        return newsFeedList;
    }

    /**
     * Matches the buzz feed id as a substring, so id "3" also returns media of feeds "23" and
     * "31". Columns 0 to 5 are mapped by position, and no blob is read here.
     */
    public List<news_feed_media> getBuzzMediaFeedByIDDetails(String id) {

        String queryResult = "select * from BUZZ_MEDIA_TABLE_NAME where BUZZ_FEED_ID LIKE ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{"%" + id + "%"});

        List<news_feed_media> newsFeedList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                news_feed_media newsFeedList1 = new news_feed_media();
                newsFeedList1.setNews_feed_id(cursor.getString(0));
                newsFeedList1.setMedia_type(cursor.getString(1));
                newsFeedList1.setMediaFile(cursor.getString(2));
                newsFeedList1.setThumb_image(cursor.getString(3));
                newsFeedList1.setWidth(cursor.getString(4));
                newsFeedList1.setHeight(cursor.getString(5));

                newsFeedList.add(newsFeedList1);

            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedList;
    }

    /**
     * Matches the news feed id as a substring, so more than one row can come back for one id.
     * Twenty columns, 0 to 19, are mapped, with city taken from column 19.
     */
    public List<NewsFeedList> getNewsFeedDetailsById(String id) {

        String queryResult = "select * from NEWSFEED_TABLE_NAME where NEWSFEED_ID LIKE ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{"%" + id + "%"});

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
                newsFeedList.setCity(cursor.getString(19));

                newsFeedLists.add(newsFeedList);
            } while (cursor.moveToNext());
        }
        db.close();
        return newsFeedLists;
    }


    //Newsfeed like and comment details in News FEED
    public List<NewsFeedList> getNewsFeedLikeandComment(String id) {

        // Uses the same substring match as getNewsFeedDetailsById. Only columns 0 to 17 are
        // mapped, up to the like and comment counts. Team, relation and city stay unset on the
        // returned objects.
        String queryResult = "select * from NEWSFEED_TABLE_NAME where NEWSFEED_ID LIKE ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(queryResult, new String[]{"%" + id + "%"});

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
        // Removes every row but keeps the table and its schema. The handle is left open
        // afterwards, as in the other clear methods that do not call close.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ATTENDEES_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    /**
     * Empties ATTENDEES_AllTABLE_NAME, a separate table from the one cleared by
     * clearAttendeesTable. Calling one leaves the other's rows in place.
     */
    public void clearAllAttendeesTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ATTENDEES_AllTABLE_NAME";
        db.execSQL(sqldelete);
    }


    // Clear  Agenda Table
    public void clearAgendaTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Itinerary Table
    public void clearItineraryTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ITINERARY_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  About Bride Groom Table
    public void clearAboutBGTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM";
        db.execSQL(sqldelete);
    }

    // Clear  About Bride Groom Media Table
    public void clearAboutBGMediaTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_MEDIA";
        db.execSQL(sqldelete);
    }

    // Clear  Bride Groom Family Table
    public void clearBGFTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_FAMILY";
        db.execSQL(sqldelete);
    }

    // Clear  Bride Groom Family Media Table
    public void clearBGFMediaTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM ABOUT_BRIDE_GROOM_FAMILY_MEDIA";
        db.execSQL(sqldelete);
    }

    // Clear  FolderTable Table
    public void clearFolderTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM FOLDER_LIST_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  GalleryTable  Table
    public void clearGalleryTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM GALLERY_LIST_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  Vacation Table
    public void clearAgendaVacationTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_VACATION_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Vacation Media Table
    public void clearAgendaFolerTable() {
        // Empties AGENDA_VACATION_MEDIA_TABLE, not a folder table. Vacation rows in
        // AGENDA_VACATION_TABLE_NAME stay until clearAgendaVacationTable runs.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM AGENDA_VACATION_MEDIA_TABLE";
        db.execSQL(sqldelete);
    }

    // Clear  Speaker Table
    public void clearSpeakersTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM SPEAKER_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear Newsfeed  Table
    public void clearNewsFeedTable() {
        // Only NEWSFEED_TABLE_NAME is emptied here. Comments in COMMENT_TABLE_NAME that carry
        // those feed ids stay until clearCommentTable runs.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM NEWSFEED_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    public void clearBuzzFeedTable() {
        // Buzz media rows in BUZZ_MEDIA_TABLE_NAME are not touched here. getBuzzMediaFeedDetails
        // still returns them after this call.
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM BUZZ_TABLE_NAME";
        db.execSQL(sqldelete);
        // Unlike most clear methods, this one closes the handle after deleting, so a later call
        // reopens it.
        db.close();
    }

    public void clearBuzzMediaFeedTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM BUZZ_MEDIA_TABLE_NAME";
        // Once this runs, getBuzzFeedDetails still returns posts but with empty media lists.
        db.execSQL(sqldelete);
        db.close();
    }

    // Clear  Sponsor Table
    public void clearsponsorTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM SPONSER_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Partner Table
    public void clearpartnerTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM PARTNER_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Notification Table
    public void clearNotificationTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM NOTIFICATION_TABLE_NAME";
        db.execSQL(sqldelete);
    }


    // Clear  DirectQuestion Table
    public void clearDirectQuestionTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM DIRECTQUESTION_TABLE_NAME";
        db.execSQL(sqldelete);
    }


    // Clear   Comment Table
    public void clearCommentTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM COMMENT_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear   EventInfo Table
    public void clearEventInfoTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM EVENTINFO_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear   UserData Table
    public void clearUserDataTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        String sqldelete = " DELETE FROM USER_TABLE_NAME";
        db.execSQL(sqldelete);
    }

    // Clear  Media Table
    public void clearMediaTable() {
        // Empties four tables one statement at a time with no transaction. If a later DELETE
        // throws, the tables already emptied stay empty. The two buzz tables are cleared here as
        // in clearBuzzFeedTable and clearBuzzMediaFeedTable, but the handle is not closed.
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
