/*
 * Eight dating rounds, declared from GET_READY through MATCH_RESULT.
 */
package com.dalnono.base.model.enums;

public enum DatingRounds {
    GET_READY,
    CHECK_PROFILE,
    DATING_QUIZ,
    FEMALE_RIGHT,
    MALE_RIGHT,
    MALE_CHOOSE,
    FEMALE_CHOOSE,
    MATCH_RESULT
}
