/*
 * Pairs two strings, url and imgNameNoSuffix, in a value-compared data class.
 */
package com.cyrovo.xingyungou.mall.app.util

data class LottieDownUrl(val url:String,val imgNameNoSuffix:String)
