/*
 * Declares an empty class with no members or state.
 */
package com.cyrovo.xingyungou.mall.app.util

class EnumUtils
