/*
 * Runs an addition quiz screen where two random addends from 1 to 10 appear as number images, and
 * three tappable options show the sum and two distinct random wrong values from 1 to 20. The sum
 * is placed on a randomly chosen option. A tap locks all options, plays a right or wrong sound and
 * adds one to the matching on-screen counter. After 500 ms it sets a static flag on SplashScreen,
 * opens that screen and calls newgame. newgame may show an interstitial ad and shows fireworks
 * when the correct count reaches a multiple of ten up to 100; after one or three seconds it builds
 * the next question and unlocks the options. The scores exist only as the text of two TextViews,
 * so every update and the fireworks check parse that text back to an int.
 */
package mental.brain.egitim.zihinsel;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Activity whose fields hold the current question, the correct position and the last result,
 * shared by the click listeners, the delayed runnables and newgame; the Handlers are created on
 * the main thread, so all of these run there.
 */
public class toplama extends AppCompatActivity {
    // Ses değişkeni tanımlıyoruz.
    MediaPlayer mPlayer,music;
    // Random sayi degiskenleri.
    int resim_sayisi,resim_sayisi1,resim_sayisi2,sayi1,sayi2,sayi3,dogru_yanlis;
    // Reklam yükleyecekk degisken.
    InterstitialAd mInterstitialAd;
    // Yeni soru icin bekleme suresi saniye cinsinden.
    int bekle=1;
    // Seçili öğe değiskeni.
    int secili_sira;
    /**
     * One-shot flags for the fireworks milestones 10 through 100. Each starts at 1, and
     * havai_kontrol sets it to 0 when its milestone fires. Nothing sets it back, so each milestone
     * celebrates at most once per activity instance.
     */
    int havai10=1,havai20=1,havai30=1,havai40=1,havai50=1,havai60=1,havai70=1,havai80=1,havai90=1,havai100=1;

