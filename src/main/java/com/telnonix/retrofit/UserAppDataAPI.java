/*
 * Declares the Retrofit service for the app's backend: each method names a relative path from
 * WebAPI.APPDATA, which is resolved against the base URL of whichever Retrofit instance builds the
 * proxy, and returns a Call that the caller must execute or enqueue. Most methods send
 * form-encoded fields whose annotation strings are the server's keys. editProfile and
 * createChallenge also have multipart forms, one overload of each carrying a file part. getProfile
 * fills the {USER_ID} path segment, and getQuestionList is a GET with no parameters. Overloads
 * share one endpoint and differ only in the fields sent, as mealPlanWeekList does with or without
 * a start and end date.
 */
package com.telnonix.retrofit;

import com.telnonix.model.services.ResponseBasic;
import com.telnonix.model.services.ResponseBudget;
import com.telnonix.model.services.ResponseChallengeDetail;
import com.telnonix.model.services.ResponseFriends;
import com.telnonix.model.services.ResponseHabit;
import com.telnonix.model.services.ResponseHabitData;
import com.telnonix.model.services.ResponseHistoryChallenge;
import com.telnonix.model.services.ResponseLeaderboard;
import com.telnonix.model.services.ResponseMealPlan;
import com.telnonix.model.services.ResponseMyChallenge;
import com.telnonix.model.services.ResponseMyLeaderBoard;
import com.telnonix.model.services.ResponseNotification;
import com.telnonix.model.services.ResponseNotificationCount;
import com.telnonix.model.services.ResponseOtherChallenge;
import com.telnonix.model.services.ResponseProfile;
import com.telnonix.model.services.ResponseQuestion;
import com.telnonix.model.services.ResponseStatus;
import com.telnonix.model.services.ResponseSteps;
import com.telnonix.model.services.ResponseUserProfile;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UserAppDataAPI {

  // User login
  @FormUrlEncoded
  @POST(WebAPI.APPDATA.LOGIN)
  Call<ResponseProfile> login(
      @Field("vEmail") String email,
      @Field("vPassword") String password
  );

    // User sign up
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.SIGN_UP)
    Call<ResponseBasic> signUp(
            @Field("vFirstName") String firstName,
            @Field("vLastName") String lastName,
            @Field("vCompanyName") String companyName,
            @Field("vContactNumber") String contactNumber,
            @Field("vEmail") String email,
            @Field("vPassword") String password
    );

    //Forgot Password
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.FORGOT_PASSWORD)
    Call<ResponseBasic> forgotPassword(
          @Field("vEmail") String email
    );



  // User LogOut
  @FormUrlEncoded
  @POST(WebAPI.APPDATA.LOGOUT)
  Call<ResponseBasic> logout(
      @Field("vAuthToken") String vAuthToken
  );

    //All getProfile
    @GET(WebAPI.APPDATA.GET_PROFILE)
    Call<ResponseProfile> getProfile(
            @Path("USER_ID") String id
    );

    //All edit Profile
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.EDIT_PROFILE)
    Call<ResponseProfile> editProfile(
            @Field("iUserId") String id,
            @Field("vFullName") String name,
            @Field("vGender") String gender,
            @Field("vCompanyName") String companyName,
            @Field("vEmail") String email,
            @Field("vContactNumber") String contact,
            @Field("vCity") String vCity
    );

    //All edit Profile
    @Multipart
    @POST(WebAPI.APPDATA.EDIT_PROFILE)
    Call<ResponseProfile> editProfile(
            @Part MultipartBody.Part file,
            @Part("iUserId") RequestBody id,
            @Part("vFullName") RequestBody name,
            @Part("vGender") RequestBody gender,
            @Part("vCompanyName") RequestBody companyName,
            @Part("vEmail") RequestBody email,
            @Part("vContactNumber") RequestBody contact,
            @Part("vCity") RequestBody vCity
    );

    // All notification
  @FormUrlEncoded
  @POST(WebAPI.APPDATA.NOTIFICATION)
  Call<ResponseBasic> notification(
      @Field("iUserId") String id,
      @Field("eNotificationOnOff") String eNotificationOnOff
  );

    //All notificationSound
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.NOTIFICATION_SOUND)
    Call<ResponseBasic> notificationSound(
            @Field("iUserId") String id,
            @Field("eNotificationSound") String eNotificationSound
    );
    //All updateNotificationRead
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.NOTIFICATION_UPDATE_READ)
    Call<ResponseBasic> updateNotificationRead(
            @Field("iUserId") String id
    );

    // All change password
  @FormUrlEncoded
  @POST(WebAPI.APPDATA.CHANGE_PASSWORD)
  Call<ResponseBasic> changePassword(
    @Field("vOldPassword") String oldPassword,
    @Field("vNewPassword") String newPassword,
      @Field("cPassword") String cPassword
  );

  //All DEVICE_TOKEN
  @FormUrlEncoded
  @POST(WebAPI.APPDATA.DEVICE_TOKEN)
  Call<ResponseBasic> deviceToken(@Field("eDeviceType") String eDeviceType,
                                  @Field("vPushToken") String vPushToken);

    //All getMyChallengeList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.MY_CHALLENGE_LIST)
    Call<ResponseMyChallenge> getMyChallengeList(
            @Field("iUserId") String id,
            @Field("offset") int offset
    );

    //All getOtherChallengeList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.OTHER_CHALLENGE_LIST)
    Call<ResponseOtherChallenge> getOtherChallengeList(
            @Field("iUserId") String id,
            @Field("offset") int offset
    );

    //All SEARCH_FRIENDS
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.SEARCH_FRIENDS)
    Call<ResponseFriends> searchFriends(
            @Field("offset") int offset,
            @Field("vFullName") String vFullName
    );

    //All HISTORY_CHALLENGE_LIST
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.HISTORY_CHALLENGE_LIST)
    Call<ResponseHistoryChallenge> getHistoryChallengeList(
            @Field("iUserId") String id,
            @Field("offset") int offset
    );

    //All CHALLENGE_DETAILS
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.CHALLENGE_DETAILS)
    Call<ResponseChallengeDetail> getChallengeDetails(
            @Field("iChallengeId") String iChallengeId
    );

    //All MY_LEADER_BOARD
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.MY_LEADER_BOARD)
    Call<ResponseMyLeaderBoard> getMyLeaderBoard(
            @Field("iUserId") String id
    );

    //All GLOBAL_LEADER_BOARD
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.GLOBAL_LEADER_BOARD)
    Call<ResponseLeaderboard> getGlobalLeaderBoard(
            @Field("offset") int offset
    );

    //All acceptChallengeStatus
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ACCEPT_CHALLENGE_STATUS)
    Call<ResponseBasic> acceptChallengeStatus(
            @Field("iChallengeId") String id,
            @Field("iFriendId") String iFriendId,
            @Field("vChallengeStatus") String status
    );

    //All NOTIFICATION_COUNT
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.NOTIFICATION_COUNT)
    Call<ResponseNotificationCount> getNotificationCount(
            @Field("iUserId") String id
    );

    //All NOTIFICATION_LIST
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.NOTIFICATION_LIST)
    Call<ResponseNotification> getNotificationList(
            @Field("iUserId") String id,
            @Field("offset") int offset
    );
    //All addSteps
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ADD_STEPS)
    Call<ResponseBasic> addSteps(
            @Field("iUserId") String id,
            @Field("vSteps") String vSteps,
            @Field("vSwimming") String vSwimming,
            @Field("vCycling") String vCycling,
            @Field("dDate") String dDate
    );
    //All deleteSteps
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.DELETE_STEPS)
    Call<ResponseBasic> deleteSteps(
            @Field("iStepId") String iStepId,
            @Field("iUserId") String iUserId
    );

    //All editSteps
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.EDIT_STEPS)
    Call<ResponseBasic> editSteps(
            @Field("iUserId") String id,
            @Field("iStepId") String iStepId,
            @Field("vSteps") String vSteps,
            @Field("vSwimming") String vSwimming,
            @Field("vCycling") String vCycling
    );
    //All stepList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.STEPS_LIST)
    Call<ResponseSteps> stepList(
            @Field("iUserId") String id,
            @Field("duration") int duration,
            @Field("offset") int offset
    );



    //All setSubscribe
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.SET_SUBSCRIBE)
    Call<ResponseBasic> setSubscribe(
            @Field("iUserId") String id,
            @Field("iTransactionId") String trasactionId
    );

    //All getSubscribe
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.GET_SUBSCRIBE)
    Call<ResponseStatus> getSubscribe(
            @Field("iUserId") String id
    );

    //All habitList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.HEBIT_LIST)
    Call<ResponseHabit> habitList(
            @Field("iUserId") String id
    );

    //All addhabit
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ADD_HEBIT)
    Call<ResponseBasic> addhabit(
            @Field("iUserId") String id,
            @Field("vHabitName") String vHabitName,
            @Field("vDescription") String vDescription,
            @Field("dStartDate") String dStartDate
    );
    //All editHabit
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.EDIT_HEBIT)
    Call<ResponseBasic> editHabit(
            @Field("iHabitId") String iHabitId,
            @Field("vHabitName") String vHabitName,
            @Field("vDescription") String vDescription
    );
    //All deleteHabit
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.DELETE_HEBIT)
    Call<ResponseBasic> deleteHabit(
            @Field("iHabitId") String iHabitId
    );

    //All habitDetailList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.HEBIT_DETAIL_LIST)
    Call<ResponseHabitData> habitDetailList(
            @Field("iUserId") String id,
            @Field("iHabitId") String iHabitId,
            @Field("duration") int duration,
            @Field("offset") int offset
    );

    //All addHabitData
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ADD_HABIT_DATA)
    Call<ResponseBasic> addHabitData(
            @Field("iUserId") String id,
            @Field("iHabitId") String iHabitId,
            @Field("vResponse") String vResponse,
            @Field("dStartDate") String dStartDate
    );
    //All deleteHabitData
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.DELETE_HABIT_DATA)
    Call<ResponseBasic> deleteHabitData(
            @Field("iHabitDataId") String iHabitDataId
    );
    //All editHabitData
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.EDIT_HABIT_DATA)
    Call<ResponseBasic> editHabitData(
            @Field("iHabitDataId") String iHabitDataId,
            @Field("vResponse") String vResponse
    );
    //All mealPlanList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.MEAL_PLAN_LIST)
    Call<ResponseMealPlan> mealPlanList(
            @Field("iUserId") String id,
            @Field("duration") int duration,
            @Field("offset") int offset
    );

    //All mealPlanWeekList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.MEAL_PLAN_WEEK_LIST)
    Call<ResponseMealPlan> mealPlanWeekList(
            @Field("iUserId") String id,
            @Field("duration") int duration,
            @Field("offset") int offset
    );
    //All mealPlanWeekList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.MEAL_PLAN_WEEK_LIST)
    Call<ResponseMealPlan> mealPlanWeekList(
            @Field("iUserId") String id,
            @Field("duration") int duration,
            @Field("dStartDate") String dStartDate,
            @Field("dEndDate") String dEndDate,
            @Field("offset") int offset
    );

    //All addMealPlan
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ADD_MEAL_PLAN)
    Call<ResponseBasic> addMealPlan(
            @Field("iUserId") String id,
            @Field("vMeals") String vMeals,
            @Field("dDate") String dDate
    );

    //All deleteMealPlan
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.DELETE_MEAL_PLAN)
    Call<ResponseBasic> deleteMealPlan(
            @Field("iMealPlanId") String id
    );

    //All editMealPlan
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.EDIT_MEAL_PLAN)
    Call<ResponseBasic> editMealPlan(
            @Field("vMeals") String vMeals,
            @Field("iMealPlanId") String iMealPlanId
    );

    //All addWeeklyBudget
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.ADD_WEEKLY_BUDGET)
    Call<ResponseBasic> addWeeklyBudget(
            @Field("iUserId") String id,
            @Field("dStartDate_1") String dStartDate_1,
            @Field("dEndDate_1") String dEndDate_1,
            @Field("vExpectedBudget_1") String vExpectedBudget_1,
            @Field("dStartDate_2") String dStartDate_2,
            @Field("dEndDate_2") String dEndDate_2,
            @Field("vExpectedBudget_2") String vExpectedBudget_2,
            @Field("dStartDate_3") String dStartDate_3,
            @Field("dEndDate_3") String dEndDate_3,
            @Field("vExpectedBudget_3") String vExpectedBudget_3,
            @Field("dStartDate_4") String dStartDate_4,
            @Field("dEndDate_4") String dEndDate_4,
            @Field("vExpectedBudget_4") String vExpectedBudget_4
    );

    //All budgetList
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.WEEKLY_BUDGET_LIST)
    Call<ResponseBudget> budgetList(
            @Field("iUserId") String id,
            @Field("duration") int duration,
            @Field("offset") int offset
    );

    //All compareWeeklyBudget
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.COMPARE_WEEKLY_BUDGET)
    Call<ResponseBasic> compareWeeklyBudget(
            @Field("iUserId") String id,
            @Field("iWeekluBudgetId") String iWeekluBudgetId,
            @Field("vActualBudget") String vActualBudget
    );

    //All deleteWeeklyBudget
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.DELETE_WEEKLY_BUDGET)
    Call<ResponseBasic> deleteWeeklyBudget(
            @Field("iWeekluBudgetId") String iWeekluBudgetId
    );

    //All getUserProfile
    @FormUrlEncoded
    @POST(WebAPI.APPDATA.USER_PROFILE)
    Call<ResponseUserProfile> getUserProfile(
            @Field("iUserId") String id
    );

    //All getQuestionList
    @GET(WebAPI.APPDATA.QUESTION_LIST)
    Call<ResponseQuestion> getQuestionList(
    );

  //All createChallenge
    @Multipart
    @POST(WebAPI.APPDATA.CREATE_CHALLENGE)
    Call<ResponseBasic> createChallenge(
            @Part MultipartBody.Part file,
            @Part("iUserId") RequestBody iUserId,
            @Part("vTitle") RequestBody vTitle,
            @Part("vDescription") RequestBody vDescription,
            @Part("dStartDate") RequestBody dStartDate,
            @Part("dEndDate") RequestBody dEndDate,
            @Part("vFriends") RequestBody vFriends,
            @Part("iCategoryId") RequestBody iCategoryId,
            @Part("iQuestionId") RequestBody iQuestionId,
            @Part("vChallengeValue") RequestBody vChallengeValue,
            @Part("isPerDay") RequestBody isPerDay
    );

    //All createChallenge
    @Multipart
    @POST(WebAPI.APPDATA.CREATE_CHALLENGE)
    Call<ResponseBasic> createChallenge(
            @Part("iUserId") RequestBody iUserId,
            @Part("vTitle") RequestBody vTitle,
            @Part("vDescription") RequestBody vDescription,
            @Part("dStartDate") RequestBody dStartDate,
            @Part("dEndDate") RequestBody dEndDate,
            @Part("vFriends") RequestBody vFriends,
            @Part("iCategoryId") RequestBody iCategoryId,
            @Part("iQuestionId") RequestBody iQuestionId,
            @Part("vChallengeValue") RequestBody vChallengeValue,
            @Part("isPerDay") RequestBody isPerDay
    );

  }
