/*
 * Delays the start of work until its computed next run time by posting one runnable per work id to
 * a RunnableScheduler; when it fires, it hands the work to the WorkScheduler. The id-to-runnable
 * map lets schedule replace an earlier pending post and lets cancel withdraw it.
 */
package app.scheduling;

import work.Logger;
import work.RunnableScheduler;

import java.util.HashMap;
import java.util.Map;

import model.WorkSpec;

public class DelayedWorkTracker {
    static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    final WorkScheduler scheduler;
    private final RunnableScheduler runnableScheduler;
    /**
     * Keyed by work id and holding the last runnable posted for it, so there is at most one entry
     * per id.
     */
    private final Map runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }

    public void schedule(final WorkSpec workSpec) {
        // Drop a runnable that is still pending for the same work
        Runnable oldRunnable = (Runnable) this.runnables.remove(workSpec.id);
        if (oldRunnable != null) {
            this.runnableScheduler.removeCallbacks(oldRunnable);
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
                DelayedWorkTracker.this.scheduler.startWork(workSpec);
            }
        };
        this.runnables.put(workSpec.id, runnable);
        long now = System.currentTimeMillis();
        // This is a delay relative to now. For example, a next run at 10,000 ms with now at 7,000
        // ms gives 3,000.
        long triggerTime = workSpec.calculateNextRunTime() - now;
        this.runnableScheduler.postDelayed(triggerTime, runnable);
    }

    public void cancel(String workSpecId) {
        Runnable runnable = (Runnable) this.runnables.remove(workSpecId);
        if (runnable != null) {
            this.runnableScheduler.removeCallbacks(runnable);
        }
    }
}
