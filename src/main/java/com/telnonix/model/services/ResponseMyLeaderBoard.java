/*
 * Models a per-category leaderboard summary: data is a LeaderBoard holding one object each for
 * Budget, Habit, Meal and Steps.
 */
package com.telnonix.model.services;

public class ResponseMyLeaderBoard extends ResponseBasic {
    public LeaderBoard data;

    public class Habit {
        public String top_ten;
        public String all;
        public String user;
    }

    public class Meal {
        public String top_ten;
        public String all;
        public String user;
    }

    public class Budget {
        public String top_ten;
        public String all;
        public String user;
    }

    public class Steps {
        public String top_ten;
        public String all;
        public String user;
    }

    /**
     * Each of the four category objects has the same top_ten, all and user strings, so code
     * reading them can treat the categories alike; vMainTotal sits beside them as one overall
     * string.
     */
    public class LeaderBoard {
        public Budget Budget;
        public Habit Habit;
        public Meal Meal;
        public Steps Steps;
        public String vMainTotal;
    }
}
