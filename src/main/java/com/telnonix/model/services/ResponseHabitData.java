/*
 * Models habit records: data holds habit_list of Serializable Habit entries, each a record id,
 * start date and response string, plus totalRecords.
 */
package com.telnonix.model.services;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseHabitData extends ResponseBasic {
    public Data data;

    public class Habit implements Serializable {
        public String iHabitDataId;
        public String dStartDate;
        public String vResponse;
    }

    public class Data {
        public ArrayList<Habit> habit_list;
        public int totalRecords;
    }
}
