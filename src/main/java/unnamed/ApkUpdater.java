/*
 * Downloads an update package and drives two dialogs around it. One is a progress dialog whose
 * single button cancels, exits or installs; the other is an error dialog offering retry or leave.
 * showUpdateDialog wires both dialogs' buttons and then calls startDownload. The download
 * callbacks switch between the two dialogs and, on success, set the shared static flag that the
 * progress button reads to decide whether to launch the installer. When the bean's is_update value
 * equals "2", each leave path exits the app and kills the process instead of just closing a
 * dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.dialog.DownLoadErrDialog;
import com.evrator.domain.SplashBean;
import com.evrator.utils.ProgressBarUtil;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class ApkUpdater {
    public static String downloadTag = "download";

    // 安装包是否已下载完成
    public static boolean isDownloading;

    // 下载失败后取消的回调接口
    public interface UpdateCallback {
        /**
         * Called only from the error dialog's cancel button, and only when is_update is not "2".
         */
        void onCancel();
    }

    // 显示下载进度并处理下载
    public static void showUpdateDialog(final Context context, final SplashBean bean, UpdateCallback callback) {
        // 获取屏幕宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The screen width in pixels is handed to the progress dialog for its sizing.
        int width = wm.getDefaultDisplay().getWidth();
        final ProgressBarUtil progressBar = new ProgressBarUtil(context, width);
        progressBar.setBtnIntallClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's role depends on the flag: after a completed download it installs,
                // and before that it aborts the download.
                if (isDownloading()) {
                    // Uses the same directory and name given to the FileCallBack in startDownload,
                    // so this path points at the downloaded package.
                    String filePath = StorageDirs.getDownloadDir() + "/" + StorageDirs.getApkName();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 表示该 Uri 为临时访问的，即读取了之后便会回收
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // "com.evrator.fileprovider" 对应 provider 中的 authorities
                        Uri uri = FileProvider.getUriForFile(context, "com.evrator.fileprovider", new File(filePath));
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                    }
                    context.startActivity(intent, null);
                    // With is_update "2" the progress dialog stays open after the installer
                    // launches, so returning to the app shows the install button again.
                    if (!"2".equals(bean.getIs_update())) {
                        progressBar.hideDialog();
                    }
                } else {
                    if ("2".equals(bean.getIs_update())) {
                        // The request is cancelled by the package URL, which must match the URL
                        // passed to downloadFile.
                        ApiClient.cancelRequest(bean.getApk_url());
                        // 退出程序
                        AppManager.getInstance().exitApp();
                        Process.killProcess(Process.myPid());
                    } else {
                        ApiClient.cancelRequest(bean.getApk_url());
                        progressBar.hideDialog();
                    }
                }
            }
        });

        final DownLoadErrDialog errDialog = new DownLoadErrDialog(context);
        errDialog.setImageRes(R.mipmap.icon_download_err);
        errDialog.setTitleText("下载更新失败");
        errDialog.setMessageText("请检查网络后，重新下载");
        if ("2".equals(bean.getIs_update())) {
            errDialog.setNegText("残忍离开");
        } else {
            errDialog.setNegText("取消");
        }
        errDialog.setPosText("重新下载");
        errDialog.setBtnNegClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"2".equals(bean.getIs_update())) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    errDialog.dismiss();
                } else {
                    // 退出程序
                    AppManager.getInstance().exitApp();
                    Process.killProcess(Process.myPid());
                }
            }
        });
        errDialog.setBtnPosClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errDialog.dismiss();
                // Retry reuses the same progress and error dialogs, so the listeners wired above
                // stay in effect.
                restartDownload(context, progressBar, errDialog, bean);
            }
        });

        // 开始下载
        startDownload(context, progressBar, errDialog, bean);
    }

    public static void startDownload(final Context context, final ProgressBarUtil progressBar
            , final DownLoadErrDialog errDialog, final SplashBean bean) {
        ApiClient.downloadFile(context, bean.getApk_url(), new FileCallBack(StorageDirs.getDownloadDir(), StorageDirs.getApkName()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The guard keeps a retry from reopening a progress dialog that is already
                // showing, and sets the button label only on first display.
                if (!progressBar.isDialogShowing()) {
                    progressBar.showDialog();
                    if (!"2".equals(bean.getIs_update())) {
                        progressBar.setBtnText("取消");
                        progressBar.setBtnTextColor(EvratorApplication.getInstance().getResources().getColor(R.color.edit_hint));
                    } else {
                        progressBar.setBtnText("残忍离开");
                        progressBar.setBtnTextColor(EvratorApplication.getInstance().getResources().getColor(R.color.edit_hint));
                    }
                }
                // Hides a leftover error dialog when a retry begins.
                if (errDialog.isShowing()) {
                    errDialog.dismiss();
                }
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // progress is a fraction from 0 to 1; for example, 0.456 becomes 45 after scaling
                // by 100 and truncating to an int.
                progressBar.setProgress((int) (100 * progress));
                progressBar.setProgressText((int) (100 * progress));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.d("download", e.getMessage());
                // On failure the progress dialog is swapped for the error dialog; the isShowing
                // checks keep a repeated error from opening it twice.
                if (progressBar.isDialogShowing()) {
                    progressBar.hideDialog();
                }
                if (!errDialog.isShowing()) {
                    errDialog.show();
                }
            }

            @Override
            public void onResponse(File response, int id) {
                // Marks completion before relabeling the button, so the next click on it takes the
                // install branch.
                setDownloading(true);
                progressBar.showDownloadComplete();
                progressBar.showButton();
                progressBar.setBtnText("立即安装");
                progressBar.setBtnTextColor(EvratorApplication.getInstance().getResources().getColor(R.color.color_purple));
            }
        });
    }

    public static boolean isDownloading() {
        return isDownloading;
    }

    public static void setDownloading(boolean downloading) {
        isDownloading = downloading;
    }

    // 重新下载
    public static void restartDownload(final Context context, final ProgressBarUtil progressBar
            , final DownLoadErrDialog errDialog, final SplashBean bean) {
        // Restarting simply calls startDownload again with the same objects.
        startDownload(context, progressBar, errDialog, bean);
    }
}
