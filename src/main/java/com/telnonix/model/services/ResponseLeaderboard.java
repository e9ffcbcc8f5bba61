/*
 * Models a leaderboard response: data holds users_list, where each UsersList entry carries a
 * user's identity and per-category points for meal, habit, login, budget and step, plus
 * grandTotal, all as strings.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseLeaderboard extends ResponseBasic {
    public Data data;

    public class UsersList {
        public String meal_point;
        public String habit_point;
        public String grandTotal;
        public String iUserId;
        public String login_point;
        public String budget_point;
        public String step_point;
        public String vCompanyName;
        public String vFullName;
        public String vProfilePicture;
    }

    public class Data {
        public int totalRecords;
        public ArrayList<UsersList> users_list;
    }
}
