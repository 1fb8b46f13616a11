/*
 * Server-synced profile flags are round-tripped as JSON with Gson, and a new Gson instance is
 * built on each call.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import com.google.gson.Gson

/**
 * 该部分数据需要同步到网络，这里只做部分标识使用
 */
data class UserProfileInfoSaveServer(var isPopRechargeDialog: Boolean? = false) {
    companion object {
        /**
         * 转换为 save server 所需的数据格式
         */
        fun toJsonStringSaveToServer(profileInfo: UserProfileInfoSaveServer): String {
            return Gson().toJson(profileInfo)
        }

        /**
         * 由服务器上的数据转换而来，解析失败时返回默认值
         */
        fun fromJsonStringSaveToServer(jsonString: String): UserProfileInfoSaveServer {
            return try {
                Gson().fromJson(jsonString, UserProfileInfoSaveServer::class.java)
            } catch (e: Exception) {
                // A malformed string yields a default instance, so isPopRechargeDialog reads
                // false.
                UserProfileInfoSaveServer()
            }
        }
    }
}
