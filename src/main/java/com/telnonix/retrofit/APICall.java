/*
 * Wraps each server endpoint in a static method that takes plain Java values and a listener, hands
 * them to a Retrofit service from API.userAppData(), and enqueues the call asynchronously. Each
 * method pairs its call with a new APICallBack carrying a fixed request code, so one listener
 * serving several requests can tell the replies apart. Multipart endpoints first turn every text
 * field into a RequestBody with getString and an image file into a form part with getFile. No
 * state is kept between calls, and nothing here orders or waits for requests, since each enqueue
 * returns at once.
 */
package com.telnonix.retrofit;

import android.util.Log;

import com.telnonix.interfaces.OnApiResponseListener;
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class APICall {
    /**
     * Request codes are grouped by feature (account 1–7, steps 11–14, meal plans 21–24, budgets
     * 31–35, habits 41–48 and so on) and are only labels echoed back to listeners. They must stay
     * distinct from one another for a listener to tell replies apart.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_FORGOT_PASSWORD = 2;
    public static final int REQUEST_GET_PROFILE = 3;
    public static final int REQUEST_EDIT_PROFILE = 4;
    public static final int REQUEST_DEVICE_TOKEN = 5;
    public static final int REQUEST_LOGOUT = 6;
    public static final int REQUEST_CHANGE_PASSWORD = 7;
    public static final int REQUEST_STEP_LIST = 11;
    public static final int REQUEST_ADD_STEPS = 12;
    public static final int REQUEST_EDIT_STEPS = 13;
    public static final int REQUEST_DELETE_STEPS = 14;
    public static final int REQUEST_MEAL_PLAN_LIST = 21;
    public static final int REQUEST_ADD_MEAL_PLAN = 22;
    public static final int REQUEST_DELETE_MEAL_PLAN = 23;
    public static final int REQUEST_EDIT_MEAL_PLAN = 24;
    public static final int REQUEST_BUDGET_LIST = 31;
    public static final int REQUEST_ADD_BUDGET = 32;
    public static final int REQUEST_DELETE_BUDGET = 33;
    public static final int REQUEST_COMPARE_BUDGET = 35;
    public static final int REQUEST_NOTIFICATION = 61;
    public static final int REQUEST_NOTIFICATION_SOUND = 62;
    public static final int REQUEST_NOTIFICATION_LIST = 63;
    public static final int REQUEST_NOTIFICATION_COUNT = 64;
    public static final int REQUEST_NOTIFICATION_UPDATE = 65;
    public static final int REQUEST_SIGN_UP = 81;
    public static final int REQUEST_SET_SUBSCRIBE = 91;
    public static final int REQUEST_GET_SUBSCRIBE = 92;
    /**
     * Declaration order has no effect. Only the values matter, and habits use 41–48 even though
     * they are declared after 91 and 92.
     */
    public static final int REQUEST_HABIT_LIST = 41;
    public static final int REQUEST_ADD_HABIT = 42;
    public static final int REQUEST_DELETE_HABIT = 43;
    public static final int REQUEST_EDIT_HABIT = 44;
    public static final int REQUEST_HABIT_DETAIL_LIST = 45;
    public static final int REQUEST_ADD_HABIT_DATA = 46;
    public static final int REQUEST_EDIT_HABIT_DATA = 47;
    public static final int REQUEST_DELETE_HABIT_DATA = 48;
    public static final int REQUEST_MY_LEADER_BOARD = 51;
    public static final int REQUEST_QUESTION_LIST = 52;
    public static final int REQUEST_CREATE_CHALLENGE = 53;
    public static final int REQUEST_SEARCH_FRIENDS = 54;
    public static final int REQUEST_USER_PROFILE = 55;
    public static final int REQUEST_MY_CHALLENGE_LIST = 56;
    public static final int REQUEST_OTHER_CHALLENGE_LIST = 57;
    public static final int REQUEST_HISTORY_CHALLENGE_LIST = 58;

    /**
     * Challenge detail and accept use 59 and 60, which sit between the challenge list codes 56–58
     * and the notification codes starting at 61.
     */
    public static final int REQUEST_CHALLENGE_DETAILS = 59;
    public static final int REQUEST_ACCEPT_CHALLENGE = 60;

    public static final int REQUEST_GLOBAL_LEADERBOARD = 71;

    /**
     * Sends the credentials as given. On success the listener receives a ResponseProfile tagged
     * REQUEST_LOGIN.
     */
    public static void login(String emailAddress, String password, final OnApiResponseListener<ResponseProfile> listener) {
        API.userAppData().login(emailAddress, password).enqueue(new APICallBack<ResponseProfile>(listener, REQUEST_LOGIN));
    }

    /**
     * Always sends the literal platform value "Android" next to the token, so callers pass only
     * the token itself.
     */
    public static void deviceToken(String token, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deviceToken("Android", token).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_DEVICE_TOKEN));
    }

    public static void forgotPassword(String emailAddress, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().forgotPassword(emailAddress).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_FORGOT_PASSWORD));
    }

    /**
     * Returns the same ResponseProfile type as login but under code 3, so the listener
     * distinguishes them by code, not by type.
     */
    public static void getProfile(String userId, final OnApiResponseListener<ResponseProfile> listener) {
        API.userAppData().getProfile(userId).enqueue(new APICallBack<ResponseProfile>(listener, REQUEST_GET_PROFILE));
    }

    /**
     * Text-only profile update. It shares REQUEST_EDIT_PROFILE with the picture-upload overload,
     * so the code alone does not show which form was sent.
     */
    public static void editProfile(String iUserId, String vFullName, String vGender, String vCompanyName, String vEmail, String vContactNumber, String vCity, final OnApiResponseListener<ResponseProfile> listener) {
        API.userAppData().editProfile(iUserId, vFullName, vGender, vCompanyName, vEmail, vContactNumber, vCity).enqueue(new APICallBack<ResponseProfile>(listener, REQUEST_EDIT_PROFILE));
    }

    /**
     * Multipart variant: the image at path goes as form part "vProfilePicture" and every text
     * field becomes its own part through getString. Because of "" + path, a null path becomes a
     * File named "null" instead of failing here.
     */
    public static void editProfile
            (String path, String iUserId, String vFullName, String vGender, String vCompanyName, String vEmail, String vContactNumber, String vCity, final OnApiResponseListener<ResponseProfile> listener) {
        API.userAppData().editProfile(
                getFile(new File("" + path), "vProfilePicture"),
                getString(iUserId),
                getString(vFullName),
                getString(vGender),
                getString(vCompanyName),
                getString(vEmail),
                getString(vContactNumber),
                getString(vCity)).enqueue(new APICallBack<ResponseProfile>(listener, REQUEST_EDIT_PROFILE));
    }

    public static void logout(String authToken, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().logout(authToken).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_LOGOUT));
    }

    /**
     * duration and offset are forwarded unchanged as ints. This layer neither checks their range
     * nor does any paging itself.
     */
    public static void stepList(String userId, int duration, int offset, final OnApiResponseListener<ResponseSteps> listener) {
        API.userAppData().stepList(userId, duration, offset).enqueue(new APICallBack<ResponseSteps>(listener, REQUEST_STEP_LIST));
    }

    /**
     * All quantities and the date travel as strings, so any formatting must be done by the caller.
     */
    public static void addSteps(String userId, String steps, String swimming, String cycling, String date, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().addSteps(userId, steps, swimming, cycling, date).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_ADD_STEPS));
    }

    /**
     * Unlike addSteps it takes no date. The entry to change is chosen by iStepsId.
     */
    public static void editSteps(String userId, String iStepsId, String steps, String swimming, String cycling, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().editSteps(userId, iStepsId, steps, swimming, cycling).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_EDIT_STEPS));
    }

    /**
     * Takes the step id first and the user id second, the same order it passes to the service, so
     * callers must keep that order.
     */
    public static void deleteSteps(String iStepsId, String iUserId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deleteSteps(iStepsId, iUserId).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_DELETE_STEPS));
    }

    /**
     * All three meal-plan list methods report under REQUEST_MEAL_PLAN_LIST, so a listener that
     * issues more than one cannot separate the replies by code.
     */
    public static void mealPlanWeekList(String userId, int duration, int offset, final OnApiResponseListener<ResponseMealPlan> listener) {
        API.userAppData().mealPlanWeekList(userId, duration, offset).enqueue(new APICallBack<ResponseMealPlan>(listener, REQUEST_MEAL_PLAN_LIST));
    }

    /**
     * Overload that adds an explicit start and end date pair between duration and offset. It uses
     * the same meal-plan list code.
     */
    public static void mealPlanWeekList(String userId, int duration, String dStartDate, String dEndDate, int offset, final OnApiResponseListener<ResponseMealPlan> listener) {
        API.userAppData().mealPlanWeekList(userId, duration, dStartDate, dEndDate, offset).enqueue(new APICallBack<ResponseMealPlan>(listener, REQUEST_MEAL_PLAN_LIST));
    }

    public static void mealPlanList(String userId, int duration, int offset, final OnApiResponseListener<ResponseMealPlan> listener) {
        API.userAppData().mealPlanList(userId, duration, offset).enqueue(new APICallBack<ResponseMealPlan>(listener, REQUEST_MEAL_PLAN_LIST));
    }

    /**
     * The meals text and date are sent as given. The listener only gets a ResponseBasic, not the
     * new entry.
     */
    public static void addMealPlan(String iUserId, String vMeals, String dDate, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().addMealPlan(iUserId, vMeals, dDate).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_ADD_MEAL_PLAN));
    }

    public static void deleteMealPlan(String iMealPlanId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deleteMealPlan(iMealPlanId).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_DELETE_MEAL_PLAN));
    }

    /**
     * The meals text comes before the id here, the reverse of deleteMealPlan, which takes only the
     * id.
     */
    public static void editMealPlan(String vMeals, String iMealPlanId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().editMealPlan(vMeals, iMealPlanId).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_EDIT_MEAL_PLAN));
    }

    public static void budgetList(String userId, int duration, int offset, final OnApiResponseListener<ResponseBudget> listener) {
        API.userAppData().budgetList(userId, duration, offset).enqueue(new APICallBack<ResponseBudget>(listener, REQUEST_BUDGET_LIST));
    }

    /**
     * Sends four weekly slots in one request, each as start date, end date and expected budget, in
     * slot order 1 to 4. The values are positional, so a shifted argument lands in the wrong week.
     */
    public static void addWeeklyBudget(String iUserId, String dStartDate_1, String dEndDate_1, String vExpectedBudget_1, String dStartDate_2, String dEndDate_2, String vExpectedBudget_2, String dStartDate_3, String dEndDate_3, String vExpectedBudget_3, String dStartDate_4, String dEndDate_4, String vExpectedBudget_4, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().addWeeklyBudget(iUserId, dStartDate_1, dEndDate_1, vExpectedBudget_1, dStartDate_2, dEndDate_2, vExpectedBudget_2, dStartDate_3, dEndDate_3, vExpectedBudget_3, dStartDate_4, dEndDate_4, vExpectedBudget_4).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_ADD_BUDGET));
    }

    /**
     * Deletes one weekly budget entry by the id passed in and reports under code 33.
     */
    public static void deleteWeeklyBudget(String iWeekluBudgetId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deleteWeeklyBudget(iWeekluBudgetId).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_DELETE_BUDGET));
    }

    /**
     * Sends an actual amount against an existing weekly budget entry, chosen by id, and reports
     * under code 35.
     */
    public static void compareWeeklyBudget(String iUserId, String iWeekluBudgetId, String vActualBudget, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().compareWeeklyBudget(iUserId, iWeekluBudgetId, vActualBudget).enqueue(new APICallBack<ResponseBasic>(listener, REQUEST_COMPARE_BUDGET));
    }

    /**
     * fileName is the multipart field name, and the file's own name is sent as the upload name.
     * For example, a path ending in photo.jpg with field vChallengeImage sends filename photo.jpg
     * under that field, and the part is typed multipart/form-data.
     */
    private static MultipartBody.Part getFile(File file, String fileName) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);
    }

    /**
     * Each text value becomes a separate multipart part of type multipart/form-data, so it can be
     * mixed with the parts built by getFile.
     */
    private static RequestBody getString(String str) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), str);
    }

    /**
     * cPassword is forwarded as a third value beside the old and new passwords. No comparison
     * between them happens here.
     */
    public static void changePasswword(String vOldPassword, String vNewPassword, String cPassword, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().changePassword(vOldPassword, vNewPassword, cPassword).enqueue(new APICallBack<>(listener, REQUEST_CHANGE_PASSWORD));
    }

    /**
     * The boolean is encoded for the server as a single letter: true sends "y" and false sends
     * "n".
     */
    public static void notification(String userId, boolean isNotification, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().notification(userId, isNotification ? "y" : "n").enqueue(new APICallBack<>(listener, REQUEST_NOTIFICATION));
    }

    /**
     * Uses the same "y"/"n" encoding as notification, but on the separate sound setting.
     */
    public static void notificationSound(String userId, boolean isSound, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().notificationSound(userId, isSound ? "y" : "n").enqueue(new APICallBack<>(listener, REQUEST_NOTIFICATION_SOUND));
    }

    /**
     * offset is passed straight through for paging the notification list.
     */
    public static void getNotificationList(String iUserId, int offset, OnApiResponseListener<ResponseNotification> listener) {
        API.userAppData().getNotificationList(iUserId, offset).enqueue(new APICallBack<>(listener, REQUEST_NOTIFICATION_LIST));
    }

    public static void getNotificationCount(String iUserId, OnApiResponseListener<ResponseNotificationCount> listener) {
        API.userAppData().getNotificationCount(iUserId).enqueue(new APICallBack<>(listener, REQUEST_NOTIFICATION_COUNT));
    }

    /**
     * Sends only the user id. The listener gets a ResponseBasic under code 65.
     */
    public static void updateNotificationRead(String iUserId, OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().updateNotificationRead(iUserId).enqueue(new APICallBack<>(listener, REQUEST_NOTIFICATION_UPDATE));
    }

    /**
     * The only list call here that takes no user id, just a paging offset.
     */
    public static void getGlobalLeaderBoard(int offset, final OnApiResponseListener<ResponseLeaderboard> listener) {
        API.userAppData().getGlobalLeaderBoard(offset).enqueue(new APICallBack<>(listener, REQUEST_GLOBAL_LEADERBOARD));
    }

    /**
     * Six positional strings are passed in the same order to the service, so swapping arguments
     * changes which server field they fill.
     */
    public static void signUp(String firstName, String lastName, String companyName, String contactNumber, String email, String password, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().signUp(firstName, lastName, companyName, contactNumber, email, password).enqueue(new APICallBack<>(listener, REQUEST_SIGN_UP));
    }

    public static void setSubscribe(String iUserId, String iTransactionId, OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().setSubscribe(iUserId, iTransactionId).enqueue(new APICallBack<>(listener, REQUEST_SET_SUBSCRIBE));
    }

    /**
     * Returns a ResponseStatus rather than a ResponseBasic, tagged REQUEST_GET_SUBSCRIBE.
     */
    public static void getSubscribe(String iUserId, OnApiResponseListener<ResponseStatus> listener) {
        API.userAppData().getSubscribe(iUserId).enqueue(new APICallBack<>(listener, REQUEST_GET_SUBSCRIBE));
    }

    /**
     * Takes only the user id, with no duration or offset, unlike the other list calls.
     */
    public static void habitList(String iUserId, final OnApiResponseListener<ResponseHabit> listener) {
        API.userAppData().habitList(iUserId).enqueue(new APICallBack<>(listener, REQUEST_HABIT_LIST));
    }

    public static void habitDetailList(String iUserId, String iHabitId, int duration, int offset, final OnApiResponseListener<ResponseHabitData> listener) {
        API.userAppData().habitDetailList(iUserId, iHabitId, duration, offset).enqueue(new APICallBack<>(listener, REQUEST_HABIT_DETAIL_LIST));
    }

    /**
     * Forwards to the service method spelled addhabit and reports under REQUEST_ADD_HABIT.
     */
    public static void addHabit(String iUserId, String vHabitName, String vDescription, String dStartDate, OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().addhabit(iUserId, vHabitName, vDescription, dStartDate).enqueue(new APICallBack<>(listener, REQUEST_ADD_HABIT));
    }

    public static void deleteHabit(String iHabitId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deleteHabit(iHabitId).enqueue(new APICallBack<>(listener, REQUEST_DELETE_HABIT));
    }

    public static void editHabit(String iHabitId, String vHabitName, String vDescription, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().editHabit(iHabitId, vHabitName, vDescription).enqueue(new APICallBack<>(listener, REQUEST_EDIT_HABIT));
    }

    /**
     * Records one response value for a habit on the given start date.
     */
    public static void addHabitData(String iUserId, String iHabitId, String vResponse, String dStartDate, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().addHabitData(iUserId, iHabitId, vResponse, dStartDate).enqueue(new APICallBack<>(listener, REQUEST_ADD_HABIT_DATA));
    }

    public static void editHabitData(String iHabitDataId, String vResponse, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().editHabitData(iHabitDataId, vResponse).enqueue(new APICallBack<>(listener, REQUEST_EDIT_HABIT_DATA));
    }

    /**
     * Forwards its single id to the service's deleteHabitData endpoint and reports under code 48.
     */
    public static void deleteHabitData(String iHabitId, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().deleteHabitData(iHabitId).enqueue(new APICallBack<>(listener, REQUEST_DELETE_HABIT_DATA));
    }

    public static void getMyLeaderBoard(String iUserId, final OnApiResponseListener<ResponseMyLeaderBoard> listener) {
        API.userAppData().getMyLeaderBoard(iUserId).enqueue(new APICallBack<>(listener, REQUEST_MY_LEADER_BOARD));
    }

    /**
     * The only call that needs no arguments besides the listener.
     */
    public static void getQuestionList(final OnApiResponseListener<ResponseQuestion> listener) {
        API.userAppData().getQuestionList().enqueue(new APICallBack<>(listener, REQUEST_QUESTION_LIST));
    }

    /**
     * Multipart variant: the image goes as part "vChallengeImage", followed by ten text parts in a
     * fixed order. A null path becomes a File named "null" through the "" + path concatenation.
     */
    public static void createChallenge
            (String path, String iUserId, String vTitle, String vDescription, String dStartDate, String dEndDate, String vFriends, String iCategoryId, String iQuestionId, String vChallengeValue, String isPerDay, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().createChallenge(
                getFile(new File("" + path), "vChallengeImage"),
                getString(iUserId),
                getString(vTitle),
                getString(vDescription),
                getString(dStartDate),
                getString(dEndDate),
                getString(vFriends),
                getString(iCategoryId),
                getString(iQuestionId),
                getString(vChallengeValue),
                getString(isPerDay)).enqueue(new APICallBack<>(listener, REQUEST_CREATE_CHALLENGE));
    }

    /**
     * Same ten text parts in the same order but with no image part. It calls a different service
     * overload and shares REQUEST_CREATE_CHALLENGE with the image version.
     */
    public static void createChallenge
            (String iUserId, String vTitle, String vDescription, String dStartDate, String dEndDate, String vFriends, String iCategoryId, String iQuestionId, String vChallengeValue, String isPerDay, final OnApiResponseListener<ResponseBasic> listener) {
        API.userAppData().createChallenge(
                getString(iUserId),
                getString(vTitle),
                getString(vDescription),
                getString(dStartDate),
                getString(dEndDate),
                getString(vFriends),
                getString(iCategoryId),
                getString(iQuestionId),
                getString(vChallengeValue),
                getString(isPerDay)).enqueue(new APICallBack<>(listener, REQUEST_CREATE_CHALLENGE));
    }

    /**
     * The offset comes before the name here, the reverse of most other calls, which put the id
     * first and the offset last.
     */
    public static void searchFriends(int offset, String vFullName, final OnApiResponseListener<ResponseFriends> listener) {
        API.userAppData().searchFriends(offset, vFullName).enqueue(new APICallBack<>(listener, REQUEST_SEARCH_FRIENDS));
    }

    public static void getUserProfile(String iUserId, final OnApiResponseListener<ResponseUserProfile> listener) {
        API.userAppData().getUserProfile(iUserId).enqueue(new APICallBack<>(listener, REQUEST_USER_PROFILE));
    }

    /**
     * The my, other and history challenge lists all take a user id and offset but return different
     * response types and codes (56, 57, 58).
     */
    public static void getMyChallengeList(String iUserId, int offset, final OnApiResponseListener<ResponseMyChallenge> listener) {
        API.userAppData().getMyChallengeList(iUserId, offset).enqueue(new APICallBack<>(listener, REQUEST_MY_CHALLENGE_LIST));
    }

    public static void getOtherChallengeList(String iUserId, int offset, final OnApiResponseListener<ResponseOtherChallenge> listener) {
        API.userAppData().getOtherChallengeList(iUserId, offset).enqueue(new APICallBack<>(listener, REQUEST_OTHER_CHALLENGE_LIST));
    }

    public static void getHistoryChallengeList(String iUserId, int offset, final OnApiResponseListener<ResponseHistoryChallenge> listener) {
        API.userAppData().getHistoryChallengeList(iUserId, offset).enqueue(new APICallBack<>(listener, REQUEST_HISTORY_CHALLENGE_LIST));
    }

    /**
     * The log joins the three values with no separators. For example, ids "12" and "34" with
     * status "accepted" log "acceptChallengeStatus: 1234accepted".
     */
    public static void acceptChallengeStatus(String iChallengeId, String iFriendId, String vChallengeStatus, final OnApiResponseListener<ResponseBasic> listener) {
        Log.i("API CALL", "acceptChallengeStatus: " + iChallengeId + iFriendId + vChallengeStatus);
        API.userAppData().acceptChallengeStatus(iChallengeId, iFriendId, vChallengeStatus).enqueue(new APICallBack<>(listener, REQUEST_ACCEPT_CHALLENGE));
    }

    public static void getChallengeDetails(String iChallengeId, final OnApiResponseListener<ResponseChallengeDetail> listener) {
        API.userAppData().getChallengeDetails(iChallengeId).enqueue(new APICallBack<>(listener, REQUEST_CHALLENGE_DETAILS));
    }

}
