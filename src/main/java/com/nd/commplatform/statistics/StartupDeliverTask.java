/*
 * Runs on the helper's Handler to upload the queued startup events. If the helper has been
 * released or the rule is 0, it ends the startup cycle at once and resets the pending count.
 */
package com.nd.commplatform.statistics;

final class StartupDeliverTask implements Runnable {
    final StatisticsDeliverHelper helper;

    StartupDeliverTask(StatisticsDeliverHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        if (!this.helper.isStarted()) {
            this.helper.onStartupUploadFinished(true);
        } else if (this.helper.ruleManager.getRule() == 0) {
            this.helper.onStartupUploadFinished(true);
        } else {
            this.helper.uploadStartupEvents();
        }
    }
}
