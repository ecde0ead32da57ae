/*
 * Shows a full-screen dialog that lists exchange description rows. It parses a JSON string, taken
 * from server settings or from a built-in default, into ExchangeDescData items and hands them to
 * an ExchangeDescAdapter. Construction inflates the layout, fills the list and starts a looping
 * Lottie animation. show() adds the window without focus, applies immersive system-UI flags, then
 * allows focus again. Opening and closing both go through setAnimatedVisible, which runs scale,
 * alpha and background-dim animations together; on close, dismiss waits for the background
 * animation to end.
 */
package com.ss.android.ex.integralmall.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.gson.Gson
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.integralmall.adapter.ExchangeDescAdapter
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.setting.model.ExchangeDescData
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.listener.AnimatorEndListenerAdapter
import com.ss.android.exo.kid.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * descContent is read from server settings when the dialog is constructed, and is null if any link
 * in the settings chain is null.
 */
class ExchangeDescDialog(
    context: Context,
    @DrawableRes titleRes: Int = R.drawable.image_exchange_desc_title,
    private val descContent: String? = ServerSettingHelperDelegator.getServerSettingsData()
        ?.let { it.app?.exkid_config?.shop_exchange_introduction }
) :
    ExFullDialog(context, R.style.ExDialogFull_NoDim) {
    // Because init runs after the primary-constructor properties are assigned, descContent is
    // already set when parseDescList is called below.
    init {
        setContentView(R.layout.dialog_exchange_desc_layout)
        // The title ImageView is reached without a safe call, so the layout must contain it; the
        // other views use ?. and are skipped if absent.
        findViewById<ImageView>(R.id.imgDialogTitle).setImageResource(titleRes)
        findViewById<RecyclerView>(R.id.rvExchangeDesc)?.apply {
            setWillNotDraw(false)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = ExchangeDescAdapter().apply {
                setData(parseDescList())
                notifyDataSetChanged()
            }
        }
        // The Lottie animation loads its images from the "images" asset folder and restarts
        // forever while the dialog exists.
        findViewById<LottieAnimationView>(R.id.uneeLottie)?.apply {
            setAnimation(R.raw.brochures_unee)
            imageAssetsFolder = "images"
            repeatCount = LottieDrawable.INFINITE
            repeatMode = LottieDrawable.RESTART
            playAnimation()
        }
        findViewById<ImageView>(R.id.ivExchangeDescClose)?.apply {
            setOnClickListener {
                // Close runs the hide animation first, and dismiss is called only when the
                // background fade ends.
                setAnimatedVisible(false, ::dismiss)
            }
        }
    }

    // Expects an object whose "textList" holds an array of row objects. For example, the input
    // {"textList":[{...}]} yields one item. For the input "{}", optString returns "", and
    // JSONArray("") throws, so the built-in list is used.
    fun parseDescList(): List<ExchangeDescData> {
        // Falls back to the built-in description when the server sends none
        val realDescContent = if (descContent.isNullOrEmpty().not()) {
            // The check above guarantees a non-null value here, but the negated call does not
            // smart-cast, so the non-null assertion is required.
            descContent!!
        } else {
            defaultDescJson()
        }
        // Parsing runs from init, so malformed JSON falls back to the built-in description.
        val jArray = try {
            val jj = JSONObject(realDescContent)
            JSONArray(jj.optString("textList"))
        } catch (e: Exception) {
            ExLog.e(TAG, "parseDescList has exception,e:${e.message}")
            // This fallback parse is outside the try block, so an exception here would escape from
            // init; the built-in text must stay valid JSON with a "textList" array.
            JSONArray(JSONObject(defaultDescJson()).optString("textList"))
        }
        val list = mutableListOf<ExchangeDescData>()
        // Each element is turned back into a string and mapped by Gson onto ExchangeDescData by
        // field name. An empty array gives an empty list.
        for (i in 0 until jArray.length()) {
            val e = Gson().fromJson<ExchangeDescData>(
                jArray.getJSONObject(i).toString(),
                ExchangeDescData::class.java
            )
            list.add(e)
        }
        return list
    }

    override fun show() {
        try {
            // The window is added without focus, the immersive flags are set on the decor view,
            // and only then is focus allowed again. After that, key events such as back reach the
            // dialog.
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            // The entry animation starts before super.show(); the views it targets already exist
            // because they were inflated in init.
            setAnimatedVisible(true)
            super.show()
            window?.let {
                val decorView = it.decorView
                applyImmersiveFlags(decorView)
                it.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExLog.e(TAG, "ExchangeDescDialog show has exception,e:${e.message}")
        }
    }

    // The three animations start together, and listenerEnd is tied only to the background
    // animator. On hide, it fires after 120 ms, while the 400 ms scale animation may still be
    // running.
    @MainThread
    fun setAnimatedVisible(visible: Boolean, listenerEnd: (() -> Unit)? = null) {
        animateDialogScale(visible)
        animateDialogAlpha(visible)
        animateBackground(visible, listenerEnd)
    }

    private fun animateDialogScale(visible: Boolean) {
        val startScale = if (visible) 0f else 1f
        val targetScale = if (visible) 1f else 0f
        val startY = if (visible) 0f else 1f
        val targetY = if (visible) 1f else 0f
        // A measure with spec 0 is UNSPECIFIED, so the container reports its content size.
        // ScaleAnimation takes these values as absolute pixel pivots: a 600x800 measurement gives
        // the pivot (300, 400), the centre.
        findViewById<ConstraintLayout>(R.id.dialogContainer).measure(0, 0)
        // When showing, both axes go from 0 to 1; when hiding, they go from 1 to 0.
        val scaleAni = ScaleAnimation(
            startScale, targetScale,
            startY, targetY,
            findViewById<ConstraintLayout>(R.id.dialogContainer).measuredWidth / 2F,
            findViewById<ConstraintLayout>(R.id.dialogContainer).measuredHeight / 2F
        ).apply {
            interpolator = ElasticInterpolator(1.43f)
            duration = 400
        }
        findViewById<ConstraintLayout>(R.id.dialogContainer).startAnimation(scaleAni)
    }

    private fun animateDialogAlpha(visible: Boolean) {
        val startAlpha = if (visible) 0f else 1f
        val targetAlpha = if (visible) 1f else 0f
        // Container opacity goes from 0 to 1 over 180 ms on show, and from 1 to 0 over 120 ms on
        // hide.
        ValueAnimator.ofFloat(startAlpha, targetAlpha).apply {
            addUpdateListener { animator ->
                findViewById<ConstraintLayout>(R.id.dialogContainer).alpha =
                    animator.animatedValue as Float
            }
            duration = if (visible) 180 else 120
            start()
        }
    }

    private fun animateBackground(visible: Boolean, listenerEnd: (() -> Unit)?) {
        // Dim levels run between 0 and 0.5 and are scaled to drawable alpha on 0–255; 0.5 * 255 =
        // 127.5 truncates to 127. vDescContainer must have a background, or the update throws.
        val startColor = if (visible) 0f else 0.5f
        val endColor = if (visible) 0.5f else 0f
        ValueAnimator.ofFloat(startColor, endColor).apply {
            addUpdateListener { animator ->
                findViewById<ConstraintLayout>(R.id.vDescContainer)
                    .background
                    .alpha = ((animator.animatedValue as Float) * 255).toInt()
            }
            // onAnimationEnd also runs when the animator is cancelled, so listenerEnd is invoked
            // in that case too.
            addListener(object : AnimatorEndListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    listenerEnd?.invoke()
                }
            })
            duration = if (visible) 180 else 120
            start()
        }
    }

    private fun applyImmersiveFlags(view: View) {
        // The flags are applied only on API 19 and above, where SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // exists. With sticky immersive mode, a swipe shows the bars only briefly and they hide
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    // Back presses play the same hide animation as the close button instead of the default
    // immediate cancel, and dismiss follows at the animation's end.
    override fun onBackPressed() {
        setAnimatedVisible(false, ::dismiss)
    }

    // The built-in list alternates question rows (bold, alpha 1) with answer rows (alpha 0.6), all
    // at font size 14 in one colour, in the same shape parseDescList expects from the server.
    private fun defaultDescJson(): String {
        return """
{
  "textList": [
    {
      "content": "1、魔法羽晶能否转让或兑现？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "魔法羽晶仅限在StarLeaf商城兑换商品或服务。不可进行转让、兑现。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "2、魔法羽晶有有效期吗？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "（1）用户获得但未使用的魔法羽晶，将在下一个自然年底过期，StarLeaf将定期对过期魔法羽晶进行作废处理。例 2019年12月31日将清空2018年度用户获得但未使用的魔法羽晶；",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "（2）兑换商品时，魔法羽晶立即扣除。取消兑换或逾期自动取消兑换时，魔法羽晶将退回账户；如退回时魔法羽晶已过有效期，过期部分魔法羽晶直接过期作废。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "3、魔法羽晶怎么兑换商品？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "（1）兑换物品需要在课程中心的魔法商城进行兑换。兑换物品默认需要家长进行确认，家长可在家长端设置虚拟物品免确认。设置免确认后，学生兑换时不需要确认，直接兑换成功；",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "（2）实物商品兑换需要家长确认兑换，且确认收货地址。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
  {
      "content": "（3）礼品免费邮寄仅限中国大陆，其他地区邮费需由用户承担。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
 {
      "content": "（4）兑换成功后，非质量和错发问题，不支持退换货。如果收到礼品后发现物品寄错货破损，请致电客服，我们将核实并处理退换货。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "4、兑换商品后多久能收到？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "商品在家长确认兑换后30个自然日内进行（法定节假日时间顺延）订单处理或邮寄服务；",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "5、魔法羽晶兑换的商品能否退货？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "兑换确认后，非质量或发错货问题，不支持退换货。如果收到货后发现物品寄错或破损，请致电客服12345678，我们将核实并处理退换货。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    },
    {
      "content": "6、为什么商品兑换所需的魔法羽晶数量会变化？",
      "isBold": true,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 1
    },
    {
      "content": "由于商品的价值随市场变化，且商城也会不定时开展活动、限时折扣等，因此兑换所需魔法羽晶会有所波动。所有订单以当时下单的所需的魔法羽晶数量为准。",
      "isBold": false,
      "isItalic": false,
      "isUnderline": false,
      "fontSize": 14,
      "fontColor": "#C57900",
      "alpha": 0.6
    }
  ]
}
"""
    }

    companion object {
        /**
         * TAG is the log tag used for the parse and show failures reported through ExLog.
         */
        private const val TAG = "ExchangeDescDialog"
    }
}
