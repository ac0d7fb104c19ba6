/*
 * Shows a start button and, when it is tapped, opens one of four screens chosen by the integer
 * extra "activityAddress" of the launching intent. It then calls the interstitial ad helper and
 * finishes itself. The layout's loader animation and small ad card are hidden as soon as the
 * screen is created, so the button is the only way forward.
 */
package com.JalvaBex.Englishvoicekeyboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.JalvaBex.Englishvoicekeyboard.ads.AdsExtensionKt;

public class SplashActivityForKeyboard extends AppCompatActivity {

    Button startedBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // The button id is read from the R class of the
        // com.khmer.voicetyping.keyboard.text.converter package, unlike the other two ids looked
        // up in this method.
        startedBtn = findViewById(com.khmer.voicetyping.keyboard.text.converter.R.id.getStatedBtn);
        startedBtn.setVisibility(View.VISIBLE);
        findViewById(R.id.loderAnimation).setVisibility(View.GONE);
        findViewById(R.id.smallAdCard).setVisibility(View.GONE);

        startedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                // A missing extra falls back to 1, so a launch without it opens
                // ActivityTranslator.
                int address = intent.getIntExtra("activityAddress",1);

                intentForActivity(address);
                AdsExtensionKt.showInterstitialAd();

                // finish() runs for every address, including values that start no activity.
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Maps 1 to ActivityTranslator, 2 to ThemeActivity, 3 to ActivityDictionary and 4 to
     * ActivitySpeakTranslator; any other value matches no case and starts nothing. Each intent
     * carries FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK, so the task the
     * target starts in is emptied first and the target becomes its root.
     */
    public void intentForActivity(int address){
        switch (address){
            case 1:
                Intent intent = new Intent(SplashActivityForKeyboard.this, ActivityTranslator.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case 2:
                Intent themeIntent = new Intent(SplashActivityForKeyboard.this, ThemeActivity.class);
                themeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(themeIntent);
                break;
            case 3:
                Intent dictionaryIntent = new Intent(SplashActivityForKeyboard.this, ActivityDictionary.class);
                dictionaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(dictionaryIntent);
                break;
            case 4:
                Intent speakTranslatorIntent = new Intent(SplashActivityForKeyboard.this, ActivitySpeakTranslator.class);
                speakTranslatorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(speakTranslatorIntent);
                break;
        }
    }
}
