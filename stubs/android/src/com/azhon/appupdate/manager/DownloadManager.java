// Stand-in for azhon AppUpdate 3.x (not served by the registries): offers the new version of the
// app. download() compares the given version code with the installed one; when it is newer, an
// update dialog shows the version, size and notes, and "update" downloads the apk (plain
// HttpURLConnection on a background thread) into the app's external cache dir (internal cache when
// there is none), reporting progress to the configuration's listener, a notification and, for a
// forced update, the dialog itself, which then cannot be dismissed. Setters return this.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x0A99;

    private static DownloadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String apkUrl = "";
    private String apkName = "";
    private int apkVersionCode;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private boolean downloading;
    private File downloadedApk;
    private AlertDialog dialog;

    private DownloadManager() {
    }

    /** The one manager; the context (an Activity, for the dialog) is the latest one passed. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    /** file name of the downloaded apk */
    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /** icon of the progress notification (default: the app's icon) */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** toast "already the latest version" when the offered version is not newer */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    /** version code of the offered apk, compared with the installed app's */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    /** size as shown to the user (e.g. "25.3MB") */
    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    /** release notes shown in the dialog */
    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Offers the update when the apk's version code is newer than the installed one. */
    public void download() {
        if (context == null || TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            log("no update offered: context, apk url and apk name are needed");
            return;
        }
        long installed = installedVersionCode();
        if (apkVersionCode <= installed) {
            log("version " + apkVersionCode + " is not newer than the installed " + installed);
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (downloading) {
            log("a download is already running");
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        showDialog();
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            log("installed version unknown: " + e);
            return 0;
        }
    }

    private void showDialog() {
        final boolean forced = configuration.isForcedUpgrade();
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(apkSize)) {
            message.append("大小：").append(apkSize).append("\n\n");
        }
        if (!TextUtils.isEmpty(apkDescription)) {
            message.append(apkDescription);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(apkVersionName) ? "发现新版本" : "发现新版本 " + apkVersionName)
                .setMessage(message.toString().trim())
                .setCancelable(!forced)
                // replaced below, so that a forced dialog stays up
                .setPositiveButton("立即更新", null);
        if (!forced) {
            builder.setNegativeButton("以后再说", (d, which) -> buttonClicked(OnButtonClickListener.CANCEL));
            builder.setOnCancelListener(d -> buttonClicked(OnButtonClickListener.CANCEL));
        }
        final AlertDialog shown = builder.create();
        shown.setCanceledOnTouchOutside(false);
        shown.show();
        dialog = shown;
        final Button update = shown.getButton(DialogInterface.BUTTON_POSITIVE);
        Integer textColor = configuration.getDialogButtonTextColor();
        if (textColor != null) {
            update.setTextColor(textColor);
            update.setBackgroundColor(accentColor());
        }
        downloadedApk = null;
        update.setOnClickListener(v -> {
            if (downloadedApk != null) {
                install(downloadedApk);
                return;
            }
            buttonClicked(OnButtonClickListener.UPDATE);
            if (forced) {
                update.setEnabled(false);
                update.setText("下载中…");
            } else {
                shown.dismiss();
                if (configuration.isShowBgdToast()) {
                    Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                }
            }
            startDownload();
        });
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.DKGRAY;
    }

    private void buttonClicked(int id) {
        OnButtonClickListener listener = configuration.getButtonClickListener();
        if (listener != null) {
            listener.onButtonClick(id);
        }
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        Context app = context.getApplicationContext();
        File dir = app.getExternalCacheDir();
        if (dir == null) {
            dir = app.getCacheDir();
        }
        final File apk = new File(dir, apkName);
        final String url = apkUrl;
        log("downloading " + url + " to " + apk);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.start();
        }
        showNotification("正在下载新版本", -1, 0, true);
        // The download runs on a plain background thread here, while the library runs it inside
        // its own download service.
        new Thread(() -> fetch(url, apk), "AppUpdate-download").start();
    }

    /** Runs on the download thread; reports back on the main thread. */
    private void fetch(String url, File apk) {
        File part = new File(apk.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(30_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            final int max = connection.getContentLength();
            // report about every 1% (every 64 KiB when the size is unknown)
            int step = max > 0 ? Math.max(max / 100, 1) : 64 * 1024;
            int progress = 0;
            int reported = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    progress += read;
                    if (progress - reported >= step) {
                        reported = progress;
                        final int now = progress;
                        mainHandler.post(() -> onProgress(max, now));
                    }
                }
            }
            // the finished file replaces an older download of the same name
            apk.delete();
            if (!part.renameTo(apk)) {
                throw new IOException("cannot write " + apk);
            }
            final int total = progress;
            mainHandler.post(() -> {
                onProgress(max, total);
                onDone(apk);
            });
        } catch (Exception e) {
            part.delete();
            mainHandler.post(() -> onError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onProgress(int max, int progress) {
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.downloading(max, progress);
        }
        String percent = max > 0 ? (int) (progress * 100L / max) + "%" : progress / 1024 + "KB";
        if (configuration.isForcedUpgrade() && dialog != null && dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText("下载中 " + percent);
        }
        showNotification("正在下载新版本 " + percent, max, progress, true);
    }

    private void onDone(File apk) {
        downloading = false;
        downloadedApk = apk;
        log("downloaded " + apk);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.done(apk);
        }
        showNotification("新版本下载完成", 0, 0, false);
        if (configuration.isForcedUpgrade() && dialog != null && dialog.isShowing()) {
            Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            update.setText("立即安装");
            update.setEnabled(true);
        }
        if (configuration.isJumpInstallPage()) {
            install(apk);
        }
    }

    private void onError(Exception e) {
        downloading = false;
        log("download failed: " + e);
        OnDownloadListener listener = configuration.getOnDownloadListener();
        if (listener != null) {
            listener.error(e);
        }
        showNotification("新版本下载失败", 0, 0, false);
        if (configuration.isForcedUpgrade() && dialog != null && dialog.isShowing()) {
            Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            update.setText("下载失败，重试");
            update.setEnabled(true);
        } else {
            Toast.makeText(context, "新版本下载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Hands the apk to the system installer. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.getApplicationContext().startActivity(intent);
        } catch (RuntimeException e) {
            // no installer, or file:// URIs refused (Android 7+ without a FileProvider)
            log("cannot open the installer: " + e);
            Toast.makeText(context, "安装包已下载：" + apk.getPath(), Toast.LENGTH_LONG).show();
        }
    }

    /** ongoing: a progress bar (indeterminate when max <= 0); else a final message. */
    private void showNotification(String title, int max, int progress, boolean ongoing) {
        if (!configuration.isShowNotification()) {
            return;
        }
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(app, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(app);
        }
        builder.setSmallIcon(smallIcon != 0 ? smallIcon : app.getApplicationInfo().icon)
                .setContentTitle(title)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setOnlyAlertOnce(true);
        if (ongoing) {
            builder.setProgress(Math.max(max, 0), progress, max <= 0);
        }
        try {
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (RuntimeException e) {
            log("no notification: " + e);
        }
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
