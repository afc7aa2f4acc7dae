/*
 * Declares the Retrofit contract for the wedding event backend. Each method names one POST
 * endpoint, resolved against the base URL the Retrofit instance is built with, and the class the
 * JSON reply is parsed into. Form methods send plain String fields as
 * application/x-www-form-urlencoded. Multipart methods send RequestBody text parts plus optional
 * file parts. Several endpoints are reached through more than one method, which differ only in the
 * fields sent or the reply class declared. Each method returns an unstarted Call that the caller
 * runs with execute() or enqueue().
 */
package com.welvonex.weddingapp.ApiConstant;

import com.welvonex.weddingapp.Data.ContactFetch;
import com.welvonex.weddingapp.Data.FetchFeed;
import com.welvonex.weddingapp.Data.ImportantInfoFetch;
import com.welvonex.weddingapp.FetchData.WeddingCodeLogin;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFamilyFetch;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFetch;
import com.welvonex.weddingapp.GetterSetter.Analytic;
import com.welvonex.weddingapp.GetterSetter.CommentList;
import com.welvonex.weddingapp.GetterSetter.DeleteNewsFeedComment;
import com.welvonex.weddingapp.GetterSetter.DeletePost;
import com.welvonex.weddingapp.GetterSetter.EditNewsFeed;
import com.welvonex.weddingapp.GetterSetter.FetchAttendee;
import com.welvonex.weddingapp.GetterSetter.FetchFacebookLogin;
import com.welvonex.weddingapp.GetterSetter.FetchNewsFeedWithMedia;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;
import com.welvonex.weddingapp.GetterSetter.LikeListing;
import com.welvonex.weddingapp.GetterSetter.LikePost;
import com.welvonex.weddingapp.GetterSetter.NotificationListFetch;
import com.welvonex.weddingapp.GetterSetter.NotificationSend;
import com.welvonex.weddingapp.GetterSetter.PostComment;
import com.welvonex.weddingapp.GetterSetter.PostTextFeed;
import com.welvonex.weddingapp.GetterSetter.ProfileSave;
import com.welvonex.weddingapp.GetterSetter.ReportComment;
import com.welvonex.weddingapp.GetterSetter.ReportCommentHide;
import com.welvonex.weddingapp.GetterSetter.ReportPost;
import com.welvonex.weddingapp.GetterSetter.ReportPostHide;
import com.welvonex.weddingapp.GetterSetter.ReportUser;
import com.welvonex.weddingapp.GetterSetter.ReportUserHide;
import com.welvonex.weddingapp.GetterSetter.ScheduleFetch;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Every parameter is a String or RequestBody, so the compiler cannot catch arguments passed in the
 * wrong order. Parameter order varies between methods, so match each call against its own
 * signature. Retrofit leaves a null field or part out of the request rather than sending it empty.
 */
public interface APIService {

    /**
     * Sends only the wedding code, with no token or event id attached, and parses the reply into
     * WeddingCodeLogin.
     */
    @FormUrlEncoded
    @POST("WeddingCodeLogin")
    Call<WeddingCodeLogin> WeddingCodeLogin(@Field("wedding_code") String wedding_code);

    /**
     * Form variant of ManualLogin: the picture travels as the String field profile_pic rather than
     * as a file, and no Location field is sent. The three ManualLogin overloads share one endpoint
     * and one reply class, so callers choose one by the arguments they hold.
     */
    @FormUrlEncoded
    @POST("ManualLogin")
    Call<ProfileSave> ManualLogin(@Field("profile_pic") String profile_pic,
                                  @Field("first_name") String first_name,
                                  @Field("last_name") String last_name,
                                  @Field("email") String email,
                                  @Field("event_id") String event_id
    );

    /**
     * Multipart variant without a picture: it adds a Location part that the form variant lacks and
     * sends no profile_pic. Each RequestBody becomes a form-data part named by its annotation.
     */
    @Multipart
    @POST("ManualLogin")
    Call<ProfileSave> ManualLogin(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") okhttp3.RequestBody last_name,
            @Part("email") okhttp3.RequestBody email,
            @Part("Location") okhttp3.RequestBody Location,
            @Part("event_id") okhttp3.RequestBody event_id
    );

