/*
 * Models a weekly budget response: data holds weekly_budget entries, each with a date, expected
 * and actual budget strings and a message, plus totalRecords.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseBudget extends ResponseBasic {
    public Data data;

    public class Budget {
        public String date;
        public String iWeekluBudgetId;
        public String vActualBudget;
        public String vExpectedBudget;
        public String vMessage;
    }

    public class Data {
        public ArrayList<Budget> weekly_budget;
        public int totalRecords;
    }
}
