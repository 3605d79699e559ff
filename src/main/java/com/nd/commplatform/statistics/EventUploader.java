/*
 * Serialises startup and custom events into JSON strings and sends them in a single
 * CommandRequest; an error during serialisation ends the call with -3 before anything is sent.
 */
package com.nd.commplatform.statistics;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdCustomEvent;
import com.nd.commplatform.request.CommandRequest;
import com.nd.commplatform.util.ParamMap;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Posts stored events to the SDK server (command 99): "Startup" and "Custom" each a JSON array.
 * The listener gets the server's code and the delivery rule it answers with.
 */
class EventUploader {
    /**
     * Command number sent with every upload.
     */
    static final int CMD_EVENTS = 99;

    void upload(List startupEvents, List customEvents, Context context, NdCallbackListener listener) {
        ParamMap params = new ParamMap();
        try {
            // A null list leaves its key out entirely, while an empty list still sends the string
            // "[]".
            if (startupEvents != null) {
                JSONArray list = new JSONArray();
                for (Object o : startupEvents) {
                    // Any element that is not a StartupEvent throws ClassCastException, which the
                    // catch below reports as -3.
                    StartupEvent e = (StartupEvent) o;
                    list.put(new JSONObject().put("Version", e.getVersion()).put("Time", e.getTime())
                            .put("Count", e.getCount()));
                }
                params.put("Startup", list.toString());
            }
            if (customEvents != null) {
                JSONArray list = new JSONArray();
                for (Object o : customEvents) {
                    NdCustomEvent e = (NdCustomEvent) o;
                    list.put(new JSONObject().put("Id", e.getId()).put("Action", e.getAction())
                            .put("Label", e.getLabel()).put("Value", e.getValue()).put("Time", e.getTime()));
                }
                params.put("Custom", list.toString());
            }
        } catch (Exception e) {
            listener.callback(-3, null);
            return;
        }
        // The reply reaches listener only through the wrapper that RuleFetcher.ruleOf builds
        // around it.
        new CommandRequest().send(0, CMD_EVENTS, params, context, RuleFetcher.ruleOf(listener));
    }
}