    /**
     * Same parts as the overload above plus a file part; a MultipartBody.Part carries its own
     * field name and filename, set by the caller when it is built. Passing null for image sends
     * the same request as the five-part overload.
     */
    @Multipart
    @POST("ManualLogin")
    Call<ProfileSave> ManualLogin(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") okhttp3.RequestBody last_name,
            @Part("email") okhttp3.RequestBody email,
            @Part("Location") okhttp3.RequestBody Location,
            @Part("event_id") okhttp3.RequestBody event_id,
            @Part MultipartBody.Part image
    );

    /**
     * Besides the profile, sends device details (registration_id, platform, device, os_version,
     * app_version) and parses the reply as FetchFacebookLogin, the class FacebookLogin also uses.
     */
    @FormUrlEncoded
    @POST("InstagramLogin")
    Call<FetchFacebookLogin> InstagramLogin(@Field("instagram_id") String instagram_id,
                                            @Field("email") String email,
                                            @Field("first_name") String first_name,
                                            @Field("last_name") String last_name,
                                            @Field("profile_picture") String profile_picture,
                                            @Field("event_id") String event_id,
                                            @Field("registration_id") String registration_id,
                                            @Field("platform") String platform,
                                            @Field("device") String device,
                                            @Field("os_version") String os_version,
                                            @Field("app_version") String app_version
    );
    /**
     * Counterpart of InstagramLogin with fb_id in place of instagram_id and no profile picture
     * field; the device fields are sent the same way.
     */
    @FormUrlEncoded
    @POST("FacebookLogin")
    Call<FetchFacebookLogin> FacebookLogin(@Field("fb_id") String fb_id,
                                           @Field("email") String email,
                                           @Field("first_name") String first_name,
                                           @Field("last_name") String last_name,
                                           @Field("event_id") String event_id,
                                           @Field("registration_id") String registration_id,
                                           @Field("platform") String platform,
                                           @Field("device") String device,
                                           @Field("os_version") String os_version,
                                           @Field("app_version") String app_version

                                            );

    //--------------------------------------Newsfeed Section----------------------------//

    @FormUrlEncoded
    @POST("NewsFeedFetch")
    Call<FetchFeed> FeedFetchPost(@Field("api_access_token") String access_token,
                                  @Field("event_id") String event_id

    );
    /**
     * Posts the same two fields to the same endpoint as FeedFetchPost but parses the reply as
     * FetchNewsFeedWithMedia; only the declared return type differs, so the reply must fit
     * whichever class the caller picks.
     */
    @FormUrlEncoded
    @POST("NewsFeedFetch")
    Call<FetchNewsFeedWithMedia> FeedFetchPostWed(@Field("api_access_token") String access_token,
                                                  @Field("event_id") String event_id

    );


    /**
     * Adds news_feed_id to the token and event id so a single post is requested; the reply is
     * parsed as FetchFeed.
     */
    @FormUrlEncoded
    @POST("NewsFeedDetailFetch")
    Call<FetchFeed> NewsFeedDetailFetch(@Field("api_access_token") String access_token,
                                        @Field("event_id") String event_id,
                                        @Field("news_feed_id") String news_feed_id
    );

    /**
     * Same request as NewsFeedDetailFetch, parsed as FetchNewsFeedWithMedia instead, mirroring the
     * FeedFetchPost and FeedFetchPostWed pair.
     */
    @FormUrlEncoded
    @POST("NewsFeedDetailFetch")
    Call<FetchNewsFeedWithMedia> NewsFeedDetailFetchMedia(@Field("api_access_token") String access_token,
                                                          @Field("event_id") String event_id,
                                                          @Field("news_feed_id") String news_feed_id
    );


    /**
     * Type, token, event id and status go as text parts, and image as a file part; a null image
     * leaves the request with text parts only.
     */
    @Multipart
    @POST("PostNewsFeed")
    Call<PostTextFeed> PostNewsFeed(@Part("type") RequestBody type,
                                    @Part("api_access_token") RequestBody api_access_token,
                                    @Part("event_id") RequestBody event_id,
                                    @Part("status") RequestBody status,
                                    @Part MultipartBody.Part image
                                    );

    /**
     * Overload that adds a thumbnail file part after the media part; both file parts carry names
     * the caller sets when building them.
     */
    @Multipart
    @POST("PostNewsFeed")
    Call<PostTextFeed> PostNewsFeed(@Part("type") RequestBody type,
                                    @Part("api_access_token") RequestBody api_access_token,
                                    @Part("event_id") RequestBody event_id,
                                    @Part("status") RequestBody status,
                                    @Part MultipartBody.Part image, @Part MultipartBody.Part thumbnail);


