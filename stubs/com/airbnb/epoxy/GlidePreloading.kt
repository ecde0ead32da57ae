// Stand-in for Epoxy's glide-preloading module (not served for Epoxy 3.x): the Glide preload holder,
// the EpoxyRecyclerView.addGlidePreloader extension and the glidePreloader builder, over the
// preloading API that Epoxy 3.11 itself holds (com.airbnb.epoxy.preload).
package com.airbnb.epoxy

import android.content.Context
import android.view.View
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.PreloadRequestHolder
import com.airbnb.epoxy.preload.ViewData
import com.airbnb.epoxy.preload.ViewMetadata
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

/** Holds one Glide preload request sized like the view it is for; clear() cancels it. */
class GlidePreloadRequestHolder(private val requestManager: RequestManager) : PreloadRequestHolder {
    private var target: Target<*>? = null

    fun startRequest(viewData: ViewData<*>, requestFactory: (RequestManager) -> RequestBuilder<out Any>) {
        clear()
        target = requestFactory(requestManager).submit(viewData.width, viewData.height)
    }

    override fun clear() {
        target?.let { requestManager.clear(it) }
        target = null
    }
}

/** Preloads the images of the next [maxPreloadDistance] models through Glide. */
fun EpoxyRecyclerView.addGlidePreloader(
    requestManager: RequestManager,
    maxPreloadDistance: Int = 3,
    preloader: EpoxyModelPreloader<*, *, GlidePreloadRequestHolder>,
    errorHandler: (Context, RuntimeException) -> Unit = { _, e -> throw e }
) {
    @Suppress("UNCHECKED_CAST")
    addPreloader(
        maxPreloadDistance, errorHandler,
        preloader as EpoxyModelPreloader<EpoxyModel<*>, ViewMetadata, GlidePreloadRequestHolder>
    ) { GlidePreloadRequestHolder(requestManager) }
}

/** A preloader for models of type [T]: [doPreload] builds the Glide request for one model. */
inline fun <reified T : EpoxyModel<*>> glidePreloader(
    noinline doPreload: (RequestManager, T, ViewData<ViewMetadata?>) -> RequestBuilder<out Any>
): EpoxyModelPreloader<T, ViewMetadata?, GlidePreloadRequestHolder> =
    EpoxyModelPreloader.with(
        emptyList(),
        T::class.java,
        { view: View -> ViewMetadata.getDefault(view) },
        { _: T -> null },
        { model: T, holder: GlidePreloadRequestHolder, viewData: ViewData<ViewMetadata?> ->
            holder.startRequest(viewData) { doPreload(it, model, viewData) }
        }
    )
