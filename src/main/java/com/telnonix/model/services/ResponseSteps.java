/*
 * Models weekly activity records: data holds week_steps entries, each a dated row of steps,
 * cycling and swimming strings with a weekly total, plus totalRecords.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseSteps extends ResponseBasic {
    public Data data;

    public class Steps {
        public String vCycling;
        public String vSteps;
        public String iStepId;
        public String vSwimming;
        public String vTotalbyweek;
        public String dDate;
    }

    public class Data {
        public int totalRecords;
        public ArrayList<Steps> week_steps;
    }
}
