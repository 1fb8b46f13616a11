/*
 * Remembers, for the current calendar day only, which activity ids have been saved. It keeps them
 * in the default SharedPreferences under one key, as Gson JSON of a NewActivitySPList that holds
 * an id list and the date it was started. saveNewActivity adds an id and starts a fresh list when
 * the stored date is not today. calContainActivity answers whether an id was saved today. Parse or
 * write errors are only logged, never thrown.
 */
package com.cyrovo.xingyungou.mall.app.util

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.util.Date
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.loge

class TeamBeatBossRedDot {
    companion object {
        fun saveNewActivity(activityId: String) {
            val sp = PreferenceManager.getDefaultSharedPreferences(appContext)
            // The default of "" makes a missing key take the same path as a blank value.
            val teamBeatBossRedDot = sp.getString("team_beat_boss_red_dot", "")
            if (teamBeatBossRedDot.isNullOrEmpty()) {
                try {
                    val newList =
                        NewActivitySPList(
                            data = arrayListOf(activityId),
                            date = Date()
                        )
                    sp.edit()
                        .putString("team_beat_boss_red_dot", Gson().toJson(newList))
                        .apply()
                } catch (e: Exception) {
                    loge("保存的数据有误")
                }
            } else {
                try {
                    // A malformed stored string throws here and lands in the catch, so the stored
                    // value stays as it was and this id is not saved.
                    val activityList: NewActivitySPList =
                        Gson().fromJson(teamBeatBossRedDot, NewActivitySPList::class.java)
                    val currentDate = Date()
                    // Date.year, month and date are local-time fields, so all three matching means
                    // the same calendar day in the device's time zone.
                    if (currentDate.year == activityList.date.year
                        && currentDate.month == activityList.date.month
                        && currentDate.date == activityList.date.date
                    ) {
                        // No duplicate check: saving the same id twice stores it twice, which
                        // contains() in calContainActivity still handles.
                        activityList.data.add(activityId)
                    } else {
                        // On a new day, earlier ids are dropped, so calContainActivity answers
                        // false again for ids saved on earlier days.
                        activityList.data.clear()
                        activityList.date = Date()
                        activityList.data.add(activityId)
                    }
                    sp.edit()
                        .putString("team_beat_boss_red_dot", Gson().toJson(activityList))
                        .apply()
                } catch (e: Exception) {
                    loge("保存的数据有误")
                }
            }
        }

        fun calContainActivity(activityId: String): Boolean {
            val sp = PreferenceManager.getDefaultSharedPreferences(appContext)
            val teamBeatBossRedDot = sp.getString("team_beat_boss_red_dot", "")
            if (!teamBeatBossRedDot.isNullOrEmpty()) {
                try {
                    val activityList: NewActivitySPList =
                        Gson().fromJson(teamBeatBossRedDot, NewActivitySPList::class.java)
                    val currentDate = Date()
                    // A stored list from another day yields false without clearing it; the next
                    // saveNewActivity resets it.
                    if (currentDate.year == activityList.date.year
                        && currentDate.month == activityList.date.month
                        && currentDate.date == activityList.date.date
                    ) {
                        return activityList.data.contains(activityId)
                    }
                } catch (e: Exception) {
                    loge("保存的数据有误")
                }
            }
            // Reached when nothing is stored, the JSON fails to parse, or the stored date is not
            // today.
            return false
        }

    }
}
