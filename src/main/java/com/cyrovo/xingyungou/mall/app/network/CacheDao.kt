/*
 * Stores response strings in the SQLite table "cache", keyed by the pair of url and params, behind
 * a single shared instance. insertResponse acts as an upsert: it first queries for the key, then
 * updates the matching rows or inserts a new one. queryResponse reads the stored text back and
 * returns an empty string when nothing matches.
 */
package com.cyrovo.xingyungou.mall.app.network

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

class CacheDao private constructor(context: Context) {

    private val TAG = "CacheDao"
    private val helper: MyDBHelper =
        MyDBHelper(context.applicationContext)
    private val database: SQLiteDatabase = helper.writableDatabase

    companion object {
        /**
         * Volatile together with the second null check inside the lock lets only one thread build
         * the instance. The context matters only on that first call, and only its application
         * context is kept.
         */
        @Volatile
        private var cacheDao: CacheDao? = null
        fun getInstance(context: Context): CacheDao {

            if (cacheDao == null) {
                synchronized(CacheDao::class.java) {
                    if (cacheDao == null) {
                        cacheDao =
                            CacheDao(context)
                    }
                }
            }
            return cacheDao!!
        }
    }

    /**
     * 查询缓存
     */
    fun queryResponse(urlKey: String, params: String): String {
        val sqLiteDatabase = helper.readableDatabase
        val cursor = sqLiteDatabase.query(
            "cache", null, "url=? and params=?", arrayOf(urlKey, params),
            null, null, null
        )

        // An empty string stands for a cache miss.
        var response: String = ""

        Log.d(TAG, " getCount =  " + cursor.count);

        // If duplicate rows exist for one key, each is read in turn and the last row's response is
        // the one returned.
        while (cursor.moveToNext()) {

            val url = cursor.getString(cursor.getColumnIndex("url"))

            val paramsStr = cursor.getString(cursor.getColumnIndex("params"))

            response =  cursor.getString(cursor.getColumnIndex("response"))

            Log.d(TAG, " url =  " + url);
            Log.d(TAG, " paramsStr =  " + paramsStr);
            Log.d(TAG, " response =  " + response);
        }

        cursor.close()

        return response
    }


    /**
     * 插入数据
     */
    fun insertResponse(urlKey: String, params: String, value: String?) {
        val sqLiteDatabase = helper.readableDatabase
        val cursor =
            sqLiteDatabase.query("cache", null, "url=? and params=?", arrayOf(urlKey, params),
                null, null, null)

        val values = ContentValues()
        values.put("url", urlKey)
        values.put("params", params)
        values.put("response", value)


        // A count above zero means the key already exists, so every matching row is overwritten.
        // For example, a second save of the same url and params updates one row instead of adding
        // another.
        if (cursor != null && cursor.count > 0) {
            // 更新。
            val updateCount = helper.readableDatabase.update("cache", values,
            "url=? and params=?",
            arrayOf(urlKey, params)) // 返回的是影响的行数
            Log.e(TAG, "insertResponse = $updateCount")
        } else {// 新增
            val insert = database.insert("cache", null, values)
            Log.e(TAG, "insertResponse = $insert")
        }
        // The lookup cursor stays open until after the write and is closed on both branches.
        cursor!!.close()
    }

    fun updateResponse(urlKey: String?, params: String?, value: String?) {

    }

    fun deleteResponse(urlKey: String?, params: String?) {

    }
}
