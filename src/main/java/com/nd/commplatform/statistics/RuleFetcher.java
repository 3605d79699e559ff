package com.nd.commplatform.statistics;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.protocol.ResponseParser;
import com.nd.commplatform.request.CommandRequest;

/**
 * Asks the SDK server for the delivery rule (command 98). The listener gets the server's code and
 * the rule as text ("0" to "4"), or null when the answer has none.
 */
class RuleFetcher {
    static final int CMD_RULE = 98;

    void fetch(Context context, NdCallbackListener listener) {
        new CommandRequest().send(0, CMD_RULE, null, context, ruleOf(listener));
    }

    /** Hands on the "Rule" of the answer in place of the answer. */
    static NdCallbackListener ruleOf(final NdCallbackListener listener) {
        return new NdCallbackListener() {
            @Override
            public void callback(int code, Object data) {
                String rule = data == null ? null : ((ResponseParser) data).getValue("Rule");
                listener.callback(code, rule);
            }
        };
    }
}
