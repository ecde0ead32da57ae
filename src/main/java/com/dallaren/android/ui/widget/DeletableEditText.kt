/*
 * Compound widget that inflates an edit text and a delete icon into itself. A text watcher shows
 * the icon only while the field holds text, and tapping the icon empties the field, which in turn
 * hides the icon through the same watcher.
 */
package com.dallaren.android.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.exo.kid.R

class DeletableEditText @JvmOverloads constructor(
    context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_deletable_edit_text, this)
        findViewById<EditText>(R.id.etDeletable).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s : CharSequence?, start : Int, count : Int, after : Int) {}

                override fun onTextChanged(s : CharSequence?, start : Int, before : Int, count : Int) {}

                // Runs on every change, including setText and clear; until the first change, the
                // icon keeps the visibility set in the layout.
                override fun afterTextChanged(s : Editable?) {
                    this@DeletableEditText.findViewById<ImageView>(R.id.ivDelete).visibility = if (this@DeletableEditText.findViewById<EditText>(R.id.etDeletable)
                            .text
                            .toString()
                            .isEmpty()
                    ) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            })
        }
        findViewById<ImageView>(R.id.ivDelete).setOnClickListener(object : OnClickListener {
            override fun onClick(v : View?) {
                clear()
            }
        })
    }


    fun setText(text : CharSequence) {
        findViewById<EditText>(R.id.etDeletable).setText(text)
    }

    /**
     * Returns the text with surrounding whitespace trimmed and never null, so a field holding only
     * spaces reads as empty even though the delete icon stays visible.
     */
    fun getText() : String? {
        return findViewById<EditText>(R.id.etDeletable).text.toString().trim()
    }

    fun clear() {
        findViewById<EditText>(R.id.etDeletable).setText("")
    }

    /**
     * Direct access to the inner field, e.g. for listeners or input settings that this widget does
     * not wrap.
     */
    fun getEditView() = findViewById<EditText>(R.id.etDeletable)


}
