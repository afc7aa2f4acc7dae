package com.welvonex.weddingapp.DbHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.SpeakerList;
import java.util.List;

/**
 * Writes attendee and speaker lists downloaded as model objects into local SQLite tables, one
 * transaction per call, so each call's rows commit together or not at all.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Inserts every attendee in the list into ATTENDEES_TABLE_NAME and also builds the mention tag
     * stored in ATTENDEE_MENTION_NAME. The sqLiteDatabase argument is not read; rows always go
     * through this helper's own writable database.
     */
    public void insertAttendeesInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        // The database is opened before the try, so a failure here propagates to the caller
        // instead of being printed. The transaction has not started yet, so nothing needs to be
        // ended.
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        // The whole loop runs inside one transaction. With an empty list the loop body never runs
        // and an empty transaction commits. A null list throws at size() inside the try, so it is
        // printed and nothing is written.
        try {
            // Row order follows list order. No check for duplicate ATTENDEE_ID is made here, so
            // any uniqueness depends on the table definition.
            for(int i = 0; i < AttendeeListList.size(); i++) {
                //contentvalue provide basic name value access
                ContentValues content1 = new ContentValues();
                String ATTENDEEID = AttendeeListList.get(i).getAttendeeId();
                // Every field follows the same rule: a null or empty string leaves the column out
                // of the ContentValues entirely. The table then supplies whatever it defines for
                // an omitted column, rather than storing an empty string.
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

                // mention tag in the form <id^first last>
                String MentionName;

                // Only a null last name selects the short form. An empty last name still takes
                // this branch. For id "7", first "A" and last "" the tag is "<7^A >", with a
                // trailing space.
                if (AttendeeListList.get(i).getLastName() != null) {
                    // Example: id "7", first "A", last "B" gives "<7^A B>". The id and names are
                    // concatenated unchecked, so a null id or first name appears as the text
                    // "null" inside the tag.
                    MentionName = "<" + AttendeeListList.get(i).getAttendeeId() + "^" + AttendeeListList.get(i).getFirstName() + " " + AttendeeListList.get(i).getLastName() + ">";
                } else {
                    // Example: id "7", first "A", last null gives "<7^A>".
                    MentionName = "<" + AttendeeListList.get(i).getAttendeeId() + "^" + AttendeeListList.get(i).getFirstName() + ">";
                }

                if (MentionName != null && MentionName.length() > 0) {
                    content1.put("ATTENDEE_MENTION_NAME", MentionName);
                }

                // The quoted text is the literal table name and must match the schema exactly.
                // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing,
                // so one rejected row does not roll back the others.
                db.insert("ATTENDEES_TABLE_NAME",
                        null, content1);

            }

            // This call is reached only if the loop finished without throwing. Without it,
            // endTransaction discards every row inserted above.
            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            // An exception thrown anywhere in the loop is printed and not rethrown. The caller
            // cannot tell the batch was rolled back.
            e.printStackTrace();
        }
        finally
        {
            // This must run on every path to close the transaction. It commits only if
            // setTransactionSuccessful was reached; otherwise it rolls back.
            db.endTransaction();
        }
    }

    /**
     * Uses the same field-to-column mapping as insertAttendeesInfo but targets
     * ATTENDEES_AllTABLE_NAME and writes no ATTENDEE_MENTION_NAME. Null and empty fields are
     * omitted in the same way.
     */
    public void insertAllAttendeesInfo(
            List<AttendeeList> AttendeeListList,
            SQLiteDatabase sqLiteDatabase)
    {
        final SQLiteDatabase db = getWritableDatabase();
        //store attendee details
        db.beginTransaction();
        try {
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


                // This is a different table from the one insertAttendeesInfo writes. The same list
                // can be stored in both without the rows meeting.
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
     * Inserts into ATTENDEES_TABLE_NAME only the attendees whose relation_with equals "Bride",
     * ignoring case. These rows get no ATTENDEE_MENTION_NAME, unlike rows from
     * insertAttendeesInfo.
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
                ContentValues content1 = new ContentValues();
                String RelationWith = AttendeeListList.get(i).getRelation_with();
                // The constant is the receiver, so a null relation_with compares as false and the
                // attendee is skipped instead of throwing. "bride" and "BRIDE" both match.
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


                    // This shares the table with insertAttendeesInfo and insertAttendeesGroomInfo.
                    // Calling more than one of them for the same list stores an attendee once per
                    // call, unless the table's constraints reject it.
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
     * Mirrors insertAttendeesBrideInfo but keeps only relation_with equal to "Groom", ignoring
     * case, and writes to the same ATTENDEES_TABLE_NAME.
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
                // A null relation_with is skipped here too. An attendee marked "Bride" never
                // reaches this table through this method.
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
     * Stores only speakers whose attendee type is "S", ignoring case, into SPEAKER_TABLE_NAME.
     * Column names reuse the ATTENDEE_ prefix and add the three rating columns.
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
                // A null attendee type is skipped without an exception. Every stored row therefore
                // has ATTENDEE_TYPE equal to "S" in some letter case.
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


                    // SpeakerList exposes the number as getMobileNumber, not getMobile. It still
                    // lands in the same ATTENDEE_MOBILE column the attendee methods use.
                    String ATTENDEEMOBILE =  SpeakerListList.get(i).getMobileNumber();
                    if (ATTENDEEMOBILE != null && ATTENDEEMOBILE.length() > 0) {
                        content1.put("ATTENDEE_MOBILE", ATTENDEEMOBILE);
                    }

                    String ATTENDEEEMAIL = SpeakerListList.get(i).getEmail();
                    if (ATTENDEEEMAIL != null && ATTENDEEEMAIL.length() > 0) {
                        content1.put("ATTENDEE_EMAIL", ATTENDEEEMAIL);
                    }

                    // SpeakerList's getCompany fills ATTENDEE_COMPANY_NAME, which the attendee
                    // methods fill from getCompanyName.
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

                    // The ratings are stored as the strings received. Any numeric parsing happens
                    // wherever they are read back.
                    String ATTENDEETOTALRATING = SpeakerListList.get(i).getTotalRating();
                    if (ATTENDEETOTALRATING != null && ATTENDEETOTALRATING.length() > 0) {
                        content1.put("ATTENDEE_TOTAL_RATING", ATTENDEETOTALRATING);
                    }

                    String ATTENDEEAVGRATING = SpeakerListList.get(i).getAvgRating();
                    if (ATTENDEEAVGRATING != null && ATTENDEEAVGRATING.length() > 0) {
                        content1.put("ATTENDEE_AVG_RATING", ATTENDEEAVGRATING);
                    }

                    String ATTENDEESTAR = SpeakerListList.get(i).getStar();
                    if (ATTENDEESTAR != null && ATTENDEESTAR.length() > 0) {
                        content1.put("ATTENDEE_STAR", ATTENDEESTAR);
                    }


                    // As with the attendee tables, a row rejected by insert returns -1 and does
                    // not stop the batch. Only an exception rolls back all speakers of this call.
                    db.insert("SPEAKER_TABLE_NAME",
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
}
