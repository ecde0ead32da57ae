/*
 * Shows a goods item's tag and date or countdown in up to three optional TextViews, chosen by the
 * goods_tag value. bind turns an absolute end time in milliseconds into whole remaining seconds
 * and hands off to bindWithCountdown. That method hides every view, then shows only those the tag
 * needs. Only the discount tag starts a per-second RxJava countdown, whose text goes to
 * bottomDateView on the main thread. The running subscription is kept in one field, so each new
 * bind stops the previous timer first.
 */
package com.ss.android.ex.integralmall

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ex.pb_enum.proto.GoodsTag
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.Calendar
import java.util.concurrent.TimeUnit

class GoodsCountdownHelper(
  private val headerTagView: TextView?, // goods_tag 为 hot new 的时候展示
  private val leftTagView: TextView?, // goods_tag  为 discount presale 的时候展示
  val bottomDateView: TextView?,// 下方展示时间
  private val lifecycleOwner: LifecycleOwner? = null
) {
  
  /**
   * Holds only the latest countdown subscription; it stays null until a discount tag is bound.
   */
  private var countdownDisposable: Disposable? = null
  
  /**
   * Skips the dispose call when no countdown was started or it already finished.
   */
  fun cancelCountdown() {
    countdownDisposable?.let {
      if (!it.isDisposed) {
        it.dispose()
      }
    }
  }
  
  fun bind(
    goods_tag: Int,
    to: Long,
    context: Context,
    countdownComplete: (() -> Unit)?
  ) {
    // Integer division truncates, so 2500 ms left gives 2 seconds; a past end time is clamped to
    // 0, which makes a discount countdown finish on its first tick.
    val totalSeconds = (to - System.currentTimeMillis()) / 1000
    bindWithCountdown(goods_tag, totalSeconds.coerceAtLeast(0), to, context, countdownComplete)
  }
  
  fun bindWithCountdown(
    goods_tag: Int,
    totalSeconds: Long,
    to: Long,
    context: Context,
    countdownComplete: (() -> Unit)? = null
  ) {
    // A reused helper would otherwise leave an old timer writing into bottomDateView and keep
    // views from a previous tag visible.
    cancelCountdown()
    leftTagView?.gone()
    headerTagView?.gone()
    bottomDateView?.gone()
    
    // Any tag value not matched below leaves all three views hidden.
    when (GoodsTag.findByValue(goods_tag)) {
      GoodsTag.goods_tag_discount -> {
        leftTagView?.visible()
        leftTagView?.text = context.resources.getText(R.string.mall_detail_discount)
        bottomDateView?.visible()
        bottomDateView?.isEnabled = true
        leftTagView?.isEnabled = true
        startCountdown(totalSeconds, countdownComplete)
      }
      GoodsTag.goods_tag_presale -> {
        leftTagView?.visible()
        bottomDateView?.visible()
        leftTagView?.text = context.resources.getText(R.string.mall_detail_pre_sale)
        bottomDateView?.isEnabled = false
        leftTagView?.isEnabled = false
        // Presale shows a fixed release date rather than a live countdown.
        val (month, day) = formatDate(to)
        bottomDateView?.text = "${month}月${day}日上架"
      }
      GoodsTag.goods_tag_hot -> {
        headerTagView?.visible()
        headerTagView?.text = "热销"
        headerTagView?.isEnabled = false
      }
      GoodsTag.goods_tag_new -> {
        headerTagView?.visible()
        headerTagView?.text = "新品"
        headerTagView?.isEnabled = true
      }
      else -> {
      }
    }
  }
  
  private fun formatDate(to: Long): Pair<Int, Int> {
    val calender = Calendar.getInstance()
    calender.timeInMillis = to
    val month = calender.get(Calendar.MONTH) + 1
    val day = calender.get(Calendar.DAY_OF_MONTH)
    return Pair(month, day)
  }
  
  private fun startCountdown(totalSeconds: Long, countdownComplete: (() -> Unit)?) {
    // interval emits 0, 1, 2 and so on each second. take(totalSeconds + 1) includes the final
    // zero. With totalSeconds = 3 the mapper yields 3, 2, 1, 0.
    val observable = Observable
        .interval(0, 1, TimeUnit.SECONDS)
        .take(totalSeconds + 1)
        .map(RemainingSecondsMapper(totalSeconds))
        .subscribeOn(PrekScheduler.computation())
        .observeOn(AndroidSchedulers.mainThread())
    
    // For 90061 seconds: minutes 1501, hours 25, days 1, hours 1, minutes 1, seconds 1, giving
    // "还剩1 天 1 : 01 : 01". Completion fires only on the zero tick.
    val consumer: (Long) -> Unit = { remainingSeconds ->
      val realMinutesSeconds = remainingSeconds / 60
      val realHoursSeconds = realMinutesSeconds / 60
      val realDays = realHoursSeconds / 24
      
      val realHours = realHoursSeconds % 24
      val realMinutes = realMinutesSeconds % 60
      val realSeconds = remainingSeconds % 60
      bottomDateView?.text = "还剩${realDays} 天 ${realHours} : ${realMinutes.pad2Number()} : ${realSeconds.pad2Number()} "
      if (remainingSeconds == 0L) {
        countdownComplete?.invoke()
      }
    }
    
    // Without a lifecycle owner, only cancelCountdown or the end of the take stops the timer. With
    // an owner, AutoDispose also disposes it at ON_DESTROY.
    countdownDisposable = if (lifecycleOwner == null) {
      observable.subscribe(consumer)
    } else {
      val lifecycleScopeProvider = AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
      observable
          .`as`(AutoDispose.autoDisposable(lifecycleScopeProvider))
          .subscribe(consumer)
    }
  }
  
  // 将已经过的秒数转换为剩余秒数
  class RemainingSecondsMapper(private val totalSeconds: Long) : Function<Long, Long> {
    override fun apply(t: Long): Long {
      return remainingSeconds(t)
    }
    
    /**
     * Elapsed tick t becomes totalSeconds - t, so the last tick of the take maps to 0.
     */
    fun remainingSeconds(t: Long): Long = totalSeconds - t
  }
  
  /**
   * Pads single-digit minutes and seconds, so 5 becomes "05".
   */
  fun Long.pad2Number(): String = if (this < 10) "0${this}" else "$this"
  
}
