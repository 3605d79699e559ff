/*
 * Drives the upload of recorded statistics as a single shared instance that owns the rule manager
 * and the event store. Events are saved first, and then a trigger checks the confirmed rule before
 * posting a delivery task to the Handler. Rule 1 delivers only on the startup pass, rule 2 every
 * time, rule 3 once a day and rule 4 once a week. The task uploads the stored batch, and the
 * upload callback deletes what was sent and reports back here. pendingStartupCount and
 * customPosting prevent overlapping uploads of each kind.
 */
package com.nd.commplatform.statistics;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.nd.commplatform.entry.NdCustomEvent;
import com.nd.commplatform.statistics.EventUploader;

/**
 * 
 * 统计投送助手类<br/>
 * 根据规则，控制投送过程
 *
 */
public final class StatisticsDeliverHelper {
    private static final String TAG = "NdStatisticsDelieverHelper";

    private static StatisticsDeliverHelper instance = null;

    private Context context;
    /**
     * new Handler() binds to the Looper of the thread that first calls getInstance, so delivery
     * tasks run on that thread.
     */
    private Handler handler;

    DeliverRuleManager ruleManager;

    EventStore eventStore;

    /**
     * Tasks that are already posted check this flag, so after release they end without uploading.
     */
    private boolean started;

    /**
     * The count is 0 when idle and 1 while a startup upload is in flight. It rises above 1 when
     * further startup deliveries are requested during that upload.
     */
    private int pendingStartupCount;

	/**
	 * True from beginCustomPost until CustomDeliverTask or CustomUploadCallback resets it. Custom
	 * requests that arrive meanwhile are dropped, though their events stay stored.
	 */
	boolean customPosting;
    private StatisticsDeliverHelper(Context context) {
        this.handler = new Handler();
        this.started = false;
        this.pendingStartupCount = 0;
        this.customPosting = false;
        this.context = context.getApplicationContext();
        this.ruleManager = new DeliverRuleManager(this.context, this);
        this.eventStore = new EventStore(this.context);
    }

