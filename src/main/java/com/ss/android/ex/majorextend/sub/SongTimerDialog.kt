/*
 * Shows a centered dialog with a two-column grid of TimeLimitOption choices and reports the choice
 * the user taps. The data getter builds the option list once for init, and TimerAdapter keeps that
 * list and binds each entry into a ViewHolder. A tap goes from the ViewHolder's click listener to
 * the adapter, which passes a selected copy of the entry to closeCallBack and dismisses the
 * dialog. selectTimer changes which entry is marked selected and shows the dialog, so callers set
 * the current option through it before display.
 */
package com.ss.android.ex.majorextend.sub

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorextend.view.SongTimerItemView
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.view_dialog_timer.*

class SongTimerDialog(
        context: Context,
        style: Int = R.style.ExDialogFull,
        val closeCallBack: (ItemBean) -> Unit
) : ExFullDialog(context, style) {

    // Set once in init. selectTimer and the click path both work on its data list.
    private lateinit var adapter: TimerAdapter

    // Builds a new list on every read: five entries, with only the NO entry selected. Init reads
    // it once, so later selection changes exist only in adapter.data.
    private val data: MutableList<ItemBean>
        get() {
            // When PatchProxy.isSupport reports a redirect for this accessor, the value comes from
            // accessDispatch and the list below is never built. The other guarded methods here
            // follow the same pattern.
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29179,
                            arrayOfNulls<Class<*>>(0), MutableList::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29179, arrayOfNulls<Class<*>>(0), MutableList::class.java) as MutableList<ItemBean>
            }
            return mutableListOf<ItemBean>().apply {
                this += ItemBean(TimeLimitOption.NO, "不开启", true)
                this += ItemBean(TimeLimitOption.TEN, "10分钟", false)
                this += ItemBean(TimeLimitOption.TWENTY, "20分钟", false)
                this += ItemBean(TimeLimitOption.THIRTY, "30分钟", false)
                this += ItemBean(TimeLimitOption.SIXTY, "60分钟", false)
            }
        }


    init {
        // Must run before rvTimer and ivClose are touched, because those synthetic views are
        // looked up in this content view.
        setContentView(R.layout.view_dialog_timer)
        window?.run {
            setGravity(Gravity.CENTER)
        }
        // With two columns the five entries fill three rows: NO and TEN, then TWENTY and THIRTY,
        // then SIXTY alone.
        rvTimer.layoutManager = GridLayoutManager(context, 2)
        adapter = TimerAdapter(data)
        // The close button only dismisses the dialog; closeCallBack is not invoked on this path.
        ivClose.setOnClickListener {
            dismiss()
        }
        rvTimer.adapter = adapter
    }

    companion object Factory {
        // Robust hotfix patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Uses the default ExDialogFull style. The callback is passed by name because style sits
         * between context and it in the constructor.
         */
        fun create(context: Context, closeCallBack: (ItemBean) -> Unit): SongTimerDialog {
            if (PatchProxy.isSupport(arrayOf(context, closeCallBack), this, changeQuickRedirect, false, 29182, arrayOf<Class<*>>(Context::class.java, Function1::class.java), SongTimerDialog::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(context, closeCallBack), this, changeQuickRedirect, false, 29182, arrayOf<Class<*>>(Context::class.java, Function1::class.java), SongTimerDialog::class.java) as SongTimerDialog
            }else {
                return SongTimerDialog(context, closeCallBack = closeCallBack)
            }
        }
    }

    // Marks as selected only the entries whose model equals the given option and clears the rest,
    // then redraws and shows the dialog. For example, selectTimer(TWENTY) leaves index 2 selected
    // and indexes 0, 1, 3 and 4 unselected. An option not in the list leaves none selected.
    fun selectTimer(model: TimeLimitOption) {
        if (PatchProxy.isSupport(arrayOf(model), this, changeQuickRedirect, false, 29180,
                        arrayOf<Class<*>>(TimeLimitOption::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(model), this, changeQuickRedirect, false, 29180,
                    arrayOf<Class<*>>(TimeLimitOption::class.java), Void.TYPE)
            return
        }
        // Each entry is replaced with a copy rather than changed in place.
        adapter.data.forEachIndexed { index, _ ->
            adapter.data[index] = adapter.data[index].copy(isSelect = adapter.data[index].model == model)
        }
        // A full refresh is used because any row may have flipped state.
        adapter.notifyDataSetChanged()
        show()
    }


    // Holds the list passed from the dialog and binds each entry by position. Clicks go back
    // through setSelectedItem and then the outer dialog's closeCallBack.
    inner class TimerAdapter(var data: MutableList<ItemBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Throws if the list is empty. It starts at the first entry, which is NO in the dialog's
         * list, and changes only through setSelectedItem.
         */
        private var selectedItem: ItemBean = data[0]

        fun setSelectedItem(item: ItemBean) {
            if (PatchProxy.isSupport(arrayOf(item), this, changeQuickRedirect, false, 29183,
                            arrayOf<Class<*>>(ItemBean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(item), this, changeQuickRedirect, false, 29183,
                        arrayOf<Class<*>>(ItemBean::class.java), Void.TYPE)
                return
            }
            this.selectedItem = item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 29185,
                            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 29185,
                        arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
            }
            // Every holder comes from createTimerViewHolder, which is why onBindViewHolder can
            // cast to ViewHolder.
            return createTimerViewHolder(parent, viewType)
        }

        fun createTimerViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 29184,
                            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 29184,
                        arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java) as ViewHolder
            }
            // attachToRoot is false, so the RecyclerView adds the row itself.
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_timer_item_layout, parent, false))
        }

        override fun getItemCount(): Int {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29186,
                            arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false,
                        29186, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType) as Int
            }
            // This is five for the dialog's list.
            return data.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 29188,
                            arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 29188,
                        arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
                return
            }
            bindItem(holder as ViewHolder, position)
        }

        fun bindItem(holder: ViewHolder, index: Int) {
            if (PatchProxy.isSupport(arrayOf(holder, index), this, changeQuickRedirect, false, 29187,
                            arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(holder, index), this, changeQuickRedirect, false,
                        29187, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)
                return
            }
            holder.run {
                setTitle(data[index].title)
                setSelectState(data[index].isSelect)
                // index is captured at bind time. A click reports a selected copy of that entry, but
                // adapter.data is left unchanged until the next selectTimer call.
                setOnClickCallback {
                    // The copy reports isSelect true even when this entry is unselected in
                    // adapter.data.
                    setSelectedItem(data[index].copy(isSelect = true))
                    closeCallBack.invoke(selectedItem)
                    // dismiss runs only after closeCallBack returns.
                    dismiss()
                }
            }
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            fun setTitle(title: String) {
                if (PatchProxy.isSupport(arrayOf(title), this, changeQuickRedirect, false, 29190,
                                arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(title), this, changeQuickRedirect, false,
                            29190, arrayOf<Class<*>>(String::class.java), Void.TYPE)
                    return
                }
                // Looks up the TextView inside the row's SongTimerItemView on each call.
                itemView.findViewById<SongTimerItemView>(R.id.songItem)
                        .findViewById<TextView>(R.id.tvContent).text = title
            }

            fun setSelectState(isSelect: Boolean) {
                // The flag goes into the argument array as a byte: 1 for true and 0 for false.
                if (PatchProxy.isSupport(arrayOf((if (isSelect) 1 else 0).toByte()), this, changeQuickRedirect, false, 29191,
                                arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf((if (isSelect) 1 else 0).toByte()), this, changeQuickRedirect, false,
                            29191, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
                    return
                }
                itemView.findViewById<SongTimerItemView>(R.id.songItem).setSelectState(isSelect)
            }

            fun setOnClickCallback(callBack: () -> Unit) {
                if (PatchProxy.isSupport(arrayOf(callBack), this, changeQuickRedirect, false, 29192, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(callBack), this, changeQuickRedirect, false, 29192, arrayOf<Class<*>>(kotlin.jvm.functions.Function0::class.java), Void.TYPE)
                    return
                }
                // Replaces any listener from an earlier bind, so a recycled row reports only its
                // current entry.
                itemView.setOnClickListener {
                    // Marks this row at once. Other rows keep their old look until the next
                    // refresh.
                    itemView.findViewById<SongTimerItemView>(R.id.songItem).setSelectState(true)
                    callBack.invoke()
                }
            }
        }


    }

}
