/*
 * Holds one user's score summary under data.User_Profile: step, meal, budget, habit and total
 * scores as strings with name, company and picture; it does not extend ResponseBasic.
 */
package com.telnonix.model.services;

public class ResponseUserProfile {
    public Data data;

    public class UserProfile {
        public String step_score;
        public String meal_score;
        public String vCompanyName;
        public String vFullName;
        public String total_score;
        public String budget_score;
        public String habit_score;
        public String vProfilePicture;
    }

    public class Data {
        public UserProfile User_Profile;
    }
}
