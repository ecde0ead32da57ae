/*
 * Abstract RecyclerView holder base that only wraps the given item view.
 */
package com.ss.android.ex.minorcourse

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CommonButtonViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {}
