package com.welvonex.weddingapp.ApiConstant;

public class ApiConstant {

    /**
     * Every path below is concatenated from apiUrl once, when the class loads. These fields are
     * not final, so reassigning apiUrl later leaves the derived strings on the old host. Example:
     * baseUrl becomes apiUrl followed by "API/event_api_call/". tenorUrl does not depend on
     * apiUrl. The system property "weddingapp.apiUrl", when given, replaces the literal (set it
     * before this class loads).
     */
    public static String apiUrl = System.getProperty("weddingapp.apiUrl", "https://www.wedding-api.example/theweddingapp/");
    public static String baseUrl = apiUrl + "API/event_api_call/";
    public static String imgURL = apiUrl;
    public static String tenorUrl = "https://api.tenor.com/v1/";

    public static String quizlist = "QuizFetch";
    public static String quizsubmit = "QuizSubmit";
    public static String profilepic=imgURL+"uploads/user_image/";
    public static String schedulepic=imgURL+"uploads/itinerary_file/";
    public static String notificationPic=imgURL+"uploads/notification/";
    public static String galleryfolderimage=imgURL+"uploads/gallery_folder/";
    public static String aboutbridegroomimage =imgURL+"uploads/about_bg_image/";
    public static String familyimage =imgURL+"uploads/about_bgf_image/";


    public static String eventpic=imgURL+"uploads/app_logo/";
    public static String newsfeedwall=imgURL+"uploads/news_feed_media_file/";
    public static String speaker=imgURL+"uploads/speaker/";
    public static String galleryimage=imgURL+"uploads/gallery/";
    public static String folderimage=imgURL+"uploads/folder_video/";
    public static String selfieimage=imgURL+"uploads/selfie/";
    public static String selfievideo=imgURL+"uploads/video_contest/";



    public static String INDEPENDENT_AGENDA = imgURL+"uploads/AgendaVacationSeprateFetch";
    public static String GALLERY_IMAGE = imgURL+"uploads/session_vacation_media/";

    /**
     * dateformat and dateformat3 put the day first; dateformat1 puts the year first, so its
     * strings sort correctly as plain text.
     */
    public static String dateformat="dd-MM-yyyy HH:mm:ss";
    public static String dateformat1="yyyy-MM-dd HH:mm:ss";
    public static String dateformat3="dd-MM-yyyy";

    public static String FIREBASE_TOKEN = "";
    public static String sponsersImg = imgURL+"uploads/sponsors/";


    public static String surveylist = "surveyFetch";
    public static String surveysubmit = "SurveySubmit";

    }
