/*
 * Lists keyboard theme previews and records the tapped theme as the selected one. On every bind
 * the selected index is read from MySharedPreferences under SelectedThemePos, defaulting to 0, and
 * only the row at that index shows its check mark. A tap stores the index in both preference
 * stores, redraws the rows and opens DashboardActivity.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.SettingsSharedPref
import com.JalvaBex.Englishvoicekeyboard.activity.DashboardActivity
import com.JalvaBex.Englishvoicekeyboard.activity.MySharedPreferences
import com.JalvaBex.Englishvoicekeyboard.databinding.ThemesAdapterLayoutBinding
import com.JalvaBex.Englishvoicekeyboard.model.ThemesModel

class ThemesAdapter() : RecyclerView.Adapter<ThemesAdapter.ThemeViewHolder>() {

    var themesArray = ArrayList<ThemesModel>()

    /**
     * Swaps the backing list without notifying the adapter, so it must be called before the
     * adapter is attached or be followed by a notify call.
     */
    fun setData(arrayList: ArrayList<ThemesModel>) {
        this.themesArray = arrayList
    }

    var mySharedPreferences: MySharedPreferences? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        // Created from the parent's context when a holder is made, so it is already set when
        // onBindViewHolder reads it.
        mySharedPreferences = MySharedPreferences(parent.context)


        val binding =
            ThemesAdapterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return themesArray.size
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val model = themesArray[position]
        val lastClickedPosition = mySharedPreferences?.getInteger("SelectedThemePos", 0)

        holder.binding.keyboardBg.setOnClickListener {
            mySharedPreferences?.putInteger("SelectedThemePos", position)
            SettingsSharedPref(holder.binding.keyboardBg.context).setThemePosition(position)
            // Read back right after the write, so it equals the tapped position; that row is
            // refreshed, and notifyDataSetChanged below also redraws the row that lost its check
            // mark.
            val lastClickedPosition = mySharedPreferences?.getInteger("SelectedThemePos", 0)
            if (lastClickedPosition != null && lastClickedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(lastClickedPosition)
            }
            Toast.makeText(holder.binding.keyboardBg.context, "Themes Applied Successfully", Toast.LENGTH_SHORT).show();
            val intent = Intent(holder.binding.keyboardBg.context,DashboardActivity::class.java);
            holder.binding.keyboardBg.context.startActivity(intent);
            notifyDataSetChanged()
        }
        // With nothing saved, the default 0 matches, so the first theme is shown as checked.
        if (lastClickedPosition == null || position != lastClickedPosition) {
            holder.binding.isChecked.visibility = View.GONE
            holder.binding.isChecked.isClickable = true

        } else {

            holder.binding.isChecked.visibility = View.VISIBLE
            holder.binding.isChecked.isClickable = false

        }


        holder.bindData(model)

    }


    class ThemeViewHolder(val binding: ThemesAdapterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(model:  ThemesModel) {
            binding.keyboardBg.setImageResource(model.themeImage)


        }
    }
}
