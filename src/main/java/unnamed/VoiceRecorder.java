/*
 * Records microphone audio into AMR-NB files, one per start call, and joins the recorded files
 * into one. All state is static and shared: one MediaRecorder and one RecordStatus. start moves
 * READY, STOP or SAVE to START and adds the new file path to the caller's list; stopRecording
 * moves START to STOP; the release methods return to READY and drop the recorder. mergeFiles,
 * concatFiles and appendToFile copy the listed files into a target, skipping the first 6 bytes of
 * every file after the first.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class VoiceRecorder {
    /**
     * Static, so the recorder and status are shared by every VoiceRecorder object, not just the
     * one from getInstance.
     */
    public static MediaRecorder recorder;
    public static RecordStatus status = RecordStatus.STATUS_READY;
    public static VoiceRecorder instance;

    /**
     * Creates the instance lazily, checking again while holding a lock on Object.class so two
     * threads cannot both create it.
     */
    public static VoiceRecorder getInstance() {
        if (instance == null) {
            synchronized (Object.class) {
                if (instance == null) {
                    instance = new VoiceRecorder();
                }
            }
        }
        return instance;
    }

    public String getOutputPath() {
        return StorageDirs.newRecordFilePath();
    }

    /**
     * Deletes only in READY, ERROR, STOP or SAVE, so nothing is removed while recording; null
     * input or START returns false. The list is cleared whatever each delete returns.
     */
    public boolean deleteFiles(List<String> files) {
        if (files == null) return false;
        if (status == RecordStatus.STATUS_READY ||
                status == RecordStatus.STATUS_ERROR ||
                status == RecordStatus.STATUS_STOP ||
                status == RecordStatus.STATUS_SAVE) {
            for (int i = 0; i < files.size(); i++) {
                File file = new File(files.get(i));
                if (file.exists()) file.delete();
            }
            files.clear();
            return true;
        }
        return false;
    }

    public RecordStatus getStatus() {
        return status;
    }

    /**
     * 释放录音机
     */
    public void release() {
        // Status is reset before the recorder is stopped, so it reads READY even if stop throws.
        status = RecordStatus.STATUS_READY;
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    public void releaseRecorder() {
        status = RecordStatus.STATUS_READY;
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Status is READY before deleteFiles runs, so the deletion always passes its status check.
     */
    public void releaseAndDelete(List<String> files) {
        status = RecordStatus.STATUS_READY;
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        deleteFiles(files);
    }

    public void requestSave(String targetPath, List<String> files, SaveCallback callback) {
        // A repeat call while already in SAVE returns at once.
        if (status == RecordStatus.STATUS_SAVE) return;
        if (recorder != null) {
            // stopRecording only acts in START; a recorder held in any other status is left
            // running.
            stopRecording();
        }
        status = RecordStatus.STATUS_SAVE;
    }

    /**
     * 开始录制
     *
     * @param files 用来存放录音路径的东西
     */
    public void start(List<String> files) {
        // START and ERROR fall through, so a call during recording does nothing. The
        // non-short-circuit | evaluates all three comparisons but gives the same result as ||.
        if (status == RecordStatus.STATUS_READY
                | status == RecordStatus.STATUS_STOP
                | status == RecordStatus.STATUS_SAVE) {
            // Resetting first means a failed setup leaves READY rather than the earlier STOP or
            // SAVE, because the catch does not change status.
            status = RecordStatus.STATUS_READY;
            // 准备录制
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                String output = getOutputPath();
                // The path joins the list before prepare, so it stays listed even if prepare
                // throws.
                files.add(output);
                recorder.setOutputFile(output);
                recorder.prepare();
                recorder.start();
                status = RecordStatus.STATUS_START;
            } catch (IOException exception) {
                exception.printStackTrace();
                recorder.release();
                recorder = null;
            }
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {
        // Any status other than START does nothing, which keeps stop from being called on a
        // recorder that is not running.
        if (status == RecordStatus.STATUS_START) {
            recorder.stop();
            recorder.release();
            recorder = null;
            status = RecordStatus.STATUS_STOP;
        }
    }

    /**
     * 保存
     * 除第一个文件外，其余文件跳过前6字节的文件头
     */
    public void mergeFiles(List<String> srcFiles, String targetFile, SaveCallback callback) {
        // Copies each source in list order through an 8 KB buffer, seeking to offset 6 for every
        // file after the first. Example: three 100-byte files give 100 + 94 + 94 = 288 bytes. An
        // empty list yields an empty target and success; any exception, such as a missing source,
        // reports onSaveFailure.
        try {
            File target = new File(targetFile);
            FileOutputStream fos = new FileOutputStream(target);
            RandomAccessFile raf = null;
            try {
                for (int i = 0; i < srcFiles.size(); i++) {
                    raf = new RandomAccessFile(srcFiles.get(i), "r");
                    if (i != 0) {
                        raf.seek(6);
                    }
                    byte[] buff = new byte[8 * 1024];
                    int hasRead;
                    while ((hasRead = raf.read(buff)) != -1) {
                        fos.write(buff, 0, hasRead);
                    }
                    raf.close();
                    raf = null;
                }
            } finally {
                // raf is non-null here only if a copy threw partway through, since it is cleared
                // after each normal close.
                if (raf != null) raf.close();
                fos.close();
            }
            callback.onSaveSuccess();
        } catch (Exception e) {
            callback.onSaveFailure();
        }
    }

    /**
     * Performs the same steps as mergeFiles, including the 6-byte skip and the callback rules.
     */
    public void concatFiles(List<String> srcFiles, String targetFile, SaveCallback callback) {
        try {
            File target = new File(targetFile);
            FileOutputStream fos = new FileOutputStream(target);
            RandomAccessFile raf = null;
            try {
                for (int i = 0; i < srcFiles.size(); i++) {
                    raf = new RandomAccessFile(srcFiles.get(i), "r");
                    if (i != 0) {
                        raf.seek(6);
                    }
                    byte[] buff = new byte[8 * 1024];
                    int hasRead;
                    while ((hasRead = raf.read(buff)) != -1) {
                        fos.write(buff, 0, hasRead);
                    }
                    raf.close();
                    raf = null;
                }
            } finally {
                if (raf != null) raf.close();
                fos.close();
            }
            callback.onSaveSuccess();
        } catch (Exception e) {
            callback.onSaveFailure();
        }
    }

    /**
     * Appends srcs[srcIndex] to dest and then recurses with the next index, one level per file.
     * The chain ends when srcs.get throws IndexOutOfBoundsException, which sets READY and deletes
     * the sources; an I/O error ends it with ERROR and no deletion.
     */
    public void appendToFile(String dest, int srcIndex, List<String> srcs) {
        try {
            String src = srcs.get(srcIndex);
            RandomAccessFile outputFile = new RandomAccessFile(
                    new File(dest), "rw");
            FileInputStream fis = new FileInputStream(new File(src));
            byte[] readBuffer = new byte[1024];
            int x = 0;
            int len;
            while ((len = fis.read(readBuffer)) != -1) {
                // Seeking to the current length before each write appends after whatever dest
                // already holds, including content present before the first call.
                outputFile.seek(outputFile.length());
                // Only the first 1024-byte chunk of a later file loses 6 bytes, and a first chunk
                // of 6 bytes or fewer is dropped whole. Example: a 3000-byte file adds 1018 + 1024
                // + 952 = 2994 bytes.
                if (srcIndex != 0) {
                    if (x == 0) {
                        if (len > 6) {
                            outputFile.write(readBuffer, 6, len - 6);
                        }
                        x++;
                    } else {
                        outputFile.write(readBuffer, 0, len);
                    }
                } else {
                    outputFile.write(readBuffer, 0, len);
                }
            }
            fis.close();
            outputFile.close();
            appendToFile(dest, srcIndex + 1, srcs);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            status = RecordStatus.STATUS_ERROR;
        } catch (IOException e) {
            e.printStackTrace();
            status = RecordStatus.STATUS_ERROR;
        } catch (IndexOutOfBoundsException e) {
            // 下标越界表示所有文件都已追加完毕
            e.printStackTrace();
            status = RecordStatus.STATUS_READY;
            // Status is already READY, so deleteFiles passes its check and clears srcs.
            deleteFiles(srcs);
        }
    }

    public enum RecordStatus {
        STATUS_READY, STATUS_START, STATUS_STOP, STATUS_SAVE, STATUS_ERROR
    }

    public interface SaveCallback {
        void onSaveSuccess();

        void onSaveFailure();
    }
}
