// Replacement for the chat service SDK (not served by any reachable registry): runs a task once after a delay on the main thread (the chat's polling for new messages);
// while future tasks are prevented, no new run is scheduled.
package com.mitanix.dimelosdk.utilities;

import android.os.Handler;
import android.os.Looper;

public class MitanixTaskDelayer {
    private static final long DELAY_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    private boolean futureTasksAllowed = true;

    public MitanixTaskDelayer(Runnable task) { this.task = task; }

    public void startDelayedTask() {
        handler.removeCallbacks(task);
        if (futureTasksAllowed) handler.postDelayed(task, DELAY_MS);
    }

    public void stopDelayedTask() { handler.removeCallbacks(task); }

    public void preventFutureTasks() {
        futureTasksAllowed = false;
        stopDelayedTask();
    }

    public void allowFutureTasks() { futureTasksAllowed = true; }
    public boolean isFutureTaskAllowed() { return futureTasksAllowed; }
}
