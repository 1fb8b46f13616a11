/*
 * Provides one shared LocalDataManger, created on first access to instance while holding a lock.
 */
package com.cyrovo.xingyungou.mall.app.data.model.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger {

    companion object {
        val instance: LocalDataManger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalDataManger()
        }
    }

}
