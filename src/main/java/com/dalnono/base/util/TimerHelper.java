/*
 * Runs a TimerTask once at the given time on a new Timer thread. That timer is cancelled after the
 * task finishes, even if it throws, so its thread ends.
 */
package com.dalnono.base.util;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

//定时器类
public final class TimerHelper {
    //定时器
    public static void schedule2(TimerTask timerTask, Date date) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    timerTask.run();
                } finally {
                    // Cancelling from inside the run lets the running task finish and then stops
                    // the timer's background thread.
                    timer.cancel();
                }
            }
        }, date);
    }
}