    /**
     * Sends one file part together with news_feed_id, token, event id and status. uploadImage
     * reaches the same endpoint with its text fields supplied as a map.
     */
    @Multipart
    @POST("PostNewsFeedMultiple")
    Call<PostTextFeed> PostNewsFeedMultiple(@Part("news_feed_id") RequestBody news_feed_id,
                                            @Part("api_access_token") RequestBody api_access_token,
                                            @Part("event_id") RequestBody event_id,
                                            @Part("status") RequestBody status,
                                            @Part MultipartBody.Part image);

    /**
     * Argument order here is event_id, news_feed_id, token, while postLikeUserList below takes the
     * same three fields token first.
     */
    @FormUrlEncoded
    @POST("NewsFeedLike")
    Call<LikePost> postLike(
            @Field("event_id") String event_id,
            @Field("news_feed_id") String news_feed_id,
            @Field("api_access_token") String api_access_token);

    /**
     * Same three fields as postLike in token, news_feed_id, event_id order; the reply is parsed as
     * LikeListing.
     */
    @FormUrlEncoded
    @POST("NewsFeedLikeUser")
    Call<LikeListing> postLikeUserList(
            @Field("api_access_token") String api_access_token,
            @Field("news_feed_id") String news_feed_id,
            @Field("event_id") String event_id);

    /**
     * Sends no api_access_token, only the event and post ids; the reply is parsed as CommentList.
     */
    @FormUrlEncoded
    @POST("CommentFetch")
    Call<CommentList> getComment(@Field("event_id") String event_id,
                                 @Field("news_feed_id") String news_feed_id
    );

    /**
     * Comment text goes as comment_data beside a type field; both are plain form strings, so any
     * formatting of the comment is up to the caller.
     */
    @FormUrlEncoded
    @POST("PostComment")
    Call<PostComment> postComment(@Field("event_id") String event_id,
                                  @Field("news_feed_id") String news_feed_id,
                                  @Field("comment_data") String comment_data,
                                  @Field("api_access_token") String api_access_token,
                                  @Field("type") String type
    );



    /**
     * Sends only event id and token; the reply shares FetchFacebookLogin with the social logins
     * and the other profile calls.
     */
    @FormUrlEncoded
    @POST("EditProfileFetch")
    Call<FetchFacebookLogin> EditProfileFetch(@Field("event_id") String event_id,
                                              @Field("api_access_token") String api_access_token
                                            );

    /**
     * Sends the full profile, including email, city and both names, keyed by token and event id.
     */
    @FormUrlEncoded
    @POST("EditProfileComplete")
    Call<FetchFacebookLogin> EditProfileComplete(@Field("nick_name") String nick_name,
                                              @Field("gender") String gender,
                                              @Field("relation_with") String relation_with,
                                              @Field("relation") String relation,
                                              @Field("event_id") String event_id,
                                              @Field("api_access_token") String api_access_token,
                                              @Field("email") String email,
                                              @Field("city") String city,
                                              @Field("first_name") String first_name,
                                              @Field("last_name") String last_name

    );
    /**
     * Identifies the attendee by attendee_id and sends no api_access_token; only nickname, gender
     * and the two relation fields are sent.
     */
    @FormUrlEncoded
    @POST("EditProfileSave")
    Call<FetchFacebookLogin> EditProfileSave(@Field("attendee_id") String attendee_id,
                                             @Field("event_id") String event_id,
                                             @Field("nick_name") String nick_name,
                                             @Field("gender") String gender,
                                             @Field("relation_with") String relation_with,
                                             @Field("relation") String relation
    );

   /**
    * Token and event id only; the reply is parsed as FetchAttendee.
    */
   @FormUrlEncoded
    @POST("AttendeeFetch")
    Call<FetchAttendee> AttendeeFetchPost(@Field("api_access_token") String access_token,
                                          @Field("event_id") String event_id

    );
    /**
     * Token and event id only; the reply is parsed as ContactFetch.
     */
    @FormUrlEncoded
    @POST("ContactFetch")
    Call<ContactFetch> ContactFetch(@Field("api_access_token") String access_token,
                                    @Field("event_id") String event_id

    );
    /**
     * Token and event id only; the reply is parsed as ImportantInfoFetch.
     */
    @FormUrlEncoded
    @POST("ImportantInfoFetch")
    Call<ImportantInfoFetch> ImportantInfoFetch(@Field("api_access_token") String access_token,
                                                @Field("event_id") String event_id

    );
    /**
     * Token and event id only; the delete, add and edit gallery calls below parse their replies
     * into this same GalleryListFetch class.
     */
    @FormUrlEncoded
    @POST("GalleryFetch")
    Call<GalleryListFetch> GalleryListFetch(@Field("api_access_token") String access_token,
                                            @Field("event_id") String event_id

    );

