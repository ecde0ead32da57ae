/*
 * Shows a parent check as a dialog that asks a random single-digit arithmetic question and takes
 * the answer from a tapped grid of digits. onCreate sets the layout and then calls initView, which
 * wires the back button and the digit grid, and setupQuestion, which picks the operands and stores
 * the answer. Each tap in NumberAdapter goes to onNumberSelected, which reads the tvAnswer text to
 * tell whether a first digit is already pending. A correct answer calls the listener and dismisses
 * the dialog. show only displays the dialog while the host Activity is not finishing, and then
 * widens it to the screen width.
 */
package com.ss.android.ex.settings.view

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallaren.android.util.ActivityUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

/**
 * The constructor is protected, so instances come from this class or a subclass, and listener must
 * be assigned before the user can answer correctly.
 */
open class VerifyParentDialog protected constructor(context: Context) : Dialog(context) {

    private var equalsSign = "="
    /**
     * Multiplication gives at most 9 × 9 = 81 and addition at most 9 + 9 = 18, so the answer never
     * needs more than two tapped digits.
     */
    private var answer: Int = 0
    private var operatorIndex: Int = 0
    private var operandA: Int = 0
    private var operandB: Int = 0
    /**
     * setupQuestion treats index 0 as multiplication and any other index as addition, so
     * reordering this array would pair each symbol with the wrong formula.
     */
    private var operators = arrayOf("×", "+")
    /**
     * The adapter shows these in order and passes numbers[position] back on a tap, so a cell's
     * position and its digit match only while this list stays 0 to 9.
     */
    private var numbers = (0..9).toList()
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * It is read only after a correct answer; if it is still unset then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnVerifiedListener


    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy.isSupport accepts this call, it is routed through accessDispatch and the
        // body below is skipped; every method here opens with the same check.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 32862, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 32862, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)

