/*
 * Reports the newest finished log file in a directory through the uploader, then deletes older log
 * files. flushOldLogs is synchronized, so overlapping calls do not handle the same files together.
 * startFlushThread hands this instance to a FlushTask on a new thread, and flushLogs is a static
 * entry point to flushOldLogs.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogFlusher {
    public File logDir = null;
    public RequestExecutor uploader = null;

    public final void startFlushThread(){
        new Thread(new FlushTask(this)).start();
    }
    public final synchronized void flushOldLogs() throws JSONException {
        if (logDir == null) {
            return;
        }
        if (!logDir.exists() || !logDir.isDirectory() || logDir.list().length == 0) {
            return;
        }

        List<String> logNameList = new ArrayList<String>();
        for (String one :  logDir.list()) {
            logNameList.add(one);
        }
        // Names carry a yyyyMMdd stamp like currentFile, so sorting puts the newest name last.
        Collections.sort(logNameList);
        String endFile = logNameList.get(logNameList.size() - 1);
        int fileCount = logNameList.size();
        Date curTime = Calendar.getInstance().getTime();
        String currentFile = new SimpleDateFormat("yyyyMMdd").format(curTime) + ".log";
        // Today's file is never reported or deleted: the name before it is used and fileCount
        // drops by one. A lone file for today means nothing happens.
        if (endFile.equals(currentFile)) {
            if (logNameList.size() < 2) {
                return;
            }
            endFile = logNameList.get(logNameList.size() - 2);
            fileCount--;
        }
        String fileName = PathUtil.join(logDir.getAbsolutePath(), endFile);
        String uploadContent = buildErrorJson(fileName);

        // A failed upload keeps the reported file by excluding it from deletion. With files A, B
        // and today's C, endFile is B and fileCount 2: success deletes A and B, failure only A.
        if (!uploader.logCollect(uploadContent)) {
            fileCount--;
        }

        for (int i = 0; i < fileCount; i++) {
            File oldFile = new File(logDir, logNameList.get(i));
            oldFile.delete();
        }
    }

    /**
     * Returns an empty string if building the JSON fails.
     */
    public static String buildErrorJson(String fileName) {
        JSONObject t = new JSONObject();
        try {
            t.put("type", "id");
            t.put("error", fileName);
        } catch (Exception error) {
            return "";
        }
        return t.toString();
    }
    public LogFlusher(String logBase, RequestExecutor uploader) {

        this.logDir = new File(logBase);
        this.uploader = uploader;

    }
    public static void flushLogs(LogFlusher logFlusher) throws JSONException {
        logFlusher.flushOldLogs();
    }

}
