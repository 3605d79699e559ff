/*
 * Applies a rule fetched after a stored none rule timed out. Only on code 0 with a non-null string
 * does it parse the rule and confirm it, which starts both kinds of delivery.
 */
package com.nd.commplatform.statistics;

import com.nd.commplatform.NdCallbackListener;

final class RuleFetchCallback extends NdCallbackListener {
    final DeliverRuleManager ruleManager;

    RuleFetchCallback(DeliverRuleManager ruleManager) {
        this.ruleManager = ruleManager;
    }

    @Override
    public final void callback(int code, Object arg) {
        String rule = (String) arg;
        if (code == 0 && rule != null) {
            try {
                this.ruleManager.parseRule(rule);
                // This runs even when parsing failed, in which case the stored rule is confirmed.
                this.ruleManager.confirmRule();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
