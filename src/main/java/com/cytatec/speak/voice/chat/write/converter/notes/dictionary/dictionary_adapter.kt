/*
 * Shows dictionary meanings in a RecyclerView, one row per entry, with its part of speech,
 * definitions, examples and synonyms. Tapping a row's definition or example heading reads that
 * text aloud through one shared speech helper, or stops speech already playing.
 */
package com.cytatec.speak.voice.chat.write.converter.notes.dictionary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.R
import com.example.dictionary.model.Meanings
import com.speakandtranslate.voicetyping.translator.speech.stt.tts.constant.Constants
import com.JalvaBex.Englishvoicekeyboard.databinding.DictionaryAdapterItemBinding

/**
 * A null list gives an empty adapter.
 */
class dictionary_adapter(
    val datalist: List<Meanings>?,
    val context: Context
) : RecyclerView.Adapter<dictionary_adapter.MyView>() {

    /**
     * One helper serves every row, so a tap on any row stops speech that another row started.
     */
    private val speak = Constants()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyView {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dictionary_adapter_item, parent, false)
        // This runs each time a row view is created, not once per adapter.
        speak.ttsInitialization(context)
        return MyView(view)
    }

    override fun onBindViewHolder(holder: MyView, position: Int) {
        // A null entry leaves the row unbound, but its click listeners are still attached below.
        val meanings = datalist?.get(position)
        if (meanings != null) {
            holder.bindData(meanings)
        }



        // Tapping a heading toggles reading the matching text aloud, without the markup symbols
        holder.itemView.findViewById<TextView>(R.id.example_heading).setOnClickListener{
            // While speech plays, a tap only stops it; a second tap is needed to start new text.
            if(speak.tts.isSpeaking){
                speak.tts.stop()
            } else {
                speak.forSpeak(holder.itemView.findViewById<TextView>(R.id.example).text.toString().replace("*","").replace("^","").replace("!","").replace("~",""), "eng",context)
            }


         }
        holder.itemView.findViewById<TextView>(R.id.definition_heading).setOnClickListener{


            if(speak.tts.isSpeaking){
                speak.tts.stop()
            } else {
                speak.forSpeak(holder.itemView.findViewById<TextView>(R.id.definition).text.toString().replace("*","").replace("^","").replace("!","").replace("~",""), "eng",context)
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return datalist?.size ?: 0
    }

    class MyView(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(meanings: Meanings) {
            val binding = DictionaryAdapterItemBinding.bind(this.itemView)

            // Recycled rows keep their old text and the fields below only append, so they are
            // cleared first.
            binding.definition.text = ""
            binding.example.text = ""
            binding.leftSyno.text = ""
            binding.rightSyno.text = ""
            binding.partOfSpeech.text = meanings.partOfSpeech

            // Synonyms are split alternately between the left and right columns
            var alt = true

            // Each definition and example ends with a newline, so each block ends with a trailing
            // blank line.
            meanings.definationlist?.forEach { definationModel ->
                definationModel.defination?.let {
                    binding.definition.append(it + "\n")
                }
                definationModel.examples?.let {
                    binding.example.append(it + "\n")
                }
                // The flag carries across definitions: synonyms a, b, c and then d give a and c on
                // the left, b and d on the right.
                definationModel.synonyms?.forEach { synonym ->
                    if (alt) {
                        binding.leftSyno.append(synonym + "\n")
                        alt = false
                    } else {
                        binding.rightSyno.append(synonym + "\n")
                        alt = true
                    }
                }
            }
        }
    }
}
