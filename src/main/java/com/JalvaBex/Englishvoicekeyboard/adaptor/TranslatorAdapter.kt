/*
 * Shows saved translations as rows. Each row holds the source and translated text, the language
 * names and flags, and delete, copy and speak buttons. Delete removes the entry from
 * TranslationRepository and from the in-memory list. When the list becomes empty, it switches
 * views on the hosting ActivitySpeakTranslator, so the context passed in must be that activity.
 * Copy puts the translated text on the clipboard. Speak reads it aloud with one shared
 * TextToSpeech in the target language. Both text views scroll inside their row because the
 * holder's touch listener asks the parent not to intercept.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.ActivitySpeakTranslator
import com.JalvaBex.Englishvoicekeyboard.model.Translation
import com.JalvaBex.Englishvoicekeyboard.repository.TranslationRepository

import java.util.ArrayList
import java.util.Locale

class TranslatorAdapter(
    private val dataList: ArrayList<Translation>,
    val context: Context,
    val list: ArrayList<String>
) :
    RecyclerView.Adapter<TranslatorAdapter.MyViewHolder>() {
    private lateinit var itemOptionCLickListener: ItemOptionCLickListener
    private var translationRepository: TranslationRepository? = null
    private var trayFlag: Boolean = false
    /**
     * One engine is shared by every row. Speak checks isSpeaking, so a tap on any row while it
     * talks is ignored and does not interrupt it.
     */
    var textToSpeech: TextToSpeech = TextToSpeech(context, null)
    fun setMenuClickListener(itemOptionCLickListener: ItemOptionCLickListener) {
        this.itemOptionCLickListener = itemOptionCLickListener
    }

    companion object {
        var p = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_translater_recyclerview, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Binds the row data, then sets new click handlers each time a holder is reused, so each
     * handler acts on the row it was last bound to.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindItems(dataList[position])
        // This cast throws unless the adapter was built with an ActivitySpeakTranslator. When
        // nativeEnable is 0, the small ad card is hidden on each bind.
        if ((context as ActivitySpeakTranslator).nativeEnable == 0) {
            context.binding.smallAdCard.visibility = View.GONE
        }


        holder.del.setOnClickListener {
            // The row's position now, not the one captured at bind time: it is NO_POSITION from a
            // deletion until the list is redrawn, and such a tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener

            // Deletes the stored copy by id before removeAt, because after removeAt
            // dataList[position] refers to the next item.
            translationRepository?.deleteHistoryById(dataList[position].id)

            dataList.removeAt(position)
            // A full refresh makes the visible rows rebind, so the copy and speak handlers capture
            // shifted positions. For example, deleting row 1 of 3 makes the old row 2 rebind as
            // position 1.
            notifyDataSetChanged()
            trayFlag = true
            // When the last item goes, the list and ad card are hidden and the empty message is
            // shown directly through the activity's binding.
            if (dataList.isEmpty()) {

                context.binding.recyclerViewHitory.visibility =
                    View.GONE
                context.binding.tvEmpty.visibility =
                    View.VISIBLE

                context.binding.smallAdCard.visibility =
                    View.GONE

            }

        }
        holder.copy.setOnClickListener {

            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "text" is only the clip's label. The copied content is the translated string.
            val clip: ClipData = ClipData.newPlainText(
                "text",
                dataList[position].translateTo
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        }

        holder.speak.setOnClickListener {
            // The button is disabled at once and re-enabled 2000 ms later on the main thread,
            // which allows at most one tap per two seconds.
            Handler(Looper.getMainLooper()).postDelayed({
                holder.speak.isEnabled = true

            }, 2000)
            holder.speak.isEnabled = false
            if (!textToSpeech.isSpeaking) {


                // toCode is parsed as a language tag, for example "fr" for French, so the voice
                // matches the output language.
                textToSpeech.language = Locale.forLanguageTag(dataList[position].toCode)


                textToSpeech.speak(
                    dataList[position].translateTo,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
            }


        }

    }


    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnTouchListener {

        val del = itemView.findViewById<ImageView>(R.id.imgView_del_btn)
        val copy = itemView.findViewById<ImageView>(R.id.imgView_copy_btn)
        val speak = itemView.findViewById<ImageView>(R.id.imgView_speaker_btn)

        /**
         * Finds the row's views on each bind and fills them from the Translation. It also creates
         * the repository that the delete handler calls, so deletes reach storage only once some
         * row has been bound.
         */
        fun bindItems(translationData: Translation) {
            translationRepository = TranslationRepository(context)
            val txtView_translate_from: TextView =
                itemView.findViewById(R.id.txtView_translate_from)
            val txtView_translate_to: TextView = itemView.findViewById(R.id.txtView_translate_to)
            val flag_from_img: ImageView = itemView.findViewById(R.id.flag_from_img)
            val flag_to_img: ImageView = itemView.findViewById(R.id.flag_to_img)
            val inputLanguageName: TextView = itemView.findViewById(R.id.inputLanguageName)
            val outputLanguageName: TextView = itemView.findViewById(R.id.outputLanguageName)

            // Lets long text scroll inside each fixed-size TextView. The touch listener set next
            // keeps that drag from being taken by the RecyclerView.
            txtView_translate_from.movementMethod = ScrollingMovementMethod()
            txtView_translate_to.movementMethod = ScrollingMovementMethod()

            txtView_translate_from.setOnTouchListener(this)
            txtView_translate_to.setOnTouchListener(this)


            txtView_translate_from.text = translationData.translateFrom

            txtView_translate_to.text = translationData.translateTo

            inputLanguageName.text = translationData.srcLang
            outputLanguageName.text = translationData.desLang

            flag_from_img.setImageResource(translationData.fromFlag)

            flag_to_img.setImageResource(translationData.toFlag)


        }


        // Keeps the parent list from stealing the touch so the text view can scroll
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event unconsumed, so the TextView still handles it and
            // scrolls.
            return false
        }


    }

    /**
     * Set through setMenuClickListener. The callback receives a row position.
     */
    interface ItemOptionCLickListener {
        fun onMenuClick(position: Int)
    }

}
