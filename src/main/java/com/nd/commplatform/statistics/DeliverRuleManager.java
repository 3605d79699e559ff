/*
 * Holds the delivery rule that decides when statistics are uploaded, together with the times of
 * the last rule change and of the last startup and custom deliveries. All of these are kept in a
 * private SharedPreferences file and reloaded by the constructor. resolveRule turns the loaded
 * rule into a confirmed one, fetching a new rule when a stored none rule is over 30 days old.
 * Confirmation calls back into StatisticsDeliverHelper, which then starts both kinds of delivery.
 * Upload callbacks pass server rule strings through parseRule, and the helper polls the day and
 * week checks.
 */
package com.nd.commplatform.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.nd.commplatform.statistics.RuleFetcher;

public class DeliverRuleManager {
    private static final String TAG = "NdDeliverRuleManager";
    private static final String PREF_NAME = "Nd_Commplatform_Deliever_Rule_Pref";

    /**
     * This is the value read when no rule has been saved; resolveRule replaces it with 3.
     */
    public static final int RULE_UNKNOWN = -1;

    /**
     * 不投送
     */
    public static final int RULE_NONE = 0;

    /**
     * 仅启动优化投送
     */
    public static final int RULE_STARTUP_ONLY = 1;

    /**
     * 每次都投送
     */
    public static final int RULE_ALWAYS = 2;

    /**
     * 1天投送1次
     */
    public static final int RULE_DEFAULT = 3;

    /**
     * 1周投送1次
     */
    public static final int RULE_CONDITIONAL = 4;

    private static final String PREF_KEY_RULE = "Rule_Val";
    private static final String PREF_KEY_RULE_TIME = "Rule_Time";
    private static final String PREF_KEY_STARTUP_DELIVER_TIME = "Rule_Deliever_Time1";
    private static final String PREF_KEY_CUSTOM_DELIVER_TIME = "Rule_Deliever_Time2";

    public static final int RULE_DEFAULT_ALT = 3;

    /**
     * One day in milliseconds (86,400,000). The day, week and 30-day checks are all multiples of
     * it.
     */
    private static final long DAY_MILLIS = 0x5265c00L;

    private StatisticsDeliverHelper helper;

    /**
     * False until resolveRule or a rule change confirms the rule. While it is false, the helper's
     * triggers return without delivering.
     */
    private boolean ruleConfirmed;

    private long ruleTime = 0L;
    private long startupDeliverTime = 0L;
    private long customDeliverTime = 0L;
    private Context context;

    private int rule = RULE_DEFAULT_ALT;

    public DeliverRuleManager(Context context, StatisticsDeliverHelper helper) {
        this.ruleConfirmed = false;
        this.context = context.getApplicationContext();
        this.helper = helper;
        loadPreferences();
    }

    /**
     * Values outside 0 to 4 become RULE_CONDITIONAL, so a server string of "7" yields rule 4.
     */
    private static int normalizeRule(int value) {
        switch (value) {
        case RULE_NONE:
        case RULE_STARTUP_ONLY:
        case RULE_ALWAYS:
        case RULE_DEFAULT:
        case RULE_CONDITIONAL:
            break;
        default:
            value = RULE_CONDITIONAL;
            break;
        }
        return value;
    }

    /**
     * A stored time later than now, such as after the device clock moved back, is reset to 31 days
     * before now, floored at 0. That makes the day, week and 30-day checks all count as elapsed.
     */
    private static long clampToPast(long time) {
        long now = System.currentTimeMillis();
        if (now < time) {
            time = now - (31 * DAY_MILLIS);
            if (time < 0L) {
                time = 0L;
            }
        }
        return time;
    }

    private static boolean hasElapsedWeek(long from, long to) {
        return hasElapsedDays(from, to, 7);
    }

    private static boolean hasElapsedDays(long from, long to, int days) {
        // days is widened to long before the multiply, so 30 days (2,592,000,000 ms) does not
        // overflow int.
        return to - from >= days * DAY_MILLIS;
    }

    /**
     * @param  value rule value to apply
     * @return current rule
     */
    private int applyRuleValue(int value) {
        // A changed rule is saved with a fresh ruleTime and marked confirmed, without calling
        // confirmRule. An unchanged rule leaves ruleTime alone, so the 30-day none timeout keeps
        // counting from the last change.
        int newRule = normalizeRule(value);
        if (this.rule != newRule) {
            this.rule = newRule;
            this.ruleConfirmed = true;
            Log.v(TAG, "Rule change to :" + rule);
            saveRule();
        }
        return this.rule;
    }

    private void checkNoneRule() {
        // While the fetch is in flight ruleConfirmed stays false, so the helper's triggers return
        // early until RuleFetchCallback confirms the rule.
        if (isNoneRuleTimedOut()) {
            Log.v(TAG, "None rule timeout.");
            fetchRule();
        } else {
            Log.v(TAG, "None rule confirmed.");
            confirmRule();
        }
    }

