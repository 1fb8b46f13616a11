// Stand-in for the countrypicker library (not served by any registry here): the language of the country names.
package com.sahooz.library.countrypicker

enum class Language { SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE, ENGLISH }
