package com.cyrovo.xingyungou.mall.app.util

/**
 * 请求存储的请求码
 */
const val REQUEST_WRITE_EXTERNAL_STORAGE = 1
