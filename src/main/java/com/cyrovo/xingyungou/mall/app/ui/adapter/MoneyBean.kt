package com.cyrovo.xingyungou.mall.app.ui.adapter

/**
 * 货币选择的条目实体类
 * money:货币
 * isSelect：是否被选中
 */
data class MoneyBean(var money:String?=null,var isSelect:Boolean?=null)
