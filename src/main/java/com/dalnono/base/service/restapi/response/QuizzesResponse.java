/*
 * Response type holding a Quiz array that Gson maps from the JSON key "Quizzes".
 */
package com.dalnono.base.service.restapi.response;

import com.google.gson.annotations.SerializedName;
import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.service.restapi.RestApiResponse;

public class QuizzesResponse extends RestApiResponse {

    @SerializedName("Quizzes")
    private Quiz[] quizzes;

    /**
     * Returns the internal array, or null if the key was missing.
     */
    public final Quiz[] getQuizzes() {
        return quizzes;
    }
}
