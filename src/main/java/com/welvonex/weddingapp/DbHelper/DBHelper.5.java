package com.welvonex.weddingapp.DbHelper;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welvonex.weddingapp.GetterSetter.AgendaMediaList;
import com.welvonex.weddingapp.GetterSetter.AgendaVacationList;
import com.welvonex.weddingapp.GetterSetter.CommentDataList;
import com.welvonex.weddingapp.GetterSetter.DirectQuestion;
import com.welvonex.weddingapp.GetterSetter.EventList;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.GetterSetter.NewsFeedPostMultimedia;
import com.welvonex.weddingapp.GetterSetter.NotificationList;
import com.welvonex.weddingapp.GetterSetter.Sponsors;
import java.util.List;

/**
 * Bulk writers that copy lists of getter/setter objects into local tables, one table per method.
 * Each method opens the writable database itself and wraps its whole list in one transaction.
 * Nothing is deleted or updated first, so rows accumulate across calls. A repeated item is
 * inserted again unless the table's own constraints reject it.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Writes one GALLERY_LIST_TABLE row per item. A null list or element rolls the whole call
     * back. An empty list commits an empty transaction and changes nothing.
     */
    public void insertGalleryInfo(List<GalleryList> galleryLists, SQLiteDatabase db) {
        // The database is opened before the try. If opening fails, the exception reaches the
        // caller, and no transaction is left open.
        db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // get(i) is called once per field, several times per item. That is cheap on an
            // ArrayList but walks the list each time on a LinkedList.
            for (int i = 0; i < galleryLists.size(); i++) {
                ContentValues contentValues = new ContentValues();

                String gId = galleryLists.get(i).getId();
                // Null and empty strings are both left out of the row rather than stored. The
                // column then takes the table's default, so an empty string from the source is
                // never kept. The same rule applies to every optional field below.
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

                // insert reports a failed row, such as a constraint violation, by returning -1
                // rather than throwing. That row is silently missing, and the rest of the batch
                // still commits. An item whose fields are all null or empty gives empty
                // ContentValues with no nullColumnHack, so its insert fails the same way and adds
                // no row.
                db.insert("GALLERY_LIST_TABLE", null, contentValues);
            }
            // This is reached only if the whole loop finishes. Any exception skips it, so
            // endTransaction rolls back every row inserted so far in this call. That includes a
            // NullPointerException from a null list or a null element.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is printed and not rethrown. The caller returns normally and cannot
            // tell that the batch was rolled back.
            e.printStackTrace();
        } finally {
            // This must run on every path. beginTransaction takes the database in exclusive mode,
            // and until the transaction ends other threads cannot write. It commits only if
            // setTransactionSuccessful ran, and otherwise discards the whole batch.
            db.endTransaction();
        }
    }

    /**
     * Writes one AGENDA_VACATION_TABLE_NAME row per session. It follows the same transaction and
     * null/empty skipping rules as insertGalleryInfo.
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
     * Writes one AGENDA_VACATION_MEDIA_TABLE row per media item. SESSION_MEDIA_VACATION_ID links
     * the item to a session through the value in that item. Nothing here checks that the session
     * row exists.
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
     * Writes Sponsors items into SPONSER_TABLE_NAME. insertPartnerData takes the same type and
     * fills the same column names, but into PARTNER_TABLE_NAME. A change to the column set has to
     * be made in both places.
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
     * This mirrors insertSponsorData column for column and differs only in the target table,
     * PARTNER_TABLE_NAME.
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
     * Writes one NOTIFICATION_TABLE_NAME row per notification. Most fields are skipped when null
     * or empty, but five are always written, using an empty string when missing.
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

                // The read flag is stored as the string given. No conversion to a number or
                // boolean happens here.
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
                    // This column and the other four that use an else branch (last name, profile
                    // pic, post id, media) always get a value from this method. Missing input
                    // becomes an empty string, never NULL or the column default. Code reading
                    // these columns can rely on that for rows written here.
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
     * Writes one DIRECTQUESTION_TABLE_NAME row per question. The like flag and total likes are
     * stored as strings, exactly as the getters return them.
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
                    // The like count is stored as text as received. Sorting or summing it in SQL
                    // needs a cast.
                    contentValues.put("DIRECTQUESTION_TOTAL_LIKE", dTotal_likes);
                }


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
     * Writes one COMMENT_TABLE_NAME row per comment. COMMENT_NEWSFEED_ID holds the item's own
     * value. Nothing checks it against a news feed row.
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
     * Writes one EVENTINFO_TABLE_NAME row per event. The start, end, latitude and longitude values
     * are stored as the strings given. No parsing or range check happens here.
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

                // Latitude and longitude stay as text. A malformed value is stored without
                // complaint and only shows up when it is read back and parsed.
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
     * Unlike the other inserts, nothing here is filtered. A null getter result is stored as SQL
     * NULL, and an empty string is stored as an empty string. Every row of one call is tied to the
     * same newsFeedId.
     */
    public void insertUploadMultimediaInfo(List<NewsFeedPostMultimedia> multimediaList, String newsFeedId, SQLiteDatabase db) {
        db = this.getWritableDatabase();
        db.beginTransaction();

        // This follows the same transaction rule as the other inserts. One failure rolls back
        // every media row of this news feed, and the failure is only printed.
        try {
            for (int i = 0; i < multimediaList.size(); i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put("MULTIMEDIA_FILE", multimediaList.get(i).getMedia_file());
                contentValues.put("MULTIMEDIA_THUMB", multimediaList.get(i).getMedia_file_thumb());
                contentValues.put("NEWS_FEED_ID", newsFeedId);
                // Every row starts with the text "false", not a boolean or 0. Queries that pick
                // pending uploads must compare against that exact string.
                contentValues.put("IS_UPLOADED", "false");
                contentValues.put("MULTIMEDIA_COMPRESSED_FILE", multimediaList.get(i).getCompressedPath());
                contentValues.put("MULTIMEDIA_TYPE", multimediaList.get(i).getMedia_type());
                contentValues.put("FOLDER_UNIQUE_ID", multimediaList.get(i).getFolderUniqueId());

                db.insert("TABLE_UPLOAD_MULTIMEDIA", null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }


}
