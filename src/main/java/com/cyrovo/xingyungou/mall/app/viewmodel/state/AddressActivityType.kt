package com.cyrovo.xingyungou.mall.app.viewmodel.state

/**
 * How the address list was opened: MANAGE only edits the addresses, SELECT also returns the
 * tapped address to the caller. Passed as a Serializable intent extra.
 */
enum class AddressActivityType {
    MANAGE,
    SELECT
}
