/*
 * Robolectric tests that check each generated resource ID resolves back to its own type and name,
 * and that launching the package opens MainActivity declared with the splash theme but running
 * under AppTheme.
 */
package com.zenlato.garcom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String kind = type.getSimpleName();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Style field names use underscores where the resource names have dots, so
        // Theme_App_SplashScreen is compared as Theme.App.SplashScreen.
        String name = kind.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(kind + "/" + name, resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void launcherOpensInSplashThemeAndRunsInAppTheme() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenlato.garcom");
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    // The declared activity theme stays the splash style; only the running theme changes, through
    // setTheme in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen, activity.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue primary = new TypedValue();
    // With resolveRefs false, data keeps the color resource ID instead of the resolved color
    // value.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, false);
    assertEquals(R.color.colorPrimary, primary.data);
  }
}
