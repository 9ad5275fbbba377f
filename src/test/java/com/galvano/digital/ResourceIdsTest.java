/*
 * Checks against the app's real resources that the literal ids in LayoutIds and DialogStyleIds
 * still point at the intended entries. LAYOUT_ID must be a color that resolves to opaque white
 * (0xFFFFFFFF), and the two dialog style ids must name DialogStyle and DialogStyle.Bottom. If a
 * resource rebuild shifts the ids, these asserts fail.
 */
package com.galvano.digital;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import app.base.DialogStyleIds;
import app.base.LayoutIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The numeric resource ids that the code holds as literals resolve to the resources they stand for. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void pinnedIdsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        assertEquals("color", res.getResourceTypeName(LayoutIds.LAYOUT_ID));
        assertEquals(0xFFFFFFFF, res.getColor(LayoutIds.LAYOUT_ID, context.getTheme()));
        assertEquals("DialogStyle", res.getResourceEntryName(DialogStyleIds.DIALOG_STYLE_FIRST));
        assertEquals("DialogStyle.Bottom", res.getResourceEntryName(DialogStyleIds.DIALOG_STYLE_SECOND));
    }
}
