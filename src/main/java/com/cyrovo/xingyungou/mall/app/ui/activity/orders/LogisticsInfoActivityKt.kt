package com.cyrovo.xingyungou.mall.app.ui.activity.orders

/**
 * Request code shared by requestPermissions and onRequestPermissionsResult; it must differ from
 * other request codes handled in that activity.
 */
const val CALL_PHONE = 3
