package com.zalrovik.messagemakerforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.RecognizerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void saveLanguage(int language) {
        RuntimeEnvironment.getApplication().getSharedPreferences(" com.example.messagereaderforwhatsapp", Context.MODE_PRIVATE)
                .edit().putInt("LanguageSelected", language).commit();
    }

    @Test
    public void startsInTheSavedLanguage() throws Exception {
        MainActivity english = Start.launch().get();
        assertEquals("Select Language", english.languageLabel.getText().toString());
        assertEquals("English", english.languageSpinner.getSelectedItem());
        assertEquals("en-IN", english.speechIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        saveLanguage(1);
        MainActivity hindi = Start.launch().get();
        assertEquals("भाषा का चयन करें", hindi.languageLabel.getText().toString());
        assertEquals("मेसेज भेजें", hindi.sendButton.getText().toString());
        assertEquals("hi-IN", hindi.speechIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }
}
