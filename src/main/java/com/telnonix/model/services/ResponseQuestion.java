/*
 * Unlike most responses here, data is a list: one Data per category, each carrying its questions
 * as id and text pairs.
 */
package com.telnonix.model.services;

import java.util.ArrayList;

public class ResponseQuestion extends ResponseBasic {
    public ArrayList<Data> data;

    public class QuestionList {
        public String iQuestionId;
        public String vQuestion;
    }

    public class Data {
        public String iCategoryId;
        public String vCategoryName;
        public ArrayList<QuestionList> questionList;
    }
}
