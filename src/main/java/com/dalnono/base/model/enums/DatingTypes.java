/*
 * Lowercase constants declared alphabetically, so valueOf only matches exact lowercase text such
 * as "countdown".
 */
package com.dalnono.base.model.enums;

public enum DatingTypes {
    answer,
    ask,
    countdown,
    femalechoose,
    femalechooseresult,
    gameover,
    ignore,
    list,
    malechoose,
    malechooseresult,
    matchresult,
    question,
    quiz,
    quizresult,
    reply,
    round,
    start,
    stop
}