    /**
     * The reply parses as GalleryListFetch, the same class the gallery fetch uses.
     */
    @FormUrlEncoded
    @POST("DeleteGalleryFolder")
    Call<GalleryListFetch> DeleteGalleryFolder(@Field("api_access_token") String access_token,
                                               @Field("event_id") String event_id,
                                               @Field("gallery_folder_id") String gallery_folder_id

    );

    /**
     * Posts gallery_id to DeleteGallery; like DeleteGalleryFolder, the reply is parsed as
     * GalleryListFetch.
     */
    @FormUrlEncoded
    @POST("DeleteGallery")
    Call<GalleryListFetch> DeleteGallery(@Field("api_access_token") String access_token,
                                               @Field("event_id") String event_id,
                                               @Field("gallery_id") String gallery_id

    );


    /**
     * Method name and path differ: ScheduleFetch posts to ItineraryFetch, and the reply is parsed
     * as ScheduleFetch.
     */
    @FormUrlEncoded
    @POST("ItineraryFetch")
    Call<ScheduleFetch> ScheduleFetch(@Field("api_access_token") String access_token,
                                      @Field("event_id") String event_id

    );
    /**
     * DeleteSchedule posts itinerary_id to DeleteItinerary, and its reply uses the same
     * ScheduleFetch class as the fetch.
     */
    @FormUrlEncoded
    @POST("DeleteItinerary")
    Call<ScheduleFetch> DeleteSchedule(@Field("api_access_token") String access_token,
                                      @Field("event_id") String event_id,
                                      @Field("itinerary_id") String itinerary_id

    );



  /**
   * Token and event id only; the reply is parsed as NotificationListFetch.
   */
  @FormUrlEncoded
    @POST("NotificationListFetch")
    Call<NotificationListFetch> NotificationListFetch(@Field("api_access_token") String access_token,
                                                      @Field("event_id") String event_id

    );

    /**
     * The annotation strings are the names sent on the wire, so the capitalised City must keep
     * that exact spelling. type and display_time are passed through as plain strings.
     */
    @FormUrlEncoded
    @POST("SendNotification")
    Call<NotificationSend> SendNotification(@Field("api_access_token") String access_token,
                                            @Field("event_id") String event_id,
                                            @Field("message") String message,
                                            @Field("City") String City,
                                            @Field("type") String type,
                                            @Field("display_time") String display_time

    );

   /**
    * Five-field analytics overload. The overload at the end of the interface posts to the same
    * endpoint and adds video_details.
    */
   @FormUrlEncoded
    @POST("AnalyticsSubmit")
    Call<Analytic> Analytic(@Field("api_access_token") String access_token,
                            @Field("event_id") String event_id,
                            @Field("target_attendee_id") String target_attendee_id,
                            @Field("target_attendee_type") String target_attendee_type,
                            @Field("analytic_type") String analytic_type

    );

    /**
     * image and thumb are file parts named by the caller.
     */
    @Multipart
    @POST("PostGallery")
    Call<GalleryListFetch> PostGallery(
            @Part("title") RequestBody title,
            @Part("api_access_token") RequestBody api_access_token,
            @Part("event_id") RequestBody event_id,
            @Part("folder_id") RequestBody folder_id,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part thumb

    );

    /**
     * Folder forms and the media title form. image is the optional folder_image part (null sends
     * none).
     */
    @Multipart
    @POST("AddGalleryFolder")
    Call<GalleryListFetch> AddGalleryFolder(
            @Part("api_access_token") RequestBody api_access_token,
            @Part("event_id") RequestBody event_id,
            @Part("folder_name") RequestBody folder_name,
            @Part MultipartBody.Part image

    );

    /**
     * Adds gallery_folder_id to the parts AddGalleryFolder sends, so the folder being changed is
     * named. The image part stays optional here too.
     */
    @Multipart
    @POST("EditGalleryFolder")
    Call<GalleryListFetch> EditGalleryFolder(
            @Part("api_access_token") RequestBody api_access_token,
            @Part("event_id") RequestBody event_id,
            @Part("gallery_folder_id") RequestBody gallery_folder_id,
            @Part("folder_name") RequestBody folder_name,
            @Part MultipartBody.Part image

    );

