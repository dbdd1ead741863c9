/*
 * Declares a scheduler that takes Task objects together with a TaskListener, one at a time or as a
 * list, and returns an int from each schedule call. start and stop drive it. TaskListener receives
 * state, progress, size and per-item callbacks. Each Task exposes an id, a list of integer modes
 * and a TaskConfig.
 */
package unnamed;

import java.util.List;

@RequiresApi(21)
public interface TaskScheduler {


    int schedule(@NonNull Task task, @NonNull TaskListener listener);

    int scheduleAll(@NonNull List<Task> tasks, @NonNull TaskListener listener);

    int unschedule(@NonNull Task Task, @NonNull TaskListener listener);

    void start();

    void stop();

    /** Callbacks reported for scheduled tasks. */
    interface TaskListener {

        void onStateChanged(int state);

        void onProgressUpdate(int progress, long totalSize);

        void onSizeChanged(@NonNull Task info, long total, long remaining);

        void onItemAdded(@NonNull Task info, @NonNull PlaybackState state);

        void onItemRemoved(@NonNull Task Task,long size ,int progress);

        void onItemMoved(@NonNull Task read, @NonNull PlaybackMove write);

        void onItemUpdated(@NonNull Task Task, @NonNull PlaybackState state);

    }

    interface Task {

        int id();

        @NonNull
        List<Integer> modes();

        @NonNull
        TaskConfig config();
    }

}
