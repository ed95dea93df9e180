/*
 * Robolectric tests that the package the app installs as matches the generated BuildConfig
 * constants, and that resource ids resolve back to their own names. Both read from the application
 * Robolectric builds for the test run.
 */
package com.brilatia.Semar123;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void installedAppHasTheBuildConstants() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    // The debuggable flag is a single bit, so masking it and testing for nonzero gives a boolean
    // comparable with BuildConfig.DEBUG.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R's fields are static, so getInt takes null; for example string/activity_name must
        // resolve to "com.brilatia.Semar123:string/activity_name".
        assertEquals("com.brilatia.Semar123:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(field.getInt(null)));
      }
    }
    assertEquals("Semar123", res.getString(R.string.activity_name));
  }
}
