// Stand-in for the countrypicker library (not served by any registry here): a short built-in list of calling codes (China first), named in the loaded language.
package com.sahooz.library.countrypicker

import android.content.Context

class Country(
    /** Calling code without "+", e.g. 86. */
    val code: Int,
    val name: String,
    /** ISO 3166 region, e.g. "CN". */
    val locale: String,
    val flag: Int = 0,
) {
    override fun toString() = "$name +$code"

    companion object {
        // code, region, simplified, traditional, English
        private val TABLE = listOf(
            arrayOf("86", "CN", "中国", "中國", "China"),
            arrayOf("852", "HK", "中国香港", "中國香港", "Hong Kong"),
            arrayOf("853", "MO", "中国澳门", "中國澳門", "Macao"),
            arrayOf("886", "TW", "中国台湾", "中國台灣", "Taiwan"),
            arrayOf("1", "US", "美国", "美國", "United States"),
            arrayOf("44", "GB", "英国", "英國", "United Kingdom"),
            arrayOf("81", "JP", "日本", "日本", "Japan"),
            arrayOf("82", "KR", "韩国", "韓國", "South Korea"),
            arrayOf("65", "SG", "新加坡", "新加坡", "Singapore"),
            arrayOf("60", "MY", "马来西亚", "馬來西亞", "Malaysia"),
            arrayOf("61", "AU", "澳大利亚", "澳大利亞", "Australia"),
        )

        @Volatile
        private var countries: List<Country> = emptyList()

        /** Fills the list the picker shows; call before opening it. */
        @JvmStatic
        fun load(context: Context, language: Language) {
            val column = when (language) {
                Language.SIMPLIFIED_CHINESE -> 2
                Language.TRADITIONAL_CHINESE -> 3
                Language.ENGLISH -> 4
            }
            countries = TABLE.map { Country(it[0].toInt(), it[column], it[1]) }
        }

        /** The loaded countries (Simplified Chinese names when load() was not called). */
        @JvmStatic
        fun getAll(): List<Country> {
            if (countries.isEmpty()) countries = TABLE.map { Country(it[0].toInt(), it[2], it[1]) }
            return countries
        }
    }
}