    private static boolean hasElapsedDay(long from, long to) {
        return hasElapsedDays(from, to, 1);
    }

    /**
     * @param value rule
     */
    private void setRule(int value) {
        this.rule = value;
        saveRule();
    }

    private void saveRule() {
        // This stamp restarts the 30-day timer that isNoneRuleTimedOut checks.
        this.ruleTime = System.currentTimeMillis();

        SharedPreferences p = context.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.putInt(PREF_KEY_RULE, this.rule);
        editor.putLong(PREF_KEY_RULE_TIME, this.ruleTime);

        editor.commit();
    }

    private void handleNormalRule() {
        Log.v(TAG, "Normal rule confirmed.");
        confirmRule();
    }

    private void loadPreferences() {
        SharedPreferences p = context.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE);
        this.rule = p.getInt(PREF_KEY_RULE, RULE_UNKNOWN);

        Log.v(TAG, "Preference Rule:" + this.rule);

        this.ruleTime = p.getLong(PREF_KEY_RULE_TIME, 0L);
        this.ruleTime = clampToPast(this.ruleTime);

        this.startupDeliverTime = p.getLong(PREF_KEY_STARTUP_DELIVER_TIME, 0L);
        this.startupDeliverTime = clampToPast(this.startupDeliverTime);

        this.customDeliverTime = p.getLong(PREF_KEY_CUSTOM_DELIVER_TIME, 0L);
        this.customDeliverTime = clampToPast(this.customDeliverTime);
    }


    private void handleUnknownRule() {
        Log.v(TAG, "Unknown rule confirmed.");
        setRule(RULE_DEFAULT_ALT);
        // The delivery times are zeroed in memory only and are not saved. This makes the day and
        // week checks pass, so the confirmRule below delivers at once under rule 3.
        this.customDeliverTime = this.startupDeliverTime = 0L;
        confirmRule();
    }

    private boolean isNoneRuleTimedOut() {
        return hasElapsedDays(ruleTime, System.currentTimeMillis(), 30);
    }

    private void fetchRule() {
        RuleFetcher fetcher = new RuleFetcher();
        fetcher.fetch(context, new RuleFetchCallback(this));
    }

    /**
     * A non-numeric string makes Integer.valueOf throw. The catch then returns RULE_UNKNOWN and
     * keeps the current rule, so callers comparing the result with 0 do nothing. Any other result
     * is the normalized rule, never -1.
     */
    public int parseRule(String value) {
        int newRule;
        try {
            newRule = applyRuleValue(Integer.valueOf(value).intValue());
        } catch (Exception e) {
            e.printStackTrace();
            newRule = RULE_UNKNOWN;
        }
        return newRule;
    }

    public boolean isCustomDeliverTimedOut() {
        return hasElapsedWeek(this.customDeliverTime, System.currentTimeMillis());
    }

    public void markStartupDelivered() {
        // This is stamped when a startup post begins, not when it succeeds, so under rules 3 and 4
        // a failed post still waits a day or a week.
        this.startupDeliverTime = System.currentTimeMillis();

        SharedPreferences p = context.getSharedPreferences(
                PREF_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.putLong(PREF_KEY_STARTUP_DELIVER_TIME, this.startupDeliverTime);
        editor.commit();
    }

    public int getRule() {
        return this.rule;
    }

    public boolean isStartupDeliverTimedOut() {
        return hasElapsedWeek(this.startupDeliverTime, System.currentTimeMillis());
    }

    public boolean isRuleConfirmed() {
        return this.ruleConfirmed;
    }

    public boolean isStartupDeliverDayElapsed() {
        return hasElapsedDay(this.startupDeliverTime, System.currentTimeMillis());
    }

    public void markCustomDelivered() {
        this.customDeliverTime = System.currentTimeMillis();
        SharedPreferences p = context.getSharedPreferences(
                PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.putLong(PREF_KEY_CUSTOM_DELIVER_TIME, this.customDeliverTime);
        editor.commit();
    }

    /**
     * Besides setting the flag, this runs the helper's startup and custom triggers synchronously
     * with immediate=true.
     */
    public void confirmRule() {
        this.ruleConfirmed = true;
        Log.v(TAG, "Confirmed Rule:" + this.rule);
        this.helper.onUpdateRuleOnStartup();
    }

    /**
     * Before confirmation this is false even for a stored rule 0, so events are still recorded
     * until then.
     */
    public boolean isNoRule() {
        return this.ruleConfirmed && this.rule == RULE_NONE;
    }

    /**
     * Every branch except a timed-out none rule ends in confirmRule.
     */
    public void resolveRule() {
        int rule = getRule();
        if (rule == RULE_UNKNOWN) {
            handleUnknownRule();
        } else if (rule == RULE_NONE) {
            checkNoneRule();
        } else {
            handleNormalRule();
        }
    }

    public boolean isCustomDeliverDayElapsed() {
        return hasElapsedDay(this.customDeliverTime, System.currentTimeMillis());
    }
}
