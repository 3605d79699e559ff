/*
 * Builds the quiz-result dialog once the responder's profile arrives: name, age, location and
 * avatar at the top, then one list row per quiz question with the responder's answer. Name and
 * avatar open the responder's main table, the add-friend button starts the verification flow, the
 * close button only dismisses, and cancelling marks the message read. Listeners created here keep
 * this callback as their parent to reach the activity.
 */
package com.dalnono.base.ui;

import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.CupidQuizResult;
import com.dalnono.base.model.xmpp.element.Quiz;
import com.dalnono.base.model.xmpp.element.QuizAnswer;
import com.dalnono.base.model.xmpp.element.QuizResult;
import com.dalnono.base.service.database.DataQueries;
import com.dalnono.base.service.restapi.RestApiCallback;
import com.dalnono.base.service.restapi.RestApiResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfileResponse;
import com.dalnono.base.util.ImageUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class QuizResultCallback extends RestApiCallback {
   final QuizResultClickListener parent;
   /**
    * Supplies the quiz questions and answers listed in the dialog.
    */
   private final CupidQuizResult result;
   private final int position;
   private final SysMsgItem message;

   QuizResultCallback(QuizResultClickListener parent, CupidQuizResult result, int position, SysMsgItem message) {
      this.parent = parent;
      this.result = result;
      this.position = position;
      this.message = message;
   }

   @Override
   public final void onSuccess(RestApiResponse response) {
      // The cast assumes the simple-profile request that QuizResultClickListener sends.
      UserProfile profile = ((SimpleUserProfileResponse)response).getSimpleUserProfile();
      Dialog dialog = new Dialog(this.parent.parent.activity, R.style.NoTitleDialog);
      dialog.setContentView(R.layout.cupid_quiz_result_dialog);
      TextView titleView = (TextView)dialog.findViewById(R.id.cupid_quiz_result_title);
      StringBuilder titleBuilder = new StringBuilder();
      // A user name X gives the title "X的回复".
      StringBuilder title = titleBuilder.append(profile.UserName).append("的回复");
      titleView.setText(title.toString());
      TextView usernameView = (TextView)dialog.findViewById(R.id.cupid_quiz_result_username);
      usernameView.setText(profile.UserName);
      usernameView.setOnClickListener(new UsernameClickListener(this, profile));
      TextView ageView = (TextView)dialog.findViewById(R.id.cupid_quiz_result_age);
      StringBuilder ageBuilder = (new StringBuilder()).append("年龄：");
      // An Age of 30 gives the label "年龄：30".
      String age = String.valueOf(profile.Age);
      StringBuilder ageText = ageBuilder.append(age);
      ageView.setText(ageText.toString());
      TextView locationView = (TextView)dialog.findViewById(R.id.cupid_quiz_result_location);
      String location = DataQueries.queryDisplayText(this.parent.parent.activity.getApplicationContext(), "JobCityCode", profile.JobCityCode, 3, "JobProvinceCode");
      locationView.setText(location);
      Button closeButton = (Button)dialog.findViewById(R.id.cupid_quiz_result_close_btn);
      closeButton.setOnClickListener(new DismissClickListener(this, dialog));
      // Only this cancel path calls markAsRead. The close button's listener just dismisses, and
      // dismiss does not fire onCancel.
      dialog.setOnCancelListener(new QuizDialogCancelListener(this, this.position, this.message));
      Button addFriendButton = (Button)dialog.findViewById(R.id.cupid_quiz_result_addfriend);
      addFriendButton.setOnClickListener(new AddFriendClickListener3(this, profile));
      ImageView imageView = (ImageView)dialog.findViewById(R.id.cupid_quiz_result_image);
      imageView.setOnClickListener(new AvatarClickListener3(this, profile));
      ImageTypes imageType = ImageTypes.UserAvatar;
      ImageUtils.loadImage(this.parent.parent.activity, imageType, profile.Avatar, imageView);
      ListView listView = (ListView)dialog.findViewById(R.id.cupid_quiz_result_listview);
      ArrayList results = new ArrayList();
      // Numbering starts at 1, so the first row reads "【1】 " followed by the question; index goes
      // up once per quiz.
      int index = 1;
      // An empty quiz list leaves results empty and the list view shows no rows.
      Iterator iterator = this.result.getQuizs().iterator();

      while(iterator.hasNext()) {
         Quiz quiz = (Quiz)iterator.next();
         QuizResult quizResult = new QuizResult();
         quizResult.setQuestion("【" + index + "】 " + quiz.getQuestion());
         // Each question gets exactly one answer, pairing this profile with quiz.getAnswers().
         // With quizzes "A" and "B" the rows are "【1】 A" and "【2】 B".
         QuizAnswer answer = new QuizAnswer();
         answer.setUserProfile(profile);
         answer.setAnswer(quiz.getAnswers());
         quizResult.addQuizAnswer(answer);
         results.add(quizResult);
         ++index;
      }

      // The activity is passed twice, once as the owning screen and once as the context.
      QuizResultAdapter3 adapter = new QuizResultAdapter3(this.parent.parent.activity, this.parent.parent.activity, results);
      listView.setAdapter(adapter);
      // Shown last, after every view and listener is wired.
      dialog.show();
   }
}
