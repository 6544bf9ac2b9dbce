/*
 * Drives the hayvan screen under Robolectric and checks, through its views and fields, which of
 * the twenty pictures is shown, which sound plays, when the arrows lock and unlock, and that used
 * media players get released. Before each test, a media info provider records every sound source
 * the app asks for, and a create listener collects every player. The time of opening is noted so
 * that the timing test counts from setup. The helpers bekle, dokun and assertHayvan move the main
 * looper clock forward, tap only enabled views, and compare the static index with the drawable and
 * raw resources of the same number.
 */
package mental.brain.egitim.zihinsel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class HayvanTest {

    /**
     * Every source the media shadow was asked about, in order; a test clears it so that index 0 is
     * the first sound of a single tap.
     */
    private final List<DataSource> sesler = new ArrayList<>();
    /**
     * Every player made during the test, released or not; acik counts the ones still open.
     */
    private final List<MediaPlayer> calarlar = new ArrayList<>();
    private ActivityController<hayvan> acilan;
    private hayvan ekran;
    /**
     * Uptime taken just before setup, so the 1500 ms lock can be measured from opening and not
     * from when the test body starts.
     */
    private long acilis;

    @Before
    public void ac() {
        // Robolectric plays no media: tell it of every sound the app asks for, and note them.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            sesler.add(ds);
            // Each source gets a 60000 ms length and no preparation delay, so a prepared sound is
            // still playing after the waits these tests use.
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        ShadowMediaPlayer.setCreateListener((calar, golge) -> calarlar.add(calar));
        acilis = SystemClock.uptimeMillis();
        // setup runs create, start and resume, the same steps as a real launch.
        acilan = Robolectric.buildActivity(hayvan.class).setup();
        ekran = acilan.get();
    }

    @After
    public void kapat() {
        // Destroying the screen stops its speaker timer.
        acilan.destroy();
    }

    static DataSource ses(int resId) {
        // Builds the android.resource URI for a raw id in this package, so it can be compared with
        // a recorded DataSource.
        return DataSource.toDataSource("android.resource://mental.brain.egitim.zihinsel/" + resId);
    }

    private int resim() {
        // Gives the resource id that TitleImage1's background was created from.
        return shadowOf(ekran.findViewById(R.id.TitleImage1).getBackground()).getCreatedFromResId();
    }

    private void assertHayvan(int no) {
        assertEquals(no, hayvan.hayvan_i);
        // Looks up the drawable and raw ids by name, so item 7 must have both drawable hayvan7 and
        // raw hayvan7. The static index, the picture and the current player must all agree.
        assertEquals(ekran.getResources().getIdentifier("hayvan" + no, "drawable", ekran.getPackageName()), resim());
        assertEquals(ses(ekran.getResources().getIdentifier("hayvan" + no, "raw", ekran.getPackageName())),
                shadowOf(ekran.music).getDataSource());
        assertTrue(ekran.music.isPlaying());
    }

    /** Players that were made and not yet released. */
    static int acik(List<MediaPlayer> calarlar) {
        int acik = 0;
        for (MediaPlayer calar : calarlar) {
            // A player counts as open until release moves it to the END state.
            if (shadowOf(calar).getState() != ShadowMediaPlayer.State.END) {
                acik++;
            }
        }
        return acik;
    }

    static void bekle(long ms) {
        // Moves the paused main looper clock forward by ms and runs every task that falls due, so
        // delays pass without real waiting. With 0 it runs only the tasks that are already due.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Taps like a person: only once the arrows are enabled again. */
    private void dokun(int id) {
        View ok = ekran.findViewById(id);
        // performClick fires the listener even on a disabled view, so checking first makes a tap
        // during the lock fail the test instead of going through.
        assertTrue(ok.isEnabled());
        ok.performClick();
        // Gives the lock that follows each tap time to end before the next tap.
        bekle(1500);
    }

    @Test
    public void acilinca_ilk_hayvan_ve_oklar_bir_bucuk_saniye_kapali() {
        assertHayvan(1);
        assertTrue(shadowOf(ekran.findViewById(R.id.TitleImage1)).getAnimations().get(0) instanceof ScaleAnimation);
        View back = ekran.findViewById(R.id.back);
        View forward = ekran.findViewById(R.id.forward);
        assertFalse(back.isEnabled());
        assertFalse(forward.isEnabled());
        // Idles up to 1499 ms after opening, whatever looper time setup used. For example, if
        // setup took 20 ms, this idles 1479 ms, and bekle(1) then reaches exactly 1500.
        bekle(acilis + 1499 - SystemClock.uptimeMillis());
        assertFalse(forward.isEnabled());
        bekle(1);
        assertTrue(back.isEnabled());
        assertTrue(forward.isEnabled());
        assertNotNull(ekran.mInterstitialAd);
    }

    @Test
    public void ileri_ok_sonraki_hayvan_yirmiden_sonra_bir() {
        bekle(1500);
        // Cleared so that the click sound of the next tap is the first entry.
        sesler.clear();
        dokun(R.id.forward);
        assertEquals(ses(R.raw.button), sesler.get(0));
        assertHayvan(2);
        // Eighteen taps move from 2 to 20, and one more must wrap around to 1.
        for (int i = 3; i <= 20; i++) {
            dokun(R.id.forward);
        }
        assertHayvan(20);
        dokun(R.id.forward);
        assertHayvan(1);
    }

    @Test
    public void geri_ok_birden_once_yirmi() {
        bekle(1500);
        // Going back from 1 wraps to 20.
        dokun(R.id.back);
        assertHayvan(20);
        dokun(R.id.back);
        assertHayvan(19);
    }

    @Test
    public void hoparlor_ayni_hayvani_tekrar_calar() {
        bekle(1500);
        dokun(R.id.forward);
        Object onceki = ekran.music;
        dokun(R.id.hoparlor);
        // The speaker must make a new player, not rewind the old one.
        assertTrue(onceki != ekran.music);
        assertHayvan(2);
    }

    @Test
    public void eski_sesler_birakilir() {
        bekle(1500);
        // Right after opening, only the first animal sound is open.
        assertEquals(1, acik(calarlar));
        dokun(R.id.forward);
        dokun(R.id.back);
        dokun(R.id.hoparlor);
        // The animal sound and the last click sound.
        assertEquals(2, acik(calarlar));
    }

    @Test
    public void hoparlor_tekrar_tekrar_sallanir() throws InterruptedException {
        View hoparlor = ekran.findViewById(R.id.hoparlor);
        // A wall-clock limit of 10 s, because the loop lets real time pass and then runs the
        // main-looper tasks already due, so work posted from the speaker timer is picked up.
        long son = System.currentTimeMillis() + 10000;
        while (shadowOf(hoparlor).getAnimations().size() < 2 && System.currentTimeMillis() < son) {
            Thread.sleep(100);
            bekle(0);
        }
        assertEquals(2, shadowOf(hoparlor).getAnimations().size());
        // A second animation on the speaker, a translation, means it shook again.
        assertTrue(shadowOf(hoparlor).getAnimations().get(1) instanceof TranslateAnimation);
    }
}
