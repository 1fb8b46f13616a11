package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Downloads the images of the Lottie animations into one cache folder, where LottieUtil reads
 * them by file name.
 */
object LottieImageDownloader {

    private const val TAG = "LottieImageDownloader"
    private const val DIR_NAME = "lottie_images"
    private const val TIMEOUT_MS = 15_000

    private val executor = Executors.newFixedThreadPool(2)
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The folder the images are kept in (created if missing).
     */
    fun getCacheDir(context: Context): String {
        val dir = File(context.cacheDir, DIR_NAME)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /**
     * Downloads url to <cache dir>/fileName on a background thread and reports on the main thread
     * callback(success, file, tempFile): file is the saved image (null on failure), tempFile the
     * partial download that was used (deleted again on failure). A file already present is
     * reported at once without downloading.
     */
    fun downImage(
        context: Context,
        url: String,
        fileName: String,
        callback: (success: Boolean, file: File?, tempFile: File?) -> Unit
    ) {
        val target = File(getCacheDir(context), fileName)
        if (target.exists() && target.length() > 0) {
            mainHandler.post { callback(true, target, null) }
            return
        }
        executor.execute {
            val temp = File(target.parentFile, "$fileName.tmp")
            var connection: HttpURLConnection? = null
            val success = try {
                connection = (URL(url).openConnection() as HttpURLConnection).apply {
                    connectTimeout = TIMEOUT_MS
                    readTimeout = TIMEOUT_MS
                }
                if (connection.responseCode !in 200..299) {
                    throw IllegalStateException("HTTP ${connection.responseCode}")
                }
                connection.inputStream.use { input ->
                    temp.outputStream().use { output -> input.copyTo(output) }
                }
                // The image appears under its final name only when complete.
                temp.renameTo(target)
            } catch (e: Exception) {
                Log.e(TAG, "downImage $url", e)
                temp.delete()
                false
            } finally {
                connection?.disconnect()
            }
            mainHandler.post {
                callback(success, if (success) target else null, temp)
            }
        }
    }
}
