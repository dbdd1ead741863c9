package unnamed;

import anet.channel.request.Cancelable;

/**
 * 可取消、可运行的任务
 */
public interface CancelableTask extends Cancelable, Runnable {
}