    /**
     * Once the instance exists, the Context passed on later calls is ignored.
     */
    public static StatisticsDeliverHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsDeliverHelper(context);
            instance.setStarted(true);
        }
        return instance;
    }

    private boolean beginCustomPost() {
        boolean result = false;
        if (this.customPosting) {
            Log.v(TAG, "begin custom event : posting, ret");
        } else {
            this.customPosting = true;
            Log.v(TAG, "record last deliever custom event time");
            // The custom delivery time is stamped when posting starts. Under rules 3 and 4 the
            // wait is therefore counted from this attempt even if the upload fails.
            this.ruleManager.markCustomDelivered();
            result = true;
        }
        return result;
    }

    private void deliverStartupEvent() {
        if (beginStartupPost()) {
            Log.v(TAG, "delieverStartupEvent");
            this.handler.post(new StartupDeliverTask(this));
        }
    }

    private void setStarted(boolean started) {
        this.started = started;
    }

    /**
     * The callback keeps the batch so that only rows up to its maxId are deleted after success.
     */
    final void uploadCustomEvents() {
        EventUploader uploader = new EventUploader();
        EventBatch eventBatch = eventStore.loadCustomEvents();
        uploader.upload(
                null,
                eventBatch.events,
                this.context,
                new CustomUploadCallback(this, eventBatch));
    }

    /**
     * endImmediate=true, passed on failure, after release or under rule 0, zeroes the count with
     * no retry. On success the count drops by one, and anything left is merged into a single
     * re-post. For example, a begin sets 1, two more requests make 3, and success leaves 2. The
     * count then becomes 1 and the task is posted again. The task itself rechecks the rule.
     */
    final void onStartupUploadFinished(boolean endImmediate) {
    	if(endImmediate) {
    		pendingStartupCount = 0;
    	} else {
    		pendingStartupCount--;
    		pendingStartupCount   = (pendingStartupCount >= 0) ? pendingStartupCount
    				: 0;
    		// 重新投送
    		if (pendingStartupCount > 0 && started) {
    			Log.v(TAG, "restart pending startup event.");
    			pendingStartupCount = 1;
    			this.ruleManager.markStartupDelivered();
    			handler.post(new StartupDeliverTask(this));
    		}
    		
    	}
    		
        
    }

    final boolean isStarted() {
        return this.started;
    }

    /**
     * Queued tasks still hold the old instance and see started=false. The next getInstance builds
     * a new instance with fresh state.
     */
    public static void release() {
        if (instance != null) {
            instance.setStarted(false);
            instance = null;
        }
    }

    private void endCustomPost() {
        this.customPosting = false;
    }

    /**
     * While an upload is in flight, this only counts the request and returns false. Otherwise it
     * sets the count to 1, stamps the startup delivery time and returns true so the caller posts a
     * task.
     */
    private boolean beginStartupPost() {
        boolean result = false;
        if (this.pendingStartupCount > 0) {
        	this.pendingStartupCount ++;
        	Log.v(TAG,"begin startup event : posting, ret");
        } else {
        	this.pendingStartupCount = 1;
		            Log.v(TAG, "record last deliever startup event time");
		            this.ruleManager.markStartupDelivered();
		            result = true;
		        }
        return result;
    }

    final void uploadStartupEvents() {
        EventUploader uploader = new EventUploader();
        EventBatch eventBatch = this.eventStore.loadStartupEvents();
        uploader.upload(
                eventBatch.events,
                null,
                this.context,
                new StartupUploadCallback(this, eventBatch));
    }

    private void deliverCustomEvent() {
        if (beginCustomPost()) {
            Log.v(TAG, "delieverCustomEvent");
            handler.post(new CustomDeliverTask(this));
        }
    }

    public final void recordCustomEvent(NdCustomEvent customEvent) {
        // Under a confirmed rule 0 the event is dropped without being stored.
        if (this.ruleManager.isNoRule()) {
            Log.v(TAG, "None rule, disable submit.");
        } else if (this.eventStore.saveCustomEvent(customEvent)) {
            triggerCustomDelivery(false);
        }
    }

    public final void recordStartupEvent(String version) {
        if (this.ruleManager.isNoRule()) {
            Log.v(TAG, "None rule, disable submit.");
        } else if (this.eventStore.saveStartupEvent(version)) {
            triggerStartupDelivery(false);
        }
    }

    /**
     * onUpdateRuleOnStartup passes true and the record methods pass false. Rule 1 delivers only
     * when the flag is true, and rule 0 or any other value delivers nothing.
     */
    public final void triggerCustomDelivery(boolean immediate) {
        if (!this.ruleManager.isRuleConfirmed()) {
            Log.v(TAG, "Rule is not confirmed, ret.");
        } else {
            switch (this.ruleManager.getRule()) {
            case DeliverRuleManager.RULE_NONE:
                break;
            case DeliverRuleManager.RULE_STARTUP_ONLY:
                if (immediate) {
                    deliverCustomEvent();
                } else {
                    Log.v(TAG, "Rule : 1, custom event is not startup opt, ret");
                }
                break;
            case DeliverRuleManager.RULE_ALWAYS:
                deliverCustomEvent();
                break;
            case DeliverRuleManager.RULE_DEFAULT:
                if (this.ruleManager.isCustomDeliverDayElapsed()) {
                    deliverCustomEvent();
                } else {
                    Log.v(TAG, "Rule : 3, custom event no timeout, ret");
                }
                break;
            case DeliverRuleManager.RULE_CONDITIONAL:
                if (this.ruleManager.isCustomDeliverTimedOut()) {
                    deliverCustomEvent();
                } else {
                    Log.v(TAG, "Rule : 4, custom event is no timeout, ret");
                }
                break;
            default:
            }
        }
    }

    public final void onUpdateRuleOnStartup() {
        Log.v(TAG, "onUpdateRuleOnStartup.");
        triggerStartupDelivery(true);
        triggerCustomDelivery(true);
    }

    public final void triggerStartupDelivery(boolean immediate) {
        if (!this.ruleManager.isRuleConfirmed()) {
            Log.v(TAG, "Rule is not confirmed, ret.");
        } else {
            switch (this.ruleManager.getRule()) {
            case DeliverRuleManager.RULE_NONE:
                break;
            case DeliverRuleManager.RULE_STARTUP_ONLY:
                if (immediate) {
                    deliverStartupEvent();
                } else {
                    Log.v(TAG, "Rule : 1, startup event is not startup opt.");
                }
                break;
            case DeliverRuleManager.RULE_ALWAYS:
                deliverStartupEvent();
                break;
            case DeliverRuleManager.RULE_DEFAULT:
                if (this.ruleManager.isStartupDeliverDayElapsed()) {
                    deliverStartupEvent();
                } else {
                    Log.v(TAG, "Rule : 3, startup event no timeout");
                }
                break;
            case DeliverRuleManager.RULE_CONDITIONAL:
                if (this.ruleManager.isStartupDeliverTimedOut()) {
                    deliverStartupEvent();
                } else {
                    Log.v(TAG, "Rule : 4, startup event no timeout");
                }
                break;
            }
        }
    }

    /**
     * Resolving the rule ends in confirmRule and so runs both triggers, except when a stale none
     * rule must first be fetched.
     */
    public final void onStartup() {
        Log.v(TAG, "onStartup.");
        this.ruleManager.resolveRule();
    }
}