    /**
     * Marked Multipart although no file part is declared, so only the four text parts are sent.
     */
    @Multipart
    @POST("EditGallery")
    Call<GalleryListFetch> EditGallery(
            @Part("api_access_token") RequestBody api_access_token,
            @Part("event_id") RequestBody event_id,
            @Part("gallery_id") RequestBody gallery_id,
            @Part("title") RequestBody title

    );

    /**
     * Reaches the same endpoint as PostNewsFeedMultiple, but the text fields come from params:
     * each map key becomes a part name and each value that part's body. mediaIds is a second raw
     * part whose name the caller sets.
     */
    @Multipart
    @POST("PostNewsFeedMultiple")
    Call<PostTextFeed> uploadImage(@Part MultipartBody.Part file,
                                   @Part MultipartBody.Part mediaIds,
                                   @PartMap Map<String, RequestBody> params);

    /**
     * Sends quickblox_id and quickblox_login alongside event id and token; the reply is parsed as
     * FetchFacebookLogin.
     */
    @FormUrlEncoded
    @POST("UpdateQuickbloxLogin")
    Call<FetchFacebookLogin> UpdateQuickbloxLogin(@Field("event_id") String event_id,
                                                  @Field("api_access_token") String api_access_token,
                                                  @Field("quickblox_id") String quickblox_id,
                                                  @Field("quickblox_login") String quickblox_login
                                                );


   /**
    * The post is named by post_id here, not news_feed_id as in the other post calls, and the
    * report text goes in text.
    */
   @FormUrlEncoded
    @POST("ReportPost")
    Call<ReportPost> ReportPost(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("post_id") String post_id,
                                @Field("text") String text);

    /**
     * Same shape as ReportPost, with comment_id naming the comment.
     */
    @FormUrlEncoded
    @POST("ReportComment")
    Call<ReportComment> ReportComment(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("comment_id") String comment_id,
                                @Field("text") String text);

   /**
    * DeletePost posts news_feed_id to DeleteNewsFeedPost.
    */
   @FormUrlEncoded
    @POST("DeleteNewsFeedPost")
    Call<DeletePost> DeletePost(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("news_feed_id") String news_feed_id);

   /**
    * event_id comes last here, after comment_id, so check the argument order at each call.
    */
   @FormUrlEncoded
    @POST("DeleteNewsFeedComment")
    Call<DeleteNewsFeedComment> DeleteNewsFeedComment(@Field("api_access_token") String access_token,
                                @Field("news_feed_id") String news_feed_id,
                                @Field("comment_id") String comment_id,
                                      @Field("event_id") String event_id);


    /**
     * Same parts as the first PostNewsFeed plus news_feed_id. No thumbnail part is declared, and a
     * null image sends text parts only.
     */
    @Multipart
    @POST("EditNewsFeed")
    Call<EditNewsFeed> EditNewsFeed(@Part("type") RequestBody type,
                                    @Part("api_access_token") RequestBody api_access_token,
                                    @Part("event_id") RequestBody event_id,
                                    @Part("status") RequestBody status,
                                    @Part("news_feed_id") RequestBody news_feed_id,
                                    @Part MultipartBody.Part image);

    /**
     * Token and event id only; AboutBrideGroomFamilyFetch is also the reply class of the family
     * add, edit and delete calls.
     */
    @FormUrlEncoded
    @POST("AboutBrideGroomFamilyFetch")
    Call<AboutBrideGroomFamilyFetch> AboutBrideGroomFamilyFetch(@Field("api_access_token") String access_token,
                                                                @Field("event_id") String event_id

    );


  /**
   * Token and event id only; AboutBrideGroomFetch is likewise shared with the bride and groom add,
   * edit and delete calls.
   */
  @FormUrlEncoded
    @POST("AboutBrideGroomFetch")
    Call<AboutBrideGroomFetch> AboutBrideGroomFetch(@Field("api_access_token") String access_token,
                                                                @Field("event_id") String event_id

    );
    /**
     * Sends about_bgf_id to remove one family entry; the reply reuses AboutBrideGroomFamilyFetch.
     */
    @FormUrlEncoded
    @POST("DeleteAboutBrideGroomFamily ")
    Call<AboutBrideGroomFamilyFetch> DeleteAboutBrideGroomFamily(@Field("api_access_token") String access_token,
                                                                 @Field("event_id") String event_id,
                                                                 @Field("about_bgf_id") String about_bgf_id

    );


