/*
 * Runnable that sends one DataReportRequest through the DataReporter's client and passes the reply
 * to DataReporter.handleResult.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class DataReportTask implements Runnable {
	public final DataReporter uploader;
	public final DataReportRequest request;

	public DataReportTask(DataReporter uploader, DataReportRequest request) {
		this.uploader = uploader;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			DataReporter.handleResult(DataReporter.getClient(this.uploader).reportData(this.request));
		} catch (Throwable e) {
			// On any Throwable, Errors included, a new DataReportResult goes to handleResult and
			// the shared DataReporter result is then marked unsuccessful with the stack trace in
			// resultCode.
			DataReporter.handleResult(new DataReportResult());
			DataReporter.getResult().success = false;
			DataReporter.getResult().resultCode = "static data rpc upload error, " + StringUtils.stackTraceOf(e);
			StringUtils.stackTraceOf(e);
		}

	}
}
