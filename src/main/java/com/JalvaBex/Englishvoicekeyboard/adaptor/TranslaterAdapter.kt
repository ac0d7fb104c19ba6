/*
 * Shows a list of translations, each row with a collapsible tray of actions: delete, share, copy,
 * speak aloud, edit and add to favorites. Editing opens a dialog, saves the chosen row's index in
 * the shared p and the new text in ActivitySpeakTranslator.tranlateFromText, then translateText
 * builds a request URL and OkHttpHandler fetches it on a background thread. On the main thread,
 * OkHttpHandler inserts the resulting entry into ActivitySpeakTranslator.users at p and refreshes
 * ActivitySpeakTranslator.adapter. The order matters: p must be set before translateText runs, and
 * the row is removed only after OkHttpHandler has captured it.
 */
package com.JalvaBex.Englishvoicekeyboard.adaptor

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.JalvaBex.Englishvoicekeyboard.R
import com.JalvaBex.Englishvoicekeyboard.activity.ActivitySpeakTranslator
import com.JalvaBex.Englishvoicekeyboard.model.Translation
import com.JalvaBex.Englishvoicekeyboard.mvvm.FavoriteEntity
import com.JalvaBex.Englishvoicekeyboard.mvvm.TranslationViewModel
import com.google.android.gms.ads.formats.UnifiedNativeAd

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

import java.net.URLEncoder
import java.util.Locale

/**
 * dataList holds the rows in display order, and every action indexes into it; list holds
 * translated texts whose rows get no favorite button. context must be an ActivitySpeakTranslator,
 * or the cast in translationViewModel throws ClassCastException when the adapter is built.
 */
