/*
 * Shows one mall good as a card: name, price, a struck-out origin price, countdown tag texts and a
 * rounded icon, all found by id among this layout's children, so those ids must be present before
 * any setter runs. Callers fill the card through the setters and then call useProps to attach the
 * click listener. clear is called when the card is reused, to stop the countdown and drop the
 * image. Every method first asks PatchProxy.isSupport, using changeQuickRedirect and its own fixed
 * id, and if it agrees, hands the call to accessDispatch instead of running its own body.
 */
package com.ss.android.ex.integralmall.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.preload.Preloadable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.integralmall.GoodsCountdownHelper
import com.ss.android.ex.integralmall.model.PreSaleTagModel
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.RoundedImageView
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class GoodItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Preloadable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Stored here and attached to the view only when useProps runs, so changing it later has no
     * effect until useProps is called again.
     */
    var listener: View.OnClickListener? = null

    fun useProps() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28081, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28081, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            setOnClickListener(listener)
        }
    }

    fun name(name: CharSequence?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(name), this, changeQuickRedirect, false, 28082, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(name), this, changeQuickRedirect, false, 28082, arrayOf<Class<*>>(CharSequence::class.java), Void.TYPE)
        } else {
            val productNameTv = findViewById<TextView>(R.id.productNameTv)
            // A null name sets an empty string, so the previous good's name never stays on a
            // reused card.
            productNameTv.setText(name ?: "")
        }
    }

    fun price(price: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(price), this, changeQuickRedirect, false, 28083, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(price), this, changeQuickRedirect, false, 28083, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
        } else {
            val productPriceTv = findViewById<TextView>(R.id.productPriceTv)
            // The integer is shown as is, e.g. 1200 becomes "1200", with no unit or grouping
            // added.
            productPriceTv.setText(price.toString())
        }
    }

    fun originPrice(price: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(price), this, changeQuickRedirect, false, 28084, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(price), this, changeQuickRedirect, false, 28084, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)
        } else {
            // Only a positive value is shown, together with its strike line; originPrice(1500)
            // shows "1500" crossed out, while originPrice(0) or a negative value sets both views
            // to gone.
            if (price > 0) {
                val tvOriginPrice = findViewById<TextView>(R.id.tvOriginPrice)
                tvOriginPrice.setText(price.toString())
                findViewById<View>(R.id.tvOriginPrice).visible()
                findViewById<View>(R.id.originPriceLine).visible()
            } else {
                findViewById<View>(R.id.tvOriginPrice).gone()
                findViewById<View>(R.id.originPriceLine).gone()
            }
        }
    }

    fun setGoodTag(countDownModel: PreSaleTagModel) {
        if (PatchProxy.isSupport(arrayOf<Any?>(countDownModel), this, changeQuickRedirect, false, 28085, arrayOf<Class<*>>(PreSaleTagModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(countDownModel), this, changeQuickRedirect, false, 28085, arrayOf<Class<*>>(PreSaleTagModel::class.java), Void.TYPE)
        } else {
            // The first call creates the countdown helper through the lazy goodStatusController,
            // which then keeps that same helper for this view.
            goodStatusController.bind(countDownModel.tag, countDownModel.tagDisplayTs, context, countDownModel.callBack)
        }
    }

    fun icon(url: String?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(url), this, changeQuickRedirect, false, 28086, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(url), this, changeQuickRedirect, false, 28086, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            // A null url is passed on as an empty string, and a failed load shows the error
            // placeholder; the width given is size_200_dp in pixels.
            GlideHelper.forView(findViewById<RoundedImageView>(R.id.productIconIv))
                .createRequest(url ?: "")
                .loadWidthDrawable(AppContext.getDimensionPixelSize(R.dimen.size_200_dp))
                .error(R.drawable.ig_image_error_placeholder)
                .into(findViewById<RoundedImageView>(R.id.productIconIv))
        }
    }

    /**
     * The helper is built on first access, which looks up the three countdown views once; every
     * later bind and cancel on this view reuses it.
     */
    private val goodStatusControllerLazy: Lazy<GoodsCountdownHelper> = lazy {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28092, arrayOf<Class<*>>(), GoodsCountdownHelper::class.java)) {
            return@lazy PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28092, arrayOf<Class<*>>(), GoodsCountdownHelper::class.java) as GoodsCountdownHelper
        } else {
            GoodsCountdownHelper(findViewById(R.id.tvGoodNews), findViewById(R.id.tvLimitDiscount), findViewById(R.id.tvGoodBalanceTime))
        }
    }

    private val goodStatusController: GoodsCountdownHelper
        get() {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28080, arrayOf<Class<*>>(), GoodsCountdownHelper::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28080, arrayOf<Class<*>>(), GoodsCountdownHelper::class.java) as GoodsCountdownHelper
            } else {
                return goodStatusControllerLazy.value
            }
        }

    /**
     * Resets the card for reuse. It cancels the countdown, clears the icon's Glide request and
     * empties the drawable, so an old image cannot appear on the next good; called before any
     * setGoodTag, it still creates the helper.
     */
    fun clear() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28088, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28088, arrayOf<Class<*>>(), Void.TYPE)
        } else {
            goodStatusController.cancelCountdown()
            glide.clear(findViewById<RoundedImageView>(R.id.productIconIv))
            findViewById<RoundedImageView>(R.id.productIconIv).setImageDrawable(null)
        }
    }

    /**
     * Assigned in the init block from the view's context; clear uses it to cancel the icon
     * request.
     */
    private val glide: RequestManager
    /**
     * Wraps the single icon view once, so every read of viewsToPreload returns the same list.
     */
    private val viewsToPreloadLazy: Lazy<List<RoundedImageView>> = lazy {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28094, arrayOf<Class<*>>(), List::class.java)) {
            return@lazy PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28094, arrayOf<Class<*>>(), List::class.java) as List<RoundedImageView>
        } else {
            listOf<RoundedImageView>(findViewById(R.id.productIconIv))
        }
    }

    override val viewsToPreload: List<RoundedImageView>
        get() {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 28087, arrayOf<Class<*>>(), List::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 28087, arrayOf<Class<*>>(), List::class.java) as List<RoundedImageView>
            } else {
                return viewsToPreloadLazy.value
            }
        }

    init {
        this.glide = Glide.with(context)
    }
}
