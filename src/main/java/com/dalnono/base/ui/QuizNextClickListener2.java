/*
 * Advances a multiple-choice quiz dialog one question per click. Progress lives in the activity's
 * quizIndex and quizResults rather than in this listener. Each click records the chosen option,
 * then either rebuilds the radio buttons for the next quiz or, after the last one, sends all
 * recorded answers as a DatingQuiz and closes the dialog.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.model.xmpp.DatingQuiz;
import com.dalnono.base.model.xmpp.element.Quiz;

import java.util.List;

final class QuizNextClickListener2 implements View.OnClickListener
{
    private final Button nextButton;
    private final List quizzes;
    private final Dialog dialog;
    private final TextView questionText;
    private final RadioGroup group;
    final DatingRoomActivity activity;
    
    QuizNextClickListener2(final DatingRoomActivity activity, final RadioGroup group, final Dialog dialog, final List quizzes, final TextView questionText, final Button nextButton) {
        this.activity = activity;
        this.group = group;
        this.dialog = dialog;
        this.quizzes = quizzes;
        this.questionText = questionText;
        this.nextButton = nextButton;
    }
    
    public final void onClick(final View view) {
        final int checkedRadioButtonId = this.group.getCheckedRadioButtonId();
        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById finds no view,
        // and the user is asked to choose first without advancing.
        final RadioButton radioButton = (RadioButton)this.dialog.findViewById(checkedRadioButtonId);
        if (radioButton == null) {
            Toast.makeText(this.activity, "请选择您的答案", Toast.LENGTH_SHORT).show();
        }
        else {
            // Records an answer only while the index still points at a real quiz.
            if (this.activity.quizIndex < this.quizzes.size()) {
                final String answer = radioButton.getText().toString();
                final String question = ((Quiz)this.quizzes.get(this.activity.quizIndex)).getQuestion();
                final Quiz quiz = new Quiz();
                quiz.setQuestion(question);
                // The new Quiz serves as a result record: setAnswers holds the single chosen
                // option text, not the option list.
                quiz.setAnswers(answer);
                this.activity.quizResults.add(quiz);
            }
            ++this.activity.quizIndex;
            if (this.activity.quizIndex < this.quizzes.size()) {
                final Quiz quiz = (Quiz)this.quizzes.get(this.activity.quizIndex);
                // The index is shown one-based: with 5 quizzes and quizIndex now 1, the counter
                // reads 2/5 before the question.
                this.questionText.setText("\u3010" + (this.activity.quizIndex + 1) + "/" + this.quizzes.size() + "\u3011 " + quiz.getQuestion());
                // Old options are removed so that only the current quiz's answers remain.
                this.group.removeAllViews();
                // answer options are separated by '|'
                for (final String option : quiz.getAnswers().split("\\|")) {
                    final RadioButton optionButton = new RadioButton(this.activity);
                    optionButton.setTextColor(Color.BLACK);
                    optionButton.setText(option);
                    this.group.addView(optionButton);
                }
            }
            else {
                final DatingQuiz datingQuiz = new DatingQuiz();
                datingQuiz.setQuizs(this.activity.quizResults);
                this.activity.sendDatingMessage(datingQuiz);
                this.dialog.dismiss();
                // Removing the dialog from the activity's collection as well as dismissing it
                // keeps the two in step.
                this.activity.dialogs.remove(this.dialog);
            }
            // The label is set after advancing. With 5 quizzes it switches to the first label once
            // quizIndex reaches 4, the last question, and uses the second label before that.
            this.nextButton.setText((this.activity.quizIndex >= this.quizzes.size() - 1) ? "\u7b54\u5b8c\u4e86\uff01" : "\u4e0b\u4e00\u9898");
        }
    }
}
