/*
 * Runs on the helper's Handler to start one custom-event upload. If the helper has been released
 * or the rule is 0, it only clears the helper's customPosting guard.
 */
package com.nd.commplatform.statistics;

final class CustomDeliverTask implements Runnable {
    final StatisticsDeliverHelper helper;

    CustomDeliverTask(StatisticsDeliverHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        if (!this.helper.isStarted()) {
            this.helper.customPosting = false;
        } else if (this.helper.ruleManager.getRule() == 0) {
            this.helper.customPosting = false;
        } else {
            this.helper.uploadCustomEvents();
        }
    }
}
