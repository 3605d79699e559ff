/*
 * Supplies one row per QuizAnswer, showing the answering user's avatar beside the answer text, and
 * serves as the nested adapter inside each QuizResultAdapter2 row. Every call inflates a new row
 * and ignores the convertView, so nothing is recycled.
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

public final class QuizAnswerAdapter2 extends ArrayAdapter
{
    private List answers;
    private LayoutInflater inflater;
    final DatingRoomActivity activity;
    
    public QuizAnswerAdapter2(final DatingRoomActivity activity, final Context context, final List answers) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.answers = answers;
    }
    
    public final int getCount() {
        // Counts the stored list rather than the ArrayAdapter's own items, which stay empty
        // because the constructor passes none.
        return this.answers.size();
    }
    
    public final long getItemId(final int n) {
        return n;
    }
    
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View inflate = this.inflater.inflate(R.layout.dating_quiz_result_answer_item, (ViewGroup)null);
        // Each element is cast to QuizAnswer, so the list may hold nothing else. getUserProfile
        // must return a profile for the avatar lookup to proceed.
        final QuizAnswer quizAnswer = (QuizAnswer)this.answers.get(n);
        final UserProfile userProfile = quizAnswer.getUserProfile();
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.dating_quiz_result_answer_image);
        ImageUtils.loadImage(this.activity, ImageTypes.UserAvatar, userProfile.Avatar, imageView);
        ((TextView)inflate.findViewById(R.id.dating_quiz_result_answer_content)).setText(quizAnswer.getAnswer());
        return inflate;
    }
}
