/*
 * Shows a list of QuizResult entries for SysMsgActivity. Each row holds its question text and a
 * nested ListView of that result's answers, filled through QuizAnswerAdapter3.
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

public final class QuizResultAdapter3 extends ArrayAdapter
{
    final SysMsgActivity activity;
    private LayoutInflater inflater;
    /**
     * A raw List. getView casts every element to QuizResult, so an element of any other type
     * throws there.
     */
    private List results;

    public QuizResultAdapter3(SysMsgActivity sysmsgactivity, Context context, List list)
    {
        super(context, 0);
        activity = sysmsgactivity;
        inflater = LayoutInflater.from(context);
        results = list;
    }

    @Override
    public final int getCount()
    {
        return results.size();
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        // Every call inflates a fresh row and ignores the recycled view, so each row gets its own
        // inner list and adapter.
        View itemview = inflater.inflate(R.layout.dating_quiz_result_item, null);
        QuizResult quizresult = (QuizResult)results.get(i);
        ((TextView)itemview.findViewById(R.id.dating_quiz_result_question)).setText(quizresult.getQuestion());
        ListView listview = (ListView)itemview.findViewById(R.id.dating_quiz_result_answer_listview);
        listview.setAdapter(new QuizAnswerAdapter3(activity, activity, quizresult.getQuizAnswers()));
        // Called after the answer adapter is attached, so ViewUtils works on the filled inner
        // list.
        ViewUtils.setListViewHeight(listview, 0);
        return itemview;
    }
}
