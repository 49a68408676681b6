/*
 * Robolectric tests check that the package's launch intent resolves to MainActivity, which is
 * declared with the splash-screen theme but runs under AppTheme. They also check that every
 * generated R id maps back to a resource of matching type and name.
 */
package in.cyteren.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderAppTheme() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    PackageManager packages = activity.getPackageManager();
    ActivityInfo launcher = packages.getActivityInfo(packages.getLaunchIntentForPackage("in.cyteren.app").getComponent(), 0);
    assertEquals(MainActivity.class.getName(), launcher.name);
    // The manifest theme differs from the runtime theme because onCreate calls setTheme.
    assertEquals(R.style.Theme_App_SplashScreen, launcher.theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals("App", activity.getTitle().toString());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static ints, so they are read with a null instance.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // R field names carry underscores where resource names may have dots, so dots are replaced
        // before comparing.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
