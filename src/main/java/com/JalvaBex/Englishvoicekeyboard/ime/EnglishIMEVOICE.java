/*
 * Implements a soft keyboard service. Key presses from the KeyboardView arrive in onKey, which
 * commits characters, swaps among eight prebuilt layouts and keeps a mirror of the word being
 * typed. On space, when one of two translation modes is on and the network is up, the mirrored
 * word goes to TranslationNew and is later replaced in place. typedAfterPending tracks text typed
 * in the meantime, so the replacement removes the right characters. A SpeechRecognizer, recreated
 * by prepareMic, commits text only for sessions started from the mic button. Toolbar buttons open
 * app screens through sendIntent, and each time the window is shown controlAd decides whether a
 * banner is loaded.
 */
package com.JalvaBex.Englishvoicekeyboard.ime;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.JalvaBex.Englishvoicekeyboard.AdaptiveAds;
import com.JalvaBex.Englishvoicekeyboard.Global;
import com.JalvaBex.Englishvoicekeyboard.R;
import com.JalvaBex.Englishvoicekeyboard.SettingsSharedPref;
import com.JalvaBex.Englishvoicekeyboard.TranslationNew;
import com.JalvaBex.Englishvoicekeyboard.activity.ActivitySpeakTranslator;
import com.JalvaBex.Englishvoicekeyboard.activity.ActivityTranslator;
import com.JalvaBex.Englishvoicekeyboard.activity.DictionaryVoiceSearch;
import com.JalvaBex.Englishvoicekeyboard.activity.MainActivity1;
import com.JalvaBex.Englishvoicekeyboard.activity.StartActivity;
import com.JalvaBex.Englishvoicekeyboard.activity.ThemeActivity;
import com.JalvaBex.Englishvoicekeyboard.helper.KeyCodes;
import com.JalvaBex.Englishvoicekeyboard.remoteConfig.RemoteClientKt;
import com.JalvaBex.Englishvoicekeyboard.utils.ExtensionsKt;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

/**
 * Input method that pairs a key-based keyboard with speech input and word-by-word translation on
 * space, plus a toolbar that opens the app's screens and an optional banner ad. Because
 * onStartInputView calls onCreateInputView, views, the word mirror and the recognizer are rebuilt
 * every time input starts.
 */
