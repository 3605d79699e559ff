/*
 * List adapter for quiz answer rows, each showing the answering user's avatar and the answer text.
 * It keeps its own list and overrides getCount, so the size comes from that list and not from
 * ArrayAdapter's internal storage. getView builds every row from scratch.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.enums.ImageTypes;
import com.dalnono.base.model.restapi.UserProfile;
import com.dalnono.base.model.xmpp.element.QuizAnswer;
import com.dalnono.base.util.ImageUtils;

import java.util.List;

public final class QuizAnswerAdapter3 extends ArrayAdapter {
   private LayoutInflater inflater;
   final SysMsgActivity activity;
   /**
    * Held by reference and expected to contain QuizAnswer objects, since getView casts each item.
    */
   private List items;

   public QuizAnswerAdapter3(SysMsgActivity activity, Context context, List items) {
      // Resource id 0 because getView inflates its own row layout and never uses the base class's
      // default view creation.
      super(context, 0);
      this.activity = activity;
      LayoutInflater inflater = LayoutInflater.from(context);
      this.inflater = inflater;
      this.items = items;
   }

   @Override
   public final int getCount() {
      return this.items.size();
   }

   @Override
   public final long getItemId(int position) {
      // The row id is just the position: position 2 gives id 2.
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = this.inflater;
      int layout = R.layout.dating_quiz_result_answer_item;
      // A fresh row is inflated on each call with a null root, so no parent layout params are
      // applied.
      View view = inflater.inflate(layout, (ViewGroup)null);
      QuizAnswer answer = (QuizAnswer)this.items.get(position);
      UserProfile profile = answer.getUserProfile();
      ImageView imageView = (ImageView)view.findViewById(R.id.dating_quiz_result_answer_image);
      SysMsgActivity activity = this.activity;
      ImageTypes imageType = ImageTypes.UserAvatar;
      String avatar = profile.Avatar;
      ImageUtils.loadImage(activity, imageType, avatar, imageView);
      TextView contentView = (TextView)view.findViewById(R.id.dating_quiz_result_answer_content);
      String answerText = answer.getAnswer();
      contentView.setText(answerText);
      return view;
   }
}
