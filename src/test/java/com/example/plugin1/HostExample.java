/*
 * Runs one pass through ImageTargetLogger under Robolectric, as the app would, and prints what
 * each call produced: the latest toast, the text the speech engine recorded and the data of the
 * started intent. setActivity comes first so that the later calls have an activity to use.
 */
package com.example.plugin1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

// The start: plays the app's part.
@RunWith(RobolectricTestRunner.class)
public class HostExample
{
    @Test
    public void run()
    {
        // setupActivity drives the activity through its lifecycle, so it can show toasts and start
        // other activities.
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageTargetLogger logger = new ImageTargetLogger();
        logger.setActivity(activity);
        logger.showTargetInfo("Alien");
        System.out.println(ShadowToast.getTextOfLatestToast());
        logger.MovieTTS("Alien");
        logger.screamStuff();
        // The last TextToSpeech instance is the engine created during setActivity; its shadow
        // keeps the text passed to it.
        System.out.println(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        logger.test();
        // Prints the data of the intent started by test() beside the toast shown last.
        System.out.println(shadowOf(activity).getNextStartedActivity().getData() + " " + ShadowToast.getTextOfLatestToast());
    }
}
