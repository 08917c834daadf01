/*
 * Robolectric tests that check the installed package's version, name and label match the generated
 * BuildConfig and R values, that every generated resource id resolves, and that one theme style is
 * translucent.
 */
package com.evrovo.bladeevade;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void hostLoadsTheAppAsBuildConfigDescribes() throws Exception {
    var info = RuntimeEnvironment.getApplication().getPackageManager()
        .getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(R.string.app_name, info.applicationInfo.labelRes);
  }

  @Test
  public void everyIdInRLoadsAValueOfItsKind() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var c : R.class.getClasses()) {
      for (var f : c.getFields()) {
        // getInt(null) reads each static id, and resolveRefs true follows references; any lookup
        // that throws fails the test, and the value itself is discarded.
        res.getValue(f.getInt(null), new android.util.TypedValue(), true);
      }
    }
    // Only the one requested attribute is read, at index 0; the false default makes an unset
    // attribute fail the assertion.
    assertTrue(res.newTheme().obtainStyledAttributes(R.style.UnityThemeSelector_Translucent,
        new int[] {android.R.attr.windowIsTranslucent}).getBoolean(0, false));
  }
}
