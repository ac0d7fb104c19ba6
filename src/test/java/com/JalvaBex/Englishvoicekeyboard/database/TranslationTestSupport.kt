package com.JalvaBex.Englishvoicekeyboard.database

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.JalvaBex.Englishvoicekeyboard.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the speak-and-translate, history and favourites tests. */
object TranslationTestSupport {

    /**
     * Empties both tables. The database is one instance for the whole test run (the sandbox keeps
     * statics between tests), so rows of earlier tests would otherwise still be there.
     */
    fun freshDatabase() {
        TranslationDatabase.databaseWriteExecutor.submit {
            TranslationDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
        }.get()
    }

    /** The latest value of a Room query, read as an observer would get it. */
    fun <T> current(data: LiveData<List<T>>, size: Int? = null): List<T> {
        val observer = androidx.lifecycle.Observer<List<T>> { }
        data.observeForever(observer)
        waitFor { data.value != null && (size == null || data.value!!.size == size) }
        data.removeObserver(observer)
        return data.value!!
    }

    /** Lays the list out and returns its row views in adapter order. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun flagOf(view: ImageView): Int = shadowOf(view.drawable).createdFromResId
}
