/*
 * Three key constants, each naming serialized cupid data held as a String.
 */
package com.dalnono.base.ui;

public enum CupidStateKey  {

    String_SerializedCupidReport,
    String_SerializedQuizAnswers,
    String_SerializedQuizzes
}
