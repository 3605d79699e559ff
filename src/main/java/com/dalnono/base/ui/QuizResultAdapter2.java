/*
 * Builds one row per QuizResult, with the question text above a nested ListView whose
 * QuizAnswerAdapter2 lists each answer. A new row is inflated on every call, and
 * ViewUtils.setListViewHeight runs on the nested list only after its adapter is set.
 */
package com.dalnono.base.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnono.base.R;
import com.dalnono.base.model.xmpp.element.QuizResult;
import com.dalnono.base.util.ViewUtils;

import java.util.List;

public final class QuizResultAdapter2 extends ArrayAdapter
{
    private List results;
    private LayoutInflater inflater;
    final DatingRoomActivity activity;
    
    public QuizResultAdapter2(final DatingRoomActivity activity, final Context context, final List results) {
        super(context, 0);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.results = results;
    }
    
    public final int getCount() {
        return this.results.size();
    }
    
    public final long getItemId(final int n) {
        return n;
    }
    
    public final View getView(final int n, final View view, final ViewGroup viewGroup) {
        final View inflate = this.inflater.inflate(R.layout.dating_quiz_result_item, (ViewGroup)null);
        // Each element is cast to QuizResult, so the list may hold nothing else.
        final QuizResult quizResult = (QuizResult)this.results.get(n);
        ((TextView)inflate.findViewById(R.id.dating_quiz_result_question)).setText(quizResult.getQuestion());
        final ListView listView = (ListView)inflate.findViewById(R.id.dating_quiz_result_answer_listview);
        // The activity is passed as both the owning DatingRoomActivity and the Context of the
        // nested adapter.
        listView.setAdapter(new QuizAnswerAdapter2(this.activity, this.activity, quizResult.getQuizAnswers()));
        ViewUtils.setListViewHeight(listView, 0);
        return inflate;
    }
}
