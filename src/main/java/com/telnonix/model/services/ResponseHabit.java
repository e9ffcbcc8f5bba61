/*
 * Models a habit-list response; the payload class is named data in lower case and holds
 * habbit_list, whose Habit entries are Serializable.
 */
package com.telnonix.model.services;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseHabit extends ResponseBasic {
    public data data;

    public class Habit implements Serializable {
        public String iHabitId;
        public String vHabitName;
        public String vDescription;
        public String dStartDate;
        public String vResponse;
    }

    public class data {
        public ArrayList<Habit> habbit_list;
    }
}
