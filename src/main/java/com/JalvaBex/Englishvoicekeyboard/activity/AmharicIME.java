/*
 * Runs a soft keyboard input method that types into the focused field, can translate each typed
 * word or a spoken phrase between Amharic and English, and opens companion screens. Each input
 * start rebuilds the view: onCreateInputView builds every layout, inflates the themed container,
 * wires the toolbar buttons through keyboardOptions and makes a fresh speech recognizer. Key
 * presses arrive in onKey, which commits text and keeps the current word in inputStringbuilder;
 * space_new hands that word to amharicToEng when a translation mode is on. Translations come back
 * asynchronously, so typedAfterPending counts text typed meanwhile, letting each result replace
 * its own word. Speech results go through SpeechRecognitionListener, which commits the phrase or
 * sends it to amharicToEng as well.
 */
package com.JalvaBex.Englishvoicekeyboard.activity;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.JalvaBex.Englishvoicekeyboard.SettingsSharedPref;
import com.JalvaBex.Englishvoicekeyboard.TranslationNew;
import com.JalvaBex.Englishvoicekeyboard.helper.KeyCodes;
import com.airbnb.lottie.LottieAnimationView;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AmharicIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /**
     * sendIntent reads isActivity to choose between opening a screen directly and going through
     * the splash screen first.
     */
    public static boolean isActivity, isSpacePressed;
    private static boolean speech;
    public SpeechRecognizer mSpeechRecognizer;
    public KeyboardView keyboardView;
    public RelativeLayout parentLayout;
    /**
     * Copy of the word buffer taken at the start of every onKey call, before the key changes it;
     * space_new reads this copy because it empties the buffer before doing anything else.
     */
    public String mInputString;
    public boolean isMic = false;
    SettingsSharedPref settingsSharedPref;
    Button dictionaryBtn, textTranslatorBtn, speechTranslatorBtn, themeBtn, emojeeBtn, micBtn, toggleBtn;
    String str_uri;
    /**
     * Theme index read from SettingsSharedPref in onCreateInputView; 0 to 5 pick a background, and
     * any other value gets the red one.
     */
    int position;
    LinearLayout parent;
    private LottieAnimationView lottieAnimationView;
    /**
     * isAmharicToEng and isEngToAmharic are the two translation modes, flipped by ToggleEngAmh and
     * both cleared by ChangeToggleStates and by each onCreateInputView; isKeyboardAmharic decides
     * which of them the toggle key flips and which key index holds its icon; caps upper-cases
     * letters in onKey.
     */
    private boolean isSttActive, isAmharicToEng = false, isEngToAmharic = false, isKeyboardAmharic = true,
            caps = false;
    /**
     * keyboard_english and keyboard_alphabets come from the same layout file but are separate
     * objects: the shift key shows keyboard_english, while the toggle button shows
     * keyboard_alphabets. initializeKeyboards builds a fresh set on every input start.
     */
    private Keyboard keyboard_english, keyboard_qwerty_eng, keyboard_qwerty_shift, keyboard_symbols, keyboard_mic,
            keyboard_alphabets, keyboard_symbols_shift, keyboard_urdu, keyboard_urdu_symbol, keyboard_urdu_symbol_shift,
            keyboard_urdu_shift, keyboard_speak_out, keyboard_emojees;
    /**
     * Replaced by a new popup each time showEmoticons runs.
     */
    private EmojiconsPopup popupWindow = null;
    /**
     * Letters of the word being typed: onKey appends each committed character and drops one on
     * delete; a space, a speech result or a translation empties it.
     */
    private StringBuilder inputStringbuilder = new StringBuilder();
    /**
     * For each word whose translation is on its way, oldest first: how many characters stand
     * after it before the cursor.
     */
    private final List<int[]> typedAfterPending = new ArrayList<>();
    private String previousString;
    private ImageView voiceInput, translation, dictionary, emoji, themes;
    private Intent mSpeechRecognizerIntent;
    private boolean isCursorPosChange = false;
    private InputConnection ic;
    /**
     * Holds emoji text until commitTyped commits it and empties it.
     */
    private StringBuilder mComposing = new StringBuilder();

    @Override
    public boolean isFullscreenMode() {
        return super.isFullscreenMode();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Builds a recognizer and intent the way onCreateInputView does, but also sets the language:
     * "am" while isKeyboardAmharic is true, "en" otherwise. A failure is printed, and the fields
     * keep whatever was assigned before it.
     */
    private void onSpeech() {
        try   {
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            if (isKeyboardAmharic) {
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "am");
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            } else {

                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds every layout anew, resets both translation modes and inflates the container whose
     * keyboard background follows the saved theme. Every branch ends on keyboard_mic; the
     * keyboard_urdu set just before it is replaced at once. keyboardOptions must run after parent
     * is inflated, because it looks the toolbar buttons up in it.
     */
    @Override
    public View onCreateInputView() {
        initializeKeyboards();
        isEngToAmharic = false;
        isAmharicToEng = false;

        // Theme 0 uses the gray color, 1 to 5 the matching solid_kb drawable, and anything else
        // the red color; the rest of each branch is the same.
        position = new SettingsSharedPref(this).getThemePosition();
        if (position == 0) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.color.gray);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);


        } else if (position == 1) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_1);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 2) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_2);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 3) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_3);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 4) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_4);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 5) {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_5);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else {
            parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setKeyboard(keyboard_urdu);
            keyboardView.setBackgroundResource(R.color.red);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard_mic);
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        }
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setPreviewEnabled(false);
        try {
            // This intent carries no language extra; the toggle button adds "en" later, and
            // onSpeech picks "am" or "en" from isKeyboardAmharic. The recognizer of the last input
            // start is destroyed first.
            if (mSpeechRecognizer != null) mSpeechRecognizer.destroy();
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());

            // The listener is attached to each new recognizer; results and errors from the mic
            // button reach this class only through it.
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller shows this container; onStartInputView passes it to setInputView.
        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates each Keyboard from its XML layout. It is called from onCreateInputView before any
     * layout is shown, so every input start gets new objects and loses any shifted state or
     * changed key icon.
     */
    private void initializeKeyboards() {

        keyboard_english = new Keyboard(this, R.xml.alphabets);
        keyboard_qwerty_eng = new Keyboard(this, R.xml.qwerty);
        keyboard_qwerty_shift = new Keyboard(this, R.xml.qwerty_shift_layout);
        keyboard_mic = new Keyboard(this, R.xml.mic);
        keyboard_alphabets = new Keyboard(this, R.xml.alphabets);

        keyboard_urdu = new Keyboard(this, R.xml.urdu_layout);
        keyboard_urdu_shift = new Keyboard(this, R.xml.shift_urdu_layout);
        keyboard_symbols = new Keyboard(this, R.xml.symbols);
        keyboard_symbols_shift = new Keyboard(this, R.xml.symbols_shift);
        keyboard_urdu_symbol = new Keyboard(this, R.xml.urdu_symbols);
        keyboard_urdu_symbol_shift = new Keyboard(this, R.xml.urdu_shifted_symbols);
        keyboard_speak_out = new Keyboard(this, R.xml.speakout);
        keyboard_emojees = new Keyboard(this, R.xml.emoticons_0);
    }

    /**
     * Runs on every input start: it forces the Amharic side, then rebuilds and installs the whole
     * view, so a changed theme shows at once and the layout, translation modes and recognizer all
     * start fresh.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {

        super.onStartInputView(info, restarting);
        isKeyboardAmharic = true;
        setInputView(onCreateInputView());

    }

    /**
     * Each key arrives here. The code is cast to a char, and the word buffer is copied into
     * mInputString before the switch, so space_new sees the word as it was before the space. The
     * ic field is refreshed on every key and is also what translation callbacks later use.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        char code = (char) primaryCode;
        ic = getCurrentInputConnection();

        mInputString = inputStringbuilder.toString();

        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE: {

                isSpacePressed = false;

                // Removes one character before the cursor in the field and lowers every pending
                // word's count by one, so a later translation deletes one character fewer.
                // Example: a count of 2 becomes 1.
                ic.deleteSurroundingText(1, 0);
                countTyped(-1);

                // The buffer loses its last character when it has one; with an empty buffer the
                // field still loses a character, but the buffer stays empty.
                if (inputStringbuilder.length() > 0) {
                    String newString = inputStringbuilder.toString().substring(0, (inputStringbuilder.length() - 1));
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                    inputStringbuilder.append(newString);

                } else {
                    inputStringbuilder.delete(0, inputStringbuilder.length());
                }

                break;
            }
            // Switches to the English side first, so ChangeToggleStates resets the icon at index
            // 31. Then keyboard_symbols and keyboard_symbols_shift swap; on any other layout the
            // shown layout stays.
            case KeyCodes.SYMBOLSSHIFT: {
                isKeyboardAmharic = false;
                ChangeToggleStates();
                if (keyboardView.getKeyboard().equals(keyboard_symbols_shift)) {
                    keyboardView.setKeyboard(keyboard_symbols);
                } else if (keyboardView.getKeyboard().equals(keyboard_symbols))
                    keyboardView.setKeyboard(keyboard_symbols_shift);

                else if (keyboardView.getKeyboard().equals(keyboard_symbols))
                    keyboardView.setKeyboard(keyboard_symbols_shift);
                else if (keyboardView.getKeyboard().equals(keyboard_symbols_shift))
                    keyboardView.setKeyboard(keyboard_symbols_shift);

                break;
            }
            // ChangeToggleStates runs before the layout changes and needs the current layout to
            // have a key at 34 or 31. From keyboard_qwerty_eng the symbols layout appears, from
            // keyboard_english the shifted qwerty layout appears, and other layouts stay.
            case KeyCodes.SYMBOLS: {
                keyboardView.invalidateAllKeys();
                ChangeToggleStates();
                if (keyboardView.getKeyboard().equals(keyboard_qwerty_eng)){
                    keyboardView.setKeyboard(keyboard_symbols);
                }
                else if (keyboardView.getKeyboard().equals(keyboard_english)
                        || keyboardView.getKeyboard().equals(keyboard_qwerty_eng))
                    keyboardView.setKeyboard(keyboard_qwerty_shift);
                break;
            }

            // Acts only on keyboard_qwerty_eng or keyboard_qwerty_shift. Example: with caps false
            // on qwerty_eng, caps becomes true and qwerty_shift appears; a second press sets caps
            // false and shows keyboard_english, not qwerty_eng.
            case Keyboard.KEYCODE_SHIFT: {

                keyboardView.invalidateAllKeys();
                ChangeToggleStates();
                if (keyboardView.getKeyboard().equals(keyboard_qwerty_eng)
                        || keyboardView.getKeyboard().equals(keyboard_qwerty_shift)) {
                    caps = !caps;
                    if (!caps) {
                        keyboardView.setKeyboard(keyboard_english);
                        keyboard_qwerty_eng.setShifted(caps);
                    } else {
                        keyboardView.setKeyboard(keyboard_qwerty_shift);
                        keyboard_qwerty_eng.setShifted(caps);
                    }
                }

                break;
            }

            // Both done codes send a full Enter press to the field instead of committing a
            // character.
            case Keyboard.KEYCODE_DONE:
                keyDownUp(KeyEvent.KEYCODE_ENTER);

                break;

            // Returns to the Amharic side on the qwerty layout; the translation flags are left as
            // they are.
            case KeyCodes.Reverse:
                isKeyboardAmharic = true;
                keyboardView.setKeyboard(keyboard_qwerty_eng);
                break;


            case KeyCodes.DONE:

                keyDownUp(KeyEvent.KEYCODE_ENTER);

                break;
            // Both toggle codes call the same method with the same icons; which mode flips depends
            // on isKeyboardAmharic, not on the key.
            case KeyCodes.TOGGLECODEENGLISH:
                ToggleEngAmh(keyboardView, R.drawable.ic_eng_on_kb, R.drawable.ic_eng_off);
                break;
            case KeyCodes.TOGGLECODEAMHERIC:
                ToggleEngAmh(keyboardView, R.drawable.ic_eng_on_kb, R.drawable.ic_eng_off);
                break;

            // space_new receives the code already cast to char and acts only when it is the space
            // character.
            case KeyCodes.SPACE:
                space_new(code);
                break;

            // Commits one character, upper-cased when it is a letter and caps is on, adds one to
            // every pending word's count and extends the current word.
            default:
                isSpacePressed = false;
                if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                }

                ic.commitText(String.valueOf(code), 1);
                countTyped(1);
                inputStringbuilder.append(code);

        }
    }

    /** Adds count characters to the text after each word whose translation is on its way. */
    private void countTyped(int count) {
        // Each pending word holds its own one-element array, so this loop reaches the same
        // counters its translation callback will later read.
        for (int[] typedAfter : typedAfterPending) typedAfter[0] += count;
    }

    /**
     * Counts as online only when an active network exists and reports itself both connected and
     * available; space_new uses this to decide whether a translation can start.
     */
    public boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Check for network connections
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable())

            return true;
        else

            return false;
    }

    /**
     * The toggle key is index 34 in the key list while isKeyboardAmharic is true and 31 otherwise;
     * the layout shown must have a key at that index or get() throws. onIcon is shown when
     * translation is switched on, offIcon when it is switched off.
     */
    public void ToggleEngAmh(KeyboardView keyboardView, int onIcon, int offIcon) {
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        // Example: on the Amharic side with isAmharicToEng false, key 34 gets onIcon and the flag
        // becomes true; a second press restores offIcon and sets it false.
        if (isKeyboardAmharic) {
            if (!isAmharicToEng) {
                keyboardView.invalidateKey(34);
                keys.get(34).icon = getResources().getDrawable(onIcon);
                isAmharicToEng = true;

            } else {
                keyboardView.invalidateKey(34);
                keys.get(34).icon = getResources().getDrawable(offIcon);
                isAmharicToEng = false;

            }
        } else {
            if (!isEngToAmharic) {
                keyboardView.invalidateKey(31);
                keys.get(31).icon = getResources().getDrawable(onIcon);
                isEngToAmharic = true;

            } else {
                keyboardView.invalidateKey(31);
                keys.get(31).icon = getResources().getDrawable(offIcon);
                isEngToAmharic = false;
            }
        }

    }

    /**
     * Press, release, text and swipe events do nothing; of the listener methods, only onKey acts.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * A looser check than isInternetOn: any active network counts, whether connected or not.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Sends a down event and then an up event for the same key to the current field, as one press.
     */
    private void keyDownUp(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    /**
     * Commits whatever is staged and empties it, so each emoji is committed once; an empty buffer
     * commits nothing.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (mComposing.length() > 0) {

            inputConnection.commitText(mComposing, 1);
            mComposing.setLength(0);

        }
    }

    /**
     * Backspace from the emoji popup. With more than one buffered character, the shortened word is
     * set as composing text; with exactly one, the buffer empties and an empty string is
     * committed; with none, a Delete key press goes to the field. Example: buffer "abc" becomes
     * "ab" as composing text.
     */
    private void handleBackspace() {
        final int length = inputStringbuilder.length();
        if (length > 1) {
            inputStringbuilder.delete(length - 1, length);
            InputConnection ic = getCurrentInputConnection();
            ic.setComposingText(inputStringbuilder, 0);
        } else if (length > 0) {
            inputStringbuilder.setLength(0);
            InputConnection ic = getCurrentInputConnection();
            ic.commitText("", 0);

        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
    }

    /**
     * Receives the callbacks of the recognizers made in this class; only errors and final results
     * are handled, and the other callbacks are empty.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {

        private SpeechRecognitionListener() {
        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {

        }

        /**
         * Restores the mic icon after a failed recognition; the try keeps a failure in setting the
         * icon from escaping the callback.
         */
        @Override
        public void onError(int error) {
            try {
                micBtn.setBackground(getResources().getDrawable(R.drawable.ic_mic));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onReadyForSpeech(Bundle params) {

        }

        /**
         * Empties the word buffer and restores the mic icon before anything else, so both happen
         * even when the version check returns or the result list is missing.
         */
        @Override
        public void onResults(Bundle results) {
            try {
                inputStringbuilder.delete(0, inputStringbuilder.length());
                micBtn.setBackground(getResources().getDrawable(R.drawable.ic_mic));
                // Below KitKat the result is dropped after that reset.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                    return;
                // Takes the first hypothesis with a space in front. A missing list makes
                // requireNonNull throw into the catch, so nothing is committed.
                String text = " " + Objects.requireNonNull(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)).get(0);
                if (text != null && text.length() > 0) {
                    // The Amharic to English path trims the leading space before translating; the
                    // English to Amharic path passes the phrase with the space still in front.
                    if (isAmharicToEng) {
                        text = text.trim();
                        // The animation is started only on the Amharic to English speech path,
                        // where the layout has one.
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.playAnimation();
                        }
                        amharicToEng(text, "am-ET", "en-GB", true);

                    } else if (isEngToAmharic) {
                        amharicToEng(text, "en-GB", "am-ET", true);
                    } else {
                        // With no translation mode, the phrase is committed as recognized, its
                        // leading space included, which separates it from earlier text.
                        getCurrentInputConnection().commitText(text, 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }
    }

    /**
     * Turns both translation modes off and shows the off icon on the toggle key for the current
     * side (34 for Amharic, 31 otherwise); the shown layout must have a key at that index.
     */
    private void ChangeToggleStates() {
        isAmharicToEng = false;
        isEngToAmharic = false;
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        if (isKeyboardAmharic) {
            keyboardView.invalidateKey(34);
            keys.get(34).icon = getResources().getDrawable(R.drawable.ic_eng_off);
        } else {
            keyboardView.invalidateKey(31);
            keys.get(31).icon = getResources().getDrawable(R.drawable.ic_eng_off);

        }
    }

    /**
     * Callers pass the source language tag, then the target tag (Amharic to English is "am-ET",
     * "en-GB"); they reach runTranslation in the reverse order, target before source.
     */
    private void amharicToEng(final String word, final String sourceCode, final String targetCode, Boolean fromSpeech) {

        // The ic field is stored here and read again in the speech callback, so that commit goes
        // to whichever connection was stored last.
        ic = getCurrentInputConnection();
        inputStringbuilder.delete(0, inputStringbuilder.length());

        // True comes from speech results and commits the translation as is; false comes from
        // typing and replaces the typed word before the cursor.
        if (fromSpeech) {
            // The speech path commits the translation at the cursor, adds no space and tracks no
            // typed text.
            TranslationNew translation = new TranslationNew(this);
            translation.runTranslation(word, targetCode, sourceCode);
            // callback method call
            translation.setTranslationComplete(new TranslationNew.TranslationComplete() {
                @Override
                public void translationCompleted(String translated, String language) {
                    //commit text after translation on screen

                    ic.commitText(translated, 1);
                }

            });
        } else {
            // try to translate
            TranslationNew translation = new TranslationNew(this.getApplicationContext());
            translation.runTranslation(word, targetCode, sourceCode);
            // A one-element array serves as a counter that countTyped and the callback both
            // change. Arrays compare by identity, so indexOf and remove find this word's own
            // counter even when another pending word holds the same count.
            final int[] typedAfter = {0};
            typedAfterPending.add(typedAfter);

            translation.setTranslationComplete(new TranslationNew.TranslationComplete() {
                @Override
                public void translationCompleted(String translated, String language) {
                    // earlier is how many words sent before this one are still pending; removing
                    // this counter first keeps it out of later counts.
                    int earlier = typedAfterPending.indexOf(typedAfter);
                    typedAfterPending.remove(typedAfter);

                    if (translated == "0") {
                        Toast.makeText(AmharicIME.this.getApplicationContext(), "internet connection error", Toast.LENGTH_SHORT).show();
                    } else {
                        // Replaces the word just typed, before the cursor, with the translation
                        // and a space. Text typed while the translation was on its way, later
                        // words included, sits after the word and is put back after it.
                        ic = getCurrentInputConnection();
                        // Trace: "selam" is sent, then "ab" is typed, so the counter is 2. The 2
                        // characters before the cursor are saved, 5 + 2 = 7 characters are
                        // deleted, and "hello ab" is committed.
                        CharSequence typedSince = ic.getTextBeforeCursor(typedAfter[0], 0);
                        ic.deleteSurroundingText(word.length() + typedAfter[0], 0);
                        ic.commitText(translated + " " + typedSince, 1);
                        // Words sent earlier stand before this one, so its change in length falls
                        // after them.
                        for (int j = 0; j < earlier; j++) {
                            // Example: "selam" becoming "hello" adds 5 + 1 - 5 = 1 to each earlier
                            // counter, which accounts for the space this commit adds.
                            typedAfterPending.get(j)[0] += translated.length() + 1 - word.length();
                        }
                    }
                }

            });
        }

    }

    /**
     * Clears the word buffer before translating, so the next keys start a new word. Without a
     * connection in a translation mode only a toast appears and nothing is committed, not even the
     * space; plain typing commits the space online or not.
     */
    private void space_new(char code) {
        // The buffer is emptied before anything else; the word itself comes from mInputString,
        // copied in onKey before this call.
        inputStringbuilder.delete(0, inputStringbuilder.length());

        if (code == ' ') {
            try {

                // Translating needs a connection; plain typing goes on either way, though
                // isInternetOn is still asked first.
                if (isInternetOn() || !(isAmharicToEng || isEngToAmharic)) {
                    // In a translation mode, a waiting word is trimmed and sent, and no space is
                    // committed here: the callback later commits the translation followed by a
                    // space. An empty word, as after a second space, commits a plain space
                    // whenever this branch is reached.
                    if (mInputString != null && mInputString.length() > 0) {
                        if (isAmharicToEng) {
                            mInputString = mInputString.trim();
                            amharicToEng(mInputString, "am-ET", "en-GB", false);
                        } else if (isEngToAmharic) {
                            mInputString = mInputString.trim();
                            amharicToEng(mInputString, "en-GB", "am-ET", false);
                        } else {
                            if (Character.isLetter(code) && caps) {
                                code = Character.toUpperCase(code);
                            }

                            ic.commitText(String.valueOf(code), 1);
                            countTyped(1);
                        }
                    } else {
                        if (Character.isLetter(code) && caps) {
                            code = Character.toUpperCase(code);
                        }

                        ic.commitText(String.valueOf(code), 1);
                        countTyped(1);
                    }

                } else {
                    Toast.makeText(this, "no internet connection.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // keyboard translation options

    public void keyboardOptions() {
        // Looks up the toolbar buttons in the current container and wires them, so parent must
        // already be inflated. Four of the buttons only call sendIntent with a number: 1
        // translator, 2 theme, 3 dictionary, 4 speech translator.
        textTranslatorBtn = parent.findViewById(R.id.button_keyboard_txt_translator);
        speechTranslatorBtn = parent.findViewById(R.id.button_keyboard_spk_translate);
        themeBtn = parent.findViewById(R.id.button_keyboard_theme);
        dictionaryBtn = parent.findViewById(R.id.button_keyboard_dic);
        toggleBtn = parent.findViewById(R.id.toggle_keyboard);
        micBtn = parent.findViewById(R.id.toggle_speak_btn);

        emojeeBtn = parent.findViewById(R.id.button_keyboard_emojee);

        // for emojees

        emojeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmoticons();
            }
        });

        micBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the intent built in onCreateInputView; starting is skipped while
                // isSttActive is true.
                if (!isSttActive) {
                    try {
                        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Hides itself, shows the mic button and shows keyboard_alphabets. It also sets English as
        // the recognizer language on the intent the mic button uses, until the next input start
        // builds a new intent.
        toggleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBtn.setVisibility(View.GONE);
                micBtn.setVisibility(View.VISIBLE);
                isMic = false;
                keyboardView.setKeyboard(keyboard_alphabets);
                mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");

            }
        });

//           text Translator
        textTranslatorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIntent(1);
            }
        });

        // for keyboard themes selection opens activity theme

        themeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIntent(2);
            }
        });

        // DICTIONARY BUTTON

        dictionaryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIntent(3);
            }
        });

        // speech TranslatorBtn

        speechTranslatorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendIntent(4);
            }
        });
    }

    // intent for starting activities

    public void sendIntent(int position) {
        // Without isActivity set, the splash screen opens with the number under "activityAddress";
        // otherwise the matching screen opens directly, and numbers other than 1 to 4 open
        // nothing. FLAG_ACTIVITY_NEW_TASK is required because the start comes from a service, not
        // an activity.
        if (!isActivity) {
            Intent i = new Intent(getApplicationContext(), SplashActivityForKeyboard.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("activityAddress", position);
            startActivity(i);
        } else {
            switch (position) {
                case 1:
                    Intent translatorIntent = new Intent(getApplicationContext(), ActivityTranslator.class);
                    translatorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(translatorIntent);
                    break;
                case 2:
                    Intent themeIntent = new Intent(getApplicationContext(), ThemeActivity.class);
                    themeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(themeIntent);

                    break;
                case 3:
                    Intent dictionaryIntent = new Intent(getApplicationContext(), ActivityDictionary.class);
                    dictionaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(dictionaryIntent);
                    break;
                case 4:
                    Intent speakTranslatorIntent = new Intent(getApplicationContext(), ActivitySpeakTranslator.class);
                    speakTranslatorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(speakTranslatorIntent);
                    break;
            }
        }
    }


    // function for emoji view

    public void showEmoticons() {

        // Each call builds a new emoji popup over the bottom of the keyboard's root view and wires
        // three listeners; with no inflater, nothing is shown.
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);

        if (layoutInflater != null) {
            View view = layoutInflater.inflate(R.layout.emoji_listview_layout, null);

            popupWindow = new EmojiconsPopup(view, this);

            popupWindow.setSizeForSoftKeyboard();

            popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.showAtLocation(keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);

            popupWindow.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
                @Override

                public void onKeyboardOpen(int keyBoardHeight) {
                }

                @Override
                public void onKeyboardClose() {
                    // The popup closes when the soft keyboard closes, so it does not stay on
                    // screen without the keyboard.
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                }
            });

            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
                @Override
                public void onEmojiconClicked(Emojicon emojicon) {
                    // The emoji goes through mComposing and commitTyped, which commits it and
                    // empties the buffer; neither the word buffer nor the pending counters change.
                    mComposing.append(emojicon.getEmoji());
                    commitTyped(getCurrentInputConnection());
                }


            });

            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    // Deletion from the popup uses handleBackspace, which works from the word
                    // buffer rather than deleting straight from the field as the delete key does.
                    handleBackspace();
                }
            });
        }

    }

}
