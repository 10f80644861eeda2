/*
 * Launches the app's entry activity and checks the menu it builds: a full-screen window, twelve
 * tiles and a title sized from the display width, a banner ad request and a toast. It then checks
 * that each tile click vibrates, starts the nature activity with the tile's resource entry name as
 * the STRING_I_NEED extra, and finishes the menu.
 */
package com.meldador.kidsappnenglishFREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The twelve menu tiles. Both tests loop over this array, so a tile is only checked if it is
     * listed here.
     */
    private static final int[] TILES = {R.id.natureBTN, R.id.animalsBTN, R.id.furnituresBTN,
            R.id.stuffBTN, R.id.vehiclesBTN, R.id.toiletriesBTN, R.id.dinnerwareBTN, R.id.colorsBTN,
            R.id.shapesBTN, R.id.vegetablesBTN, R.id.instrumentsBTN, R.id.allCategoriesBTN};

    private static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent, rather than building one, proves the manifest
        // declares MainActivity as the launcher. setup() then runs the activity through create,
        // start and resume.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void startShowsFullScreenMenuSizedToTheDisplay() {
        MainActivity activity = launch();

        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        for (int id : TILES) {
            View tile = activity.findViewById(id);
            // These sizes use integer division on the display width. On a 480-pixel-wide display a
            // tile is 240 wide and 480/6+20 = 100 high, and the title is 480 by 120.
            assertEquals(size.x / 2, tile.getLayoutParams().width);
            assertEquals(size.x / 6 + 20, tile.getLayoutParams().height);
        }
        View title = activity.findViewById(R.id.titleIMG);
        assertEquals(size.x, title.getLayoutParams().width);
        assertEquals(size.x / 4, title.getLayoutParams().height);
        // AdView stores the last request passed to loadAd in its private request field, so a
        // non-null value shows the banner was asked to load.
        assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        assertEquals("Look for the ADS-Free version in Play Store!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachTileVibratesAndOpensItsCategory() {
        for (int id : TILES) {
            // A fresh activity is needed for each tile, because each click finishes the activity
            // that handled it.
            MainActivity activity = launch();
            activity.findViewById(id).performClick();

            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            assertEquals(100, shadowOf(vibrator).getMilliseconds());
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(nature.class.getName(), started.getComponent().getClassName());
            assertEquals(activity.getResources().getResourceEntryName(id),
                    started.getStringExtra("STRING_I_NEED"));
            assertTrue(activity.isFinishing());
        }
    }
}
