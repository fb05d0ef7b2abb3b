package kr.pelvara.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesLoadTest {
   @Test
   public void manifestAndResourcesLoad() {
      Application app = RuntimeEnvironment.getApplication();
      assertEquals("kr.pelvara.common", app.getPackageName());
      assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
   }
}