        // This must come before initView and setupQuestion, because both look up views that exist
        // only in this layout.
        setContentView(R.layout.activity_verify_parent)
        // initView reads numbers and setupQuestion reads operators and equalsSign, all set when
        // the dialog is built.
        initView()
        setupQuestion()
    }

    private fun setupQuestion() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 32863, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32863, arrayOfNulls(0), Void.TYPE)
            return
        }
        // Math.random() returns a value in [0, 1), so multiplying by 10 and truncating gives an
        // operand from 0 to 9.
        operandA = (Math.random() * 10).toInt()
        operandB = (Math.random() * 10).toInt()
        // Truncating a value in [0, 2) gives 0 or 1, the two valid indexes into operators.
        operatorIndex = (Math.random() * 2).toInt()
        val operator = operators[operatorIndex]
        answer = if (operatorIndex == 0) {
            operandA * operandB
        } else {
            operandA + operandB
        }
        // With operands 3 and 4 and index 0, the question reads "3 × 4 = ".
        var text = "$operandA $operator $operandB $equalsSign "
        findViewById<TextView>(R.id.tvQuestion).text = text
        // A "?" is not a digit, so onNumberSelected treats the first tap as a fresh entry.
        text = "?"
        findViewById<TextView>(R.id.tvAnswer).text = text
    }

    private fun initView() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 32864, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32864, arrayOfNulls(0), Void.TYPE)
            return
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(object : View.OnClickListener {
            // The PatchProxy check inside this listener reads this field, not the dialog's
            // companion field.
            internal var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(view: View) {
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 32876, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 32876, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                dismiss()
            }
        })
        adapter = NumberAdapter(numbers, context)
        // Five columns lay the ten digits out as two rows of five.
        findViewById<RecyclerView>(R.id.rvNumbers).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(R.id.rvNumbers).addItemDecoration(NumberDecoration())
        findViewById<RecyclerView>(R.id.rvNumbers).adapter = adapter
    }

    /**
     * Uses the tvAnswer text as the entry state. For example, if the answer is 12, tapping 1 shows
     * "1"; tapping 2 next gives 1 × 10 + 2 = 12, which is correct. If the answer is 7, tapping 5
     * clears the text and shows the error.
     */
    fun onNumberSelected(number: Int) {
        if (PatchProxy.isSupport(arrayOf(Integer.valueOf(number)), this, changeQuickRedirect, false, 32865, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(Integer.valueOf(number)), this, changeQuickRedirect, false, 32865, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        var isCorrect = true
        val isTwoDigitAnswer = answer > 9
        val tvAnswer = findViewById<TextView>(R.id.tvAnswer)
        // A single digit already shown is the first digit of a two-digit answer
        val isDigitEntered = tvAnswer.text.length == 1 && tvAnswer.text[0] >= '0' && tvAnswer.text[0] <= '9'
        if (isDigitEntered) {
            val enteredNumber = Integer.parseInt(tvAnswer.text.toString())
            val totalNumber = enteredNumber * 10 + number
            if (totalNumber != answer) {
                isCorrect = false
            }
        } else {
            if (number != answer) {
                isCorrect = false
            }
        }
        // The error mark from an earlier wrong try is hidden on every tap, so it stays visible
        // only after the latest tap has failed.
        findViewById<ImageView>(R.id.ivError).visibility = View.GONE
        if (isCorrect) {
            findViewById<TextView>(R.id.tvAnswer).text = answer.toString()
            listener.onVerified()
            dismiss()
        } else if (!isTwoDigitAnswer || isDigitEntered) {
            findViewById<TextView>(R.id.tvAnswer).text = ""
            findViewById<ImageView>(R.id.ivError).visibility = View.VISIBLE
        } else {
            // For a two-digit answer, a first digit can never match by itself, so it is held on
            // screen and not judged until the second tap.
            findViewById<TextView>(R.id.tvAnswer).text = number.toString()
        }
    }

    /**
     * It is called once, on a correct answer, just before the dialog dismisses itself.
     */
    interface OnVerifiedListener {
        fun onVerified()
    }

    inner class NumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var numberText: TextView? = null

        init {
            numberText = itemView.findViewById(R.id.tvNumber)
        }
    }

    /**
     * Backs the digit grid with one cell per entry in numbers; taps go back to the outer dialog
     * through onNumberSelected.
     */
    inner class NumberAdapter (val numbers:List<Int>,val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        internal var changeQuickRedirect: ChangeQuickRedirect? = null
    
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
            if (PatchProxy.isSupport(arrayOf(viewHolder, Integer.valueOf(i)), this, changeQuickRedirect, false, 32873, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(viewHolder, Integer.valueOf(i)), this, changeQuickRedirect, false, 32873, arrayOf(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            // The cast holds when holders come from createNumberViewHolder, which
            // onCreateViewHolder returns on its normal path.
            bindNumber(viewHolder as NumberViewHolder, i)
        }

        fun bindNumber(holder: NumberViewHolder, position: Int) {
            if (PatchProxy.isSupport(arrayOf(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 32872, arrayOf<Class<*>>(NumberViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 32872, arrayOf<Class<*>>(NumberViewHolder::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            holder.numberText?.text = numbers[position].toString()
            // The listener is replaced on each bind and captures the position of this bind, so a
            // recycled cell reports the digit it currently shows.
            holder.numberText?.setOnClickListener(object : View.OnClickListener {
                internal var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onClick(view: View) {
                    if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 32874, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 32874, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    onNumberSelected(numbers[position])
                }
            })
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            if (PatchProxy.isSupport(arrayOf(viewGroup, Integer.valueOf(i)), this, changeQuickRedirect, false, 32870, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(viewGroup, Integer.valueOf(i)), this, changeQuickRedirect, false, 32870, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
            }
            return createNumberViewHolder(viewGroup, i)
        }

        fun createNumberViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
            if (PatchProxy.isSupport(arrayOf(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 32869, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), VerifyParentDialog.NumberViewHolder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 32869, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), VerifyParentDialog.NumberViewHolder::class.java) as NumberViewHolder
            }
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_number_item, parent, false)
            return NumberViewHolder(view)
        }

        override fun getItemCount(): Int {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 32871, arrayOfNulls<Class<*>>(0), Integer.TYPE)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32871, arrayOfNulls(0), Int::class.java) as Int).toInt()
            }
            // This is 10 for the digit list built by the dialog.
            return numbers.size
        }
    }

    inner class NumberDecoration : RecyclerView.ItemDecoration() {
        internal var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (PatchProxy.isSupport(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 32875, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(outRect, view, parent, state), this, changeQuickRedirect, false, 32875, arrayOf<Class<*>>(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE)
                return
            }
            super.getItemOffsets(outRect, view, parent, state)
            // Each cell gets 10 dp of space on the left and right and 20 dp below, set through
            // DisplayUtils from the dialog's context.
            outRect.left = DisplayUtils.dpToPxDeprecated(context, 10f)
            outRect.right = DisplayUtils.dpToPxDeprecated(context, 10f)
            outRect.bottom = DisplayUtils.dpToPxDeprecated(context, 20f)
        }
    }
    /**
     * The dialog is shown only when the host Activity is not finishing; otherwise nothing happens.
     */
    override fun show() {
        if(PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 32866, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32866, arrayOfNulls(0), Void.TYPE)
        }
        else {
            if(!this.isContextFinishing) {
                super.show()
                // Stretch the dialog to the full screen width
                val resources = this.context.applicationContext.resources
                val displayMetrics = resources.displayMetrics
                val window = this.window
                if(window != null) {
                    val windowParams = window.attributes
                    // Only the width is changed; the other window attributes are written back as
                    // they were read.
                    windowParams.width = displayMetrics.widthPixels
                    window.attributes = windowParams
                }

            }
        }
    }

    private val isContextFinishing: Boolean
        get() {
            if(PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 32867, arrayOfNulls<Class<*>>(0), java.lang.Boolean.TYPE)) {
                return (PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 32867, arrayOfNulls(0), java.lang.Boolean.TYPE) as java.lang.Boolean).booleanValue()
            }
            else {
                // The context is the Activity wrapped in a theme, so it is unwrapped first. A
                // context with no Activity inside always counts as not finishing, so show goes
                // ahead.
                return ActivityUtils.getActivity(this.context)?.isFinishing ?: false

            }
        }


    /**
     * The dialog's own PatchProxy checks read this class-level field, while the listeners, adapter
     * and decoration each read their own changeQuickRedirect field.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
