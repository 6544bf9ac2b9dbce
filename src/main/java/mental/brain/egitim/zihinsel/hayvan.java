/*
 * An activity that steps through twenty numbered entries, each pairing a raw sound with a
 * drawable. The static index hayvan_i holds the current entry, from 1 to 20. The forward and back
 * taps move it with wraparound, and ses() reads it to play the matching sound and show the
 * matching image. Taps on those buttons also play a click sound on a second player and now and
 * then show an interstitial ad. A Timer posts to mHandler every three seconds, and the handler
 * shakes the speaker icon on the main thread.
 */
package mental.brain.egitim.zihinsel;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class hayvan extends AppCompatActivity {

    private AdView mAdView;

    /**
     * The what code that ExeTimerTask sends. handleMessage never checks msg.what, so any message
     * that reaches mHandler starts the shake.
     */
    public static final int EMPTY_MESSAGE_WHAT = 1;
    /**
     * Created once in reklam_yukle() and reloaded after each close. reklam_goster() shows it only
     * when a load has finished.
     */
    InterstitialAd mInterstitialAd;

    /**
     * The player for the current entry's sound. ses() releases it before making the next one, and
     * onDestroy releases the last one.
     */
    MediaPlayer music;
    // Tiklama sesi, hayvan sesinden ayri calar.
    MediaPlayer tiklama;
    // Hoparlor ipucu icin zamanlayici.
    Timer timer;
    /**
     * Being static, the index is shared by every instance of the activity. onCreate sets it back
     * to 1, so each new screen opens on the first entry.
     */
    public static int hayvan_i=1;
    public static int cevap;

    /**
     * Runs on the main thread through mHandler and shakes the speaker icon.
     */
    public void startAnimation(){
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Clearing first means a shake already running starts again from the beginning instead of
        // being ignored.
        findViewById(R.id.hoparlor).clearAnimation();
        findViewById(R.id.hoparlor).startAnimation(shake);

    }

    /**
     * Plays the sound and shows the image for the current hayvan_i, then replays the scale
     * animation on the image. onCreate and all three click handlers call it, so it is the single
     * place where the index turns into sound and picture.
     */
    public void ses(){

        final ImageView back = (ImageView) findViewById(R.id.back);
        final ImageView forward = (ImageView) findViewById(R.id.forward);
        // Only forward and back are locked, not the speaker. If the speaker is tapped 1000 ms in,
        // ses() locks them again and posts a second re-enable. The first runnable still unlocks
        // them at its own 1500 ms mark, and the second unlocks them again at 2500 ms.
        back.setEnabled(false);
        forward.setEnabled(false);

        // Disable the back and forward buttons for 1500 milliseconds

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The views are looked up again when the runnable runs. The Handler was made on
                // the main thread, so this runs there and may touch the views.
                final ImageView back = (ImageView) findViewById(R.id.back);
                final ImageView forward = (ImageView) findViewById(R.id.forward);
                back.setEnabled(true);
                forward.setEnabled(true);
            }
        }, 1500);//1.5 saniye icin  1500

        //ses
        if (music != null) {
            // Releasing here means only one entry player is held at a time. Without it, each tap
            // would leave the old player's resources behind.
            music.release();
        }

        // This player is made only when hayvan_i falls outside 1 to 20; inside that range the
        // checks below make the animal's own player.
        if(hayvan_i<1 || hayvan_i>20) {
            music = MediaPlayer.create(back.getContext(), R.raw.hayvan1);
            music.setLooping(false);
        }
        if(hayvan_i==1) {
            music = MediaPlayer.create(this, R.raw.hayvan1);
        }
        if(hayvan_i==2) {
            music = MediaPlayer.create(this, R.raw.hayvan2);
        }
        if(hayvan_i==3) {
            music = MediaPlayer.create(this, R.raw.hayvan3);
        }
        if(hayvan_i==4) {
            music = MediaPlayer.create(this, R.raw.hayvan4);
        }

        if(hayvan_i==5) {
            music = MediaPlayer.create(this, R.raw.hayvan5);
        }
        if(hayvan_i==6) {
            music = MediaPlayer.create(this, R.raw.hayvan6);
        }
        if(hayvan_i==7) {
            music = MediaPlayer.create(this, R.raw.hayvan7);
        }
        if(hayvan_i==8) {
            music = MediaPlayer.create(this, R.raw.hayvan8);
        }
        if(hayvan_i==9) {
            music = MediaPlayer.create(this, R.raw.hayvan9);
        }
        if(hayvan_i==10) {
            music = MediaPlayer.create(this, R.raw.hayvan10);
        }
        if(hayvan_i==11) {
            music = MediaPlayer.create(this, R.raw.hayvan11);
        }
        if(hayvan_i==12) {
            music = MediaPlayer.create(this, R.raw.hayvan12);
        }

        if(hayvan_i==13) {
            music = MediaPlayer.create(this, R.raw.hayvan13);
        }
        if(hayvan_i==14) {
            music = MediaPlayer.create(this, R.raw.hayvan14);
        }
        if(hayvan_i==15) {
            music = MediaPlayer.create(this, R.raw.hayvan15);
        }
        if(hayvan_i==16) {
            music = MediaPlayer.create(this, R.raw.hayvan16);
        }
        if(hayvan_i==17) {
            music = MediaPlayer.create(this, R.raw.hayvan17);
        }
        if(hayvan_i==18) {
            music = MediaPlayer.create(this, R.raw.hayvan18);
        }
        if(hayvan_i==19) {
            music = MediaPlayer.create(this, R.raw.hayvan19);
        }
        if(hayvan_i==20) {
            music = MediaPlayer.create(this, R.raw.hayvan20);
        }


        // The player was just created, so playback starts from the beginning of the clip on every
        // call, even when the speaker replays the same entry.
        music.start();

        // The same index picks the picture. A value outside 1 to 20 matches no branch, so the
        // image keeps whatever background it had.
        ImageView TitleImage = (ImageView) findViewById(R.id.TitleImage1);
        if(hayvan_i==1) {
            TitleImage.setBackgroundResource(R.drawable.hayvan1);
        }
        if(hayvan_i==2) {
            TitleImage.setBackgroundResource(R.drawable.hayvan2);
        }
        if(hayvan_i==3) {
            TitleImage.setBackgroundResource(R.drawable.hayvan3);
        }
        if(hayvan_i==4) {
            TitleImage.setBackgroundResource(R.drawable.hayvan4);
        }
        if(hayvan_i==5) {
            TitleImage.setBackgroundResource(R.drawable.hayvan5);
        }
        if(hayvan_i==6) {
            TitleImage.setBackgroundResource(R.drawable.hayvan6);
        }
        if(hayvan_i==7) {
            TitleImage.setBackgroundResource(R.drawable.hayvan7);
        }
        if(hayvan_i==8) {
            TitleImage.setBackgroundResource(R.drawable.hayvan8);
        }
        if(hayvan_i==9) {
            TitleImage.setBackgroundResource(R.drawable.hayvan9);
        }
        if(hayvan_i==10) {
            TitleImage.setBackgroundResource(R.drawable.hayvan10);
        }
        if(hayvan_i==11) {
            TitleImage.setBackgroundResource(R.drawable.hayvan11);
        }
        if(hayvan_i==12) {
            TitleImage.setBackgroundResource(R.drawable.hayvan12);
        }
        if(hayvan_i==13) {
            TitleImage.setBackgroundResource(R.drawable.hayvan13);
        }
        if(hayvan_i==14) {
            TitleImage.setBackgroundResource(R.drawable.hayvan14);
        }
        if(hayvan_i==15) {
            TitleImage.setBackgroundResource(R.drawable.hayvan15);
        }
        if(hayvan_i==16) {
            TitleImage.setBackgroundResource(R.drawable.hayvan16);
        }
        if(hayvan_i==17) {
            TitleImage.setBackgroundResource(R.drawable.hayvan17);
        }
        if(hayvan_i==18) {
            TitleImage.setBackgroundResource(R.drawable.hayvan18);
        }
        if(hayvan_i==19) {
            TitleImage.setBackgroundResource(R.drawable.hayvan19);
        }
        if(hayvan_i==20) {
            TitleImage.setBackgroundResource(R.drawable.hayvan20);
        }

        Animation anim = AnimationUtils.loadAnimation( this, R.anim.anim_scale_text_buyuk);
        findViewById(R.id.TitleImage1).clearAnimation();
        findViewById(R.id.TitleImage1).startAnimation(anim);

    }

    /**
     * Builds a request marked for child-directed treatment, with the under-age extra passed
     * through AdMobAdapter. It loads into mInterstitialAd, so reklam_yukle() must have created
     * that object first.
     */
    private void requestNewInterstitial() {

        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void reklam_yukle(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        // Reloading on close gives the next show a fresh ad. Without this, a shown ad could not be
        // shown again.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
    }

    private void reklam_goster(){

        Random rnd = new Random();
        int max = 65;
        int min = 1;
        // nextInt(65) returns 0 to 64, so sonuc is 1 to 65 and an interstitial is attempted on
        // about one tap in 65, and then only if one has already loaded.
        int sonuc = rnd.nextInt(max) + min;

        // For example, if sonuc is 1 but no load has finished, nothing is shown and the tap is not
        // retried. The next chance comes on a later random draw.
        if (sonuc == 1) {
            // Display the ad.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

    }

    //sayfadan cıkarken
    @Override
    protected void onDestroy() {
        // Cancelling stops further ExeTimerTask runs, so no new shake messages are sent once the
        // activity is gone. music is set by the ses() call in onCreate before this can run.
        timer.cancel();
        music.release();
        if (tiklama != null) {
            tiklama.release();
        }
        super.onDestroy();
    }

    /**
     * Plays the click sound on its own player, so ses() right after leaves it playing; the
     * previous click player is released here.
     */
    public void button_ses(){
        //ses
        if (tiklama != null) {
            tiklama.release();
        }
        // A new player is made on every tap. Releasing the previous one above keeps only one click
        // player alive.
        tiklama = MediaPlayer.create(this, R.raw.button);
        tiklama.setLooping(false);
        tiklama.start();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hayvan);
        hayvan_i=1;
        // The first entry's sound and image are set before the ads and the timer start.
        ses();
        reklam_yukle();
        // Every 3 seconds the speaker shakes, as a hint to tap it.
        timer = new Timer();
        // The first run comes after 3000 ms, then one every 3000 ms. The runs happen on the
        // Timer's own thread, which is why they go through mHandler.
        timer.schedule(new ExeTimerTask(), 3000, 3000);


        // The banner uses the same child-directed tagging and under-age extra as the interstitial,
        // but is built without a test device.
        final AdView adView = (AdView) findViewById(R.id.adView);
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        adView.loadAd(adRequest);


        final ImageView forward =(ImageView) findViewById(R.id.forward);
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //                reklam
                reklam_goster();


                Animation blinkTek = AnimationUtils.loadAnimation(hayvan.this, R.anim.blink_tek);
                findViewById(R.id.forward).clearAnimation();
                findViewById(R.id.forward).startAnimation(blinkTek);

                // The click sound starts before ses(), and keeps playing under the animal sound.
                button_ses();
                // Wraparound keeps the index in 1 to 20. For example, at 20 the increment gives
                // 21, which is reset to 1.
                hayvan_i++;
                if(hayvan_i==21) {
                    hayvan_i=1;
                }
                ses();
            }
        });
        final ImageView back =(ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //                reklam
                reklam_goster();


                Animation blinkTek = AnimationUtils.loadAnimation(hayvan.this, R.anim.blink_tek);
                findViewById(R.id.back).clearAnimation();
                findViewById(R.id.back).startAnimation(blinkTek);
                button_ses();
                // The mirror of forward. For example, at 1 the decrement gives 0, which becomes
                // 20.
                hayvan_i--;
                if(hayvan_i==0) {
                    hayvan_i=20;
                }
                ses();
            }
        });


        // Replays the current entry without changing hayvan_i. Unlike the arrows, it plays no
        // click sound and never tries an ad.
        final ImageView hoparlor =(ImageView) findViewById(R.id.hoparlor);
        hoparlor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation blinkTek = AnimationUtils.loadAnimation(hayvan.this, R.anim.blink_tek);
                findViewById(R.id.hoparlor).clearAnimation();
                findViewById(R.id.hoparlor).startAnimation(blinkTek);
                ses();
            }
        });

    }

    /**
     * Runs on the Timer thread, where views must not be touched, so it only sends a message for
     * the main thread to handle.
     */
    private class ExeTimerTask extends TimerTask {

        public void run() {
            mHandler.sendEmptyMessage(EMPTY_MESSAGE_WHAT);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. As a result, startAnimation() runs where the view changes are allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            startAnimation();
        }
    };

}
