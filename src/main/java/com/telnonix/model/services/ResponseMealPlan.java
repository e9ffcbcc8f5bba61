/*
 * Models a weekly meal-plan response: data holds week_meal entries, each with a date, an int
 * iMealPlanId, a list of meal strings and score strings.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseMealPlan extends ResponseBasic {
    public Data data;

    public class Meal {
        public ArrayList<String> vMeals;
        public int iMealPlanId;
        public String vTotalScore;
        public String vTotalScoreByWeek;
        public String dDate;
    }

    public class Data {
        public ArrayList<Meal> week_meal;
        public int totalRecords;
    }
}