class TranslaterAdapter(
    val dataList: ArrayList<Translation>,
    val context: Context,
    val list: ArrayList<String>
) :
    RecyclerView.Adapter<TranslaterAdapter.myViewHolder>() {
    /**
     * One engine is shared by all rows, and the speak handler replaces it on each tap.
     */
    var textToSpeech: TextToSpeech? = null
    private var favoriteList: List<FavoriteEntity>? = null
    private var currentNativeAd: UnifiedNativeAd? = null
    /**
     * Last request URL built by translateText, kept only as a field.
     */
    private var url = ""
    private var speakTranslator: ActivitySpeakTranslator? = null
    /**
     * Scoped to the activity, so favorites inserted here reach the same view model instance that
     * the activity gets for itself.
     */
    val translationViewModel: TranslationViewModel =
        ViewModelProviders.of(context as ActivitySpeakTranslator).get(
            TranslationViewModel::class.java
        )

    companion object{
        // Shared by every adapter and by OkHttpHandler. showDialoge writes it, translateText reads
        // dataList[p], and onPostExecute inserts at p. Whichever edit set it last wins.
        var p=0
    }


    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): myViewHolder {
        val view = LayoutInflater.from(
            viewGroup.context
        ).inflate(R.layout.row_translater_recyclerview, viewGroup, false)
        return myViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Holders are reused, so every listener is set again on each bind. All listeners except delete
     * use the position captured at this bind.
     */
    override fun onBindViewHolder(holder: myViewHolder, position: Int) {
        val data = dataList[position]
        holder.bindItems(data)

        // The tray's open state lives only in its visibility, and the arrow icon is switched to
        // match.
        holder.imgDropDown.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (holder.layoutTray.visibility != View.VISIBLE) {
                    holder.imgDropDown.setImageResource(R.drawable.ic_drop_up)
                    holder.layoutTray.visibility = View.VISIBLE
                } else {
                    holder.imgDropDown.setImageResource(R.drawable.ic_drop_down_2)
                    holder.layoutTray.visibility = View.GONE
                }
            }
        })

        // Rows whose translated text is already in list get no favorite button; a recycled holder
        // shows it again for the others.
        if (list.contains(dataList[position].translateTo)){
            holder.fav_btn.visibility=View.GONE
        }else{
            holder.fav_btn.visibility=View.VISIBLE
            holder.fav_btn.setImageResource(R.drawable.ic_fav)
        }

        holder.del.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The row's position now: it is NO_POSITION from a deletion until the list is
                // redrawn, and such a tap is ignored.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return
                dataList.removeAt(position)
                // Rebinds every row so that the positions captured by the other listeners match
                // the shortened list.
                notifyDataSetChanged()
                // Collapses this holder's tray, since the holder is reused for another row.
                holder.imgDropDown.setImageResource(R.drawable.ic_drop_down_2)
                holder.layoutTray.visibility = View.GONE
                // After the last row is deleted, the activity's empty-state layout is shown and
                // the banner hidden. Both static views are dereferenced with !!, so they must be
                // set by then.
                if (dataList.isEmpty()) {
                    ActivitySpeakTranslator.layout!!.visibility = View.VISIBLE
                    ActivitySpeakTranslator.layoutBaner!!.visibility = View.GONE
                }
            }
        })
        holder.share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
             // Disables the button and re-enables it 2000 ms later on the current looper, so quick
             // repeated taps open only one chooser.
             val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    holder.share.isEnabled = true
                }, 2000)
                holder.share.isEnabled=false
                // Sends the row's translated text as plain text through a chooser with an empty
                // title.
                var intent = Intent(android.content.Intent.ACTION_SEND);
                intent.type = "text/plain";
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, dataList.get(position).translateTo);
                context.startActivity(Intent.createChooser(intent, ""));

            }
        })
        holder.copy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Puts the translated text on the clipboard under the label "text".
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", dataList.get(position).translateTo)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context,"Copied",Toast.LENGTH_SHORT).show()
            }
        })
        holder.speak.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same 2000 ms lock as share, so one tap creates only one engine.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    holder.speak.isEnabled = true
                }, 2000)
                holder.speak.isEnabled=false
                // A new engine is created on every tap and the previous one shut down. The init
                // status is ignored, and text is only spoken on Lollipop and above.
                textToSpeech?.shutdown()
                textToSpeech = TextToSpeech(
                    context,
                    TextToSpeech.OnInitListener { _ ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // The row's toCode is read as a language tag; for example, "fr"
                            // selects French. QUEUE_FLUSH drops anything still being spoken.
                            textToSpeech!!.setLanguage(
                                Locale.forLanguageTag(
                                    dataList.get(
                                        position
                                    ).toCode
                                )
                            )
                            textToSpeech!!.speak(
                                dataList.get(position).translateTo,
                                TextToSpeech.QUEUE_FLUSH,
                                null
                            )
                        }

                    })
            }
        })
        holder.edit_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the edit dialog for the position captured at bind.
                showDialoge(position)
            }
        })
        holder.fav_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The row index is passed as the first argument, followed by the row's texts,
                // flags, code and language names. The button is hidden once the entity is handed
                // to the view model.
                translationViewModel.insertFavorite(
                    FavoriteEntity(
                        position,
                        dataList.get(position).translateFrom,
                        dataList.get(position).translateTo,
                        dataList.get(position).fromFlag,
                        dataList.get(position).toFlag,
                        dataList.get(position).toCode,
                        dataList.get(position).srcLang,
                        dataList.get(position).desLang

                    )
                )
                Toast.makeText(context,"Favorite",Toast.LENGTH_SHORT).show()
                holder.fav_btn.visibility=View.GONE
            }
        })
    }

    /**
     * Shows a dialog prefilled with the row's source text. OK starts a re-translation of the
     * edited text, and Cancel only closes the dialog.
     */
    fun showDialoge(position: Int) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.edit_dialog_layout, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setTitle("Edit")
        // show() comes first because alertDialog.findViewById below finds the editor only after
        // the dialog's content is installed.
        val alertDialog = dialogBuilder.show()
        val buttonOk: Button = dialogView.findViewById<View>(R.id.button_ok) as Button
        val buttonCancel: Button = dialogView.findViewById<View>(R.id.button_cancel) as Button
        val edtFeedback: EditText = alertDialog.findViewById<View>(R.id.editText_editor) as EditText
        edtFeedback.setText(dataList.get(position).translateFrom)
        buttonOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Any exception is dropped silently. The old entry is removed at once; onPostExecute
                // puts the new one, or the old one if the request failed, back at p.
                try {
                    alertDialog.dismiss()
                    // Position where the re-translated entry is inserted once the request finishes
                    p = position
                    val edtEditor =
                        dialogView.findViewById<View>(R.id.editText_editor) as EditText
                    val txt: String = edtEditor.text.toString()
                    // Stored on the activity so that onPostExecute can build the new entry from it
                    // when the reply arrives.
                    ActivitySpeakTranslator.tranlateFromText = txt
                    // Must run before the removal on the next line, because translateText hands
                    // dataList[p] to OkHttpHandler; removing first would hand over the following
                    // row.
                    translateText(txt, dataList.get(position).fromCode, dataList.get(position).toCode)
                    dataList.remove(dataList.get(position))
                } catch (e: Exception) {
                }
            }

        })
        buttonCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Starts the request for the row at p in the background and returns at once; onPostExecute
     * inserts the result.
     */
    fun translateText(query: String, inputCode: String, outputCode: String) {
        // Builds a query such as
        // ...single?client=gtx&sl=en&tl=fr&dt=t&q=hi+there&ie=UTF-8&oe=UTF-8 from the codes "en",
        // "fr" and the text "hi there".
        val sb = StringBuilder()
        sb.append("https://translate.googleapis.com/translate_a/single?client=gtx&sl=")
            .append(inputCode)
            .append("&")
            .append("tl=")
            .append(outputCode)
            .append("&dt=t&q=")
        val urlStr: CharSequence = query
        // Trim whitespace and control characters from both ends of the query
        var trimmedStart = 0
        var endTrim = false
        var trimmedEnd = urlStr.length - 1
        // Trims characters <= ' ' from both ends, as String.trim does. For "  hi there\n" the
        // range is 2..9 and the query becomes "hi+there". An empty or all-blank query gives the
        // empty range 0..-1.
        while (trimmedStart <= trimmedEnd) {
            val startCheckChar: Boolean =
                urlStr[if (endTrim) trimmedEnd else trimmedStart] <= ' '
            if (!endTrim) {
                if (!startCheckChar) {
                    endTrim = true
                } else {
                    trimmedStart++
                }
            } else {
                if (!startCheckChar) break
                trimmedEnd--
            }
        }
        // The query is URL-encoded, so '&', '#', '+' and '%' reach the server as text.
        sb.append(URLEncoder.encode(urlStr.subSequence(trimmedStart, trimmedEnd + 1).toString(), "UTF-8"))
            .append("&ie=UTF-8&oe=UTF-8")
        url = sb.toString()
        // Reads dataList[p], so the caller must set p to the edited row before calling.
        val okHttpHandler: OkHttpHandler =
            OkHttpHandler(dataList[p])
        okHttpHandler.execute(url)
    }

    /**
     * row is the entry being edited: the new entry takes its flags, codes and names.
     */
    class OkHttpHandler(private val row: Translation) : AsyncTask<String?, Void?, String?>() {
        /**
         * Each task creates its own client in init.
         */
        var client: OkHttpClient
        private var progressDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
        }

        /**
         * Runs on a worker thread. The reply is a nested JSON array, and only the element at
         * [0][0][0], the first translated segment, is kept; for [[["Bonjour","Hello"]]] the result
         * is "Bonjour". Any network or parse exception returns null.
         */
        protected override fun doInBackground(vararg params: String?): String? {
            var result = ""
            val builder: Request.Builder =
                Request.Builder()
            if (params[0] != null) builder.url(params[0]!!)
            val request = builder.build()
            try {
                val response = client.newCall(request).execute()
                // Logs the body object itself; its text is read once, on the next line.
                Log.i("***", "doInBackground: -=>" + response.body)
                val str = JSONArray(response.body?.string())
                result += str.getJSONArray(0).getJSONArray(0).getString(0)
                Log.i("***", "PARSED Data Response -=>>>$result")
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return result
        }

        /**
         * Runs on the main thread, so changing the activity's list and adapter here is on the UI
         * thread.
         */
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            Log.i("***", "OkHttpHandler Response -=>>>$s")
            // Inserts at the shared index p the edited text and its translation with the edited
            // row's flags, codes and names. When the request failed (s is null) the edited row
            // goes back as it was.
            ActivitySpeakTranslator.users.add(
                p,
                if (s == null) row else Translation(
                    row.fromFlag,
                    ActivitySpeakTranslator.tranlateFromText,
                    row.toFlag,
                    s,
                    row.fromCode,
                    row.toCode,
                    row.srcLang,
                    row.desLang
                )
            )
            // Redraws through the activity's adapter; nothing happens if that adapter is null.
            ActivitySpeakTranslator.adapter?.notifyDataSetChanged()
        }

        init {
            client = OkHttpClient()
        }
    }

    /**
     * Does the same request and parsing as doInBackground, but blocks the calling thread. It
     * returns the first segment, or null on any exception. On Android it cannot run on the main
     * thread, where network calls throw.
     */
    private fun run(params: Array<String?>): String? {
        val client = OkHttpClient()
        try {
            val builder: Request.Builder? =
                Request.Builder()
            if (params[0] != null) builder!!.url(params[0]!!)
            val request = builder!!.build()
            try {
                val response = client.newCall(request).execute()
                Log.i("***", "doInBackground: -=>" + response.body)
                val str = JSONArray(response.body?.string())
                var result: String? = ""
                result += str.getJSONArray(0).getJSONArray(0).getString(0)
                Log.i("***", "PARSED Data Response -=>>>$result")
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }catch (e: Exception) {

        }
        return null
    }

    /**
     * Looks up every row view once when the holder is created; bindItems only fills in the texts
     * and flag images.
     */
    inner class myViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * fromFlag and toFlag are drawable resource ids passed to setImageResource.
         */
        fun bindItems(translationData: Translation) {
            val translateFrom: TextView =
                itemView.findViewById(R.id.txtView_translate_from) as TextView
            val translateTo: TextView =
                itemView.findViewById(R.id.txtView_translate_to) as TextView
            val translateFromFlag = itemView.findViewById(R.id.flag_from_img) as ImageView
            val translateToFlag = itemView.findViewById(R.id.flag_to_img) as ImageView
            translateFrom.text = translationData.translateFrom
            translateTo.text = translationData.translateTo
            translateFromFlag.setImageResource(translationData.fromFlag)
            translateToFlag.setImageResource(translationData.toFlag)
        }

        /**
         * The action buttons and the tray are found once here, and onBindViewHolder attaches their
         * listeners on every bind.
         */
        val del: ImageView= itemView.findViewById(R.id.imgView_del_btn) as ImageView
        val copy: ImageView=itemView.findViewById(R.id.imgView_copy_btn) as ImageView
        val speak: ImageView=itemView.findViewById(R.id.imgView_speaker_btn) as ImageView
        val share: ImageView=itemView.findViewById(R.id.imgView_share_btn) as ImageView
        val edit_btn: ImageView=itemView.findViewById(R.id.imgView_edit_btn) as ImageView
        val fav_btn: ImageView=itemView.findViewById(R.id.imgView_fvt_btn) as ImageView
        val layoutTray: LinearLayout =itemView.findViewById(R.id.layout_options_tray) as LinearLayout
        val imgDropDown = itemView.findViewById(R.id.imgView_dropDown) as ImageView
    }
}
