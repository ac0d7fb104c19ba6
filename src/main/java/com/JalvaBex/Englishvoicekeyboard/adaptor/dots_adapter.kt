/*
 * Draws size page-indicator dots, with the one at selected_pos shown blue and the rest white.
 * Tapping a dot reports its index to the ChangePositionListener, stores it as selected and redraws
 * every dot.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.dictionary.ChangePositionListener

/**
 * selected_pos is not range-checked. A value outside 0 until size leaves all dots white.
 */
class dots_adapter (val size:Int, var selected_pos :Int, val context: Context, val changePosition: ChangePositionListener) : RecyclerView.Adapter<dots_adapter.MyView>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
       val v = LayoutInflater.from(parent.context).inflate(R.layout.dots_adapter_item,parent,false)

        return  MyView(v)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        holder.bindData(selected_pos,position)
        // If dot 0 is selected and dot 2 is tapped, the listener gets 2, selected_pos becomes 2,
        // and the refresh repaints dot 0 white and dot 2 blue.
        holder.itemView.setOnClickListener {
            changePosition.onPositionChanged(position)
            selected_pos = position
            this.notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {

        return size
    }


    class MyView(itemView :View) :RecyclerView.ViewHolder(itemView){
        fun bindData(selected_pos :Int,position :Int){

            if (selected_pos==position)
            {
                itemView.findViewById<ImageView>(R.id.dot_img).setImageResource(R.drawable.blue_dot)
            }else{
                itemView.findViewById<ImageView>(R.id.dot_img).setImageResource(R.drawable.white_dot)
            }

        }
    }

}
