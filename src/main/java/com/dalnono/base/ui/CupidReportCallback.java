/*
 * Handles the combined result of two REST requests for the cupid report screen, a simple-profiles
 * request and a goods-items request, whose responses arrive in one map keyed by those request
 * objects. When both responses are present, it formats the report start time, stores the profiles
 * and goods items on the activity, and has the activity's static helpers fill each list view. When
 * either response is missing, it shows a network-error toast and closes the activity.
 */
package com.dalnono.base.ui;

import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnono.base.service.restapi.MapResultCallback;
import com.dalnono.base.service.restapi.request.GetGoodsItemsRequest;
import com.dalnono.base.service.restapi.request.GetSimpleProfilesRequest;
import com.dalnono.base.service.restapi.response.GoodsItemsResponse;
import com.dalnono.base.service.restapi.response.SimpleUserProfilesResponse;
import com.dalnono.base.util.DateUtils;
import com.dalnono.base.util.ViewUtils;

import java.util.Map;

final class CupidReportCallback extends MapResultCallback {
    final CupidReportActivity activity;

    private final TextView startTimeView;
    private final ListView summaryList;
    private final ListView answerList;
    private final ListView quizList;
    private final ListView tagList;
    private final ListView matchList;
    private final ListView itemList;
    /**
     * The same request objects that were sent serve as the map keys in onResult.
     */
    private final GetSimpleProfilesRequest userRequest;
    private final GetGoodsItemsRequest quizRequest;

    /**
     * The views are only held here; nothing is written to them until onResult has both responses.
     */
    CupidReportCallback(CupidReportActivity cupidReportActivity,
                        GetSimpleProfilesRequest getSimpleProfilesRequest,
                        GetGoodsItemsRequest getGoodsItemsRequest,
                        TextView cupidStartTime, ListView listItemSummary,
                        ListView listUserSelectedAnswers, ListView listQuizText,
                        ListView listTags, ListView listMatches, ListView listScoreItems) {
        this.activity = cupidReportActivity;
        this.userRequest = getSimpleProfilesRequest;
        this.quizRequest = getGoodsItemsRequest;
        this.startTimeView = cupidStartTime;
        this.summaryList = listItemSummary;
        this.answerList = listUserSelectedAnswers;
        this.quizList = listQuizText;
        this.tagList = listTags;
        this.matchList = listMatches;
        this.itemList = listScoreItems;
    }

    @Override
    public void onResult(Map multipleResponses) {
        SimpleUserProfilesResponse profilesResponse = (SimpleUserProfilesResponse) multipleResponses
                .get(this.userRequest);
        GoodsItemsResponse goodsItemsResponse = (GoodsItemsResponse) multipleResponses
                .get(this.quizRequest);
        // Both responses are required, and a single missing one sends the whole screen to the
        // failure branch instead of showing a partial report.
        if (profilesResponse != null && goodsItemsResponse != null) {
            startTimeView.setText(DateUtils.formatTimestamp(activity.report.StartTime,
                    "yyyy-MM-dd HH:mm:ss"));

            // These are stored on the activity before the display helpers run, and the helpers
            // receive only the activity and a view.
            this.activity.userProfiles = profilesResponse
                    .getSimpleUserProfiles();
            this.activity.goodsItems = goodsItemsResponse.getGoodsItems();

            CupidReportActivity.showParticipators(this.activity, this.summaryList);
            // The quiz list comes from the activity's own field, not from the constructor.
            // quizList is passed together with answerList to showQuestionsAndReplies.
            CupidReportActivity.showQuizResults(this.activity, this.activity.quizListView);
            CupidReportActivity.showQuestionsAndReplies(this.activity, this.answerList, this.quizList);
            CupidReportActivity.showMaleChooseResults(this.activity, this.tagList);
            CupidReportActivity.showFemaleChooseResults(this.activity, this.matchList);
            CupidReportActivity.showMatchResults(this.activity, this.itemList);
            // This runs after the quiz results are bound, so the height is set on a list that
            // already holds its data.
            ViewUtils.setListViewHeight(activity.quizListView, 100);
        } else {
            Toast.makeText(this.activity, "网络异常，获取丘比特报告失败！",
                    Toast.LENGTH_LONG).show();
            // Finishing closes the report screen, which has nothing to show without both
            // responses.
            this.activity.finish();
        }
    }

}
