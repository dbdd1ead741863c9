/*
 * Receives each task's outcome with its key, plus a result on success.
 */
package unnamed;

public interface TaskCallback {

    void onSuccess(Task<?> task, Key key, TaskResult<?> result);

    void onFailure(Task<?> task, Key key);

}
