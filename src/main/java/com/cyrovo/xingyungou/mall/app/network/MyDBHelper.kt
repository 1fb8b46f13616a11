package com.cyrovo.xingyungou.mall.app.network

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The database of the offline response cache: table "cache" with one row per (url, params) and
 * the response body text (see CacheDao).
 */
class MyDBHelper(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS cache (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "url TEXT, " +
                    "params TEXT, " +
                    "response TEXT)"
        )
    }

    /**
     * The rows are only a cache, so an upgrade starts from an empty table.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS cache")
        onCreate(db)
    }

    companion object {
        const val DB_NAME = "http_cache.db"
        const val DB_VERSION = 1
    }
}
