/*
 * Adapter for point-transaction rows. viewType is ignored, so every row is built by
 * BillListTransactionViewHolder.create.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.ViewGroup
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList

class BillListTransactionAdapter : BillListBaseAdapter<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillListBaseViewHolder<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction> = BillListTransactionViewHolder.create(parent)
}
