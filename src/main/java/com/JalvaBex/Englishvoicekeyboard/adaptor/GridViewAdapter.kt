/*
 * Adapts a list of strings to a grid, reusing the cell view the grid hands back when there is one
 * and setting its text to the item at that position.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.JalvaBex.Englishvoicekeyboard.databinding.GridviewItemRowBinding

/**
 * Shows one text cell per item (the dictionary's synonyms grid).
 */
class GridViewAdapter(private val context: Context, private val items: ArrayList<String>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /**
     * The position serves as the id, so ids are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            GridviewItemRowBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            // The recycled view is rebound rather than inflated again; it must be a view this
            // adapter inflated earlier.
            GridviewItemRowBinding.bind(convertView)
        }
        binding.textViewGridItem.text = items[position]
        return binding.root
    }
}
