// Stand-in for the Emojicon library (not served): rows of emoji cells; a tap on a cell hands its
// Emojicon to the OnEmojiconClickedListener.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView extends LinearLayout {
    private static final int COLUMNS = 7;
    private OnEmojiconClickedListener onEmojiconClickedListener;

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    public EmojiconGridView(Context context, String[] emoji) {
        super(context);
        setOrientation(VERTICAL);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < emoji.length; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            Emojicon emojicon = new Emojicon(emoji[i]);
            EmojiconTextView cell = new EmojiconTextView(context);
            cell.setText(emojicon.getEmoji());
            cell.setTextSize(24);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, padding, 0, padding);
            cell.setOnClickListener(v -> {
                if (onEmojiconClickedListener != null) onEmojiconClickedListener.onEmojiconClicked(emojicon);
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        onEmojiconClickedListener = listener;
    }
}
