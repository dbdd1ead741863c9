/*
 * Runs when a request times out: it marks the request done, records a -202 failure in its
 * statistic, cancels the running work and reports a finish event with the same code.
 */
package unnamed;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

public class RequestTimeoutTask implements Runnable {
	public final ChainBuilder unifiedTask;

	public RequestTimeoutTask(ChainBuilder unifiedTask1){
		unifiedTask = unifiedTask1;
	}

	@Override
	public void run() {
		// The compare-and-set makes the timeout act only if nothing has finished the request
		// first, and only once.
		if(unifiedTask.requestContext.isDone.compareAndSet(false, true)){
			RequestStatistic statistic1 = unifiedTask.requestContext.config.statistic;
			// A separate flag guards the statistic, so it is written and committed at most once.
			if(statistic1.isDone.compareAndSet(false, true)) {
				statistic1.statusCode = -202;
				statistic1.msg = ErrorConstant.getErrMsg(-202);

				statistic1.rspEnd = System.currentTimeMillis();
				ALog.e("anet.UnifiedRequestTask", "task time out", unifiedTask.requestContext.seqNum, "rs", statistic1);

				AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, statistic1, null));
			}
			unifiedTask.requestContext.cancelRunningTask();
			unifiedTask.requestContext.callback.onFinish(new DefaultFinishEvent(-202, null, unifiedTask.requestContext.config.getRequest()));
		}
	}

}
