/*
 * Keeps search history as one comma-joined string under "key_words" in a private SharedPreferences
 * file named after the activity's class. Saving reads the current list, moves the keyword to the
 * front and writes the joined list back. Clearing stores an empty string, which reading turns into
 * an empty list.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.content.Context
import me.hgj.jetpackmvvm.ext.util.logd

/**
 * 历史记录保存的管理
 */
internal class GoodsSearchKeyWordSaveManager {
    companion object {
        fun getAllKeyWords(activity: GoodsSearchActivity): MutableList<String> {
            val sharedPreferences = activity.getSharedPreferences(
                activity.javaClass.name,
                Context.MODE_PRIVATE
            )
            val keyWords = sharedPreferences.getString(
                "key_words",
                ""
            )
            // A null or empty stored value skips parsing and falls through to a new empty list.
            if (keyWords?.isNotEmpty() == true) {
                try {
                    return keyWords.split(",").toMutableList()
                } catch (e: Exception) {
                    logd("解析关键字失败:$e")
                }
            }
            return ArrayList()
        }


        /**
         * 保存关键字
         */
        fun saveKeyWord(activity: GoodsSearchActivity, keyWord: String) {
            // Empty keywords are ignored, so no blank entry is ever added.
            if (keyWord.isEmpty()) {
                return
            } else {
                val allKeyWords = getAllKeyWords(activity)
                // Removing the earlier copy before inserting keeps each keyword once, most recent
                // first: stored "b,a" plus "a" becomes "a,b".
                if (allKeyWords.contains(keyWord)) {
                    allKeyWords.remove(keyWord)
                }
                allKeyWords.add(0, keyWord)

                activity.getSharedPreferences(
                    activity.javaClass.name,
                    Context.MODE_PRIVATE
                ).edit().putString(
                    "key_words",
                    allKeyWords.joinToString(",")
                ).apply()
            }
        }

        fun clearAllKeyWord(activity: GoodsSearchActivity) {
            activity.getSharedPreferences(
                activity.javaClass.name,
                Context.MODE_PRIVATE
            ).edit().putString(
                "key_words",
                ""
            ).apply()
        }
    }
}
