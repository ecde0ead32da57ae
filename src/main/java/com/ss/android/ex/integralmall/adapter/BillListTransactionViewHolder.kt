/*
 * Renders one point-transaction row. create inflates the transaction layout, and bindData writes
 * the title, the formatted timestamp and the signed point count into views looked up once at
 * construction. The sign of pointCount chooses both the text prefix and the colour.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList
import com.dallaren.android.time.TimeFormatter
import com.ss.android.exo.kid.R

class BillListTransactionViewHolder private constructor(itemView: View, private val onIncomeClick: () -> Unit = {}) : BillListBaseViewHolder<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction>(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.tvTitle)
    private val timeView: TextView = itemView.findViewById(R.id.tvTime)
    private val pointCountView: TextView = itemView.findViewById(R.id.tvStoneCount)

    companion object {
        fun create(parent: ViewGroup): BillListTransactionViewHolder {
            val itemView = LayoutInflater
                    .from(parent.context).inflate(R.layout.ig_item_bill_list_transaction, parent, false)
            return BillListTransactionViewHolder(itemView)
        }
    }

    override fun bindData(data: Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction) {
        titleView.text = data.title
        timeView.text = TimeFormatter.format(data.ts, "yyyy.MM.dd  HH:mm:ss")
        // Only positive values get an explicit plus, because negatives already carry their minus.
        // For example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
        pointCountView.text = "${if (data.pointCount > 0) "+" else ""}${data.pointCount}"
        // Zero falls on the same branch as negative values, so a zero count is coloured with the
        // red resource rather than blue.
        pointCountView.setTextColor(itemView.resources.getColor(
                if (data.pointCount > 0) R.color.ig_color_bill_item_blue else R.color.ig_color_bill_item_stone_minus_red))

        itemView.setOnClickListener {
            onIncomeClick()
        }
    }
}
