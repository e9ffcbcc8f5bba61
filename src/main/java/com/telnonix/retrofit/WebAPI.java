/*
 * Holds the server address, page links and endpoint paths used with Retrofit, plus getHeaderValue,
 * which builds a header value from either basic credentials or the mutable TOKEN. Endpoint paths
 * in APPDATA are relative with no leading slash, so Retrofit appends them to BASE_URL.
 */
package com.telnonix.retrofit;

import android.util.Base64;

public class WebAPI {

  // SIMPLE HTTP BASIC AUTHENTICATION KEYS
  // (INSTEAD OF THIS AUTHENTICATE RETROFIT THROUGH TOKEN)
  public static final String USERNAME = null;
  /**
   * Both credentials are null, so getHeaderValue skips the Basic branch unless both are given
   * values.
   */
  public static final String PASSWORD = null;

  // HEADER KEYS for TOKEN AUTHENTICATION
  public static final String HEADER_KEY = "Vauthtoken";

  /**
   * Retrofit requires a base URL that ends in a slash, so keep the trailing one.
   */
  public static final String BASE_URL = "https://api.fitapp.example/ws/v1/";
  public static final String URL_TERM = "https://api.fitapp.example/ws/v1//wellness/webview/2";
  public static final String URL_PRIVACY = "https://api.fitapp.example/ws/v1//wellness/webview/3";
  public static final String URL_ABOUT_APP = "https://api.fitapp.example/ws/v1//wellness/webview/4";
  public static final String URL_RATE_US = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";


  public static class APPDATA {

    public static final String LOGIN = "User/login";
    public static final String SIGN_UP = "User/register";
    public static final String LOGOUT = "User/logout";
    public static final String FORGOT_PASSWORD = "User/forgotPassword";
    public static final String GET_PROFILE = "User/get/{USER_ID}";
    public static final String EDIT_PROFILE = "User/edit";
    public static final String CHANGE_PASSWORD = "User/changePassword";
    public static final String NOTIFICATION = "User/notificationOnOff";
    public static final String NOTIFICATION_SOUND = "User/notificationSoundOnOff";
    public static final String DEVICE_TOKEN = "User/saveDeviceToken";

    public static final String MY_CHALLENGE_LIST = "Challenge/getMyChallengeList";
    public static final String OTHER_CHALLENGE_LIST = "Challenge/getOtherChallengeList";
    public static final String SEARCH_FRIENDS = "Challenge/searchUser";
    public static final String HISTORY_CHALLENGE_LIST = "Challenge/getMyChallengeHistory";
    public static final String CHALLENGE_DETAILS = "Challenge/getChallengeDetail";
    public static final String MY_LEADER_BOARD = "Myleader_board/getMyLeaderBoard";
    public static final String GLOBAL_LEADER_BOARD = "Global_leader_board/getGlobalLeaderBoard";
    public static final String ACCEPT_CHALLENGE_STATUS = "Challenge/acceptChallengeStatus";
    public static final String NOTIFICATION_COUNT = "Challenge/getUnreadNotificationCount";
    public static final String NOTIFICATION_LIST = "Challenge/getNotificationList";
    public static final String NOTIFICATION_UPDATE_READ = "Challenge/updateNotificationCountAsRead";

    public static final String ADD_STEPS = "Steps/addSteps";
    public static final String DELETE_STEPS = "Steps/deleteStep";
    public static final String EDIT_STEPS = "Steps/editSteps";
    public static final String STEPS_LIST = "Steps/getSteps";

    public static final String GET_SUBSCRIBE = "User/getSubscriptionStatus";
    public static final String SET_SUBSCRIBE = "User/setSubscribe";

    public static final String ADD_HEBIT = "Habbit/addHabbits";
    public static final String EDIT_HEBIT = "Habbit/editHabbit";
    public static final String DELETE_HEBIT = "Habbit/deleteHabbit";
    public static final String HEBIT_LIST = "Habbit/getHabbitListByUser";
    public static final String HEBIT_DETAIL_LIST = "Habbit/getHabbitData";
    public static final String ADD_HABIT_DATA = "Habbit/addHabbitData";
    public static final String EDIT_HABIT_DATA = "Habbit/editHabbitData";
    public static final String DELETE_HABIT_DATA = "Habbit/deleteHabbitData";

    public static final String MEAL_PLAN_LIST = "Meal_plan/getWeekDateRangeList";
    public static final String MEAL_PLAN_WEEK_LIST = "Meal_plan/getMealPlan";
    public static final String ADD_MEAL_PLAN = "Meal_plan/addMealPlan";
    public static final String DELETE_MEAL_PLAN = "Meal_plan/deleteMealPlan";
    public static final String EDIT_MEAL_PLAN = "Meal_plan/editMealPlan";

    public static final String ADD_WEEKLY_BUDGET = "Weekly_budget/addWeeklyBudget";
    public static final String WEEKLY_BUDGET_LIST = "Weekly_budget/getWeeklyBudget";
    public static final String COMPARE_WEEKLY_BUDGET = "Weekly_budget/compareWeeklyBudget";
    public static final String DELETE_WEEKLY_BUDGET = "Weekly_budget/deleteWeeklyBudget";

    public static final String USER_PROFILE = "Challenge/userProfile";
    public static final String QUESTION_LIST = "Challenge/getQuestionList";
    public static final String CREATE_CHALLENGE = "Challenge/createChallenge";
  }

  public static String getHeaderValue() {
    String headerValue = "";
    // Basic credentials win over TOKEN when both are set. NO_WRAP keeps the Base64 text on one
    // line, so the header holds no line breaks.
    if (USERNAME != null && PASSWORD != null) {
      String authorization = USERNAME + ":" + PASSWORD;
      headerValue = "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP);
    } else if (WebAPI.TOKEN != null) {
      // When neither credentials nor TOKEN are set, the method returns an empty string, not null.
      headerValue = "Bearer " + WebAPI.TOKEN;
    }
    return headerValue;
  }

  /**
   * Shared static state read on each call to getHeaderValue; it stays null until code assigns it,
   * and a later assignment changes every header built after that point.
   */
  public static String TOKEN = null;
}
