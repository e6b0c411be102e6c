/*
 * Keeps a host activity, given through setActivity, together with a text-to-speech engine built
 * for that activity. showTargetInfo posts two long toasts on the UI thread, the speech methods
 * queue or interrupt spoken prompts, and test opens a browser view. setActivity must be called
 * first, because the speech methods and test use the engine and activity without checking them for
 * null.
 */
package com.example.plugin1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

public class ImageTargetLogger extends Activity
{
    protected Activity mCurrentActivity;
    private TextToSpeech mTTS;
    public void setActivity (Activity instance)
    {
        mCurrentActivity = instance;
        // The activity must be stored before this call, since initTTS passes it to the engine as
        // its context.
        initTTS();
    }

    public void showTargetInfo (final String movie)
    {
        if (mCurrentActivity==null)
        {
            // No activity to show a toast on
            Log.e("ImageTargetLogger", "showTargetInfo: null activity");
            return;
        }
        // Posting to the UI thread lets callers on other threads show these toasts.
        mCurrentActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(mCurrentActivity, "showTargetInfo", Toast.LENGTH_LONG).show();
                Toast.makeText(mCurrentActivity, "filmul "+movie, Toast.LENGTH_LONG).show();
            }
        });

    }

    public void initTTS()
    {
        // Shuts down any earlier engine so that calling setActivity again replaces the engine
        // instead of keeping two.
        if (mTTS != null) mTTS.shutdown();
        mTTS = new TextToSpeech(mCurrentActivity, new TextToSpeech.OnInitListener()
        {
            @Override
            public void onInit(int status) {
                if (status==TextToSpeech.SUCCESS){
                    int result=mTTS.setLanguage(Locale.ENGLISH);
                    if (result==TextToSpeech.LANG_MISSING_DATA) Log.e("tts", "lang not supported");
                }else{
                    Log.e("tts","error");
                }
            }
        });
    }

    public void MovieTTS(String movie){
        // QUEUE_ADD makes both parts play in order after any speech already queued.
        mTTS.speak("Would you like to watch the trailer for the movie", TextToSpeech.QUEUE_ADD, null);
        mTTS.speak(movie+"?",TextToSpeech.QUEUE_ADD,null);
        }

    public void screamStuff() {
        // QUEUE_FLUSH drops any pending speech before this line is spoken.
        mTTS.speak("HELLO HELLO HELLO HELLO HELLO HELLO", TextToSpeech.QUEUE_FLUSH, null);
    }

    public void test(){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"));
        mCurrentActivity.startActivity(browserIntent);
        Toast.makeText(mCurrentActivity, "DA VA ROG", Toast.LENGTH_LONG).show();
    }
}
