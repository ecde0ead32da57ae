/*
 * Renders one exchange-order row of the bill list. create inflates the order layout and wraps it
 * in a holder. bindData fills that holder's views from one order message. The numeric order status
 * controls two things: which timestamp is shown, and the label text and colour that getStatusStyle
 * picks.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList
import com.dallaren.android.time.TimeFormatter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.loadNetImage
import com.ss.android.exo.kid.R

class BillListOrderViewHolder private constructor(itemView: View, private val onOrderClick: () -> Unit = {} ) : BillListBaseViewHolder<Pb_StudentMotivationV1OrderList.StudentMotivationV1Order>(itemView) {
    // Views are looked up once at construction, so rebinding a recycled row reuses these
    // references instead of searching the layout again.
    private val goodsImage: ImageView = itemView.findViewById(R.id.ivGood)
    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    private val countView: TextView = itemView.findViewById(R.id.tvCount)
    private val orderIdView: TextView = itemView.findViewById(R.id.tvOrder)
    private val timeView: TextView = itemView.findViewById(R.id.tvTime)
    private val stoneCountView: TextView = itemView.findViewById(R.id.tvStoneCount)
    private val statusView: TextView = itemView.findViewById(R.id.tvStatus)

    companion object {
        fun create(parent: ViewGroup): BillListOrderViewHolder {
            val itemView = LayoutInflater
                    .from(parent.context).inflate(R.layout.ig_item_bill_list_order, parent, false)
            return BillListOrderViewHolder(itemView)
        }
    }

    override fun bindData(data: Pb_StudentMotivationV1OrderList.StudentMotivationV1Order) {
        // A null url falls back to an empty string, so the image loader never receives null.
        goodsImage.loadNetImage(data.goodsSmallPic.url ?: "")
        // 设置图片的白色底色
        goodsImage.setBackgroundColor(itemView.resources.getColor(android.R.color.white))
        // 为图片添加圆角
        DisplayUtils.setRoundCorner(goodsImage,
                AppContext.getDimensionPixelSize(R.dimen.size_24_dp))

        titleView.text = data.goodsName
        countView.text = "数量：${data.goodsNumber}"
        orderIdView.text = "订单编号：${data.orderId}"
        // 如果是已确认的显示确认，反之显示提交时间
        val time = if (data.orderStatus == 3) data.orderConfirmedTime else data.orderCreateTime
        // The time is chosen by status: status 3 shows the confirmed time, and any other status,
        // such as 2, shows the create time. Both go through the same date pattern.
        timeView.text = "兑换时间：${TimeFormatter.format(time, "yyyy.MM.dd  HH:mm:ss")}"
        // The price is always prefixed with a minus sign, so a price of 120 displays as "-120".
        stoneCountView.text = "-${data.orderPrice}"

        // 不同状态的显示
        getStatusStyle(data.orderStatus).let {
            statusView.text = it.first
            statusView.setTextColor(itemView.resources.getColor(it.second))
        }

        itemView.setOnClickListener { onOrderClick() }
    }

    // Statuses 3 and 6 share the green success label. Statuses 2, 4 and 5 each get their own
    // orange label. Null or any other value gives an empty label with the white colour resource.
    private fun getStatusStyle(status: Int?): Pair<String, Int> {
        return when {
            status == 6 || status == 3 -> "兑换成功" to R.color.ig_color_bill_item_status_green
            status == 2 -> "待家长确认" to R.color.ig_color_bill_item_status_orange
            status == 4 -> "家长已取消" to R.color.ig_color_bill_item_status_orange
            status == 5 -> "已过期" to R.color.ig_color_bill_item_status_orange
            else -> "" to R.color.ig_color_white
        }
    }
}
