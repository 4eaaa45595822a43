/*
 * ViewHolder wrapping a bare View created from the context.
 */
package io.jalvolia.core.ui_components

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(View(context))
