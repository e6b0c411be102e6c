/*
 * Checks ImageTargetLogger under Robolectric. setActivity creates a speech engine whose init
 * listener sets English only on success. showTargetInfo shows a toast, including when called from
 * another thread. MovieTTS queues speech while screamStuff flushes the queue, and test starts an
 * intent and shows a toast.
 */
package com.example.plugin1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageTargetLoggerTest
{
    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and a logger
     * with no activity set.
     */
    private Activity mActivity = Robolectric.setupActivity(Activity.class);
    private ImageTargetLogger mLogger = new ImageTargetLogger();

    /**
     * Must call setActivity before taking the last instance, so the shadow returned is the engine
     * just created.
     */
    private ShadowTextToSpeech setActivity()
    {
        mLogger.setActivity(mActivity);
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void setActivitySetsEnglishOnSuccess()
    {
        ShadowTextToSpeech tts = setActivity();
        // An ERROR init leaves the language unset (null); only SUCCESS sets English.
        tts.getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(null, tts.getCurrentLanguage());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
    }

    @Test
    public void showTargetInfoNeedsActivity() throws Exception
    {
        // Called while no activity is set; the test expects this to not throw.
        mLogger.showTargetInfo("Alien");
        setActivity();
        // join makes sure the worker's call has finished before the main looper is idled, so
        // anything it posted runs before the toasts are counted.
        Thread caller = new Thread(() -> mLogger.showTargetInfo("Alien"));
        caller.start();
        caller.join();
        shadowOf(mActivity.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("filmul Alien", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void movieTtsQueues()
    {
        ShadowTextToSpeech tts = setActivity();
        mLogger.MovieTTS("Alien");
        // One entry is expected, so the question is spoken exactly once.
        assertEquals("[Would you like to watch the trailer for the movie, Alien?]", tts.getSpokenTextList().toString());
        assertEquals(TextToSpeech.QUEUE_ADD, tts.getQueueMode());
    }

    @Test
    public void screamStuffFlushes()
    {
        ShadowTextToSpeech tts = setActivity();
        mLogger.screamStuff();
        // Six copies of the word, joined by single spaces.
        assertEquals("HELLO HELLO HELLO HELLO HELLO HELLO", tts.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
    }

    @Test
    public void testOpensPage()
    {
        setActivity();
        mLogger.test();
        // Checks the data of the started intent, then the toast shown after it.
        assertEquals("http://www.google.com", shadowOf(mActivity).getNextStartedActivity().getDataString());
        assertEquals("DA VA ROG", ShadowToast.getTextOfLatestToast());
    }
}
