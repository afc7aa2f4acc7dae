/*
 * Stores the signed-in user's profile and wedding or event details as strings in one private
 * SharedPreferences file named "Pref", under the key constants declared below. The preferences
 * handle and its editor are static fields, so all instances share them; the constructor and every
 * getXxx method reload them from the calling instance's context, while isLoggedIn and
 * getUserDetails read the handle as it stands. Every write method puts its values and commits at
 * once, so the shared editor never carries changes from one call to the next. createLoginSession
 * sets the login flag that isLoggedIn and checkLogin read to route to HomeActivity; logout and
 * logoutUser clear the whole file, and logoutUser also opens LoginPageStep2Activity.
 */
package com.welvonex.weddingapp.Session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.welvonex.weddingapp.activity.HomeActivity;
import com.welvonex.weddingapp.activity.LoginPageStep2Activity;

import java.util.HashMap;

public class SessionManager {
	/**
	 * Static, so building a SessionManager with one context replaces the handle every other
	 * instance reads; getSharedPreferences returns the same object for the same name within a
	 * process, so the swap normally changes nothing.
	 */
	static SharedPreferences pref;
	/**
	 * Shared by every store method; getters replace it with a fresh pref.edit(), which loses
	 * nothing because every write path commits before returning.
	 */
	static SharedPreferences.Editor editor;
	/**
	 * Per-instance context used to reload the preferences and, in checkLogin and logoutUser, to
	 * start activities.
	 */
	Context _context;

	/**
	 * MODE_PRIVATE keeps the file readable only by this app.
	 */
	int PRIVATE_MODE = Context.MODE_PRIVATE;

	private static final String PREF_NAME = "Pref";

	/**
	 * Set true only by createLoginSession and read by isLoggedIn; it goes away only when logout or
	 * logoutUser clears the whole file.
	 */
	private static final String IS_LOGIN = "IsLoggedIn";

	public static final String KEY_ID = "id";
	public static final String KEY_NAME = "name";
	public static final String KEY_LNAME = "lname";
	public static final String KEY_LASTNAME = "lastname";
	public static final String KEY_EMAIL = "email";
	public static final String KEY_MOBILE = "mobile";
	public static final String KEY_COMPANY = "company";
	public static final String KEY_DESIGNATION = "designation";
	public static final String KEY_ATTENDEE_ID = "attendee_id";
	public static final String ATTENDEE_STATUS = "attendee_status";
	public static final String TUTORIAL_STATUS = "tutorial_status";

	public static final String KEY_CarNumber="carNumber";
	public static final String KEY_TeamName = "teamName";
	
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_CITY = "city";
	public static final String KEY_COUNTRY = "country";
	public static final String KEY_PIC = "profile_pic";

	/**
	 * Read with default "0" by getToken but with default null inside getUserDetails, so a missing
	 * token looks different depending on which reader is used.
	 */
	public static final String KEY_TOKEN = "api_access_token";

	/**
	 * Kept in the same file as the login data, so logout and logoutUser erase it too.
	 */
	public static final String KEY_GCM_ID = "gcm_id";
	public static final String KEY_EVENTID = "eventid";
	public static final String KEY_BRIDE_ID = "bideId";
	public static final String KEY_GROOM_ID = "groomID";
	public static final String KEY_WEDCODE_ID = "wedcodeid";
	public static final String E_KIT_FLAG = "kit_user_flag";
	public static final String GROOM_FNAME = "groom_fname";
	public static final String BRIDE_FNAME = "bride_fname";
	/**
	 * Read by getSkipFlag, which returns null rather than "" when the entry is unset.
	 */
	public static final String KEY_SKIP_FLAG = "skip_flag";
	public static final String QUICKBLOX_ID = "quickbloxid";
	public static final String WEDDING_CODE = "weddingCode";

	public static final String WEDDING_LOCATION = "weddingLoc";
	public static final String WEDDING_DATE = "weddingDate";
	public static final String WEDDING_IMPOTANTINFO="weddinginfo";
	public static final String WEDDING_CONTACT = "weddingContact";
	public static final String KEY_PASSWORD = "password";

	public static final String KEY_DOB = "dob";
	

	/**
	 * Same string as KEY_CITY, so both names address one stored entry and writes through either
	 * overwrite the other.
	 */
	public static final String KEY_CITY_MANUAL = "city";

	// cab fullfill
	public static final String KEY_Attendee_type = "AttType";
	public static final String KEY_DocToSubmit = "doctoSubmit";
	public static final String KEY_Info = "Info";
	public static final String KEY_Accomotion = "accomotion";
	public static final String KEY_Updates = "updates";
	public static final String KEY_FAQ = "faq";
	public static final String KEY_termsnCondition = "termnCondition";
	public static final String KEY_WhatU_Win = "whatuwin";