    // Havai fisekleri gosterir, yeni soru onlar icin daha gec gelir.
    public void havai_patla (){
        // The fireworks view stays visible until newgame's delayed runnable hides it while
        // building the next question.
        View havai = findViewById(R.id.havai);
        havai.setVisibility(View.VISIBLE);
        havai.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_scale_text_buyuk));
        // Raised from newgame's default of 1 so the next question waits three seconds instead of
        // one; this works because newgame calls havai_kontrol before it reads bekle for
        // postDelayed.
        bekle=3;
    }

    // Her 10 dogruda bir, bir kez havai fisek.
    public void havai_kontrol (){
        // Reads the correct count back from its TextView, so that text must always hold a plain
        // integer; onCreate seeds it with "0" before any answer can be scored.
        int dogru = Integer.parseInt(((TextView) findViewById(R.id.t_dogru)).getText().toString());
        // Each check needs the count to equal the milestone exactly and its flag to still be 1.
        // With count 10 and havai10 at 1, havai10 drops to 0 and havai_patla runs; a later call at
        // 10 or 11 does nothing, and counts above 100 never match.
        if (dogru==10&havai10==1){havai10=0;havai_patla();}
        if (dogru==20&havai20==1){havai20=0;havai_patla();}
        if (dogru==30&havai30==1){havai30=0;havai_patla();}
        if (dogru==40&havai40==1){havai40=0;havai_patla();}
        if (dogru==50&havai50==1){havai50=0;havai_patla();}
        if (dogru==60&havai60==1){havai60=0;havai_patla();}
        if (dogru==70&havai70==1){havai70=0;havai_patla();}
        if (dogru==80&havai80==1){havai80=0;havai_patla();}
        if (dogru==90&havai90==1){havai90=0;havai_patla();}
        if (dogru==100&havai100==1){havai100=0;havai_patla();}
    }

    // Söylenecek sayilari buluyoruz.
    public void sayilbul() {
        // Görselleri cekiyoruz.
        ImageView img_toplanan = (ImageView) findViewById(R.id.TitleImage1);
        // Together with TitleImage1 above, this view shows the two addends; the three views below
        // are the answer options.
        ImageView img_toplanan2 = (ImageView) findViewById(R.id.TitleImage2);
        ImageView img_sayi = (ImageView) findViewById(R.id.TitleImageSecili);
        ImageView img_sayi2 = (ImageView) findViewById(R.id.TitleImageSecili2);
        ImageView img_sayi3 = (ImageView) findViewById(R.id.TitleImageSecili3);

        // Random sayiyi olusturuyoruz.
        int max = 10;
        int min = 1;

        // nextInt(10) yields 0 to 9, so each addend is 1 to 10 and their sum resim_sayisi ranges
        // from 2 to 20. That range stays within the sayi1 to sayi20 drawables that the option code
        // below can assign.
        Random rnd = new Random();
        resim_sayisi1 = rnd.nextInt(max) + min;
        Random rnd2 = new Random();
        resim_sayisi2 = rnd2.nextInt(max) + min;
        resim_sayisi = resim_sayisi1 + resim_sayisi2;
        // Exactly one of these ten checks matches per addend, because each addend is always
        // between 1 and 10.
        if (resim_sayisi1 ==1){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if (resim_sayisi1 ==2){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if (resim_sayisi1 ==3){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if (resim_sayisi1 ==4){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if (resim_sayisi1 ==5){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if (resim_sayisi1 ==6){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if (resim_sayisi1 ==7){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if (resim_sayisi1 ==8){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if (resim_sayisi1 ==9){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if (resim_sayisi1 ==10){img_toplanan.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if (resim_sayisi2 ==1){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if (resim_sayisi2 ==2){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if (resim_sayisi2 ==3){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if (resim_sayisi2 ==4){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if (resim_sayisi2 ==5){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if (resim_sayisi2 ==6){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if (resim_sayisi2 ==7){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if (resim_sayisi2 ==8){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if (resim_sayisi2 ==9){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if (resim_sayisi2 ==10){img_toplanan2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}

        // Yanlış
        sayi1=resim_sayisi;
        // sayi1 is the correct answer, and sayi2 is a wrong answer from 1 to 20.
        Random rnd3 = new Random();
        int max1 = 20;
        int min1 = 1;
        sayi2 = rnd3.nextInt(max1)+min1;
        // Redraws until sayi2 differs from the sum: with sum 7 and a first draw of 7, it loops
        // until another value such as 12 appears. The loop ends quickly because 19 of the 20
        // values qualify.
        while(sayi1==sayi2) {
            sayi2 = rnd3.nextInt(max1) + min1;
        }
        // 3. yanlış sayi
        Random rnd4 = new Random();
        int max2 = 20;
        int min2 = 1;
        sayi3 = rnd4.nextInt(max2)+min2;
        // sayi3 must differ from both sayi1 and sayi2, so the three options always show three
        // distinct numbers. At most 2 of the 20 values are excluded, and the single | evaluates
        // both comparisons with the same outcome as ||.
        while(sayi2==sayi3|sayi1==sayi3) {
            sayi3 = rnd4.nextInt(max2) + min2;
        }
        // Dogru sonuc secili_sira konumuna, yanlis sayilar diger konumlara yerlestirilir.
        // Sorulacak resmi bulacagimiz sira random atanir.
        int max3 = 3;
        int min3 = 1;
        Random rnd5 = new Random();
        // secili_sira is 1, 2 or 3 and records which option holds the sum. The click listeners
        // compare their own position with it, so it must stay unchanged between building the
        // question and the tap.
        secili_sira = rnd5.nextInt(max3)+min3;
        // Resim yüklemeleri
        if(sayi1==1&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi1==2&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi1==3&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi1==4&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi1==5&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi1==6&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi1==7&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi1==8&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi1==9&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi1==10&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi1==11&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi1==12&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi1==13&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi1==14&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi1==15&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi1==16&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi1==17&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi1==18&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi1==19&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi1==20&secili_sira==1){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        if(sayi1==1&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi1==2&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi1==3&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi1==4&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi1==5&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi1==6&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi1==7&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi1==8&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi1==9&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi1==10&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi1==11&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi1==12&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi1==13&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi1==14&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi1==15&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi1==16&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi1==17&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi1==18&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi1==19&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi1==20&secili_sira==2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        if(sayi1==1&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi1==2&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi1==3&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi1==4&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi1==5&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi1==6&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi1==7&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi1==8&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi1==9&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi1==10&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi1==11&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi1==12&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi1==13&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi1==14&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi1==15&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi1==16&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi1==17&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi1==18&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi1==19&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi1==20&secili_sira==3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        // Each wrong value normally keeps its own slot, but it swaps into the first option when
        // the sum occupies that slot. Example: sum 5, sayi2 14, sayi3 9 and secili_sira 2 give
        // img_sayi 14, img_sayi2 5 and img_sayi3 9.
        if(sayi2==1&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi2==2&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi2==3&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi2==4&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi2==5&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi2==6&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi2==7&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi2==8&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi2==9&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi2==10&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi2==11&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi2==12&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi2==13&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi2==14&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi2==15&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi2==16&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi2==17&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi2==18&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi2==19&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi2==20&secili_sira!=2){img_sayi2.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        // Branch for secili_sira 2: img_sayi2 already holds the sum, so the first wrong value
        // takes img_sayi instead.
        if(sayi2==1&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi2==2&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi2==3&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi2==4&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi2==5&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi2==6&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi2==7&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi2==8&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi2==9&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi2==10&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi2==11&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi2==12&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi2==13&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi2==14&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi2==15&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi2==16&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi2==17&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi2==18&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi2==19&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi2==20&secili_sira==2){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        // sayi3 stays on img_sayi3 unless the sum sits there.
        if(sayi3==1&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi3==2&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi3==3&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi3==4&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi3==5&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi3==6&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi3==7&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi3==8&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi3==9&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi3==10&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi3==11&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi3==12&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi3==13&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi3==14&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi3==15&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi3==16&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi3==17&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi3==18&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi3==19&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi3==20&secili_sira!=3){img_sayi3.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
        // Branch for secili_sira 3, where sayi3 takes img_sayi. With secili_sira 1 neither wrong
        // value touches img_sayi, so the sum set above stays there.
        if(sayi3==1&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi1));}
        if(sayi3==2&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi2));}
        if(sayi3==3&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi3));}
        if(sayi3==4&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi4));}
        if(sayi3==5&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi5));}
        if(sayi3==6&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi6));}
        if(sayi3==7&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi7));}
        if(sayi3==8&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi8));}
        if(sayi3==9&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi9));}
        if(sayi3==10&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi10));}
        if(sayi3==11&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi11));}
        if(sayi3==12&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi12));}
        if(sayi3==13&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi13));}
        if(sayi3==14&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi14));}
        if(sayi3==15&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi15));}
        if(sayi3==16&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi16));}
        if(sayi3==17&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi17));}
        if(sayi3==18&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi18));}
        if(sayi3==19&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi19));}
        if(sayi3==20&secili_sira==3){img_sayi.setBackgroundDrawable(getResources().getDrawable(R.drawable.sayi20));}
    }

    // Gecis reklami istegi.
    private void requestNewInterstitial() {
        // The under-age-of-consent extra goes to the AdMob adapter as a network extras bundle,
        // alongside the child-directed tag set on the builder.
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        // This request also registers one test device id, which the banner request in onCreate
        // does not include.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B95308ABC286974A652B1A8FD9E0041E")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true).build();
        // Loading is asynchronous; reklam_goster only shows the ad once isLoaded reports true, so
        // a request still in flight just means no ad on that draw.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the interstitial and starts its first load. onCreate calls this before any path
     * reaches reklam_goster, which dereferences mInterstitialAd.
     */
    private void reklam_yukle(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Reklam kapaninca yenisini istiyoruz.
        mInterstitialAd.setAdListener(new AdListener() {
            // Requesting again after each close keeps another ad loading for the next chance to
            // show one.
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // The first request is made after the listener is attached, so the close callback is in
        // place before any ad can appear.
        requestNewInterstitial();
    }

    /**
     * Shows the interstitial on about one call in twelve: nextInt(12)+1 yields 1 to 12, only 1
     * proceeds, and even then only if an ad has finished loading.
     */
    private void reklam_goster(){
        Random rnd = new Random();
        int max = 12;
        int min = 1;
        int sonuc = rnd.nextInt(max)+min;
        if(sonuc==1){
            // Without a loaded ad, this draw is simply lost and no retry is queued.
            if (mInterstitialAd.isLoaded()){
                mInterstitialAd.show();
            }
        }
    }

    // Tiklama sesi; onceki tiklama sesi serbest birakilir.
    public void button_ses(){
        // Only one click-sound player exists at a time, because the previous one is released
        // before the field is replaced. Rapid taps therefore don't accumulate players, and
        // onDestroy releases whichever one is left.
        if (music != null) {
            music.release();
        }
        music = MediaPlayer.create(this, R.raw.button);
        // The sound plays once, and the player is kept until the next click or onDestroy releases
        // it.
        music.setLooping(false);
        music.start();
    }

    // OnCreate'de işlemlerimizi yapıyoruz.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters below: the layout must be set before any findViewById, the interstitial
        // must exist before newgame can call reklam_goster, and the counters must read "0" before
        // anything parses them.
        super.onCreate(savedInstanceState);
        // Görsel dosyamızı bağlıyoruz.
        setContentView(R.layout.toplama);
        // Reklamları yüklüyoruz.
        reklam_yukle();

        // Doğru yanlış ilk başta sıfır olmalı.
        ((TextView) findViewById(R.id.t_dogru)).setText("0");
        ((TextView) findViewById(R.id.t_yanlis)).setText("0");

        // Builds the first question before the listeners are attached; every later question comes
        // from newgame's delayed runnable.
        sayilbul();

        // Reklamımız için adMobBannerView başlatıyoruz.
        AdView adView = (AdView) findViewById(R.id.adView);
        // The banner request carries the same child-directed settings as the interstitial, plus
        // the designed-for-families flag.
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .setIsDesignedForFamilies(true)
                .build();
        adView.loadAd(adRequest);

        // Secenek gorsellerine onclick tanimladigimiz kisimlar.
        findViewById(R.id.TitleImageSecili).setOnClickListener(new View.OnClickListener() {
            // Listener for the first option. The second and third listeners below differ only in
            // the view they animate and the position they compare with secili_sira.
            public void onClick(View mView) {
                // Clearing first restarts the one-shot blink even if the previous blink on this
                // view is still running.
                Animation blinkTek = AnimationUtils.loadAnimation(toplama.this, R.anim.blink_tek);
                // Yanip sönme hareketliligini tekrar baslatiyoruz.
                toplama.this.findViewById(R.id.TitleImageSecili).clearAnimation();
                toplama.this.findViewById(R.id.TitleImageSecili).startAnimation(blinkTek);

                // Tıklama sesimizi verdiririz.
                button_ses();
                // Sonuc gelene kadar secenekleri kapatiyoruz, ikinci dokunus sayilmasin.
                findViewById(R.id.TitleImageSecili).setEnabled(false);
                // The options remain locked through the 500 ms wait, the result screen launch and
                // newgame's one- or three-second delay; only newgame's delayed runnable turns them
                // back on.
                findViewById(R.id.TitleImageSecili2).setEnabled(false);
                findViewById(R.id.TitleImageSecili3).setEnabled(false);

                // Seçili secenege göre dogru veya yanlis sayisini artiririz.
                if (secili_sira==1){
                    // mPlayer is shared by the right and wrong sounds, and releasing the old
                    // player before creating a new one keeps at most one alive.
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.true_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView dogru = (TextView)findViewById(R.id.t_dogru);
                        // The score is raised by parsing the TextView's text, adding 1 and writing
                        // it back, so "4" becomes "5"; havai_kontrol later checks this value for
                        // milestones.
                        dogru.setText(Integer.toString(Integer.parseInt(dogru.getText().toString())+1));
                        // Kept in a field because the delayed runnable reads it 500 ms later to
                        // choose the result image.
                        dogru_yanlis=1;
                }
                // Exactly one of the two branches runs, since secili_sira either equals this
                // option's position or not. A wrong tap raises the wrong counter and sets
                // dogru_yanlis to 0.
                if (secili_sira!=1){
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.false_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView yanlis = (TextView)findViewById(R.id.t_yanlis);
                        yanlis.setText(Integer.toString(Integer.parseInt(yanlis.getText().toString())+1));
                        dogru_yanlis=0;
                }
                // Splash ekranı sonuca gore resmi gosterecek.
                new Handler().postDelayed(new Runnable() {
                    // Runs on the main thread 500 ms after the tap, giving the blink and sound a
                    // moment before the result screen opens.
                    public void run() {

                        // Bu kodlar resmi gösterecek act le.
                        final Intent mainIntent = new Intent(toplama.this, SplashScreen.class);
                        // Bu yuklenene gore resim secilecek.
                        SplashScreen.Splash_Resim="1";
                        // Splash_Resim is a static field on SplashScreen and is set before
                        // startActivity so the new screen can read it: "1" after a correct tap,
                        // "0" otherwise.
                        if(dogru_yanlis!=1){
                            SplashScreen.Splash_Resim="0";
                        }
                        // Sonuc ekranini ac.
                        startActivity(mainIntent);
                        // Bir sonraki soru icin gerekenleri hazırla.
                        reklam_goster();
                        // newgame runs while the result screen is starting, so the next question
                        // is prepared behind it; its one- or three-second delay counts from this
                        // point.
                        newgame();
                    }
                }, 500);
            }
        });
        findViewById(R.id.TitleImageSecili2).setOnClickListener(new View.OnClickListener() {
            // Same flow as the first option, scored against position 2.
            public void onClick(View mView) {
                Animation blinkTek = AnimationUtils.loadAnimation(toplama.this, R.anim.blink_tek);
                // Yanip sönme hareketliligini tekrar baslatiyoruz.
                toplama.this.findViewById(R.id.TitleImageSecili2).clearAnimation();
                toplama.this.findViewById(R.id.TitleImageSecili2).startAnimation(blinkTek);

                // Tıklama sesimizi verdiririz.
                button_ses();
                // Sonuc gelene kadar secenekleri kapatiyoruz, ikinci dokunus sayilmasin.
                findViewById(R.id.TitleImageSecili).setEnabled(false);
                findViewById(R.id.TitleImageSecili2).setEnabled(false);
                findViewById(R.id.TitleImageSecili3).setEnabled(false);

                // Seçili secenege göre dogru veya yanlis sayisini artiririz.
                if (secili_sira==2){
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.true_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView dogru = (TextView)findViewById(R.id.t_dogru);
                        dogru.setText(Integer.toString(Integer.parseInt(dogru.getText().toString())+1));
                        dogru_yanlis=1;
                }
                if (secili_sira!=2){
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.false_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView yanlis = (TextView)findViewById(R.id.t_yanlis);
                        yanlis.setText(Integer.toString(Integer.parseInt(yanlis.getText().toString())+1));
                        dogru_yanlis=0;
                }
                // Splash ekranı sonuca gore resmi gosterecek.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Bu kodlar resmi gösterecek act le.
                        final Intent mainIntent = new Intent(toplama.this, SplashScreen.class);
                        // Bu yuklenene gore resim secilecek.
                        SplashScreen.Splash_Resim="1";
                        if(dogru_yanlis!=1){
                            SplashScreen.Splash_Resim="0";
                        }
                        // Sonuc ekranini ac.
                        startActivity(mainIntent);
                        // Bir sonraki soru icin gerekenleri hazırla.
                        reklam_goster();
                        // reklam_goster runs here and again at the start of newgame, so each
                        // answer makes two separate one-in-twelve draws.
                        newgame();
                    }
                }, 500);
            }
        });
        findViewById(R.id.TitleImageSecili3).setOnClickListener(new View.OnClickListener() {
            // Same flow as the first option, scored against position 3.
            public void onClick(View mView) {
                Animation blinkTek = AnimationUtils.loadAnimation(toplama.this, R.anim.blink_tek);
                // Yanip sönme hareketliligini tekrar baslatiyoruz.
                toplama.this.findViewById(R.id.TitleImageSecili3).clearAnimation();
                toplama.this.findViewById(R.id.TitleImageSecili3).startAnimation(blinkTek);

                // Tıklama sesimizi verdiririz.
                button_ses();
                // Sonuc gelene kadar secenekleri kapatiyoruz, ikinci dokunus sayilmasin.
                findViewById(R.id.TitleImageSecili).setEnabled(false);
                findViewById(R.id.TitleImageSecili2).setEnabled(false);
                findViewById(R.id.TitleImageSecili3).setEnabled(false);

                // Seçili secenege göre dogru veya yanlis sayisini artiririz.
                if (secili_sira==3){
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.true_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView dogru = (TextView)findViewById(R.id.t_dogru);
                        dogru.setText(Integer.toString(Integer.parseInt(dogru.getText().toString())+1));
                        dogru_yanlis=1;
                }
                if (secili_sira!=3){
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                        mPlayer = MediaPlayer.create(mView.getContext(), R.raw.false_music);
                        mPlayer.setLooping(false);
                        mPlayer.start();
                        TextView yanlis = (TextView)findViewById(R.id.t_yanlis);
                        yanlis.setText(Integer.toString(Integer.parseInt(yanlis.getText().toString())+1));
                        dogru_yanlis=0;
                }
                // Splash ekranı sonuca gore resmi gosterecek.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        // Bu kodlar resmi gösterecek act le.
                        final Intent mainIntent = new Intent(toplama.this, SplashScreen.class);
                        // Bu yuklenene gore resim secilecek.
                        SplashScreen.Splash_Resim="1";
                        if(dogru_yanlis!=1){
                            SplashScreen.Splash_Resim="0";
                        }
                        // Sonuc ekranini ac.
                        startActivity(mainIntent);
                        // Bir sonraki soru icin gerekenleri hazırla.
                        reklam_goster();
                        newgame();
                    }
                }, 500);
            }
        });
    }
    // Burda yeni oyun için en başta oluşturduğumuz kodları çaliştiriyoruz.
    public void newgame(){
        // Each call may show the interstitial before the options are locked and the next question
        // is scheduled.
        reklam_goster();

        // Yeni soru hazirlanana kadar secenekleri kapatiyoruz.
        ImageView imge1 = (ImageView) findViewById(R.id.TitleImageSecili);
        ImageView imge2 = (ImageView) findViewById(R.id.TitleImageSecili2);
        ImageView imge3 = (ImageView) findViewById(R.id.TitleImageSecili3);
        // Locking the options here as well keeps them disabled whenever newgame runs, independent
        // of what its caller already did.
        imge1.setEnabled(false);
        imge2.setEnabled(false);
        imge3.setEnabled(false);

        // bekle is reset to one second for every question and may be raised to three by
        // havai_kontrol on the next line. postDelayed reads it once, when the runnable is
        // scheduled; for example, the tenth correct answer gives 3*1000 = 3000 ms.
        bekle=1;
        havai_kontrol();
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // Yeni soruyu olustur.
                sayilbul();
                // Hides the fireworks every time, whether or not they were shown for this
                // question.
                findViewById(R.id.havai).setVisibility(View.INVISIBLE);

                // Secenekleri tekrar aktif et.
                ImageView imge1 = (ImageView) findViewById(R.id.TitleImageSecili);
                ImageView imge2 = (ImageView) findViewById(R.id.TitleImageSecili2);
                ImageView imge3 = (ImageView) findViewById(R.id.TitleImageSecili3);
                // Unlocking only after sayilbul has redrawn every option image and picked a new
                // secili_sira means a tap always scores against the current question.
                imge1.setEnabled(true);
                imge2.setEnabled(true);
                imge3.setEnabled(true);
            }
        }, bekle*1000);
    }

    // Kapanirken sesi serbest birakiyoruz.
    @Override
    protected void onDestroy (){
        // mPlayer and music are released when the activity is destroyed. They can still be null
        // if no answer was ever clicked.
        if (mPlayer != null) {
            mPlayer.release();
        }
        if (music != null) {
            music.release();
        }
        super.onDestroy();
    }
}
