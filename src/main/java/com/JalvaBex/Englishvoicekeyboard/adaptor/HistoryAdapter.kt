/*
 * Shows saved translation history rows in a RecyclerView and lets the user act on each row. The
 * rows come from the list stored in the companion, which setHistoryList fills. Each bind resets a
 * row to collapsed, showing only the source text, flag and language, and the expand button toggles
 * the target side. Share, copy and speak read the target text at the bound position from that list
 * when tapped. Delete asks for confirmation in a dialog, then removes the entry by id through the
 * repository.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.ActivityHistory
import com.JalvaBex.Englishvoicekeyboard.databinding.DeleteHistoryDialogeLayoutBinding
import com.JalvaBex.Englishvoicekeyboard.mvvm.HistoryEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel
import com.JalvaBex.Englishvoicekeyboard.repository.TranslationRepository

import java.util.Locale

class HistoryAdapter(val context: Context) : RecyclerView.Adapter<HistoryAdapter.myViewHolder>() {

    companion object {
        /**
         * Held in the companion, so every HistoryAdapter instance shares this list;
         * setHistoryList replaces it, and a null list counts as zero rows.
         */
        var dataList: List<HistoryEntity>? = null
        var p = 0
    }

    /**
     * Assigned on each bind in bindItems, so it stays null until a row has been bound; the delete
     * dialog calls through it with a safe call.
     */
    private var translationRepository: TranslationRepository? = null
    private var list: List<HistoryEntity>? = null
    /**
     * Holds the most recent speech engine so the next speak tap can shut it down before creating
     * another.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Built by casting the context to ActivityHistory, so the adapter must be created with that
     * activity; any other context makes the cast throw at construction.
     */
    private val translationViewModel: TranslationViewModel =
        ViewModelProvider(context as ActivityHistory).get(TranslationViewModel::class.java)

    /**
     * Looks up every row view once; the action buttons are nullable, so a layout without one of
     * them simply gets no listener for it.
     */
    inner class myViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnTouchListener {
        var view: View = itemView.findViewById(R.id.view2)
        val translateFrom: TextView = itemView.findViewById(R.id.fav_txtViewFrom)
        val translateTo: TextView = itemView.findViewById(R.id.fav_txtViewTo)
        val flagFrom: ImageView = itemView.findViewById(R.id.fav_flagFrom)
        val flagTo: ImageView = itemView.findViewById(R.id.fav_flagTo)
        val share: ImageView? = itemView.findViewById(R.id.fav_share)
        val copy: ImageView? = itemView.findViewById(R.id.fav_copy)
        val speak: ImageView? = itemView.findViewById(R.id.fav_speak)
        val sourceLang: TextView = itemView.findViewById(R.id.textView_sourceLang)
        val destinationLang: TextView = itemView.findViewById(R.id.textView_destinationLng)
        val enableBtn: ImageView? = itemView.findViewById(R.id.btnEnableLayout)
        val deleteBtn: ImageView? = itemView.findViewById(R.id.imgView_del_btn)


        // Resets the row to collapsed on every bind: the target flag, language, text and divider
        // are hidden, so a recycled holder that was expanded comes back closed. A new repository
        // is created here per bind and stored in the adapter field.
        fun bindItems(translationData: HistoryEntity) {
            translationRepository = TranslationRepository(context)


            // Scrolling movement lets long texts scroll inside their TextViews; the touch listener
            // set next stops the list from taking over those drags.
            translateFrom.movementMethod = ScrollingMovementMethod()
            translateTo.movementMethod = ScrollingMovementMethod()

            translateFrom.setOnTouchListener(this)
            translateTo.setOnTouchListener(this)

            translateFrom.text = translationData.translateFromTxt
            translateTo.text = translationData.translateToTxt
            flagFrom.setImageResource(translationData.countryFlagFrom)
            flagTo.setImageResource(translationData.countryFlagTo)
            sourceLang.text = translationData.sourceLang
            destinationLang.text = translationData.destinationLang

            flagTo.setVisibility(View.GONE)
            destinationLang.setVisibility(View.GONE)
            translateTo.setVisibility(View.GONE)
            view.setVisibility(View.GONE)
        }

        // Asks the parent chain not to intercept the gesture, so a drag scrolls the text instead
        // of the list, and returns false so the TextView still handles the event itself.
        override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): myViewHolder {
        val root =
            LayoutInflater.from(parent.context).inflate(R.layout.row_history_layout, parent, false)
        return myViewHolder(root)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is not called before setHistoryList
        // has run.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: myViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The non-null assertion holds because getItemCount only reports rows that exist in
        // dataList.
        val currentData = dataList?.get(position)
        holder.bindItems(currentData!!)

        holder.enableBtn?.setOnClickListener {
            // Each row toggles from its own state, so a tap on a collapsed row always expands it.
            if (holder.translateTo.visibility != View.VISIBLE) {
                holder.flagTo.visibility = View.VISIBLE
                holder.destinationLang.visibility = View.VISIBLE
                holder.translateTo.visibility = View.VISIBLE
                holder.view.visibility = View.VISIBLE
                holder.enableBtn.setImageResource(R.drawable.disable_layout)

            } else {
                holder.flagTo.visibility = View.GONE
                holder.destinationLang.visibility = View.GONE
                holder.translateTo.visibility = View.GONE
                holder.view.visibility = View.GONE
                holder.enableBtn.setImageResource(R.drawable.enable_layout)
            }

        }

        // These listeners capture the position from this bind and look it up in dataList only when
        // tapped, so they act on whatever entry sits at that index in the shared list at tap time.
        holder.share?.setOnClickListener {
            var shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            shareIntent.putExtra(Intent.EXTRA_TEXT, dataList!![position].translateToTxt)
            context.startActivity(Intent.createChooser(shareIntent, ""))
        }
        holder.copy?.setOnClickListener {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", dataList!![position].translateToTxt)
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        }
        holder.speak?.setOnClickListener {
            // A new engine is created on each tap and the previous one shut down; language and text
            // are set in the init callback because the engine cannot speak until it has started.
            // The status value is not checked. Each callback drives its own engine.
            textToSpeech?.shutdown()
            var engine: TextToSpeech? = null
            engine = TextToSpeech(context) { status ->
                if (engine != null) {
                    engine!!.language =
                        Locale.forLanguageTag(dataList!![position].countryLanguageCode)
                    engine!!.speak(dataList!![position].translateToTxt, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
            textToSpeech = engine
        }

        holder.deleteBtn?.setOnClickListener {
            showDeleteDialoge(position)
        }

    }

    /**
     * Replaces the shared list, so every adapter instance now shows these words, and redraws all
     * rows because no diff is computed.
     */
    fun setHistoryList(words: List<HistoryEntity>) {
        list = words
        dataList = words
        notifyDataSetChanged()
    }

    /**
     * Builds a non-cancelable dialog, so only the cancel or delete button closes it; the
     * transparent window background lets the inflated layout's own shape show through.
     */
    private fun showDeleteDialoge(position: Int) {
        val deleteDialogeBinding =
            DeleteHistoryDialogeLayoutBinding.inflate(LayoutInflater.from(context))
        val deleteDialoge = Dialog(context)
        deleteDialoge.setCancelable(false)
        deleteDialoge.window?.setBackgroundDrawableResource(android.R.color.transparent)

        deleteDialoge.setContentView(deleteDialogeBinding.root)

        deleteDialogeBinding.textView2.text = context.getString(R.string.deletesingleitem)
        deleteDialogeBinding.textView3.setText("Cleat this Item")

        deleteDialogeBinding.cancelButton.setOnClickListener {
            deleteDialoge.dismiss()
        }
        deleteDialogeBinding.deleteButton.setOnClickListener {
            // Only the stored entry is removed and dataList is not changed here, so the row stays
            // on screen until setHistoryList is called with fresh data.
            translationRepository?.deleteHistoryById(dataList!![position].id)
            deleteDialoge.dismiss()
        }

        deleteDialoge.show()
    }
}
