/*
 * Opens the nature activity with a menu key in its STRING_I_NEED extra and checks the word and
 * background picture it shows. It also checks that the arrows step through a category and wrap,
 * that tapping the picture plays the matching sound, that home returns to MainActivity, and that
 * without premium a category stops early. Pictures are compared by their drawable entry name imgN.
 */
package com.meldador.kidsappnenglishFREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class natureTest {

    /**
     * Builds the intent the menu sends and runs setup, so onCreate has already run with this key.
     */
    private static nature open(String key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), nature.class);
        intent.putExtra("STRING_I_NEED", key);
        return Robolectric.buildActivity(nature.class, intent).setup().get();
    }

    /** Asserts the word shown and that the picture behind it is drawable imgN. */
    private static void assertShows(nature activity, String word, int n) {
        assertEquals(word, ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        // The background drawable's shadow records the resource id it was created from, and that
        // id is turned back into its entry name.
        int picture = shadowOf(activity.findViewById(R.id.activity_nature).getBackground()).getCreatedFromResId();
        assertEquals("img" + n, activity.getResources().getResourceEntryName(picture));
    }

    @Test
    public void eachCategoryOpensOnItsTitleWord() {
        // Each row holds a menu key, its title word and its first picture number. allCategoriesBTN
        // opens on the same Animals and img1 as animalsBTN.
        String[][] firstWords = {{"natureBTN", "Nature", "59"}, {"animalsBTN", "Animals", "1"},
                {"furnituresBTN", "Furnitures", "31"}, {"stuffBTN", "Stuff", "37"},
                {"vehiclesBTN", "Vehicles", "74"}, {"toiletriesBTN", "Toiletries", "91"},
                {"dinnerwareBTN", "Dinnerware", "97"}, {"colorsBTN", "Colors", "108"},
                {"shapesBTN", "Shapes", "142"}, {"vegetablesBTN", "Vegetables\n and Fruits", "119"},
                {"instrumentsBTN", "Musical\nInstruments", "149"}, {"allCategoriesBTN", "Animals", "1"}};
        for (String[] c : firstWords) {
            nature activity = open(c[0]);
            assertShows(activity, c[1], Integer.parseInt(c[2]));
            assertEquals("Tap the image to hear the word!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void arrowsStepThroughTheCategoryAndWrap() {
        nature activity = open("natureBTN");
        activity.findViewById(R.id.right).performClick();
        assertShows(activity, "Water", 60);
        activity.findViewById(R.id.left).performClick();
        assertShows(activity, "Nature", 59);
        // Left from the first word wraps to the category's last one, img73, and right from there
        // wraps back to img59.
        activity.findViewById(R.id.left).performClick();
        assertShows(activity, "Moon", 73);
        activity.findViewById(R.id.right).performClick();
        assertShows(activity, "Nature", 59);
    }

    @Test
    public void tappingThePicturePlaysTheWordShown() {
        // Every media source gets a 300 ms duration and no preparation delay, so the player can
        // start and report playing without the clock advancing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        nature activity = open("animalsBTN");
        activity.findViewById(R.id.right).performClick();
        activity.findViewById(R.id.activity_nature).performClick();

        ShadowMediaPlayer player = Shadow.extract(activity.mp);
        // Right moved from img1 to img2, and the sound played is the resource with the same entry
        // name as the picture.
        assertEquals("img2", activity.getResources().getResourceEntryName(player.getSourceResId()));
        assertTrue(activity.mp.isPlaying());

        // A second tap while the word still plays restarts it rather than playing over it.
        activity.findViewById(R.id.activity_nature).performClick();
        // player still wraps the first MediaPlayer, which has now ended, while activity.mp holds a
        // new one that is playing.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertTrue(activity.mp.isPlaying());
    }

    @Test
    public void homeVibratesAndReturnsToTheMenu() {
        nature activity = open("colorsBTN");
        activity.findViewById(R.id.home).performClick();

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(150, shadowOf(vibrator).getMilliseconds());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPremiumACategoryStopsAfterThreeWords() {
        nature activity = open("animalsBTN");
        // premium is changed after setup, so setThresholds must run again for the new value to
        // take effect.
        activity.premium = false;
        activity.setThresholds();

        // Without premium, left at the first word does not wrap to the end.
        activity.findViewById(R.id.left).performClick();
        assertShows(activity, "Animals", 1);
        // Four clicks from img1 reach img2, img3 and img4. The fourth is refused, which leaves Cat
        // on screen and shows the toast.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.right).performClick();
        }
        assertShows(activity, "Cat", 4);
        assertEquals("More Pictures available in the Full Version!", ShadowToast.getTextOfLatestToast());
    }
}
