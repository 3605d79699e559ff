/*
 * Handles the result of a custom-event upload. On code 0 it deletes the uploaded rows up to the
 * batch's maxId and applies any rule string the server returned; a returned rule 0 also empties
 * the startup table.
 */
package com.nd.commplatform.statistics;

import android.util.Log;

import com.nd.commplatform.NdCallbackListener;

final class CustomUploadCallback extends NdCallbackListener {
    final StatisticsDeliverHelper helper;
    private final EventBatch batch;

    CustomUploadCallback(StatisticsDeliverHelper helper, EventBatch batch) {
        this.helper = helper;
        this.batch = batch;
    }

    @Override
    public final void callback(int code, Object arg) {
        String rule = (String) arg;
        if (code == 0) {
            this.helper.eventStore.deleteCustomEventsUpTo(this.batch.maxId);
            if (rule != null) {
                int _rule = this.helper.ruleManager.parseRule(rule);
                if (_rule == 0) {
                    this.helper.eventStore.clearStartupEvents();
                }
            }
        } else {
            Log.v("NdStatisticsDelieverHelper", "Fail to post custom event:"
                    + code);
        }
        // This runs on success and on failure, so a later trigger can post a new custom upload.
        this.helper.customPosting = false;
    }
}
