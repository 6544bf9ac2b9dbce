/*
 * Checks the manifest: exactly the hayvan and toplama activities are launcher entries.
 * SplashScreen must also be declared, since getActivityInfo throws NameNotFoundException for an
 * activity that is not.
 */
package mental.brain.egitim.zihinsel;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UygulamaTest {

    @Test
    public void manifest_iki_giris_ve_sonuc_ekrani() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Set<String> girisler = new TreeSet<>();
        for (ResolveInfo giris : Start.girisler(context)) {
            girisler.add(giris.activityInfo.name);
        }
        assertEquals(Set.of(hayvan.class.getName(), toplama.class.getName()), girisler);
        context.getPackageManager().getActivityInfo(new ComponentName(context, SplashScreen.class), 0);
    }
}