public class EnglishIMEVOICE extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Connection cached by onKey and translateWord. The translation callback reads this field when
     * it runs, so it writes to whichever connection was stored last, not necessarily the one
     * current when the word was sent.
     */
    private InputConnection ic;
    /**
     * Mirror of the characters typed since the last space or translation: onKey appends each
     * committed key and trims it on delete. onKey copies it into mInputString before handling each
     * key, so space_new still sees the word after clearing this builder.
     */
    private StringBuilder inputStringBuilder;
    /**
     * For each word whose translation is on its way, oldest first: how many characters stand
     * after it before the cursor.
     */
    private final List<int[]> typedAfterPending = new ArrayList<>();
    /**
     * Static, so it is reachable without an instance. setUpTheme and setKeyboard look it up again
     * in parent each time they run.
     */
    public static KeyboardView keyboardView;
    /**
     * Recreated by prepareMic together with mSpeechRecognizerIntent, whose language extra is "en";
     * the toggle button sets that extra again.
     */
    public SpeechRecognizer mSpeechRecognizer;
    public Intent mSpeechRecognizerIntent;
    Button micBtn, toggleBtn, textTranslatorBtn, speechTranslatorBtn, themeBtn, dictionaryBtn;
    private FrameLayout adContainerView;
    public static boolean isSpacePressed = false;
    LinearLayout optionsLayout, parent, adViewLayout;
    /**
     * Theme index read from SettingsSharedPref in setUpTheme: 0 to 5 select a drawable background,
     * and any other value falls back to a gray color.
     */
    int position;
    public static boolean isActivity = false;
    private Keyboard keyboard_qwerty_eng, keyboard_qwerty_shift, keyboard_alphabets, keyboard_symbols_khmer, keyboard_symbols_alphabets, keyboard_symbols_shift, keyboard_urdu, keyboard_urdu_shift;
    /**
     * Checked first by isLandscaped, which otherwise reads the current configuration.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Set by onReadyForSpeech and cleared by onEndOfSpeech or onError. While it is set, neither
     * the mic button nor the restart loop calls startListening.
     */
    private boolean isSttActive;
    public Handler handler = new Handler();
    /**
     * Toggled only by shift on the alphabets layout, but while it is set the default branch of
     * onKey uppercases letters from any layout.
     */
    private boolean caps = false;
    public String mInputString;
    public boolean isMic = false;
    public EmojiconsPopup popupWindow = null;
    /**
     * Composing buffer for emoji input: the emoji click handler appends to it and commitTyped
     * commits and empties it. handleBackspace edits it when it is not empty.
     */
    private final StringBuilder mComposing = new StringBuilder();
    /**
     * At most one of the two translation modes is on: turning either on clears the other, and
     * turning one off touches only itself. space_new checks isKhmerToEng first.
     */
    private boolean isKhmerToEng = false;
    private boolean isEngToKhmer = false;
    /**
     * Set by the mic button before startListening and cleared by onResults after committing, so
     * only results from button-started sessions are written.
     */
    private boolean check = false;
    /**
     * True when the alphabets layout was last chosen by setUpTheme or the ALPHBETS key, and false
     * after SWITCHKEYNEW. It picks which symbols layout the mode-change and symbols-shift keys
     * show, and which layout the QWERTY key switches to.
     */
    private boolean isEnglishActive = true;
    private Long lastKeyboardBannerShown = 0L;

    // Restarts speech recognition every 5 seconds while the keyboard is shown
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once the keyboard is hidden, the loop ends by removing its pending posts instead of
            // rescheduling.
            if (!keyboardView.isShown()) {
                handler.removeCallbacks(runnable);
            } else {
                try {
                    // Skips starting while a session is active. check is not set here, so
                    // onResults does not commit results from sessions this loop starts.
                    if (!isSttActive) {
                        try {
                            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reschedules itself, so the loop continues until the keyboard is hidden or
                // another path removes the callback.
                handler.postDelayed(this, 5000);
            }
        }
    };

    /**
     * Runs before any input view is made. It builds every layout, the emoji popup and the single
     * parent view that onCreateInputView returns each time, so later view lookups and listeners
     * reuse these same views.
     */
    @Override
    public void onInitializeInterface() {
        super.onInitializeInterface();
        initializeKeyboards();
        parent = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard, null);
        adViewLayout = parent.findViewById(R.id.layout_adView);
        adContainerView = parent.findViewById(R.id.ad_view_container);
        initEmoticons();
    }

    /**
     * Returns the same parent view each time, after starting an empty word mirror, reapplying the
     * theme and recreating the recognizer.
     */
    @Override
    public View onCreateInputView() {
        inputStringBuilder = new StringBuilder();
        inputStringBuilder.delete(0, inputStringBuilder.length());
        setUpTheme();
        prepareMic();
        return parent;
    }

    /**
     * Cancels and destroys any previous recognizer before creating the next, so only the newest
     * one is bound to a SpeechRecognitionListener. Creation failures are logged and not rethrown.
     */
    private void prepareMic() {
        try {
            if (mSpeechRecognizer != null) {
                mSpeechRecognizer.cancel();
                mSpeechRecognizer.destroy();
            }
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Releases the recognizer created by the last prepareMic call.
        if (mSpeechRecognizer != null) mSpeechRecognizer.destroy();
        super.onDestroy();
    }

    /**
     * Builds all eight layouts once. setKeyIcon later changes icons on three of these instances in
     * place, so icon changes persist across layout switches.
     */
    private void initializeKeyboards() {
        // Initialize keyboards
        keyboard_qwerty_eng = new Keyboard(this, R.xml.qwerty);
        keyboard_qwerty_shift = new Keyboard(this, R.xml.qwerty_shift_layout);
        keyboard_alphabets = new Keyboard(this, R.xml.alphabets);
        keyboard_urdu = new Keyboard(this, R.xml.urdu_layout);
        keyboard_urdu_shift = new Keyboard(this, R.xml.shift_urdu_layout);
        keyboard_symbols_khmer = new Keyboard(this, R.xml.symbols_khmer);
        keyboard_symbols_alphabets = new Keyboard(this, R.xml.symbols_alphabets);
        keyboard_symbols_shift = new Keyboard(this, R.xml.symbols_shift);
    }


    /**
     * Drives the mic icon and isSttActive. Only onResults writes text.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {


        @Override
        public void onReadyForSpeech(Bundle params) {
            // Marks listening as active and shows the active mic icon. micBtn must already be
            // bound by keyboardOptions; otherwise the catch swallows the failure.
            try {
                micBtn.setBackgroundResource(R.drawable.mic_big_change);
                isSttActive = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

        @Override
        public void onBufferReceived(byte[] buffer) {

        }

        @Override
        public void onEndOfSpeech() {
            // Restores the idle icon and clears the active flag, then removes pending posts of the
            // restart loop so it does not start another session after speech ends.
            try {
                micBtn.setBackgroundResource(R.drawable.keyboard_mic_icon);
                isSttActive = false;
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int error) {
            try {

                // Clears the active flag and the listening icon on any error so the mic button and
                // the loop can start listening again.
                micBtn.setBackgroundResource(R.drawable.keyboard_mic_icon);
                isSttActive = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onResults(Bundle results) {
            // Commits the top match with a leading space, then clears check and stops the loop;
            // with check false the results are dropped. If the bundle has no match list or it is
            // empty, the lookup throws, the catch logs it, nothing is committed and check stays
            // set.
            try {
                InputConnection ic = getCurrentInputConnection();
                if (check) {
                    ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    String recoText = matches.get(0);
                    if (ic != null)
                        ic.commitText(" " + recoText, 1);
                    check = false;
                    handler.removeCallbacks(runnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }
    }


    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Rebuilds the recognizer, resets the word mirror and reapplies the theme on every input
        // start, including restarts in the same field.
        onCreateInputView();
    }

    public void setUpTheme() {
        SettingsSharedPref settingsSharedPref = new SettingsSharedPref(this);
        position = settingsSharedPref.getThemePosition();
        Keyboard keyboard = keyboard_qwerty_eng;
        Log.d("InputOut", "setUpTheme: SetupTheme");
        // The starting layout is the alphabets layout when the dictionary flag is on, otherwise
        // the qwerty layout.
        if (ExtensionsKt.isDictionaryActive()) {
            keyboard = keyboard_alphabets;
        }
        // keyboard is one of two instances, so this is true exactly when the dictionary flag
        // selected the alphabets layout.
        isEnglishActive = keyboard == keyboard_alphabets;
        // Each branch finds the keyboard and options views in parent, paints both with the same
        // background, disables key previews, rebinds the toolbar and sets this service as key
        // listener. The branches differ only in the background.
        if (position == 0) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_gray);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_gray, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 1) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_1);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_kb_1, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 2) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_2);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_kb_2, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 3) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_3);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_kb_3, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 4) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_4);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_kb_4, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else if (position == 5) {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.drawable.solid_kb_5);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_kb_5, getTheme()));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        } else {
            optionsLayout = parent.findViewById(R.id.layout_options);
            keyboardView = parent.findViewById(R.id.keyboard);
            keyboardView.setBackgroundResource(R.color.gray);
            keyboardView.setPreviewEnabled(false);
            keyboardView.setKeyboard(keyboard);
            optionsLayout.setBackgroundColor(getResources().getColor(R.color.gray));
            keyboardOptions();
            keyboardView.setOnKeyboardActionListener(this);
        }
    }


    /**
     * Routes each key code. Layout keys swap the Keyboard shown, editing keys change the
     * connection and the word mirror together, and any unlisted code is committed as a character.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // The code is narrowed to a char for the default branch and for space_new, which compares
        // it with ' '.
        char code = (char) primaryCode;
        ic = getCurrentInputConnection();
        // Snapshot of the mirror taken before the switch; space_new clears the builder first and
        // then translates this snapshot.
        mInputString = inputStringBuilder.toString();
        switch (primaryCode) {
            // The back key code removes composing text through handleBackspace, or else one
            // character before the cursor.
            case KeyCodes.KEYCODE_BACK:
                handleBackspace();
                break;
            case Keyboard.KEYCODE_DELETE:
                try {
                    // Deletes one character before the cursor and lowers each pending word's
                    // after-count by one. The mirror then loses its last character, e.g. "cat"
                    // becomes "ca", and stays empty when it was already empty.
                    ic.deleteSurroundingText(1, 0);
                    countTyped(-1);
                    if (inputStringBuilder.length() > 0) {
                        String s = inputStringBuilder.substring(0, inputStringBuilder.length() - 1);
                        inputStringBuilder.delete(0, inputStringBuilder.length());
                        inputStringBuilder.append(s);
                    } else {
                        inputStringBuilder.delete(0, inputStringBuilder.length());
                    }
                    ic.commitText("", 1);
                } catch (Exception e) {

                }
                break;
            // Shows the symbols layout that matches the active alphabet:
            // keyboard_symbols_alphabets when isEnglishActive is set, otherwise
            // keyboard_symbols_khmer.
            case Keyboard.KEYCODE_MODE_CHANGE:
                if (isEnglishActive) {
                    keyboardView.setKeyboard(keyboard_symbols_alphabets);
                } else {
                    keyboardView.setKeyboard(keyboard_symbols_khmer);
                }
                break;
            // The cancel code switches to keyboard_urdu; URDYSHIFT then toggles between it and its
            // shifted form.
            case Keyboard.KEYCODE_CANCEL:
                keyboardView.setKeyboard(keyboard_urdu);
                break;
            case KeyCodes.SPACE:
                space_new(code);
                break;
            case KeyCodes.QWERTY:
                if (isEnglishActive) {
                    keyboardView.setKeyboard(keyboard_alphabets);
                } else {
                    keyboardView.setKeyboard(keyboard_qwerty_eng);
                }
                break;
            case KeyCodes.URDYSHIFT:
                if (keyboardView.getKeyboard().equals(keyboard_urdu_shift)) {
                    keyboardView.setKeyboard(keyboard_urdu);
                } else {
                    keyboardView.setKeyboard(keyboard_urdu_shift);
                }
                break;
            // Leaving the shifted symbols layout returns to the symbols layout of the active
            // alphabet. Entering it relabels the key at index 29 for the active alphabet and
            // redraws only that key. The label is written into the shared layout instance, so it
            // stays until the next entry.
            case KeyCodes.SYMBOLSSHIFT:
                if (keyboardView.getKeyboard().equals(keyboard_symbols_shift)) {
                    if (isEnglishActive) {
                        keyboardView.setKeyboard(keyboard_symbols_alphabets);
                    } else {
                        keyboardView.setKeyboard(keyboard_symbols_khmer);
                    }
                } else {
                    keyboardView.setKeyboard(keyboard_symbols_shift);
                    Keyboard.Key backKey = keyboardView.getKeyboard().getKeys().get(29);
                    if (isEnglishActive) {
                        backKey.label = "ABC";
                    } else {
                        backKey.label = "កខគ";
                    }
                    keyboardView.invalidateKey(29);
                }
                break;
            // The two toggle keys flip the translation modes that space_new reads.
            case KeyCodes.TOGGLECODEAMHERIC:
                ToggleOnOFFKhmer();
                break;
            case KeyCodes.KEYCODE_EMOJI:
                showEmoticons();
                break;
            case KeyCodes.TOGGLECODEENGLISH:
                ToggleOnOFF();
                break;
            // The done key sends an Enter key down and up pair rather than committing a newline.
            case Keyboard.KEYCODE_DONE:
                keyDownUp(KeyEvent.KEYCODE_ENTER);
                break;
            // Switching layouts here also recreates the recognizer and sets isEnglishActive, which
            // later mode-change and symbols-shift presses read.
            case KeyCodes.SWITCHKEYNEW:
                Log.d("hellooo", "onKey: defghijk");
                keyboardView.setKeyboard(keyboard_qwerty_eng);
                prepareMic();
                isEnglishActive = false;
                break;
            case KeyCodes.ALPHBETS:
                keyboardView.setKeyboard(keyboard_alphabets);
                Log.d("hellooo", "onKey: abcdef");
                prepareMic();
                isEnglishActive = true;
                break;
            // On the alphabets layout, shift flips caps and marks the layout shifted. Elsewhere it
            // swaps between the two qwerty layouts, and from any layout other than
            // keyboard_qwerty_eng it goes to keyboard_qwerty_eng.
            case Keyboard.KEYCODE_SHIFT:
                if (keyboardView.getKeyboard().equals(keyboard_alphabets)) {
                    Log.d("hellooo", "onKey: hiii");
                    caps = !caps;
                    keyboard_alphabets.setShifted(caps);
                    keyboardView.invalidateAllKeys();
                } else {
                    Log.d("hellooo", "onKey: hiii2");
                    if (keyboardView.getKeyboard().equals(keyboard_qwerty_eng)) {
                        keyboardView.setKeyboard(keyboard_qwerty_shift);
                    } else {
                        keyboardView.setKeyboard(keyboard_qwerty_eng);
                    }
                }
                break;
            case KeyCodes.Reverse:
                // Stops the speech restart loop and returns to the qwerty layout.
                handler.removeCallbacks(runnable);
                keyboardView.setKeyboard(keyboard_qwerty_eng);
                break;
            default:
                isSpacePressed = false;
                if (Character.isLetter(code) && caps) {
                    code = Character.toUpperCase(code);
                }
                if (ic != null) {
                    ic.commitText(String.valueOf(code), 1);
                }
                // Each committed character also extends the pending after-counts and the mirror.
                // These must stay in step with the connection for translateWord's replacement to
                // remove the right characters.
                countTyped(1);
                inputStringBuilder.append(code);
                break;
        }
    }

    /**
     * Sends a key down then up so the editor sees one full press; with no connection nothing is
     * sent.
     */
    private void keyDownUp(int keyEventCode) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection != null) {
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
        }
    }

    /**
     * Flips the translation mode bound to the TOGGLECODEAMHERIC key and swaps its icon in every
     * layout. isEngToKhmer is cleared, and its key shown off, when the mode turns on; it is not
     * touched when the mode turns off.
     */
    public void ToggleOnOFFKhmer() {
        // Scans the layout currently shown, so if that layout has no TOGGLECODEAMHERIC key, the
        // mode does not change. The flip runs once for each matching key the loop finds.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        for (int j = 0; j < keys.size() - 1; j++) {
            Keyboard.Key key = keys.get(j);
            if (key.codes[0] == KeyCodes.TOGGLECODEAMHERIC) {
                if (!isKhmerToEng) {
                    setKeyIcon(KeyCodes.TOGGLECODEAMHERIC, R.drawable.eng_on_new);
                    setKeyIcon(KeyCodes.TOGGLECODEENGLISH, R.drawable.khmer_off_new);
                    isEngToKhmer = false;
                    isKhmerToEng = true;
                    keyboardView.invalidateAllKeys();
                    prepareMic();
                } else {
                    setKeyIcon(KeyCodes.TOGGLECODEAMHERIC, R.drawable.eng_off_new);
                    keyboardView.invalidateAllKeys();
                    isKhmerToEng = false;
                    prepareMic();
                }
            }
        }
    }

    /** Shows this icon on the key with this code in every layout that has it. */
    private void setKeyIcon(int code, int icon) {
        // Only the two qwerty layouts and the alphabets layout get the new icon; the symbols and
        // other layouts keep theirs.
        for (Keyboard layout : new Keyboard[]{keyboard_qwerty_eng, keyboard_qwerty_shift, keyboard_alphabets}) {
            for (Keyboard.Key key : layout.getKeys()) {
                if (key.codes[0] == code) key.icon = ResourcesCompat.getDrawable(getResources(), icon, getTheme());
            }
        }
    }

    /**
     * Mirror of ToggleOnOFFKhmer for the TOGGLECODEENGLISH key with the opposite direction.
     */
    public void ToggleOnOFF() {
        // As in ToggleOnOFFKhmer, the change depends on the shown layout having the
        // TOGGLECODEENGLISH key, and switching on also shows the other toggle as off.
        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();
        for (int j = 0; j < keys.size() - 1; j++) {
            Keyboard.Key key = keys.get(j);
            if (key.codes[0] == KeyCodes.TOGGLECODEENGLISH) {
                if (!isEngToKhmer) {
                    setKeyIcon(KeyCodes.TOGGLECODEENGLISH, R.drawable.khmer_on_new);
                    setKeyIcon(KeyCodes.TOGGLECODEAMHERIC, R.drawable.eng_off_new);
                    isEngToKhmer = true;
                    isKhmerToEng = false;
                    keyboardView.invalidateAllKeys();
                    prepareMic();
                } else {
                    setKeyIcon(KeyCodes.TOGGLECODEENGLISH, R.drawable.khmer_off_new);
                    keyboardView.invalidateAllKeys();
                    isEngToKhmer = false;
                    prepareMic();
                }
            }
        }
    }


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
     * Looks up the toolbar buttons in parent and sets their click listeners. setUpTheme calls it
     * on each theme application, and each call replaces the previous listeners rather than adding
     * to them.
     */
    public void keyboardOptions() {
        textTranslatorBtn = parent.findViewById(R.id.button_keyboard_txt_translator);
        speechTranslatorBtn = parent.findViewById(R.id.button_keyboard_spk_translate);
        themeBtn = parent.findViewById(R.id.button_keyboard_theme);
        dictionaryBtn = parent.findViewById(R.id.button_keyboard_dic);
        toggleBtn = parent.findViewById(R.id.toggle_keyboard);
        micBtn = parent.findViewById(R.id.toggle_speak_btn);


        // Ignored while a session is active. check is set before startListening so that onResults
        // will commit, and it is cleared if starting throws.
        micBtn.setOnClickListener(view -> {
            if (!isSttActive) {
                try {
                    check = true;
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                } catch (Exception e) {
                    check = false;
                    e.printStackTrace();
                }
            }
        });

        // Swaps the toggle button for the mic button, shows the alphabets layout and sets the
        // recognizer language extra to "en" again; isEnglishActive is not changed here.
        toggleBtn.setOnClickListener(view -> {
            toggleBtn.setVisibility(View.GONE);
            micBtn.setVisibility(View.VISIBLE);
            isMic = false;
            keyboardView.setKeyboard(keyboard_alphabets);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
        });


        // The numbers passed here are the screen codes that sendIntent switches on.
        textTranslatorBtn.setOnClickListener(view -> sendIntent(1));
        themeBtn.setOnClickListener(view -> sendIntent(2));
        dictionaryBtn.setOnClickListener(view -> sendIntent(3));
        speechTranslatorBtn.setOnClickListener(view -> sendIntent(4));
    }

    /**
     * When isForegrounded reports false, every address goes through StartActivity as the
     * activityAddress extra; otherwise the matching screen opens directly. FLAG_ACTIVITY_NEW_TASK
     * is needed because the activity is started from a service context. In the foreground branch,
     * an address outside 1 to 5 starts nothing.
     */
    public void sendIntent(int address) {
        if (!Global.Companion.isForegrounded()) {
            Log.d("ActivityTranslator", "ActivityTranslator2");
            Intent intent = new Intent(getApplicationContext(), StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("activityAddress", address);
            startActivity(intent);
        } else {
            Intent intent;
            switch (address) {
                case 1:
                    Log.d("ActivityTranslator", "ActivityTranslator1");
                    intent = new Intent(this, ActivityTranslator.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;

                case 2:
                    // The theme and speech translator screens hide the keyboard first; the other
                    // screens open with it still shown.
                    requestHideSelf(0);
                    intent = new Intent(this, ThemeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(this, DictionaryVoiceSearch.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;

                case 4:
                    requestHideSelf(0);
                    intent = new Intent(this, ActivitySpeakTranslator.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;

                case 5:
                    intent = new Intent(this, MainActivity1.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Builds the emoji popup once. If the inflater is missing, popupWindow stays null and
     * showEmoticons does nothing.
     */
    public void initEmoticons() {
        LayoutInflater inflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(
                    R.layout.emoji_listview_layout, null);
            popupWindow = new EmojiconsPopup(view, this);
            popupWindow.setSizeForSoftKeyboard();
            popupWindow
                    .setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {

                        @Override
                        public void onKeyboardOpen(int keyBoardHeight) {

                        }

                        @Override
                        public void onKeyboardClose() {
                            // Closing the soft keyboard dismisses the popup if it is open.
                            if (popupWindow.isShowing())
                                popupWindow.dismiss();
                        }
                    });
            popupWindow.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {

                @Override
                public void onEmojiconClicked(Emojicon emojicon) {
                    // Each emoji is appended and committed at once, so when a connection exists
                    // mComposing is empty again after every click.
                    mComposing.append(emojicon.getEmoji());
                    commitTyped(getCurrentInputConnection());
                }
            });

            popupWindow.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
                @Override
                public void onEmojiconBackspaceClicked(View v) {
                    // The popup's backspace follows the same rules as the back key in onKey.
                    handleBackspace();
                }
            });
        }
    }

    private void showEmoticons() {
        if (popupWindow != null) {
            // Full width; the height matches the keyboard so the popup covers it exactly.
            popupWindow.setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyboardView.getHeight());
            // Anchored at the bottom of the keyboard's root view with no offset.
            popupWindow.showAtLocation(keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Commits the composing buffer and empties it. With no connection or an empty buffer, nothing
     * happens and the buffer is kept.
     */
    private void commitTyped(InputConnection inputConnection) {
        if (inputConnection != null && mComposing.length() > 0) {
            inputConnection.commitText(mComposing, 1);
            mComposing.setLength(0);
        }
    }

    /**
     * Shrinks the composing buffer when it has text, otherwise sends a delete key. For example,
     * "ab" becomes "a" and is shown as composing text; a single character clears the buffer and
     * commits an empty string; an empty buffer sends KEYCODE_DEL.
     */
    private void handleBackspace() {
        final int length = mComposing.length();
        if (length > 1) {
            mComposing.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(mComposing, 1);
        } else if (length > 0) {
            mComposing.setLength(0);
            if (getCurrentInputConnection() != null) {
                getCurrentInputConnection().commitText("", 0);
            }
        } else {
            keyDownUp(KeyEvent.KEYCODE_DEL);
        }
    }

    /**
     * Runs after onKey has copied the word into mInputString. The mirror is cleared first so the
     * next word starts empty, and if code is not ' ' nothing else happens.
     */
    private void space_new(char code) {
        inputStringBuilder.delete(0, inputStringBuilder.length());
        if (code == ' ') {
            try {
                // Offline, the space is committed as typed and a toast reports the missing
                // connection, with no translation attempt.
                if (isInternetOn()) {

                    if (mInputString != null && mInputString.length() > 0) {
                        // With a translation mode on and a non-empty word, no space is committed
                        // here; translateWord adds one after the translated word. E.g. typing
                        // "cat" then space sends "cat", and the text stays "cat" until the result
                        // replaces it.
                        if (isKhmerToEng) {
                            mInputString = mInputString.trim();
                            translateWord(mInputString, "km-KH", "en-GB", false);
                        } else if (isEngToKhmer) {
                            mInputString = mInputString.trim();
                            translateWord(mInputString, "en-GB", "km-KH", false);
                        } else {
                            if (Character.isLetter(code) && caps) {
                                code = Character.toUpperCase(code);
                            }
                            // With no translation mode on, the space is committed as a plain
                            // character and counted into the pending after-counts.
                            if (ic != null)
                                ic.commitText(String.valueOf(code), 1);
                            countTyped(1);
                        }

                    } else {
                        if (Character.isLetter(code) && caps) {
                            code = Character.toUpperCase(code);
                        }
                        if (ic != null)
                            ic.commitText(String.valueOf(code), 1);
                        countTyped(1);
                    }
                } else {
                    if (ic != null)
                        ic.commitText(String.valueOf(code), 1);
                    countTyped(1);

                    Toast.makeText(this, "no internet connection.", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asynchronously translates inputText into targetCode, then replaces the typed word before
     * the cursor with the result followed by a space, keeping any text typed after it meanwhile.
     */
    private void translateWord(String inputText, String sourceCode, String targetCode, Boolean isFirst) {
        // Refreshes the cached connection that the completion callback will read.
        ic = getCurrentInputConnection();
        // Clears the mirror, so characters typed while the translation is pending start a new
        // word.
        inputStringBuilder.delete(0, inputStringBuilder.length());
        if (isFirst && ic != null) {
            TranslationNew translation = new TranslationNew(EnglishIMEVOICE.this);
            translation.runTranslation(sourceCode, targetCode, sourceCode);
            translation.setTranslationComplete((translated, unused) -> ic.commitText(translated + " ", 1));
        } else {
            TranslationNew translation = new TranslationNew(getApplicationContext());
            translation.runTranslation(inputText, targetCode, sourceCode);
            // A one-element array, so countTyped (through typedAfterPending) and the callback
            // share one mutable count, starting at zero when the word is sent.
            int[] typedAfter = {0};
            typedAfterPending.add(typedAfter);
            translation.setTranslationComplete((translated, unused) -> {
                // Taken before removal, this index equals the number of words sent earlier that
                // are still pending.
                int earlier = typedAfterPending.indexOf(typedAfter);
                typedAfterPending.remove(typedAfter);
                // A result of "0" is handled as failure: a toast shows, the typed word stays as
                // typed, and the entry has already been removed.
                if (translated.equals("0")) {
                    Toast.makeText(getApplicationContext(), "internet connection error", Toast.LENGTH_SHORT).show();
                } else {
                    if (ic != null) {
                        try {
                            // Text typed while the translation was on its way, later words
                            // included, sits after the word and is put back after it.
                            CharSequence typedSince = ic.getTextBeforeCursor(typedAfter[0], 0);
                            // Worked example: the word "cat" (3 characters) is sent, then "do" is
                            // typed, so typedAfter is 2. The callback reads "do", deletes 3 + 2 =
                            // 5 characters and commits the translation, a space and "do".
                            ic.deleteSurroundingText(inputText.length() + typedAfter[0], 0);
                            ic.commitText(translated + " " + typedSince, 1);
                            // Words sent earlier stand before this one, so its change in length
                            // falls after them.
                            for (int j = 0; j < earlier; j++) {
                                // E.g. a 5-character translation replacing a 3-character word adds
                                // 5 + 1 - 3 = 3 to each earlier entry; the 1 is the space added
                                // after the translation.
                                typedAfterPending.get(j)[0] += translated.length() + 1 - inputText.length();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
    }

    /** Adds count characters to the text after each word whose translation is on its way. */
    private void countTyped(int count) {
        for (int[] typedAfter : typedAfterPending) typedAfter[0] += count;
    }

    public boolean isInternetOn() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Above API level 29, it checks the active network's capabilities for a cellular, Wi-Fi or
        // Ethernet transport. At 29 and below it asks NetworkInfo.isConnected, because the test is
        // strictly greater than Q.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (networkCapabilities != null) {
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        } else {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                return activeNetwork.isConnected();
            }
        }

        // Reached when there is no active network, or no capabilities for it, on either path.
        return false;
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed.
        return Service.START_STICKY;
    }
    @Override
    public void onWindowShown() {
        super.onWindowShown();
        // Re-evaluates the banner each time the keyboard window appears.
        controlAd();
    }

    /**
     * True if the stored orientation is landscape; otherwise it reads the current configuration.
     */
    private boolean isLandscaped() {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) return true;
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Landscape hides the banner. Without editor info the method returns and the banner keeps its
     * last visibility. For editors in the listed packages the banner is hidden, and all other
     * packages go to setUpAdp.
     */
    private void controlAd() {
        if (isLandscaped()) {
            adViewLayout.setVisibility(View.GONE);
            return;
        }
        if (getCurrentInputEditorInfo() == null) {
            return;
        }
        String input = getCurrentInputEditorInfo().packageName;
        switch (input) {
            case "com.google.android.youtube":
            case "com.google.android.googlequicksearchbox":
            case "com.android.vending":
            case "com.google.android.gm":
            case "com.bigbutton.keyboard.bigkeys":
            case "com.google.android.apps.maps":
            case "com.android.chrome":
            case "com.khmer.voicetyping.keyboard.text.converter":
                adViewLayout.setVisibility(View.GONE);
                break;
            default:
                setUpAdp();
                break;
        }
    }

    private void setUpAdp() {

        // The banner shows only when online and when the remote config value equals 1. Each call
        // replaces the AdView of the last one, which is destroyed.
        if (isInternetOn() && RemoteClientKt.getRemoteConfig().getKeyboardScreenBannerId().getValue() == 1) {
            adViewLayout.setVisibility(View.VISIBLE);
            Log.d("adLayoutValue", "Visible");
            AdaptiveAds adaptiveAds = new AdaptiveAds(this);
            AdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            // The container only ever receives AdViews from this method, so its first child is the
            // previous banner, destroyed before removal.
            if (adContainerView.getChildCount() > 0) ((AdView) adContainerView.getChildAt(0)).destroy();
            adContainerView.removeAllViews();
            adContainerView.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The adaptive size is set before loadAd, which needs a size to request the ad.
            adView.setAdSize(adaptiveAds.getAdSize());
            adView.loadAd(adRequest);
        } else {
            Log.d("adLayoutValue", "Gone");
            adViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a layout with the same view setup as a setUpTheme branch, but always puts the gray
     * drawable on the options bar and leaves the keyboard view's background unchanged.
     */
    public void setKeyboard(Keyboard keyboard) {
        optionsLayout = parent.findViewById(R.id.layout_options);
        keyboardView = parent.findViewById(R.id.keyboard);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(keyboard);
        optionsLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.solid_gray, getTheme()));
        keyboardOptions();
        keyboardView.setOnKeyboardActionListener(this);
    }
}
