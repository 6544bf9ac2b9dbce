package mental.brain.egitim.zihinsel;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

// Sonuc ekrani: dogru ya da yanlis resmini gosterir, sonra kendini kapatir.
public class SplashScreen extends AppCompatActivity {
    // "1" dogru, "0" yanlis cevap resmi.
    public static String Splash_Resim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        ImageView resim = (ImageView) findViewById(R.id.splash_resim);
        // Comparing from the literal means a null Splash_Resim throws nothing: null or any value
        // other than "1" shows the wrong-answer picture.
        if ("1".equals(Splash_Resim)) {
            resim.setImageResource(R.drawable.dogru);
        } else {
            resim.setImageResource(R.drawable.yanlis);
        }
        // Bir saniye sonra soruya geri don.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Ends only this result screen, so the screen that started it shows again.
                finish();
            }
        }, 1000);
    }
}
