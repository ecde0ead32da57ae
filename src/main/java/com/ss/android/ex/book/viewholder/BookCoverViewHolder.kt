/*
 * Builds the cover page of a flip-book detail screen. It inflates a layout, binds a picture-book
 * info record into the cover image, title, subject, band, counts and reward hints, and turns taps
 * on the two buttons into a mode choice plus a page turn. Click handling and page selection share
 * state through the BookPageDetailViewModel scoped to hostActivity. bindData expects data to be
 * the StudentPicbookV3Info record, and anything else makes the cast throw.
 */
package com.ss.android.ex.book.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.ss.android.ex.book.bookpager.PageFlipView
import com.ss.android.ex.book.bookpager.PageViewHolder
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.utils.BookPageAnimator
import com.ss.android.ex.book.view.StoneRewardView
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.RoundedCornerTransformation
import com.ss.android.exo.kid.R

/**
 * 绘本详情页 - 封面页
 */
class BookCoverViewHolder(@JvmField val hostActivity: FragmentActivity, @JvmField val bookView: PageFlipView,
                          parent: ViewGroup) :
        PageViewHolder<Any>(parent), View.OnClickListener {

    /**
     * This block must stay above the view fields. Kotlin runs init blocks and property
     * initializers top to bottom, and every field below calls itemView.findViewById, which needs
     * the inflated view.
     */
    init {
        setItemView(LayoutInflater.from(parent.context)
                .inflate(R.layout.bk_layout_book_cover_view, parent, false))
    }

    /**
     * 绘本大图
     */
    private val bookImage: ImageView = itemView.findViewById(R.id.bookImage)

    /**
     * 阅读按钮
     */
    private val readNow: StoneRewardView = itemView.findViewById(R.id.readNow)

    /**
     * 配音按钮
     */
    private val bubblingNow: StoneRewardView = itemView.findViewById(R.id.bubblingNow)

    /**
     * 绘本标题
     */
    private val mBookName: TextView = itemView.findViewById(R.id.bookName)

    /**
     * 学科
     */
    private val mBookSubject: TextView = itemView.findViewById(R.id.bookSubject)
    /**
     * Holds the text after the colon in subject. handleNonFormatData hides it when the string has
     * no colon.
     */
    private val mBookSubjectName: TextView = itemView.findViewById(R.id.bookSubjectName)

    /**
     * 等级
     */
    private val mBookBand: TextView = itemView.findViewById(R.id.bookBand)
    private val mBookBandName: TextView = itemView.findViewById(R.id.bookBandName)

    /**
     * 字汇量
     */
    private val mBookVocabularyCount: TextView = itemView.findViewById(R.id.bookVocabularyCount)

    /**
     * 页数
     */
    private val mBookPageLabel: TextView = itemView.findViewById(R.id.bookPageLabel)
    /**
     * Shown or hidden together with mBookPageLabel, depending on pageCount.
     */
    private val mBookPageCount: TextView = itemView.findViewById(R.id.bookPageCount)

    /**
     * 总阅读量
     */
    private val mBookReadCount: TextView = itemView.findViewById(R.id.bookReadCount)

    /**
     * 内容简介
     */
    private val mBookBrief: TextView = itemView.findViewById(R.id.bookBrief)

    /**
     * 阅读激励
     */
    private val mReadRewardHint: TextView = itemView.findViewById(R.id.readRewardHint)

    /**
     * 配音激励
     */
    private val mBubblingRewardHint: TextView = itemView.findViewById(R.id.bubblingRewardHint)

    /**
     * One listener serves both buttons, and onClick tells them apart by view id.
     */
    init {
        readNow.setOnClickListener(this)
        bubblingNow.setOnClickListener(this)
    }

    override fun bindData(position: Int, data: Any?) {
        super.bindData(position, data)
        val bookDetail = data as Pb_StudentPicbookV3Info.StudentPicbookV3Info
        // Corner radius for the cover image: 24dp, converted to pixels by DisplayUtils.
        val radius = DisplayUtils.dpToPxDeprecated(itemView.context, 24f)
        val roundedCornerTransformation = RoundedCornerTransformation(itemView.context, radius.toFloat())
        // Image work is skipped once the host activity is destroyed, but the text fields below are
        // still bound.
        if (!hostActivity.isDestroyed) {
            // 大图
            if (BookPageAnimator.pageBackground != null) {
                // A drawable already held by BookPageAnimator is reused instead of starting a
                // network load.
                bookImage.setImageDrawable(BookPageAnimator.pageBackground)
            } else {
                // Otherwise the cover URL is loaded with rounded corners, and the placeholder is
                // shown while loading and on error.
                GlideHelper.forView(bookImage)
                        .createRequest(bookDetail.cover?.url)
                        .loadWidthDrawable(AppContext.getDimensionPixelSize(R.dimen.size_357_dp))
                        .transform(roundedCornerTransformation)
                        .placeholder(R.drawable.book_place_holder)
                        .error(R.drawable.book_place_holder)
                        .into(bookImage)
            }
        }
        // 绘本标题
        mBookName.text = bookDetail.title
        // 学科
        handleNonFormatData(mBookSubject, mBookSubjectName, bookDetail.subject)
        // 等级
        handleNonFormatData(mBookBand, mBookBandName, bookDetail.category)
        // 字汇量
        mBookVocabularyCount.text = bookDetail.vocabularyCount.toString()
        // 页数
        if (bookDetail.pageCount > 0) {
            // A pageCount of zero or less hides both the label and the number.
            mBookPageLabel.visibility = View.VISIBLE
            mBookPageCount.visibility = View.VISIBLE
            mBookPageCount.text = bookDetail.pageCount.toString()
        } else {
            mBookPageLabel.visibility = View.GONE
            mBookPageCount.visibility = View.GONE
        }
        // 总阅读量
        mBookReadCount.text = bookDetail.viewCount.toString()
        // 阅读奖励
        readNow.render(bookDetail.showReadMotivationLabel == 1, bookDetail.readMotivationPointCount)
        // 配音奖励
        bubblingNow.render(bookDetail.showDubMotivationLabel == 1, bookDetail.dubMotivationPointCount)
        // The hint and readNow.render key off the same flag. Only the value 1 shows it; 0 or 2
        // hide it.
        if (bookDetail.showReadMotivationLabel == 1) {
            mReadRewardHint.visibility = View.VISIBLE
            mReadRewardHint.text = bookDetail.readMotivationLabel
        } else {
            mReadRewardHint.visibility = View.GONE
        }
        if (bookDetail.showDubMotivationLabel == 1) {
            mBubblingRewardHint.visibility = View.VISIBLE
            mBubblingRewardHint.text = bookDetail.dubMotivationLabel
        } else {
            mBubblingRewardHint.visibility = View.GONE
        }
        // 内容简介
        mBookBrief.text = bookDetail.intro
    }


    /**
     * 处理非格式化数据显示，按冒号拆分为标签和值
     * 例如：
     * 学科：学科：数学
     * 等级：分级：2年级
     */
    private fun handleNonFormatData(label: TextView, value: TextView, data: String?) {
        // Worked example: "Subject:Math" gives keyIndex 7, so the label is "Subject:" and the
        // value is "Math". Null data gives -1 on both searches and falls through to the last
        // branch.
        val keyIndex = data?.indexOf(":") ?: -1
        // The full-width colon is searched only when no ASCII colon exists, so the ASCII colon
        // wins even if it appears later in the string.
        val cnKeyIndex = if (keyIndex < 0) data?.indexOf("：") ?: -1 else -1
        if (keyIndex >= 0) {
            // The end index keyIndex + 1 keeps the colon in the label, not in the value.
            label.text = data?.substring(0, keyIndex + 1)
            value.text = data?.substring(keyIndex + 1, data.length)
            value.visibility = View.VISIBLE
        } else if (cnKeyIndex >= 0) {
            label.text = data?.substring(0, cnKeyIndex + 1)
            value.text = data?.substring(cnKeyIndex + 1, data.length)
            value.visibility = View.VISIBLE
        } else {
            // With no colon, the whole string, or null, goes into the label and the value view is
            // hidden.
            label.text = data
            value.visibility = View.GONE
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The ViewModel is taken from hostActivity, so it is the same instance the other pages of
        // this activity use. Selecting the cover sets favoriteLiveData to true each time.
        val detailViewModel = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        detailViewModel.favoriteLiveData.value = true
    }

    override fun onClick(view: View) {
        val detailViewModel = ViewModelProviders.of(hostActivity).get(BookPageDetailViewModel::class.java)
        when (view.id) {
            R.id.readNow -> {
                // 阅读模式
                detailViewModel.mode = 1
                bookView.nextPage()
                // The event is reported only when the detail LiveData holds data. If any link in
                // the chain is null, the page still turns but no event is reported.
                val data = detailViewModel.detailLiveData?.value?.data?.first
                data?.let {
                    BookEventReporter.reportStartRead(it.picbookId, detailViewModel.levelText, "picture_book_detail_page")
                }
            }
            R.id.bubblingNow -> {
                // 配音模式
                detailViewModel.mode = 2
                bookView.nextPage()
                val data = detailViewModel.detailLiveData?.value?.data?.first
                data?.let {
                    BookEventReporter.reportStartDub(it.picbookId, detailViewModel.levelText, "picture_book_detail_page")
                }
            }
        }
    }
}