    /**
     * DeleteAboutBride posts about_bg_id to DeleteAboutBrideGroom, and the reply is parsed as
     * AboutBrideGroomFetch.
     */
    @FormUrlEncoded
    @POST("DeleteAboutBrideGroom")
    Call<AboutBrideGroomFetch> DeleteAboutBride(@Field("api_access_token") String access_token,
                                                                 @Field("event_id") String event_id,
                                                                 @Field("about_bg_id") String about_bg_id

    );

    /**
     * Add and edit of a bride/groom entry and of a family entry, multipart like PostGallery: the
     * picture goes as the optional file part media_file. An add names the side (type), an edit the
     * entry (about_bg_id / about_bgf_id).
     */
    @Multipart
    @POST("AddAboutBrideGroom")
    Call<AboutBrideGroomFetch> AddAboutBrideGroom(@Part("api_access_token") RequestBody api_access_token,
                                                  @Part("event_id") RequestBody event_id,
                                                  @Part("type") RequestBody type,
                                                  @Part("bg_description") RequestBody bg_description,
                                                  @Part MultipartBody.Part image);

    /**
     * Edit counterpart of AddAboutBrideGroom. A null bg_description part is left out of the
     * request, like a null image.
     */
    @Multipart
    @POST("EditAboutBrideGroom")
    Call<AboutBrideGroomFetch> EditAboutBrideGroom(@Part("api_access_token") RequestBody api_access_token,
                                                   @Part("event_id") RequestBody event_id,
                                                   @Part("about_bg_id") RequestBody about_bg_id,
                                                   @Part("bg_description") RequestBody bg_description,
                                                   @Part MultipartBody.Part image);

    /**
     * In the family calls the description part is named bgf_description, not bg_description as in
     * the bride and groom calls.
     */
    @Multipart
    @POST("AddAboutBrideGroomFamily")
    Call<AboutBrideGroomFamilyFetch> AddAboutBrideGroomFamily(@Part("api_access_token") RequestBody api_access_token,
                                                              @Part("event_id") RequestBody event_id,
                                                              @Part("type") RequestBody type,
                                                              @Part("bgf_description") RequestBody bgf_description,
                                                              @Part MultipartBody.Part image);

    /**
     * Family edit keyed by about_bgf_id; its reply class matches the family fetch.
     */
    @Multipart
    @POST("EditAboutBrideGroomFamily")
    Call<AboutBrideGroomFamilyFetch> EditAboutBrideGroomFamily(@Part("api_access_token") RequestBody api_access_token,
                                                               @Part("event_id") RequestBody event_id,
                                                               @Part("about_bgf_id") RequestBody about_bgf_id,
                                                               @Part("bgf_description") RequestBody bgf_description,
                                                               @Part MultipartBody.Part image);

  /**
   * Names the reported attendee by target_attendee_id, the same field Analytic sends, with the
   * report wording in text.
   */
  @FormUrlEncoded
    @POST("ReportUser")
    Call<ReportUser> ReportUser(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("target_attendee_id") String target_attendee_id,
                                @Field("text") String text);


   /**
    * Takes the same ids as ReportComment but sends no text field.
    */
   @FormUrlEncoded
    @POST("ReportCommentHide")
    Call<ReportCommentHide> ReportCommentHide(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("comment_id") String comment_id);


   /**
    * Takes the same ids as ReportPost, post_id included, but sends no text field.
    */
   @FormUrlEncoded
    @POST("ReportPostHide")
    Call<ReportPostHide> ReportPostHide(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("post_id") String post_id);


   /**
    * Takes the same ids as ReportUser but sends no text field.
    */
   @FormUrlEncoded
    @POST("ReportUserHide")
    Call<ReportUserHide> ReportUserHide(@Field("api_access_token") String access_token,
                                @Field("event_id") String event_id,
                                @Field("target_attendee_id") String target_attendee_id);


    /**
     * Six-argument overload: calls that pass video_details bind here, and calls with five
     * arguments bind to the form above. Both return Analytic.
     */
    @FormUrlEncoded
    @POST("AnalyticsSubmit")
    Call<Analytic> Analytic(@Field("api_access_token") String access_token,
                            @Field("event_id") String event_id,
                            @Field("target_attendee_id") String target_attendee_id,
                            @Field("target_attendee_type") String target_attendee_type,
                            @Field("analytic_type") String analytic_type,
                            @Field("video_details") String video_details

    );


}
