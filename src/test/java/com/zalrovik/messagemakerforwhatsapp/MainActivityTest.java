/*
 * Robolectric tests that drive MainActivity through Start.launch, which resolves the app's
 * launcher intent and creates, starts and resumes the activity it names, then read the activity's
 * fields and views directly. Preferences written by saveLanguage persist within a test across
 * launches, so a value saved before a launch, or chosen on screen, is what the next launch starts
 * with. installHandler registers fake activities in the shadow package manager so that implicit
 * intents for speech, browsing or the store can resolve. sharedText and getNextStartedActivity
 * each consume one started intent, so assertNull after them checks that nothing further was
 * started.
 */
package com.zalrovik.messagemakerforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The file name, leading space included, and the key must match what MainActivity reads, or
     * launches stay in English; commit writes synchronously, so the value is in place before the
     * next launch.
     */
    private static void saveLanguage(int language) {
        RuntimeEnvironment.getApplication().getSharedPreferences(" com.example.messagereaderforwhatsapp", Context.MODE_PRIVATE)
                .edit().putInt("LanguageSelected", language).commit();
    }

    /** Installs an app that handles the action (for the scheme, where one is given), as a device would have. */
    private static void installHandler(String name, String action, String scheme) {
        // Each name gives its own package and class, so a browser and a store installed in one
        // test are two separate activities.
        ComponentName component = new ComponentName("com.example." + name, "com.example." + name + ".Main");
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents only resolve to filters carrying the default category, so without it
        // the handler would never be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        // The component is registered before its filter is added, because the filter is attached
        // to that activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static void installRecognizer() {
        // Speech recognition carries no data URI, so the filter gets no scheme.
        installHandler("recognizer", RecognizerIntent.ACTION_RECOGNIZE_SPEECH, null);
    }

    private static void tapSpeechControl(Activity activity) {
        activity.findViewById(R.id.speakButton).performClick();
    }

    /** The text that the next started activity, a "Share via" chooser, shares. */
    private static String sharedText(Activity activity) {
        // The chooser wraps the real send intent, so the outer intent is checked first and the
        // inner one is unwrapped from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Builds a result as a recognizer returns it, with candidates in order; the tests show that
     * only the first candidate is used.
     */
    private static Intent recognized(String... results) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(results)));
    }

    @Test
    public void startsInTheSavedLanguage() throws Exception {
        // With no saved preference, the screen, spinner and speech language are English.
        MainActivity english = Start.launch().get();
        assertEquals("Select Language", english.languageLabel.getText().toString());
        assertEquals("English", english.languageSpinner.getSelectedItem());
        assertEquals("en-IN", english.speechIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Saved between launches, so only the second activity reads index 1 and comes up in Hindi.
        saveLanguage(1);
        MainActivity hindi = Start.launch().get();
        assertEquals("भाषा का चयन करें", hindi.languageLabel.getText().toString());
        assertEquals("मेसेज भेजें", hindi.sendButton.getText().toString());
        assertEquals("hi-IN", hindi.speechIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }

    @Test
    public void dictatingStartsTheRecognizerOrSaysThereIsNone() throws Exception {
        // No recognizer is installed yet, so the tap can only show a toast; the same activity is
        // tapped again after one is installed.
        saveLanguage(9);
        MainActivity activity = Start.launch().get();
        tapSpeechControl(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Your Device Doesn't Support Speech Input", ShadowToast.getTextOfLatestToast());

        installRecognizer();
        tapSpeechControl(activity);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 10 is the code the activity's result handling matches, so a different code
        // here would leave results unhandled.
        assertEquals(10, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals("es-ES", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Intenta decir algo", started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
    }

    @Test
    public void recognizedTextIsAddedCopiedAndShared() throws Exception {
        installRecognizer();
        MainActivity activity = Start.launch().get();
        tapSpeechControl(activity);
        // Also returns intents started for a result; this request is reused below so that each
        // result arrives with the matching request code.
        Intent request = shadowOf(activity).getNextStartedActivity();

        // A cancelled result with no data shows the prompt toast and starts no share.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Please Say Something", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The field is empty, so the text is set with no leading space.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, recognized("hello"));
        assertEquals("hello", activity.messageEditText.getText().toString());
        assertEquals("hello", sharedText(activity));

        // Only "world", the first candidate, is appended, joined by one space: "hello" plus "
        // world" gives "hello world"; the text is copied and then shared.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, recognized("world", "word"));
        assertEquals("hello world", activity.messageEditText.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("text", clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied To Clipboard", ShadowToast.getTextOfLatestToast());
        assertEquals("hello world", sharedText(activity));

        // Text typed by hand does not change the cancelled case: it still only shows a toast and
        // shares nothing.
        activity.messageEditText.setText("hello there");
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Please Say Something", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyFourthTapGoesToTheInterstitial() throws Exception {
        installRecognizer();
        MainActivity activity = Start.launch().get();
        // Taps one to three go straight to the recognizer, each consumed here so the fourth can be
        // checked alone.
        for (int tap = 1; tap <= 3; tap++) {
            tapSpeechControl(activity);
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivity().getAction());
        }
        // By this point an interstitial has been loaded and reported ready.
        assertTrue(IronSource.isInterstitialReady());
        // The fourth tap shows the interstitial instead of starting the recognizer, and showing it
        // uses it up.
        tapSpeechControl(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(IronSource.isInterstitialReady());
        // The closed callback asked for the next one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IronSource.isInterstitialReady());

        // The fifth tap goes back to the recognizer.
        tapSpeechControl(activity);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void sendSharesTheTypedText() throws Exception {
        MainActivity activity = Start.launch().get();
        activity.messageEditText.setText("typed text");
        activity.sendButton.performClick();
        assertEquals("typed text", sharedText(activity));
    }

    @Test
    public void clearEmptiesTheFieldAndHidesTheKeyboard() throws Exception {
        MainActivity activity = Start.launch().get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        activity.messageEditText.setText("some text");
        // Non-empty text makes the clear and send controls visible.
        assertEquals(View.VISIBLE, activity.clearImageView.getVisibility());
        assertEquals(View.VISIBLE, activity.sendButton.getVisibility());

        // Robolectric reports the activity's focus only as a test sets it.
        shadowOf(activity).setCurrentFocus(activity.messageEditText);
        // The keyboard is shown first so that hiding it can be observed.
        imm.showSoftInput(activity.messageEditText, 0);
        activity.clearImageView.performClick();
        assertEquals("", activity.messageEditText.getText().toString());
        assertEquals(View.INVISIBLE, activity.clearImageView.getVisibility());
        assertEquals(View.INVISIBLE, activity.sendButton.getVisibility());
        // Clearing empties the field, hides both controls and closes the keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible());

        imm.showSoftInput(activity.messageEditText, 0);
        long now = SystemClock.uptimeMillis();
        // A single touch-down at (1, 1) on the spinner is enough to close the keyboard again.
        activity.languageSpinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void choosingALanguageChangesTheScreenAndIsKept() throws Exception {
        MainActivity activity = Start.launch().get();
        // Passing true selects as a user would; the selection callback runs only after the main
        // looper is idled.
        activity.languageSpinner.setSelection(13, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sprache auswählen", activity.languageLabel.getText().toString());
        assertEquals("Nachricht senden", activity.sendButton.getText().toString());
        // The cancelled-result toast text also follows the chosen language.
        assertEquals("bitte sag was", activity.emptyPromptMessage);
        assertEquals("de-DE", activity.speechIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // A fresh launch reads the choice kept in preferences.
        MainActivity restarted = Start.launch().get();
        assertEquals("German", restarted.languageSpinner.getSelectedItem());
        assertEquals("Sprache auswählen", restarted.languageLabel.getText().toString());
    }

    @Test
    public void menuSharesTheAppAndRatesIt() throws Exception {
        // German is saved first, so the shared app text is checked in German.
        saveLanguage(13);
        MainActivity activity = Start.launch().get();
        // A PopupMenu supplies a Menu without an action bar; onCreateOptionsMenu fills it with its
        // two items.
        Menu menu = new PopupMenu(activity, activity.sendButton).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(2, menu.size());

        // The share item starts the same "Share via" chooser as message sending.
        activity.onOptionsItemSelected(menu.findItem(R.id.share_verse));
        assertTrue(sharedText(activity).startsWith("Sind Sie es leid, eine Nachricht zu schreiben?"));

        // With nothing for market:, starting it throws, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        // Only https has a handler, so the store link fails and the rating item falls back to the
        // web page.
        installHandler("browser", Intent.ACTION_VIEW, "https");
        activity.onOptionsItemSelected(menu.getItem(1));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.zalrovik.messagemakerforwhatsapp"),
                shadowOf(activity).getNextStartedActivity().getData());

        // Once something handles market:, the rating item opens the store link directly.
        installHandler("store", Intent.ACTION_VIEW, "market");
        activity.onOptionsItemSelected(menu.getItem(1));
        assertEquals(Uri.parse("market://details?id=com.zalrovik.messagemakerforwhatsapp"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void bannerFollowsTheScreen() throws Exception {
        ActivityController<MainActivity> controller = Start.launch();
        // The banner is the ad container's first child and is the same object the activity keeps
        // in bannerLayout.
        RelativeLayout adContainer = controller.get().findViewById(R.id.ad_container);
        IronSourceBannerLayout banner = (IronSourceBannerLayout) adContainer.getChildAt(0);
        assertEquals(controller.get().bannerLayout, banner);
        // One child means an ad was loaded into the banner when the activity started.
        assertEquals(1, banner.getChildCount());
        // An extra pause and resume come before stopping; destroying the activity empties the
        // banner.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }
}
