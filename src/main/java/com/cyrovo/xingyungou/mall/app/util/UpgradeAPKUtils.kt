/*
 * Runs an app update check on the activity's lifecycleScope and offers a new version through
 * showUpgradeDialog. When the user accepts, it streams the APK with OkHttp into the cache
 * directory while updating the dialog's progress widgets. It then hands the file to the
 * onDownloadComplete callback and starts install. A failed download also calls next after a toast.
 * A successful download does not call next.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.network.apiService
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.utils.AppUpdateUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.showUpgradeDialog

/**
 * 请求存储的请求码
 */
const val REQUEST_WRITE_EXTERNAL_STORAGE = 1

/**
 * The update check MainActivity starts: asks the server for the newest version, shows the upgrade
 * dialog when there is one and downloads the APK on request. [next] runs once the user is done
 * with the check (no update, the check failed, or "later").
 */
class UpgradeAPKUtils {

    /** The update being offered; null while none is. */
    var updateAppManagerHandle: UpdateAppBean? = null

    /**
     * Defaults to a no-op; setOnDownloadComplete must be called before a download finishes for the
     * file to reach the caller.
     */
    private var onDownloadComplete: (File) -> Unit = {}

    fun setOnDownloadComplete(action: (File) -> Unit) {
        onDownloadComplete = action
    }

    fun diy(activity: AppCompatActivity, next: () -> Unit) {
        activity.lifecycleScope.launch {
            // Exceptions become null, and a code other than 200 is dropped too, so a failed check
            // takes the same path as "no update".
            val update = runCatching {
                withContext(Dispatchers.IO) { apiService.checkVersion(AppUpdateUtils.getVersionCode(activity)) }
            }.getOrNull()?.takeIf { it.code == 200 }?.data
            if (update == null || !update.isUpdate) {
                next()
                return@launch
            }
            updateAppManagerHandle = update
            // The first lambda clears the offered update and continues. The trailing one starts
            // the download and receives the buttons, the dialog and the progress widgets.
            activity.showUpgradeDialog(update, {
                updateAppManagerHandle = null
                next()
            }) { sure, download, dialog, progress, progressBar ->
                sure.visibility = View.GONE
                download.visibility = View.VISIBLE
                activity.lifecycleScope.launch {
                    val file = runCatching { download(activity, update.apkFileUrl) { percent ->
                        activity.runOnUiThread {
                            progressBar.progress = percent
                            progress.text = "$percent%"
                        }
                    } }.getOrNull()
                    // The dialog closes whether the download succeeded or failed.
                    dialog.dismiss()
                    if (file == null) {
                        showShortToast("下载失败，请稍后重试")
                        next()
                        return@launch
                    }
                    // The callback gets the file before install, even when install only asks for
                    // permission.
                    onDownloadComplete(file)
                    install(activity, file)
                }
            }
        }
    }

    private suspend fun download(activity: AppCompatActivity, url: String, onProgress: (Int) -> Unit): File =
        withContext(Dispatchers.IO) {
            // A fixed name, so each download overwrites the previous APK in the cache directory.
            val file = File(activity.cacheDir, "update.apk")
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body ?: error("empty download")
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Progress is reported only when the length is known (contentLength is
                            // -1 when it is not). Multiplying before dividing keeps small
                            // fractions from truncating, for example 4096 of 8192 bytes gives
                            // 409600 / 8192 = 50.
                            if (total > 0) onProgress((done * 100 / total).toInt())
                        }
                    }
                }
            }
            file
        }

    /** Installs at once where no storage permission is needed; else MainActivity installs once it is granted. */
    private fun install(activity: AppCompatActivity, file: File) {
        // Only below Android Q without the write permission: that path only requests the
        // permission with REQUEST_WRITE_EXTERNAL_STORAGE as the request code and installs nothing
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
        } else {
            AppUpdateUtils.installApp(activity, file)
        }
    }
}
