/*
 * Turns spoken input into a message the user can edit, copy to the clipboard and share, with the
 * interface text and recognition locale chosen by a spinner position from 0 to 15. That position
 * is saved in shared preferences under "LanguageSelected" and feeds both setLanguageTexts, which
 * fills the labels, toast texts and the app-share message, and setSpeechLanguage, which writes the
 * locale and prompt into one reused recognizer intent. makeTextFromSpeech starts recognition with
 * request code 10, except on every fourth press when it shows or loads an interstitial ad instead.
 * onActivityResult appends the first recognized phrase to the text field, copies the field to the
 * clipboard and opens a share chooser. The ad SDK is set up in onCreate and follows the activity
 * through onResume, onPause and onDestroy.
 */
package com.zalrovik.messagemakerforwhatsapp;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;

/**
 * Holds all UI references and per-session state in fields, so the click listeners,
 * setLanguageTexts and onActivityResult all read and write the same values.
 */
public class MainActivity extends AppCompatActivity {
    public EditText messageEditText;
    public Spinner languageSpinner;
    public TextView languageLabel, noteLabel;
    public Button sendButton;
    /**
     * selectedLanguage mirrors the stored spinner position; adCounter counts calls to
     * makeTextFromSpeech and picks which of them show an ad.
     */
    public int selectedLanguage, adCounter = 0;
    public ImageView clearImageView;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Created once in onCreate and reused for every recognition launch; each putExtra replaces the
     * earlier value for that key, so the last language set is the one used.
     */
    public Intent speechIntent;
    /**
     * composedText is the full field text after the latest successful recognition. The other three
     * strings are filled only by setLanguageTexts and stay null until it has run for a position
     * from 0 to 15.
     */
    public String composedText, copiedToastMessage, emptyPromptMessage, sharedMessage;
    /**
     * Null until the first recognition result arrives; after that it keeps the latest list, and
     * the send button and onActivityResult read only its first entry.
     */
    public ArrayList<String> speechResults;
    public IronSourceBannerLayout bannerLayout;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialises the ad SDK before the banner and interstitial below are created or loaded,
        // because those calls depend on it.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");

        RelativeLayout ad_container = findViewById(R.id.ad_container);
        // The banner view is created by the SDK and added to the layout container; onResume
        // reloads it and onDestroy releases it.
        bannerLayout = IronSource.createBanner(this, ISBannerSize.BANNER);
        ad_container.addView(bannerLayout);

        IronSource.loadBanner(bannerLayout, "IS_Banner");
        // Requests an interstitial up front so one may be ready by the fourth press in
        // makeTextFromSpeech.
        IronSource.loadInterstitial();
        // Of all these callbacks, only the close callback does any work; the others are left
        // empty.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Loads the next interstitial as soon as one is dismissed, so a later fourth press
                // can show it without waiting.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        setTitle("Message Maker");
        messageEditText = findViewById(R.id.multiLineEditText);
        clearImageView = findViewById(R.id.closeImageView);
        languageSpinner = findViewById(R.id.spinner);
        languageLabel = findViewById(R.id.languageTextView);
        noteLabel = findViewById(R.id.noteTextView);
        sendButton = findViewById(R.id.sendButton);

//      Setting Language Spinner Adapter
        ArrayAdapter<CharSequence> languageArray = ArrayAdapter.createFromResource(this, R.array.Languages, android.R.layout.simple_dropdown_item_1line);
        // The collapsed spinner uses a one-line item layout and the open list uses the standard
        // spinner dropdown layout; both show the entries of R.array.Languages.
        languageArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(languageArray);

//      Setting Selected Value From Shared Preference
        preferences = getApplicationContext().getSharedPreferences(" com.example.messagereaderforwhatsapp", Context.MODE_PRIVATE);
        selectedLanguage = preferences.getInt("LanguageSelected", 0);
        // Restores the saved position before the listener is attached further down, so this call
        // runs ahead of the save-on-select code.
        languageSpinner.setSelection(selectedLanguage, true);
        ((TextView) languageSpinner.getSelectedView()).setTextColor(Color.WHITE);

//      Creating an Intent for Speech
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

//      Setting Text According To Selected Language
        setLanguageTexts(selectedLanguage);

//      Setting Speech Language According to the selected Language
        setSpeechLanguage(selectedLanguage);

//      Setting the Color Of Spinners BackGround As White
        languageSpinner.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        // Shares the current message through the system chooser.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sentText;
                // Both branches produce the same text as the field: when the first speech result
                // equals the field text, that equal string is sent, and otherwise the field text
                // is sent directly.
                if (speechResults != null && speechResults.get(0) != null) {
                    if (speechResults.get(0).equals(messageEditText.getText().toString())) {
                        sentText = speechResults.get(0);
                    } else {
                        sentText = messageEditText.getText().toString();
                    }
                } else {
                    sentText = messageEditText.getText().toString();
                }
                shareText(sentText);
            }
        });