	// parent
	public static final String KEY_RELATION = "KEY_RELATION";
	public static final String KEY_ISADMIN = "KEY_ISADMIN";
	public static final String KEY_FID = "KEY_FID";
	public static final String KEY_NICKNAME = "KEY_NICKNAME";
	public static final String KEY_RELATION_WITH = "KEY_RELATION_WITH";
	public static final String KEY_GENDER = "KEY_GENDER";

	/**
	 * If the context is null or getSharedPreferences throws, the exception is printed and
	 * swallowed, leaving pref and editor as an earlier instance set them, or null if none did, so
	 * later calls on this instance can fail.
	 */
	public SessionManager(Context context) {
		try {

			this._context = context;
			pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
			editor = pref.edit();

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Writes the login flag and eleven string fields in one commit; gender and nickname are not
	 * set here and come only from createProfileUpdate.
	 */
	public void createLoginSession(String name, String lname,
			String api_access_token, String profile_pic, String user_id,
			String email,String kEY_RELATION_WITH,String kEY_RELATION,String kEY_ISADMIN,String kEY_FID,String kEY_CITY) {

		editor.putBoolean(IS_LOGIN, true);
		editor.putString(KEY_NAME, name);
		editor.putString(KEY_LNAME, lname);
		editor.putString(KEY_TOKEN, api_access_token);
		editor.putString(KEY_PIC, profile_pic);
		editor.putString(KEY_ID, user_id);
		editor.putString(KEY_EMAIL, email);
		editor.putString(KEY_RELATION_WITH,kEY_RELATION_WITH);
		editor.putString(KEY_RELATION,kEY_RELATION);
		editor.putString(KEY_ISADMIN,kEY_ISADMIN);
		editor.putString(KEY_FID,kEY_FID);
		editor.putString(KEY_CITY,kEY_CITY);
		
		// commit writes synchronously, so an isLoggedIn or getter call on any instance right after
		// this one already sees the new values.
		editor.commit();
	}

	public String getSkipFlag() {
		// Reloads the static handle from this instance's context before reading; the getters below
		// repeat these two lines, and the editor they replace holds no pending changes.
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_SKIP_FLAG, null);
	}


	/**
	 * Acts only when the login flag is set; otherwise it returns without starting anything,
	 * leaving the caller's screen in place. NEW_TASK also lets startActivity work when _context is
	 * not an Activity.
	 */
	public void checkLogin() {

		if (this.isLoggedIn()) {
			Intent i = new Intent(_context, HomeActivity.class);
			// Closing all the Activities from stack
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			// Starting Home Activity
			_context.startActivity(i);
		}

	}

	/**
	 * Builds a fresh map from the static handle without reloading it. Defaults differ by key: with
	 * nothing stored, name is null, lname and city are " ", attendee status, admin flag, FID,
	 * gender and nickname are "0". Example: after createLoginSession with isAdmin "1", KEY_ISADMIN
	 * maps to "1" but KEY_GENDER stays "0" until createProfileUpdate stores one.
	 */
	public HashMap<String, String> getUserDetails() {
		HashMap<String, String> user = new HashMap<String, String>();

		user.put(KEY_NAME, pref.getString(KEY_NAME, null));
		// A missing last name defaults to a single space, not null, so concatenating it gives a
		// blank instead of the text null; city below does the same.
		user.put(KEY_LNAME, pref.getString(KEY_LNAME, " "));
		user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
		user.put(KEY_MOBILE, pref.getString(KEY_MOBILE, null));
		user.put(KEY_DESIGNATION, pref.getString(KEY_DESIGNATION, null));
		user.put(KEY_COMPANY, pref.getString(KEY_COMPANY, null));
		user.put(KEY_TOKEN, pref.getString(KEY_TOKEN, null));
		user.put(KEY_DESCRIPTION, pref.getString(KEY_DESCRIPTION, null));
		user.put(KEY_CITY, pref.getString(KEY_CITY, " "));
		user.put(KEY_COUNTRY, pref.getString(KEY_COUNTRY, null));
		user.put(KEY_PIC, pref.getString(KEY_PIC, null));
		user.put(KEY_ID, pref.getString(KEY_ID, null));
		user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
		user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
		user.put(KEY_TeamName, pref.getString(KEY_TeamName, null));
		user.put(KEY_DOB, pref.getString(KEY_DOB, null));
		user.put(KEY_CarNumber, pref.getString(KEY_CarNumber, null));
		// Attendee status is only read here, with "0" when unset.
		user.put(ATTENDEE_STATUS, pref.getString(ATTENDEE_STATUS, "0"));
		user.put(KEY_RELATION_WITH, pref.getString(KEY_RELATION_WITH, " "));
		user.put(KEY_RELATION, pref.getString(KEY_RELATION, " "));
		user.put(KEY_ISADMIN, pref.getString(KEY_ISADMIN, "0"));
		user.put(KEY_FID, pref.getString(KEY_FID, "0"));
		user.put(KEY_GENDER, pref.getString(KEY_GENDER, "0"));
		user.put(KEY_NICKNAME, pref.getString(KEY_NICKNAME, "0"));
		return user;
	}

	/**
	 * Clears every entry in the file, including wedding, GCM and tutorial values, not only login
	 * data, then opens the login screen.
	 */
	public void logoutUser() {

		editor.clear();
		// Committing before startActivity means the login flag is already gone when the login
		// screen starts, so an isLoggedIn check there returns false.
		editor.commit();

		Intent i = new Intent(_context, LoginPageStep2Activity.class);

		// Closing all the Activities from stack
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Add new Flag to start new Activity, in a task cleared of the signed-in screens
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

		// Staring Login Activity
		_context.startActivity(i);
	}

	/**
	 * Same full clear as logoutUser but starts no activity, leaving navigation to the caller.
	 */
	public void logout() {

		editor.clear();
		editor.commit();

	}

	/**
	 * Reads the static handle without reloading; false when the flag was never written or the file
	 * was cleared.
	 */
	public boolean isLoggedIn() {
		return pref.getBoolean(IS_LOGIN, false);
	}

	/**
	 * Updates profile fields after login without touching the login flag, FID or city, and unlike
	 * createLoginSession it stores gender and nickname. On Android, putString with a null value
	 * removes the key, so passing null gender makes getUserDetails report "0" again.
	 */
	public void createProfileUpdate(String name, String lname,
									String api_access_token, String profile_pic, String user_id,
									String email,String kEY_RELATION_WITH,String kEY_RELATION,String kEY_ISADMIN,String kEY_GENDER,String kEY_NICKNAME) {

		editor.putString(KEY_NAME, name);
		editor.putString(KEY_LNAME, lname);
		editor.putString(KEY_TOKEN, api_access_token);
		editor.putString(KEY_PIC, profile_pic);
		editor.putString(KEY_ID, user_id);
		editor.putString(KEY_EMAIL, email);
		editor.putString(KEY_RELATION_WITH,kEY_RELATION_WITH);
		editor.putString(KEY_RELATION,kEY_RELATION);
		editor.putString(KEY_ISADMIN,kEY_ISADMIN);
		editor.putString(KEY_GENDER,kEY_GENDER);
		editor.putString(KEY_NICKNAME,kEY_NICKNAME);
		editor.commit();
	}
	/**
	 * Each store/get pair below maps one key; getters return "" when the entry is unset, except
	 * getToken and getPic, which return "0".
	 */
	public void storeWeddingDate(String WeddingDate){
		editor.putString(WEDDING_DATE, WeddingDate);
		editor.commit();
	}
	public String getWeddingDate(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(WEDDING_DATE, "");
	}

	
	public void storeWeddingCode(String WeddingCode){
		editor.putString(WEDDING_CODE, WeddingCode);
		editor.commit();
	}
	public String getWeddingCode(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(WEDDING_CODE, "");
	}

	public void storeWeddingLocation(String WeddingLocation){
		editor.putString(WEDDING_LOCATION, WeddingLocation);
		editor.commit();
	}
	public String getWeddingLocation(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(WEDDING_LOCATION, "");
	}
	
	public void storeWeddingInfo(String weddinginfo){
		editor.putString(WEDDING_IMPOTANTINFO, weddinginfo);
		editor.commit();
	}
	public String getWeddingInfo(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(WEDDING_IMPOTANTINFO, "");
	}
	
	public void storeQuickbloxId(String QuickbloxId){
		editor.putString(QUICKBLOX_ID, QuickbloxId);
		editor.commit();
	}
	public String getQuickbloxId(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(QUICKBLOX_ID, "");
	}
	
	
	/**
	 * Writes the same entry that createLoginSession fills and getUserDetails reads, so the most
	 * recent of those writes wins.
	 */
	public void storeCity(String city){
		editor.putString(KEY_CITY, city);
		editor.commit();
	}
	public String getCity(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		// Returns "" when unset, whereas getUserDetails reports the same missing entry as " ".
		return pref.getString(KEY_CITY, "");
	}
	
	
	public void storeBrideID(String BrideId){
		editor.putString(KEY_BRIDE_ID, BrideId);
		editor.commit();
	}
	public String getBrideId(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_BRIDE_ID, "");
	}
	
