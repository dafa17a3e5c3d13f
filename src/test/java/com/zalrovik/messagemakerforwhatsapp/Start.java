package com.zalrovik.messagemakerforwhatsapp;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app on Robolectric, the Android host here, as a launcher would, and prints what the
 * screen shows: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Resolves the manifest's launcher intent, then creates, starts and resumes the activity it
     * names.
     */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<MainActivity> activityClass = (Class<MainActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    @Test
    public void start() throws ClassNotFoundException {
        MainActivity activity = launch().get();
        System.out.println("Title: " + activity.getTitle());
        System.out.println("Label: " + activity.languageLabel.getText());
        System.out.println("Note: " + activity.noteLabel.getText());
        System.out.println("Language: " + activity.languageSpinner.getSelectedItem());
        System.out.println("Send button: " + activity.sendButton.getText());
    }
}
