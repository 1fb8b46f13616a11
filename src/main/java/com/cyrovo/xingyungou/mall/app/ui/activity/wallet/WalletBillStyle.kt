/*
 * Bill categories that select which records a wallet tab lists.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

/**
 * 账单类型
 */
enum class WalletBillStyle {
    ALL, INCOME, SPENDING
}