//      Text Watcher to Check whether to show or hide clear text option
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the CharSequence passed in; both hold the same
                // text once the change has been applied.
                if (!TextUtils.isEmpty(messageEditText.getText().toString())) {
                    clearImageView.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                } else {
                    clearImageView.setVisibility(View.INVISIBLE);
                    sendButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

//      Clearing EditText On Close ImageView clicked
        clearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher above, which then hides the clear icon and
                // the send button.
                messageEditText.getText().clear();
                hideKeyboard(MainActivity.this, MainActivity.this);
            }
        });

        // Closes the soft keyboard as soon as the spinner is touched.
        languageSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(MainActivity.this, MainActivity.this);
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // dropdown.
                return false;
            }
        });

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(Color.WHITE);
                // Skips the locale update if the recognizer intent does not exist yet.
                if (speechIntent != null) {
                    setSpeechLanguage(position);
                }
                // Updates the visible texts first and then saves the position, so the next launch
                // and the next makeTextFromSpeech call use the same language.
                setLanguageTexts(position);

//              Saving selected language to shared preference
                preferences = getApplicationContext().getSharedPreferences(" com.example.messagereaderforwhatsapp", Context.MODE_PRIVATE);
                preferencesEditor = preferences.edit();
                preferencesEditor.putInt("LanguageSelected", position);
                // apply() writes to disk in the background, while the in-memory value can be read
                // right away; makeTextFromSpeech relies on this when it reads the key back.
                preferencesEditor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Sets five pieces of state for a spinner position: the language label, the note label and the
     * send button text on screen, plus the clipboard toast text and the empty-result prompt kept
     * in fields. It also builds the text shared from the menu and stores it in sharedMessage when
     * the method ends.
     */
    @SuppressLint("SetTextI18n")
    public final void setLanguageTexts(int language) {
        String messageForSharing;
        // Positions are matched one by one from 0 to 15, in the same order used by
        // setSpeechLanguage, so each position gets its interface texts and its recognition locale
        // from the same index.
        if (language == 0) {
            languageLabel.setText("Select Language");
            copiedToastMessage = "Text Copied To Clipboard";
            noteLabel.setText("Note: Select Appropriate Language For Better Results.");
            sendButton.setText("Send Message");
            emptyPromptMessage = "Please Say Something";
            // Each branch builds its own app-recommendation text, ending with the store web
            // address for the app.
            messageForSharing = "Tired of Typing Message?\n" + "So this App is made to help you on that..\n\n" + "Just Select language and speak your message and that's it.\n" + "Your Message is Copied and ready to Send..\n\n" + "Below is a Play Store app link:\n\n" + "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
        } else if (language == 1) {
            languageLabel.setText("भाषा का चयन करें");
            copiedToastMessage = "टेक्स्ट क्लिपबोर्ड पर कॉपी किया गया";
            noteLabel.setText("नोट: बेहतर परिणाम के लिए उपयुक्त भाषा का चयन करें।");
            sendButton.setText("मेसेज भेजें");
            emptyPromptMessage = "कृपया कुछ कहिये";
            messageForSharing = "किसी संदेश को टाइप करने में समय लगता है?\n\n" + "तो यह ऐप आपकी मदद के लिए बना है।\n" + "ऐप में अपनी भाषा चुनें और संदेश बोलें।\n\n" + "हो गया!!!!आपका संदेश भेजने के लिए तैयार हैं..\n" + "नीचे दी गई प्लेस्टोर की एक लिंक है..\n\n" + "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
        } else if (language == 2) {
                languageLabel.setText("भाषा निवडा");
                copiedToastMessage = "क्लिपबोर्डवर मजकूर कॉपी केला";
                noteLabel.setText("टीप: चांगल्या निकालांसाठी योग्य भाषा निवडा.");
                sendButton.setText("संदेश पाठवा");
                emptyPromptMessage = "कृपया काहीतरी बोला";
                messageForSharing = "मेसेज टाईप करायला वेळ लागतो?\n" +
                        "म्हणून तुम्हाला मदत करण्यासाठी हे ॲप बनवलं आहे.\n" +
                        "ॲप मध्ये तुमची भाषा निवडा आणि मेसेज बोला.\n" +
                        "झालं!! तुमचा मेसेज पाठविण्याकरिता तयार आहे..\n" +
                        "खाली दिलेली प्लेस्टोर ची लिंक आहे\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 3) {
                languageLabel.setText("ভাষা নির্বাচন কর");
                copiedToastMessage = "ক্লিপবোর্ডে টেক্সট অনুলিপি করা হয়েছে";
                noteLabel.setText("দ্রষ্টব্য: আরও ভাল ফলাফলের জন্য উপযুক্ত ভাষা নির্বাচন করুন।");
                sendButton.setText("বার্তা পাঠান");
                emptyPromptMessage = "অনুগ্রহপূর্বক কিছু বলুন";
                messageForSharing = "একটি বার্তা টাইপ করতে সময় লাগে?\n\n" +
                        "  সুতরাং এই অ্যাপটি আপনাকে সাহায্য করার জন্য তৈরি করা হয়েছে।\n" +
                        "  অ্যাপটিতে আপনার ভাষা চয়ন করুন এবং বার্তাটি বলুন।\n\n" +
                        "শেষ !!!! আপনার বার্তা পাঠাতে প্রস্তুত ..\n" +
                        "  নীচে প্লেস্টোরের একটি লিঙ্ক ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 4) {
                languageLabel.setText("ભાષા પસંદ કરો");
                copiedToastMessage = "ક્લિપબોર્ડ પર ટેક્સ્ટ કપિ કરેલો ";
                noteLabel.setText("નોંધ: વધુ સારા પરિણામો માટે યોગ્ય ભાષા પસંદ કરો.");
                sendButton.setText("સંદેશ મોકલો");
                emptyPromptMessage = "કૃપા કરી કંઈક કહો";
                messageForSharing = "કોઈ સંદેશ ટાઇપ કરવા માટે સમય કા ?ે છે?\n\n" +
                        "  તો આ એપ્લિકેશન તમને મદદ કરવા માટે બનાવવામાં આવી છે.\n" +
                        "  એપ્લિકેશનમાં તમારી ભાષા પસંદ કરો અને સંદેશ બોલો.\n\n" +
                        "થઈ ગયું !!!! તમારો સંદેશ મોકલવા માટે તૈયાર છે ..\n" +
                        "  નીચે પ્લેસ્ટોરની એક લિંક છે ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp\n";
            } else if (language == 5) {
                languageLabel.setText("ಭಾಷೆಯನ್ನು ಆಯ್ಕೆಮಾಡಿ");
                copiedToastMessage = "ಪಠ್ಯವನ್ನು ಕ್ಲಿಪ್ಬೋರ್ಡ್ಗೆ ನಕಲಿಸಲಾಗಿದೆ";
                noteLabel.setText("ಗಮನಿಸಿ: ಉತ್ತಮ ಫಲಿತಾಂಶಗಳಿಗಾಗಿ ಸೂಕ್ತವಾದ ಭಾಷೆಯನ್ನು ಆರಿಸಿ.");
                sendButton.setText("ಸಂದೇಶ ಕಳುಹಿಸಿ");
                emptyPromptMessage = "\u0ca6\u0caf\u0cb5\u0cbf\u0c9f\u0ccd\u0c9f\u0cc1 \u0c8f\u0ca8\u0cbe\u0ca6\u0cb0\u0cc2 \u0cb9\u0cc6\u0cd5\u0cb3\u0cc1";
                messageForSharing = "ಸಂದೇಶವನ್ನು ಟೈಪ್ ಮಾಡಲು ಸಮಯ ತೆಗೆದುಕೊಳ್ಳುತ್ತದೆಯೇ?\n\n" +
                        "  ಆದ್ದರಿಂದ ಈ ಅಪ್ಲಿಕೇಶನ್ ನಿಮಗೆ ಸಹಾಯ ಮಾಡಲು ಮಾಡಲಾಗಿದೆ.\n" +
                        "  ಅಪ್ಲಿಕೇಶನ್ನಲ್ಲಿ ನಿಮ್ಮ ಭಾಷೆಯನ್ನು ಆರಿಸಿ ಮತ್ತು ಸಂದೇಶವನ್ನು ಮಾತನಾಡಿ.\n\n" +
                        "ಮುಗಿದಿದೆ !!!! ನಿಮ್ಮ ಸಂದೇಶವನ್ನು ಕಳುಹಿಸಲು ಸಿದ್ಧವಾಗಿದೆ ..\n" +
                        "  ಪ್ಲೇಸ್ಟೋರ್ಗೆ ಲಿಂಕ್ ಕೆಳಗೆ ಇದೆ ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 6) {
                languageLabel.setText("ഭാഷ തിരഞ്ഞെടുക്കുക");
                copiedToastMessage = "ക്ലിപ്പ്ബോർഡിലേക്ക് വാചകം പകർത്തി";
                noteLabel.setText("കുറിപ്പ്: മികച്ച ഫലങ്ങൾക്കായി ഉചിതമായ ഭാഷ തിരഞ്ഞെടുക്കുക.");
                sendButton.setText("സന്ദേശം അയയ്ക്കുക");
                emptyPromptMessage = "ദയവായി എന്തെങ്കിലും പറയൂ";
                messageForSharing = "ഒരു സന്ദേശം ടൈപ്പുചെയ്യാൻ സമയമെടുക്കുമോ?\n\n" +
                        "  അതിനാൽ നിങ്ങളെ സഹായിക്കുന്നതിനാണ് ഈ അപ്ലിക്കേഷൻ നിർമ്മിച്ചിരിക്കുന്നത്.\n" +
                        "  അപ്ലിക്കേഷനിൽ നിങ്ങളുടെ ഭാഷ തിരഞ്ഞെടുത്ത് സന്ദേശം സംസാരിക്കുക.\n\n" +
                        "ചെയ്തു !!!! നിങ്ങളുടെ സന്ദേശം അയയ്ക്കാൻ തയ്യാറാണ് ..\n" +
                        "  പ്ലേസ്റ്റോറിലേക്കുള്ള ഒരു ലിങ്ക് ചുവടെ ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 7) {
                languageLabel.setText("\u0bae\u0bc6\u0bbe\u0bb4\u0bbf\u0baf\u0bc8 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd");
                copiedToastMessage = "உரை கிளிப்போர்டுக்கு நகலெடுக்கப்பட்டது";
                noteLabel.setText("குறிப்பு: சிறந்த முடிவுகளுக்கு பொருத்தமான மொழியைத் தேர்ந்தெடுக்கவும்.");
                sendButton.setText("செய்தி அனுப்ப");
                emptyPromptMessage = "\u0ba4\u0baf\u0bb5\u0bc1\u0b95\u0bc2\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc1 \u0b8f\u0ba4\u0bbe\u0bb5\u0ba4\u0bc1 \u0b9a\u0bc6\u0bbe\u0bb2\u0bcd";
                messageForSharing = "செய்தியைத் தட்டச்சு செய்ய நேரம் எடுக்கிறதா?\n\n" +
                        "  எனவே இந்த பயன்பாடு உங்களுக்கு உதவ உருவாக்கப்பட்டது.\n" +
                        "  பயன்பாட்டில் உங்கள் மொழியைத் தேர்ந்தெடுத்து செய்தியைப் பேசுங்கள்.\n\n" +
                        "முடிந்தது !!!! உங்கள் செய்தியை அனுப்பத் தயார் ..\n" +
                        "  பிளேஸ்டோருக்கான இணைப்பு கீழே ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 8) {
                languageLabel.setText("భాషను ఎంచుకోండి");
                copiedToastMessage = "టెక్స్ట్ క్లిప్బోర్డ్కు కాపీ చేయబడింది";
                noteLabel.setText("గమనిక: మంచి ఫలితాల కోసం తగిన భాషను ఎంచుకోండి.");
                sendButton.setText("సందేశము పంపుము");
                emptyPromptMessage = "\u0c26\u0c2f\u0c1a\u0c47\u0c38\u0c3f \u0c0e\u0c26\u0c46\u0c56\u0c28\u0c3e \u0c1a\u0c46\u0c2a\u0c4d\u0c2a\u0c02\u0c21\u0c3f";
                messageForSharing = "సందేశాన్ని టైప్ చేయడానికి సమయం పడుతుంది?\n\n" +
                        "  కాబట్టి ఈ అనువర్తనం మీకు సహాయం చేయడానికి తయారు చేయబడింది.\n" +
                        "  అనువర్తనంలో మీ భాషను ఎంచుకోండి మరియు సందేశాన్ని మాట్లాడండి.\n\n" +
                        "పూర్తయింది !!!! మీ సందేశం పంపడానికి సిద్ధంగా ఉంది ..\n" +
                        "  క్రింద ప్లేస్టోర్కు లింక్ ..\n\n" +
                        "  https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 9) {
                languageLabel.setText("Seleccione el idioma");
                copiedToastMessage = "Texto copiado al portapapeles";
                noteLabel.setText("Nota: seleccione el idioma apropiado para obtener mejores resultados.");
                sendButton.setText("enviar mensaje");
                emptyPromptMessage = "Por favor di algo";
                messageForSharing = "¿Estás cansado de escribir un mensaje?\n" +
                        "Así que esta aplicación está hecha para ayudarte en eso ...\n\n" +
                        "Simplemente seleccione el idioma y diga su mensaje y listo.\n" +
                        "Su mensaje está copiado y listo para enviar.\n\n" +
                        "A continuación se muestra un enlace de la aplicación Play Store:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 10) {
                languageLabel.setText("Selecione o idioma");
                copiedToastMessage = "Texto copiado para a área de transferência";
                noteLabel.setText("Nota: Selecione o idioma apropriado para obter melhores resultados.");
                sendButton.setText("enviar mensagem");
                emptyPromptMessage = "Por favor, diga alguma coisa";
                messageForSharing = "Cansado de digitar mensagens?\n" +
                        "Portanto, este aplicativo foi feito para ajudá-lo nisso ..\n\n" +
                        "Basta selecionar o idioma e falar sua mensagem e pronto.\n" +
                        "Sua mensagem foi copiada e pronta para ser enviada.\n\n" +
                        "Abaixo está um link do aplicativo da Play Store:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 11) {
                languageLabel.setText("Pilih bahasa");
                copiedToastMessage = "Teks Disalin Ke Papan Klip";
                noteLabel.setText("Catatan: Pilih Bahasa yang Sesuai Untuk Hasil Lebih Baik.");
                sendButton.setText("mengirim pesan");
                emptyPromptMessage = "Tolong katakan sesuatu";
                messageForSharing = "Bosan Mengetik Pesan?\n" +
                        "Jadi Aplikasi ini dibuat untuk membantu Anda dalam hal itu ..\n\n" +
                        "Cukup Pilih bahasa dan ucapkan pesan Anda dan hanya itu.\n" +
                        "Pesan Anda Disalin dan siap dikirim ..\n\n" +
                        "Di bawah ini adalah tautan aplikasi play store:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 12) {
                languageLabel.setText("Выбрать язык");
                copiedToastMessage = "Текст скопирован в буфер обмена";
                noteLabel.setText("Примечание. Для получения лучших результатов выберите соответствующий язык");
                sendButton.setText("Отправить сообщение");
                emptyPromptMessage = "пожалуйста, скажи что-нибудь";
                messageForSharing = "Устали печатать сообщения?\n" +
                        "Итак, это приложение создано, чтобы помочь вам в этом ..\n\n" +
                        "Просто выберите язык и произнесите свое сообщение, и все.\n" +
                        "Ваше сообщение скопировано и готово к отправке.\n\n" +
                        "Ниже приведена ссылка на приложение Play Store:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp\n";
            } else if (language == 13) {
                languageLabel.setText("Sprache auswählen");
                copiedToastMessage = "In die Zwischenablage kopierter Text";
                noteLabel.setText("Hinweis: Wählen Sie die geeignete Sprache für bessere Ergebnisse.");
                sendButton.setText("Nachricht senden");
                emptyPromptMessage = "bitte sag was";
                messageForSharing = "Sind Sie es leid, eine Nachricht zu schreiben?\n" +
                        "Diese App soll Ihnen dabei helfen.\n\n" +
                        "Wählen Sie einfach die Sprache aus und sprechen Sie Ihre Nachricht.\n" +
                        "Ihre Nachricht ist kopiert und bereit zum Senden.\n\n" +
                        "Unten ist ein Play Store App Link:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else if (language == 14) {
                languageLabel.setText("Ascolta il messaggio");
                copiedToastMessage = "Testo copiato negli appunti";
                noteLabel.setText("Nota: selezionare la lingua appropriata per risultati migliori.");
                sendButton.setText("invia messaggio");
                emptyPromptMessage = "per favore dì qualcosa";
                messageForSharing = "Stanchi di scrivere messaggi?\n" +
                        "Quindi questa app è fatta per aiutarti in questo ..\n\n" +
                        "Seleziona la lingua e pronuncia il tuo messaggio e il gioco è fatto.\n" +
                        "Il tuo messaggio è stato copiato e pronto per l'invio ..\n\n" +
                        "Di seguito è riportato un collegamento all'app del Play Store:\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp\n";
            } else if (language == 15) {
                languageLabel.setText("언어 선택");
                copiedToastMessage = "클립 보드에 복사 된 텍스트";
                noteLabel.setText("참고 : 더 나은 결과를 얻으려면 적절한 언어를 선택하십시오.");
                sendButton.setText("문자 보내");
                emptyPromptMessage = "뭐라고 말해줘";
                messageForSharing = "메시지 입력에 지치 셨나요?\n" +
                        "  그래서이 앱은 당신을 돕기 위해 만들어졌습니다 ..\n\n" +
                        "  언어를 선택하고 메시지를 말하면됩니다.\n" +
                        "  메시지가 복사되었으며 보낼 준비가되었습니다 ..\n\n" +
                        "  아래는 Play 스토어 앱 링크입니다.\n\n" +
                        "https://play.google.com/store/apps/details?id=com.example.messagemakerforwhatsapp";
            } else {
                // Any position outside 0 to 15 returns without assigning sharedMessage, so every
                // earlier text and message stays as it was.
                return;
            }
        // Reached only after one of the sixteen branches has set messageForSharing; the menu share
        // action later sends this value.
        sharedMessage = messageForSharing;
    }

    /**
     * Writes a locale tag and an on-screen prompt into speechIntent for positions 0 to 15; any
     * other value adds nothing, so the extras from the last valid call stay in place. For example,
     * position 12 sets "ru-RU", and position 20 leaves whatever locale was set before.
     */
    public final void setSpeechLanguage(int language) {
        if (language == 0) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try Saying Something");
        } else if (language == 1) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "hi-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "कुछ कहकर देखों");
        } else if (language == 2) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "mr-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "काहीतरी बोलून पहा");
        } else if (language == 3) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "bn-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "কিছু বলার চেষ্টা করুন");
        } else if (language == 4) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "gu-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "કંઈક કહેવાનો પ્રયત્ન કરો");
        } else if (language == 5) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "kn-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "ಏನನ್ನೋ ಹೇಳಲು ಪ್ರಯತ್ನಿಸಿ");
        } else if (language == 6) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ml-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "എന്തെങ്കിലും പറയാൻ ശ്രമിക്കുക");
        } else if (language == 7) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ta-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "ஏதாவது சொல்ல முயற்சிக்கவும்");
        } else if (language == 8) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "te-IN");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "ఏదో చెప్పడానికి ప్రయత్నించండి");
        } else if (language == 9) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Intenta decir algo");
        } else if (language == 10) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-PT");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Tente dizer algo");
        } else if (language == 11) {
            // "in-ID" is the older ISO code for Indonesian; it is passed to the recognizer
            // unchanged.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "in-ID");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Coba Katakan Sesuatu");
        } else if (language == 12) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Попробуйте что-нибудь сказать");
        } else if (language == 13) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Versuchen Sie etwas zu sagen");
        } else if (language == 14) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "it-IT");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Prova a dire qualcosa");
        } else if (language == 15) {
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ko-KR");
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "말해보세요");
        }
    }

    /**
     * The View parameter is not used. The first three calls start recognition, and every fourth
     * call turns to the ad instead. For example, calls 1, 2 and 3 open the recognizer, call 4
     * shows or loads an interstitial, and call 5 opens the recognizer again.
     */
    public void makeTextFromSpeech(View view) {
        adCounter++;
        // On an ad turn no recognition starts, whether or not the ad is ready, so that press gives
        // no speech input.
        if (adCounter % 4 == 0) {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("IS_Interstitial");
            } else {
                // If no interstitial is ready, a load is requested so one may be available at the
                // next multiple of four.
                IronSource.loadInterstitial();
            }
        } else {
            // Free-form mode is set again on each launch; setting it again replaces the earlier
            // value.
            speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Reads the position back from preferences rather than relying on the spinner, so the
            // last saved choice sets the recognition locale.
            selectedLanguage = preferences.getInt("LanguageSelected", 0);
            setSpeechLanguage(selectedLanguage);
            // resolveActivity returns null when no app on the device handles
            // ACTION_RECOGNIZE_SPEECH; without this check, startActivityForResult would throw
            // ActivityNotFoundException.
            if (speechIntent.resolveActivity(getPackageManager()) != null) {
                // Request code 10 must match the check in onActivityResult, or the result is never
                // appended to the field.
                startActivityForResult(speechIntent, 10);
            } else {
                Toast.makeText(this, "Your Device Doesn't Support Speech Input", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful recognition result that carries data; a cancel or any other
        // request code falls through to the check below.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            // Makes the send button and the text field visible right away, without waiting for the
            // text watcher.
            sendButton.setVisibility(View.VISIBLE);
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            messageEditText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(messageEditText.getText().toString())) {
                // Appends the new phrase to the existing text with one space. For example, field
                // "Hello" plus phrase "world" gives "Hello world"; with an empty field the result
                // is just "world".
                composedText = messageEditText.getText().toString() + " " + speechResults.get(0);
            } else {
                composedText = speechResults.get(0);
            }
            // setText triggers the text watcher, which shows the clear icon and the send button
            // once the field has text.
            messageEditText.setText(composedText);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", composedText);
            // The clipboard receives the whole combined text, not only the new phrase, under the
            // label "text".
            clipboard.setPrimaryClip(clip);
            // The toast text comes from setLanguageTexts, so it matches the language chosen in the
            // spinner.
            Toast.makeText(MainActivity.this, copiedToastMessage, Toast.LENGTH_SHORT).show();

        }

        // This check runs for every returned result, including cancelled ones. It shares only when
        // this result succeeded, a recognition result has been stored and the field is not empty;
        // otherwise the localized prompt asks the user to speak.
        if (resultCode == RESULT_OK && speechResults != null && speechResults.get(0) != null && composedText != null
                && !TextUtils.isEmpty(messageEditText.getText().toString())) {
            // Passes composedText, the combined field text from the step above, so the chooser
            // opens right after the clipboard toast.
            shareText(composedText);
        } else {
            Toast.makeText(this, emptyPromptMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first parameter is never read; only the second activity's focused view is used. If
     * nothing has focus, the keyboard is left as it is.
     */
    public static void hideKeyboard(MainActivity mainActivity, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            // The window token of the focused view tells the input method which window to hide the
            // keyboard for; flag 0 requests a normal hide.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

        }
    }

    /**
     * The parameter shadows the composedText field, so this method sends exactly the string it is
     * given and does not read the field.
     */
    public final void shareText(String composedText) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, composedText);
        sendIntent.setType("text/plain");
        // Wrapping the intent in a chooser makes the system show the app picker each time instead
        // of a stored default.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Builds the action bar menu from R.menu.action_menu; returning true makes the menu
        // appear.
        inflater.inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes resume events to the ad SDK and reloads the banner each time the activity comes
        // back to the foreground.
        IronSource.onResume(this);
        IronSource.loadBanner(bannerLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes pause events to the ad SDK so it follows the activity lifecycle.
        IronSource.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate once the activity is destroyed.
        IronSource.destroyBanner(bannerLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The share item sends sharedMessage, the recommendation text for the current language;
        // any other item id takes the store branch below.
        if (id == R.id.share_verse) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, sharedMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else {
            try {
                // Tries the market: scheme first, which opens the installed store app at this
                // package's page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                // If no app handles the market: scheme, the same page is opened over https in any
                // app that can view web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        // Returns the superclass result rather than true, so the item also goes through the
        // default handling after the intent is started.
        return super.onOptionsItemSelected(item);
    }
}
