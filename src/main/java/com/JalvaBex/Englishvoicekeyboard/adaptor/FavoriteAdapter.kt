/*
 * Keeps two lists: favoriteList, the full set given to setFavoriteList, and filteredList, which
 * backs the visible rows. Calling setFavoriteList resets both lists, which clears any active
 * filter, and getFilter rebuilds filteredList from favoriteList. Each bound row wires share, copy,
 * speak and remove to the favourite at its position. Share and copy use the translated text, and
 * so does removal, which goes through the activity's TranslationViewModel. Speaking builds a fresh
 * engine whose init callback applies the row's language code.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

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
import android.widget.Filter
import android.widget.Filterable
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.activity.ActivityFavorite
import com.JalvaBex.Englishvoicekeyboard.databinding.RowFavoriteLayoutBinding
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel

import java.util.Locale

/**
 * Rows of saved favourites. getFilter narrows the shown rows to those whose source or translated
 * text contains the query, ignoring case; an empty query shows them all.
 */
class FavoriteAdapter(private val context: Context) : RecyclerView.Adapter<FavoriteAdapter.MyViewHolder>(),
    Filterable {

    /**
     * This is the unfiltered source that every filter pass starts from.
     */
    private var favoriteList: List<FavoriteEntity> = ArrayList()
    /**
     * getItemCount and onBindViewHolder read this list, so positions refer to the filtered view.
     */
    private var filteredList: List<FavoriteEntity> = ArrayList()
    /**
     * Each speak tap replaces this with a newly created engine.
     */
    private var textToSpeech: TextToSpeech? = null

    /**
     * The context must be an ActivityFavorite; the ViewModel is the one that activity uses.
     */
    private val translationViewModel: TranslationViewModel =
        ViewModelProvider(context as ActivityFavorite).get(TranslationViewModel::class.java)

    inner class MyViewHolder(val binding: RowFavoriteLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnTouchListener {

        fun bindItems(favorite: FavoriteEntity) {
            // ScrollingMovementMethod lets long text scroll within its own view, together with the
            // touch handler below.
            binding.favTxtViewFrom.movementMethod = ScrollingMovementMethod()
            binding.favTxtViewTo.movementMethod = ScrollingMovementMethod()
            binding.favTxtViewFrom.setOnTouchListener(this)
            binding.favTxtViewTo.setOnTouchListener(this)

            binding.favTxtViewFrom.text = favorite.translateFromTxt
            binding.favTxtViewTo.text = favorite.translateToTxt
            binding.favFlagFrom.setImageResource(favorite.countryFlagFrom)
            binding.favFlagTo.setImageResource(favorite.countryFlagTo)
            binding.textViewSourceLang.text = favorite.sourceLang
            binding.textViewDestinationLng.text = favorite.destinationLang
        }

        // Lets the text views scroll their own text inside the list.
        override fun onTouch(v: View?, ev: MotionEvent?): Boolean {
            // Returning false leaves the event for the text view itself to handle, so its
            // scrolling still runs.
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowFavoriteLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Listeners are reset on every bind, so each one captures the favourite now at this
        // position.
        val favorite = filteredList[position]
        holder.bindItems(favorite)

        // Each tap toggles the options panel between VISIBLE and GONE.
        holder.binding.imageViewDownArrow.setOnClickListener {
            holder.binding.layoutOptionsFav.visibility =
                if (holder.binding.layoutOptionsFav.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        holder.binding.favShare.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            // The subject is a fixed string; only the translated text goes in the body, and the
            // chooser has an empty title.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
            shareIntent.putExtra(Intent.EXTRA_TEXT, favorite.translateToTxt)
            context.startActivity(Intent.createChooser(shareIntent, ""))
        }
        holder.binding.favCopy.setOnClickListener {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The translated text is copied, not the source text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", favorite.translateToTxt))
            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        }
        holder.binding.favSpeak.setOnClickListener {
            // A new engine per tap; it speaks once it has started.
            textToSpeech = TextToSpeech(context) {
                // The callback reads the field when it runs, so it uses the engine held there at
                // that time. The status argument is not checked.
                if (textToSpeech != null) {
                    // The row's stored tag becomes the speaking locale; for example, "de-DE"
                    // speaks German.
                    textToSpeech!!.language = Locale.forLanguageTag(favorite.countryLanguageCode)
                    textToSpeech!!.speak(favorite.translateToTxt, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        }
        holder.binding.favFavBtn.setOnClickListener {
            // Removes this translation from the favourites; the observed list then updates the rows.
            translationViewModel.deleteFavoriteWord(favorite.translateToTxt)
        }
    }

    /**
     * Both lists take the new data, so an earlier filter no longer applies, and every row is
     * redrawn.
     */
    fun setFavoriteList(words: List<FavoriteEntity>) {
        favoriteList = words
        filteredList = words
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread and then passes the results to publishResults on
             * the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null query becomes empty. Otherwise the query is trimmed and lowercased in the
                // default locale, so " Hello " becomes "hello" and matches a source text of "Say
                // hello".
                val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                val matches = if (query.isEmpty()) {
                    favoriteList
                } else {
                    favoriteList.filter {
                        it.translateFromTxt.lowercase(Locale.getDefault()).contains(query) ||
                                it.translateToTxt.lowercase(Locale.getDefault()).contains(query)
                    }
                }
                val results = FilterResults()
                results.values = matches
                results.count = matches.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results are missing or not a list, the full list is shown.
                filteredList = (results?.values as? List<FavoriteEntity>) ?: favoriteList
                notifyDataSetChanged()
            }
        }
    }
}
