/*
 * Moves a quiz dialog forward one question per click, using the activity's currentQuizIndex as the
 * shared cursor. The answer to the current quiz is appended to both answeredQuizzes and
 * quizAnswers, then the index advances. Next, either the following question and its options are
 * drawn into the dialog, or after the last question the answers are submitted and the dialog is
 * closed.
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

import com.dalnono.base.model.restapi.Quiz;
import com.dalnono.base.model.restapi.QuizAnswer;

final class QuizNextClickListener implements View.OnClickListener
{
	final CupidReportsListActivity activity;
	private final RadioGroup optionGroup;
	private final Dialog dialog;
	private final Quiz[] quizzes;
	private final TextView questionView;
	private final Button nextButton;

	QuizNextClickListener(CupidReportsListActivity activity,
			RadioGroup optionGroup,
			Dialog dialog,
			Quiz[] quizzes,
			TextView questionView,
			Button nextButton)
	{
		this.activity = activity;
		this.optionGroup = optionGroup;
		this.dialog = dialog;
		this.quizzes = quizzes;
		this.questionView = questionView;
		this.nextButton = nextButton;
	}

	@Override
	public final void onClick(View view)
	{
		int checkedId = this.optionGroup.getCheckedRadioButtonId();
		RadioButton checkedRadioButton = (RadioButton) this.dialog.findViewById(checkedId);

		// If no option is checked, only a toast is shown and the index does not move.
		if (checkedRadioButton == null)
		{
			Toast.makeText(this.activity, "请选择您的答案", Toast.LENGTH_SHORT).show();
		}
		else
		{
			if (this.activity.currentQuizIndex < this.quizzes.length)
			{
				String answerText = checkedRadioButton.getText().toString();
				String question = this.quizzes[this.activity.currentQuizIndex].Question;

				Quiz quiz = new Quiz();
				quiz.Id = this.quizzes[this.activity.currentQuizIndex].Id;
				quiz.Question = question;
				quiz.Answers = answerText;
				this.activity.answeredQuizzes.add(quiz);

				QuizAnswer quizAnswer = new QuizAnswer();
				quizAnswer.QuizId = this.quizzes[this.activity.currentQuizIndex].Id;
				// The tag set when the option was built is its zero-based position; it is read
				// back here as the answer index.
				int checkedIndex = Integer.parseInt(checkedRadioButton.getTag().toString());
				quizAnswer.QuizAnswerIndex = checkedIndex;
				this.activity.quizAnswers.add(quizAnswer);
			}

			this.activity.currentQuizIndex++;

			if (this.activity.currentQuizIndex < this.quizzes.length)
			{
				Quiz q = this.quizzes[this.activity.currentQuizIndex];
				String message = "【" + (this.activity.currentQuizIndex + 1) + "/" + this.quizzes.length + "】 " + q.Question;
				this.questionView.setText(message);
				this.optionGroup.removeAllViews();
				// All options arrive as one string split on '|'. For example, 'A|B|C' gives three
				// radio buttons tagged 0, 1 and 2.
				String[] options = q.Answers.split("\\|");
				int optionIndex = 0;

				for (String option : options)
				{
					RadioButton rb = new RadioButton(this.activity);
					rb.setTextColor(Color.BLACK);
					rb.setText(option);
					rb.setTag(optionIndex);
					this.optionGroup.addView(rb);
					optionIndex++;
				}
			}
			else
			{
				CupidReportsListActivity.submitQuizAnswers(this.activity, this.activity.answeredQuizzes);
				this.dialog.dismiss();
			}

			// Trace with 3 quizzes: after the first answer the index is 1 and the button asks for
			// the next question. After the second answer the index is 2, which is not below 2, so
			// the last-question text shows. The third answer submits.
			this.nextButton.setText(this.activity.currentQuizIndex < this.quizzes.length - 1 ? "下一题" : "答完了！");
		}
	}
}
