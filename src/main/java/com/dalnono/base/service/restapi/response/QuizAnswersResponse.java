/*
 * Response type carrying QuizAnswer entries that Gson fills from the JSON key "QuizAnswers".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.QuizAnswer;
import com.dalnono.base.service.restapi.RestApiResponse;

public class QuizAnswersResponse extends RestApiResponse {

    @SerializedName("QuizAnswers")
    private QuizAnswer[] quizAnswers;

    /**
     * Returns the stored array, or null when the reply had no such key.
     */
    public final QuizAnswer[] getQuizAnswers() {
        return quizAnswers;
    }
}
