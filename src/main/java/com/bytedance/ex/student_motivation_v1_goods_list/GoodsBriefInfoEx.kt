/*
 * Holds a plain Kotlin copy of one goods brief record from the protobuf goods list, and converts a
 * whole protobuf list into these copies. Each scalar field is copied as it is, and the small
 * picture is passed to ImageInfoStructEx.fromProto, so nested proto messages become nested data
 * classes.
 */
package com.bytedance.ex.student_motivation_v1_goods_list

import com.bytedance.ex.student_motivation_v1_goods_list.image.ImageInfoStructEx
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList

/**
 * @desc: 扩展PB
 */
data class GoodsBriefInfoEx(
        val goodsId: String? = null, // 商品id
        val goodsName: String? = null, // 商品名
        val price: Int = 0, // 商品价格 原价
        val goodsSmallPic: ImageInfoStructEx? = null, // 商品小图
        val hasStock: Int = 0, // 是否有库存
        val isOnSale: Int = 0, // 是否在售
        val onSalePrice: Int = 0, // 商品价格 现价
        val tag: Int = 0, // 专属徽章
        val onSaleTagCountdown: Long = 0,
        val preSaleTagTs: Long = 0
) {
    /**
     * Prints the label StudentMotivationV1GoodsBriefInfoEx rather than the class name, then every
     * constructor field in declaration order.
     */
    override fun toString(): String {
        return "StudentMotivationV1GoodsBriefInfoEx(goodsId=$goodsId, goodsName=$goodsName, price=$price, goodsSmallPic=$goodsSmallPic, hasStock=$hasStock, isOnSale=$isOnSale, onSalePrice=$onSalePrice, tag=$tag, onSaleTagCountdown=$onSaleTagCountdown, preSaleTagTs=$preSaleTagTs)"
    }

    companion object {
        fun fromProtoList(pbList: List<Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsBriefInfo>?): List<GoodsBriefInfoEx>? {
            // null透传
            if (pbList == null) {
                // A null input gives null back, while an empty list gives an empty ArrayList.
                return null
            }

            val result =  ArrayList<GoodsBriefInfoEx>()
            for (item in pbList) {
                // Arguments are positional, so their order must match the constructor.
                result.add(GoodsBriefInfoEx(item.goodsId, item.goodsName,
                        item.price,
                        ImageInfoStructEx.fromProto(item.goodsSmallPic),
                        item.hasStock, item.isOnSale, item.onSalePrice,
                        item.tag, item.onSaleTagCountdown, item.preSaleTagTs))
            }
            return result
        }
    }
}
