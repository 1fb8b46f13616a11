package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Size and clearing of the app's cache folders (internal cache, and external cache when mounted).
 */
object CacheDataManager {

    /**
     * Total size of the cache folders as text, e.g. "0 Byte", "12.5KB", "3.27MB".
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        if (isExternalMounted()) {
            size += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(size.toDouble())
    }

    /**
     * Deletes the contents of the cache folders, then calls onDone on the caller's thread.
     */
    fun clearAllCache(context: Context, onDone: () -> Unit = {}) {
        deleteDir(context.cacheDir)
        if (isExternalMounted()) {
            deleteDir(context.externalCacheDir)
        }
        onDone.invoke()
    }

    private fun isExternalMounted(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * Empties dir and its sub-folders; dir itself stays so the system keeps using it.
     */
    private fun deleteDir(dir: File?) {
        if (dir == null || !dir.isDirectory) return
        dir.listFiles()?.forEach { child ->
            if (child.isDirectory) {
                deleteDir(child)
            }
            child.delete()
        }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }

    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0 Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }
}