	public void storeGroomID(String GroomId){
		editor.putString(KEY_GROOM_ID, GroomId);
		editor.commit();
	}
	public String getGroomId(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_GROOM_ID, "");
	}
	
	public void storeWedCodeID(String WedcodeId){
		editor.putString(KEY_WEDCODE_ID, WedcodeId);
		editor.commit();
	}
	public String getWedcodeId(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_WEDCODE_ID, "");
	}

	public void storeAtendeeId(String AttendeeId){
		editor.putString(KEY_ATTENDEE_ID, AttendeeId);
		editor.commit();
	}
	public String getAttendeeId(){
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_ATTENDEE_ID, "");
	}
	
	
	public void storeWeddingContact(String ContactInfo) {
		editor.putString(WEDDING_CONTACT, ContactInfo);
		editor.commit();
	}

	public String getWeddingContact() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(WEDDING_CONTACT, "");
	}

	public String getGcmID() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_GCM_ID, "");
	}

	public void storeGcmID(String gcmID) {
		editor.putString(KEY_GCM_ID, gcmID);
		editor.commit();
	}

	public String getEventID() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_EVENTID, "");
	}

	public void storeEventID(String eventID) {
		editor.putString(KEY_EVENTID, eventID);
		editor.commit();
	}

	/**
	 * Returns "0" when no token is stored, matching the missing-picture value from getPic rather
	 * than the "" the other getters use.
	 */
	public String getToken() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_TOKEN, "0");
	}

	/**
	 * Also written by createLoginSession and createProfileUpdate; whichever call commits last
	 * determines the stored token.
	 */
	public void storeToken(String token) {
		editor.putString(KEY_TOKEN, token);
		editor.commit();
	}

	public String getPic() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_PIC, "0");
	}

	public void storePic(String Pic) {
		editor.putString(KEY_PIC, Pic);
		editor.commit();
	}

	public String getBrideFname() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(BRIDE_FNAME, "");
	}

	public void storeBrideFname(String bride) {
		editor.putString(BRIDE_FNAME, bride);
		editor.commit();
	}

	public String getGroomFname() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(GROOM_FNAME, "");
	}

	public void storeGroomFname(String groom) {
		editor.putString(GROOM_FNAME, groom);
		editor.commit();
	}


	/**
	 * Reads the entry createLoginSession and createProfileUpdate also write; "" here when unset, "
	 * " in getUserDetails.
	 */
	public String getRelation() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_RELATION, "");
	}

	public void storeRelation(String relation) {
		editor.putString(KEY_RELATION, relation);
		editor.commit();
	}

	/**
	 * Reads the entry written by createLoginSession, createProfileUpdate and storeRelationWith; ""
	 * when unset.
	 */
	public String getRelationWith() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_RELATION_WITH, "");
	}

	public void storeRelationWith(String relationwith) {
		editor.putString(KEY_RELATION_WITH, relationwith);
		editor.commit();
	}
	// cab fulllfill

	public String getAttndeeType() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_Attendee_type, "");
	}

	public void storeAttendeeType(String AttndeeType) {
		editor.putString(KEY_Attendee_type, AttndeeType);
		editor.commit();
	}

	public String getTnC() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_termsnCondition, "");
	}

	public void storeTnC(String TnC) {
		editor.putString(KEY_termsnCondition, TnC);
		editor.commit();
	}

	public String getDocToSub() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_DocToSubmit, "");
	}

	public void storeDocToSub(String DocToSub) {
		editor.putString(KEY_DocToSubmit, DocToSub);
		editor.commit();
	}

	public String getSInfo() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_Info, "");
	}

	public void storeSInfo(String SInfo) {
		editor.putString(KEY_Info, SInfo);
		editor.commit();
	}

	public String getAccomotion() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_Accomotion, "");
	}

	public void storeAccomotion(String Accomotion) {
		editor.putString(KEY_Accomotion, Accomotion);
		editor.commit();
	}

	public String getUpdates() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_Updates, "");
	}

	public void storeUpdates(String Updates) {
		editor.putString(KEY_Updates, Updates);
		editor.commit();
	}

	public String getFAQ() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(KEY_FAQ, "");
	}

	public void storeFAQ(String FAQ) {
		editor.putString(KEY_FAQ, FAQ);
		editor.commit();
	}
	
	/**
	 * Status is kept as a string; "" means nothing was stored, including after logout or
	 * logoutUser cleared the file.
	 */
	public String getTutorialStatus() {
		pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = pref.edit();
		return pref.getString(TUTORIAL_STATUS, "");
	}

	/**
	 * Writes under TUTORIAL_STATUS, the same key getTutorialStatus reads.
	 */
	public void storeTutirialStatus(String tutorialStatus) {
		editor.putString(TUTORIAL_STATUS, tutorialStatus);
		editor.commit();
	}
}
