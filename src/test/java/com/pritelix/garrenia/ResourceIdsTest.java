/*
 * Checks the R classes in the test build against the resource table Robolectric loads. For every
 * int field of every nested type, it looks the name up and requires the same id. It then requires
 * that id to map back to the same name. Layout, menu, navigation and xml names with no compiled
 * resource are skipped.
 */
package com.pritelix.garrenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every field of the committed R classes names the compiled resource of that type at that id. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
  /** Types whose files come with the screen that uses them; a name without its file is not compiled yet. */
  private static final Set<String> FILE_TYPES = Set.of("layout", "menu", "navigation", "xml");

  @Test
  public void committedIdsMatchCompiledResources() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int checked = check(res, R.class) + check(res, com.bit.baselib.R.class);
    // Requiring more than 2000 checks keeps a lookup that skips or finds everything from passing
    // unnoticed.
    assertTrue(checked > 2000);
  }

  private static int check(Resources res, Class<?> r) throws Exception {
    int checked = 0;
    for (Class<?> type : r.getDeclaredClasses()) {
      String t = type.getSimpleName();
      // styleable holds attribute arrays and indexes into them, not resource ids, so it is
      // skipped.
      if (t.equals("styleable")) continue;
      for (Field f : type.getDeclaredFields()) {
        if (f.getType() != int.class) continue;
        int found = res.getIdentifier(f.getName(), t, "com.pritelix.garrenia");
        // getIdentifier returns 0 for an unknown name. Only the file types may be missing; a 0 for
        // any other type fails the next assertion.
        if (found == 0 && FILE_TYPES.contains(t)) continue;
        assertEquals(t + "/" + f.getName(), f.getInt(null), found);
        assertEquals(t + "/" + f.getName(), f.getName(), res.getResourceEntryName(found));
        checked++;
      }
    }
    return checked;
  }
}
