/*
 * Carries one ordered product's quantity, unit price, identity, name, image and Specs list; every
 * field is nullable without a default, so each must be passed.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class OrderItem (


        /**
         * 商品数量
         */
         val num: Int?,

        /**
         * 商品单价
         */
         val price: Int?,

        /**
         * 商品ID
         */
         val productId: String?,

        /**
         * 商品名称
         */
         val productName: String?,

        /**
         * 商品图片
         */
         val image: String?,

        /**
         * 商品规格列表
         */
         val specsList: List<Specs>?
)
