/*
 * Opens each activity that the manifest lists as a launcher entry, with the intent a launcher
 * would send. It lets 2 s of looper time pass, draws the window into a bitmap, and saves it as
 * target/<SimpleName>.png. girisler is shared with UygulamaTest, which uses it to check the
 * manifest.
 */
package mental.brain.egitim.zihinsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric (see README): opens each screen that the manifest declares as a
 * launcher entry, as a launcher would, and writes a picture of it to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static List<ResolveInfo> girisler(Context context) {
        // The package restriction keeps the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        return context.getPackageManager().queryIntentActivities(launcher, 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The host plays no sound: it only needs to know each sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Context context = RuntimeEnvironment.getApplication();
        for (ResolveInfo giris : girisler(context)) {
            // Loads the class named in the manifest by reflection; the cast to an Activity class
            // is unchecked, hence the suppression.
            Class<? extends Activity> ekran = (Class<? extends Activity>) Class.forName(giris.activityInfo.name);
            Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(context, giris.activityInfo.name);
            Activity activity = Robolectric.buildActivity(ekran, intent).setup().get();
            // Two seconds lets delayed startup work, such as the 1.5 s arrow unlock on the hayvan
            // screen, run before the picture is taken.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            View decor = activity.getWindow().getDecorView();
            Bitmap resim = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Real pixels are drawn only because the class runs in NATIVE graphics mode.
            decor.draw(new Canvas(resim));
            // The path is relative to the working directory, and a new run overwrites the file.
            File dosya = new File("target", ekran.getSimpleName() + ".png");
            try (OutputStream out = new FileOutputStream(dosya)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                resim.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Opened " + giris.activityInfo.name + ": " + dosya.getAbsolutePath());
        }
    }
}
