/*
 * Drives the toplama screen. It shows two number pictures from 1 to 10 and three answer slots, one
 * of which, at the 1-based secili_sira, shows their sum. Tests tap the slots and check the right
 * and wrong counters, the answer sound, the start of SplashScreen with Splash_Resim set, and the
 * lock and unlock of the slots. Other tests cover the fireworks on the tenth right answer and the
 * release of old players. Setup gives every sound a 60 s length and collects every player made.
 * secenekler holds the slots in order, so secili_sira - 1 picks the right one.
 */
package mental.brain.egitim.zihinsel;

import static mental.brain.egitim.zihinsel.HayvanTest.acik;
import static mental.brain.egitim.zihinsel.HayvanTest.bekle;
import static mental.brain.egitim.zihinsel.HayvanTest.ses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ToplamaTest {

    private toplama ekran;
    /**
     * secili_sira % 3 picks a wrong slot: 1 gives 1, 2 gives 2 and 3 gives 0, so it never matches
     * secili_sira - 1.
     */
    private View[] secenekler;
    private final List<MediaPlayer> calarlar = new ArrayList<>();

    @Before
    public void ac() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((calar, golge) -> calarlar.add(calar));
        ekran = Robolectric.buildActivity(toplama.class).setup().get();
        secenekler = new View[] {ekran.findViewById(R.id.TitleImageSecili),
                ekran.findViewById(R.id.TitleImageSecili2), ekran.findViewById(R.id.TitleImageSecili3)};
    }

    private int resim(int id) {
        // Returns 0 when the background was not made from a resource.
        return shadowOf(ekran.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private int sayi(int n) {
        // Finds the drawable by name; for example, sayi(7) is the id of sayi7.
        return ekran.getResources().getIdentifier("sayi" + n, "drawable", ekran.getPackageName());
    }

    private String metin(int id) {
        return ((TextView) ekran.findViewById(id)).getText().toString();
    }

    @Test
    public void acilinca_sayaclar_sifir_ve_bir_soru() {
        assertEquals("0", metin(R.id.t_dogru));
        assertEquals("0", metin(R.id.t_yanlis));
        int a = ekran.resim_sayisi1, b = ekran.resim_sayisi2;
        assertTrue(a >= 1 && a <= 10 && b >= 1 && b <= 10);
        assertEquals(sayi(a), resim(R.id.TitleImage1));
        assertEquals(sayi(b), resim(R.id.TitleImage2));
        int[] slotlar = {R.id.TitleImageSecili, R.id.TitleImageSecili2, R.id.TitleImageSecili3};
        // The sum can reach 20, so sayi1 to sayi20 must all exist.
        assertEquals(sayi(a + b), resim(slotlar[ekran.secili_sira - 1]));
        Set<Integer> gosterilen = new HashSet<>();
        for (int slot : slotlar) {
            gosterilen.add(resim(slot));
        }
        // Dropping 0 keeps an unset background out of the count; three ids left means three
        // different numbers are shown.
        gosterilen.remove(0);
        assertEquals(3, gosterilen.size());
        assertTrue(ekran.sayi2 >= 1 && ekran.sayi2 <= 20 && ekran.sayi3 >= 1 && ekran.sayi3 <= 20);
    }

    @Test
    public void dogru_cevap_sonuc_ekrani_ve_yeni_soru() {
        View dogru = secenekler[ekran.secili_sira - 1];
        // The old background is kept so the test can see that the next question drew a new one.
        Drawable eski = dogru.getBackground();
        dogru.performClick();
        assertEquals("1", metin(R.id.t_dogru));
        assertEquals("0", metin(R.id.t_yanlis));
        assertEquals(ses(R.raw.true_music), shadowOf(ekran.mPlayer).getDataSource());
        assertTrue(ekran.mPlayer.isPlaying());
        // The result screen starts 500 ms after the answer.
        bekle(500);
        Intent acilan = shadowOf(ekran).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), acilan.getComponent().getClassName());
        assertEquals("1", SplashScreen.Splash_Resim);
        // The slots stay locked while the result shows, until 1500 ms after the tap.
        for (View secenek : secenekler) {
            assertFalse(secenek.isEnabled());
        }
        bekle(1000);
        for (View secenek : secenekler) {
            assertTrue(secenek.isEnabled());
        }
        // Compares the objects, which holds even if the new question shows the same number in that
        // slot.
        assertNotSame(eski, dogru.getBackground());
    }

    @Test
    public void yanlis_cevap_sonuc_ekrani() {
        secenekler[ekran.secili_sira % 3].performClick();
        assertEquals("0", metin(R.id.t_dogru));
        assertEquals("1", metin(R.id.t_yanlis));
        assertEquals(ses(R.raw.false_music), shadowOf(ekran.mPlayer).getDataSource());
        assertTrue(ekran.mPlayer.isPlaying());
        bekle(500);
        assertEquals(SplashScreen.class.getName(),
                shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        assertEquals("0", SplashScreen.Splash_Resim);
    }

    /** A finger's tap, which a disabled view does not take. */
    private void dokun(View secenek) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point: a disabled view takes the events but performs no click,
        // and bekle(0) runs the click that the up posts.
        secenek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        secenek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        bekle(0);
    }

    @Test
    public void ikinci_dokunus_ayni_soruya_sayilmaz() {
        dokun(secenekler[ekran.secili_sira - 1]);
        // The wrong slot is tapped before the first result. It must change no counter and start no
        // second screen, so the next started activity after the first is null.
        dokun(secenekler[ekran.secili_sira % 3]);
        bekle(500);
        assertEquals("1", metin(R.id.t_dogru));
        assertEquals("0", metin(R.id.t_yanlis));
        assertEquals(SplashScreen.class.getName(),
                shadowOf(ekran).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(ekran).getNextStartedActivity());
    }

    @Test
    public void tiklama_sesleri_birakilir() {
        for (int soru = 0; soru < 3; soru++) {
            // Each round answers right and then waits for the next question.
            dokun(secenekler[ekran.secili_sira - 1]);
            bekle(1500);
        }
        assertEquals("3", metin(R.id.t_dogru));
        // The last click sound and the last answer sound.
        assertEquals(2, acik(calarlar));
    }

    @Test
    public void onuncu_dogruda_bir_kez_havai_fisek() {
        View havai = ekran.findViewById(R.id.havai);
        // Ten right answers, then a wrong one: the right counter still stands at 10.
        for (int cevap = 1; cevap <= 11; cevap++) {
            // Answers 1 to 10 are right and answer 11 is wrong.
            secenekler[cevap <= 10 ? ekran.secili_sira - 1 : ekran.secili_sira % 3].performClick();
            bekle(500);
            // The fireworks show 500 ms after the tenth right answer and at no other answer.
            assertEquals(cevap == 10, havai.getVisibility() == View.VISIBLE);
            bekle(1000);
            // After the fireworks the next question waits 3 seconds instead of 1.
            assertEquals(cevap != 10, secenekler[0].isEnabled());
            if (cevap == 10) {
                // Three and a half seconds after the tenth answer, the slots are enabled again and
                // the fireworks are hidden.
                bekle(2000);
                assertTrue(secenekler[0].isEnabled());
                assertEquals(View.INVISIBLE, havai.getVisibility());
            }
        }
        assertEquals("10", metin(R.id.t_dogru));
    }

    @Test
    public void sonuc_ekrani_resmi_gosterir_ve_kapanir() {
        int[][] durumlar = {{1, R.drawable.dogru}, {0, R.drawable.yanlis}};
        for (int[] durum : durumlar) {
            // The static field must be set before build, because onCreate reads it.
            SplashScreen.Splash_Resim = Integer.toString(durum[0]);
            ActivityController<SplashScreen> sonuc = Robolectric.buildActivity(SplashScreen.class).setup();
            ImageView resim = (ImageView) sonuc.get().findViewById(R.id.splash_resim);
            assertEquals(durum[1], shadowOf(resim.getDrawable()).getCreatedFromResId());
            assertFalse(sonuc.get().isFinishing());
            // SplashScreen finishes itself one second after opening.
            bekle(1000);
            assertTrue(sonuc.get().isFinishing());
        }
    }
}
