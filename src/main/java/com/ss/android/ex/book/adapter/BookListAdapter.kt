/*
 * Backs a grid of books in rows of three: each list passed to setData or addData is topped up with
 * placeholder items so the total is a multiple of three. realItemSize counts the real entries at
 * the front of the data. setData replaces everything, while addData first strips the padding added
 * last time, then appends and pads again, so realItemSize must stay in step with the data between
 * calls. getViewType and getItemLayoutId choose a look per position, and convert passes each item,
 * with the listener from setItemListener, to the row's book view.
 */
package com.ss.android.ex.book.adapter

import android.content.Context

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.othershe.baseadapter.ViewHolder
import com.othershe.baseadapter.base.MultiBaseAdapter
import com.ss.android.ex.book.view.AbstrarctBookView
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * 绘本列表适配器
 */
class BookListAdapter(context: Context, private val isFavor: Boolean, private val catalogueItems: MutableList<StudentPicbookV3CatalogueItem>) :
        MultiBaseAdapter<StudentPicbookV3CatalogueItem?>(context, catalogueItems, true) {

  /**
   * Held until convert runs, so it should be set before items are bound; rows bound earlier got
   * whatever was set then, possibly null.
   */
  private var itemListener: PicbookListAdapter.BookItemListener? = null
  /**
   * Number of non-placeholder entries at the start of the data; addData uses it to find where the
   * old padding begins.
   */
  var realItemSize = 0

  fun setItemListener(listener: PicbookListAdapter.BookItemListener) {
    // When PatchProxy reports a redirect for this method through changeQuickRedirect, the call is
    // dispatched there and the body below is skipped; every method here starts with the same
    // check.
    if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 18495, arrayOf(PicbookListAdapter.BookItemListener::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 18495, arrayOf(PicbookListAdapter.BookItemListener::class.java), Void.TYPE)
      return
    }
    this.itemListener = listener
  }

  override fun getItemLayoutId(position: Int): Int {
    // Chosen only by position and isFavor, independently of getViewType: outside favor mode, the
    // entry at index 1 gets the selected layout.
    return if (position == 1 && !isFavor) {
      R.layout.selected_book_item
    } else {
      R.layout.normal_book_item
    }
  }

  override fun getViewType(position: Int, item: StudentPicbookV3CatalogueItem?): Int {
    if (PatchProxy.isSupport(arrayOf(position, item), this, changeQuickRedirect, false, 18496, arrayOf(Int::class.javaPrimitiveType, StudentPicbookV3CatalogueItem::class.java), Int::class.javaPrimitiveType)) {
      return PatchProxy.accessDispatch(arrayOf(position, item), this, changeQuickRedirect, false, 18496, arrayOf(Int::class.javaPrimitiveType, StudentPicbookV3CatalogueItem::class.java), Int::class.javaPrimitiveType) as Int
    }
    // If none of the first three items has a label, every position is type 2; otherwise positions
    // 0 to 2 are type 1 and the rest type 2.
    return if (isFirstRowEmpty()) {
      2
    } else if (position < 3) {
      1
    } else 2
  }

  /**
   * 前三项都没有标签时返回 true
   */
  private fun isFirstRowEmpty(): Boolean {
    if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 18498, emptyArray<Class<*>>(), Boolean::class.javaPrimitiveType)) {
      return (PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 18498, emptyArray<Class<*>>(), Boolean::class.javaPrimitiveType) as Boolean)
    }
    // Reads the constructor list catalogueItems, not mDatas, and checks at most three entries; an
    // empty list returns true.
    val size = if (catalogueItems.size > 3) 3 else catalogueItems.size
    for (i in 0 until size) {
      if (ClassStatusHelper.hasLabel(catalogueItems[i])) {
        return false
      }
    }
    return true
  }

  override fun convert(holder: ViewHolder?, item: StudentPicbookV3CatalogueItem?, position: Int, viewType: Int) {
    if (PatchProxy.isSupport(arrayOf(holder, item, position, viewType), this, changeQuickRedirect, false, 18499, arrayOf(ViewHolder::class.java, StudentPicbookV3CatalogueItem::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(holder, item, position, viewType), this, changeQuickRedirect, false, 18499, arrayOf(ViewHolder::class.java, StudentPicbookV3CatalogueItem::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
      return
    }
    // Null entries and a missing holder or bookView are skipped without binding.
    if (item != null) {
      val bookView = holder?.getView<android.view.View>(R.id.bookView) as AbstrarctBookView?
      bookView?.bindData(item, position, itemListener, isFavor)
    }
  }

  /**
   * 清除
   */
  fun clear() {
    if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 18501, emptyArray<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 18501, emptyArray<Class<*>>(), Void.TYPE)
      return
    }
    // Only the adapter data is emptied; realItemSize keeps its value.
    mDatas.clear()
    notifyDataSetChanged()
  }

  /**
   * 设置数据并计算填充数
   */
  fun setData(catalogueItems: List<StudentPicbookV3CatalogueItem?>) {
    if (PatchProxy.isSupport(arrayOf(catalogueItems), this, changeQuickRedirect, false, 18502, arrayOf(MutableList::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(catalogueItems), this, changeQuickRedirect, false, 18502, arrayOf(MutableList::class.java), Void.TYPE)
      return
    }
    ExLog.d("exkid", "BookListAdapter.setData(),catalogueItems.size:" + catalogueItems.size + ",now realItemSize:" + realItemSize)
    // Counted before padding. Example: 7 items give 7 % 3 = 1, so padToRows adds 2 placeholders,
    // the adapter holds 9 entries and realItemSize is 7.
    realItemSize = catalogueItems.size
    val datas = ArrayList<StudentPicbookV3CatalogueItem?>()
    datas.addAll(catalogueItems)
    padToRows(datas)
    this.setNewData(datas)
  }

  /**
   * 新增数据
   */
  fun addData(catalogueItems: List<StudentPicbookV3CatalogueItem?>) {
    if (PatchProxy.isSupport(arrayOf(catalogueItems), this, changeQuickRedirect, false, 18503, arrayOf(MutableList::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(catalogueItems), this, changeQuickRedirect, false, 18503, arrayOf(MutableList::class.java), Void.TYPE)
      return
    }
    ExLog.d("exkid", "BookListAdapter.addData(),catalogueItems.size:" + catalogueItems.size + ",now realItemSize:" + realItemSize)
    val tmp = ArrayList<StudentPicbookV3CatalogueItem?>()
    tmp.addAll(mDatas)
    // The range below is computed once, so removing entries inside the loop does not shorten it.
    // Example: 9 entries with realItemSize 7 lose 2 trailing placeholders from both tmp and
    // mDatas.
    val realCount = realItemSize
    // 首先移除上次的填充
    for (i in 0 until tmp.size - realItemSize) {
      tmp.removeAt(tmp.size - 1)
      mDatas.removeAt(mDatas.size - 1)
    }
    // tmp now mirrors the full real list, so the padding is worked out for the new total. Example:
    // 7 real plus 4 new gives 11, 11 % 3 = 2, so 1 placeholder is added.
    tmp.addAll(catalogueItems)
    val addCount = getPaddingCount(tmp)
    val datas = ArrayList<StudentPicbookV3CatalogueItem?>()
    datas.addAll(catalogueItems)
    for (i in 0 until addCount) {
      datas.add(createPlaceholderItem())
    }
    realItemSize += catalogueItems.size
    // Only the new items and their padding are appended; with the example above, 5 entries go in
    // and the data grows from 7 to 12.
    setLoadMoreData(datas)
  }

  private fun createPlaceholderItem(): StudentPicbookV3CatalogueItem {
    if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 18504, emptyArray<Class<*>>(), StudentPicbookV3CatalogueItem::class.java)) {
      return PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 18504, emptyArray<Class<*>>(), StudentPicbookV3CatalogueItem::class.java) as StudentPicbookV3CatalogueItem
    }
    // Each padding entry is a fresh item whose picbookId is -100.
    val item = StudentPicbookV3CatalogueItem()
    item.picbookId = -100
    return item
  }

  /**
   * 当数据填充到整行时，可能需要填充的位数
   */
  private fun getPaddingCount(datas: MutableList<StudentPicbookV3CatalogueItem?>): Int {
    if (PatchProxy.isSupport(arrayOf(datas), this, changeQuickRedirect, false, 18505, arrayOf(MutableList::class.java), Int::class.javaPrimitiveType)) {
      return PatchProxy.accessDispatch(arrayOf(datas), this, changeQuickRedirect, false, 18505, arrayOf(MutableList::class.java), Int::class.javaPrimitiveType) as Int
    }
    // Counts without changing the list: sizes leaving remainder 1 need 2 more entries, remainder 2
    // needs 1. The trailing return only satisfies the non-exhaustive when.
    when (datas.size % 3) {
      0 -> return 0
      1 -> return 2
      2 -> return 1
    }
    return 0
  }

  /**
   * 补全空位
   */
  private fun padToRows(datas: MutableList<StudentPicbookV3CatalogueItem?>): Int {
    if (PatchProxy.isSupport(arrayOf(datas), this, changeQuickRedirect, false, 18506, arrayOf(MutableList::class.java), Int::class.javaPrimitiveType)) {
      return PatchProxy.accessDispatch(arrayOf(datas), this, changeQuickRedirect, false, 18506, arrayOf(MutableList::class.java), Int::class.javaPrimitiveType) as Int
    }
    // Same arithmetic as getPaddingCount, but appends the placeholders to datas in place and
    // returns how many were added.
    when (datas.size % 3) {
      0 -> return 0
      1 -> {
        datas.add(createPlaceholderItem())
        datas.add(createPlaceholderItem())
        return 2
      }
      2 -> {
        datas.add(createPlaceholderItem())
        return 1
      }
    }
    return 0
  }

  companion object {
    /**
     * Exposed as a plain static field so PatchProxy can read it in every method.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
