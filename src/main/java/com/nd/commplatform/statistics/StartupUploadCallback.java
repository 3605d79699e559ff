/*
 * Handles the result of a startup-event upload. On code 0 it deletes the uploaded rows up to the
 * batch's maxId and applies any returned rule, where rule 0 also empties the custom table. It then
 * lets the helper re-post if more startup deliveries were requested during the upload.
 */
package com.nd.commplatform.statistics;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class StartupUploadCallback extends NdCallbackListener {
    final StatisticsDeliverHelper helper;
    private final EventBatch batch;

    StartupUploadCallback(StatisticsDeliverHelper helper, EventBatch batch) {
        this.helper = helper;
        this.batch = batch;
    }

    @Override
    public final void callback(int code, Object arg) {
        String rule = (String) arg;
        if (code == 0) {
            this.helper.eventStore.deleteStartupEventsUpTo(this.batch.maxId);
            if (rule != null) {
                int _rule = this.helper.ruleManager.parseRule(rule);
                if (_rule == 0) {
                    this.helper.eventStore.clearCustomEvents();
                }
            }
            this.helper.onStartupUploadFinished(false);
        } else {
            Log.v("NdStatisticsDelieverHelper", "Fail to post startup event:"
                    + code);
            // A failed post drops the pending count to 0, so nothing is retried until the next
            // trigger.
            this.helper.onStartupUploadFinished(true);
        }
    }
}
