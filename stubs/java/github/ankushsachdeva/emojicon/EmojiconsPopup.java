// Stand-in for the Emojicon library (not served): a popup with a grid of emoji and a backspace key,
// built in code. Taps go to the emoji and backspace listeners; the soft keyboard listener hears
// when the root view's visible frame shows a keyboard opening or closing.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {
    private static final String[] EMOJI = {
            "😀", "😂", "😊", "😍", "😘", "😎", "😉",
            "😢", "😭", "😡", "😮", "🤔", "👍", "👎",
            "👏", "🙏", "💪", "❤️", "🔥", "🎉", "⭐"};

    private final View rootView;
    private final EmojiconGridView gridView;
    private OnSoftKeyboardOpenCloseListener onSoftKeyboardOpenCloseListener;
    private OnEmojiconBackspaceClickedListener onEmojiconBackspaceClickedListener;
    private boolean keyboardOpen;

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public EmojiconsPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        gridView = new EmojiconGridView(context, EMOJI);
        content.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView backspace = new TextView(context);
        backspace.setText("⌫");
        backspace.setTextSize(24);
        backspace.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        backspace.setPadding(padding, padding, padding, padding);
        backspace.setOnClickListener(v -> {
            if (onEmojiconBackspaceClickedListener != null) onEmojiconBackspaceClickedListener.onEmojiconBackspaceClicked(v);
        });
        content.addView(backspace, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(content);
    }

    /**
     * Sizes the popup like the keyboard: the root view's height, or 250 dp while it has none. Once
     * the root view is laid out, a keyboard taking more than 100 px of its visible frame is reported
     * as open with that height, and its going away as closed.
     */
    public void setSizeForSoftKeyboard() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int keyBoardHeight = rootView.getRootView().getHeight() - visible.height();
            if (keyBoardHeight > 100) {
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyBoardHeight);
                if (!keyboardOpen && onSoftKeyboardOpenCloseListener != null) {
                    onSoftKeyboardOpenCloseListener.onKeyboardOpen(keyBoardHeight);
                }
                keyboardOpen = true;
            } else if (keyboardOpen) {
                keyboardOpen = false;
                if (onSoftKeyboardOpenCloseListener != null) onSoftKeyboardOpenCloseListener.onKeyboardClose();
            }
        });
        int height = rootView.getHeight();
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, height > 0 ? height : dp(250));
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        onSoftKeyboardOpenCloseListener = listener;
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        gridView.setOnEmojiconClickedListener(listener);
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        onEmojiconBackspaceClickedListener = listener;
    }

    private int dp(int value) {
        return Math.round(value * rootView.getResources().getDisplayMetrics().density);
    }
}
