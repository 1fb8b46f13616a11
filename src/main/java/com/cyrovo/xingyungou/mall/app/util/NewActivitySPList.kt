/*
 * Pairs a Date with a mutable list of strings as one record.
 */
package com.cyrovo.xingyungou.mall.app.util

import java.util.ArrayList
import java.util.Date

data class NewActivitySPList (

    var date: Date,

    var data: ArrayList<String>

)
