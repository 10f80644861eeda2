/*
 * Shows one word-and-picture slide at a time from a fixed vocabulary list, choosing the slide by
 * an index into stringsArray. setThresholds reads the category name the menu passed and sets the
 * index range from bottomThreshold to topThreshold. onClickRight and onClickLeft step the index
 * within that range. The slide's background and its sound are looked up by the name "img" plus the
 * index, in the drawable and raw resources. onCreate also loads and shows a full-screen
 * interstitial ad, and onClickHome returns to the category menu.
 */
package com.meldador.kidsappnenglishFREE;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.InputStream;
import java.lang.reflect.Field;

public class nature extends AppCompatActivity {
    /**
     * Full-screen ad that is requested in onCreate and shown from its listener as soon as it
     * loads.
     */
    private InterstitialAd mInterstitialAd;
    protected TextView word;
    /**
     * Filled by loadStringToArray; slot 0 holds "NULL", so the first real entry sits at index 1,
     * the same number used in the "img" resource names.
     */
    protected String[] stringsArray = null;
    protected ImageView right;
    protected RelativeLayout pictureLayout;
    protected int[] resArray = null;
    protected Field[] fields = null;
    /**
     * Current slide, always kept between bottomThreshold and topThreshold by the arrow handlers;
     * the boxed Integer fields unbox when compared with < and >.
     */
    protected Integer index = null;
    protected Integer topThreshold = null;
    protected Integer bottomThreshold = null;
    protected Vibrator vib;
    /**
     * Set to true here, which gives full category ranges and wrap-around at the ends; when false,
     * ranges hold four slides and the arrows stop at the ends with a toast.
     */
    protected boolean premium = true;
    /**
     * Player for the current word's sound; set to null by the completion listener once that player
     * finishes.
     */
    protected MediaPlayer mp;
    private AlphaAnimation animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /** Hide notifications (full screen) **/
        getWindow().setFlags
                (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs after the fullscreen flag is set, so the window is already fullscreen when the
        // activity is created.
        super.onCreate(savedInstanceState);

        /** Initialize Google AdMob **/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // Each onCreate creates and requests a new interstitial, so every category opened from the
        // menu can show an ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd is asynchronous, and it normally returns before the ad is ready.
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad once loading finishes; onAdClosed does nothing, so the slide
        // screen is simply visible again.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                /** Code to be executed when an ad finishes loading. **/
                mInterstitialAd.show();
            }
            /** Code to be executed when the ad is closed. **/
            @Override
            public void onAdClosed(){
            }
        });

        // Covers the case where the ad is already loaded at this point; otherwise the listener
        // above shows it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }


        // Must come before the findViewById calls below, which read views from this layout.
        setContentView(R.layout.activity_nature);


        /** Find views **/
        right = findViewById(R.id.right);
        pictureLayout = findViewById(R.id.activity_nature);
        word = findViewById(R.id.textView);


        /** Default values **/
        index = 1;
        // Fallback range for the whole list, kept if the extra matches no category in
        // setThresholds.
        topThreshold = 156;
        bottomThreshold = 1;


        // setThresholds must run first so that index points inside the chosen category, and
        // loadStringToArray must run before stringsArray is read on the next line.
        setThresholds();
        loadStringToArray();
        word.setText(stringsArray[index]);

        /** Set image of the slide according to index **/
        Resources res = getResources();
        // For the nature category this gives "img59", the picture for the "Nature" title slot.
        String resName = "img" + index;

        ClassLoader loader = getClass().getClassLoader();
        InputStream stream = loader.getResourceAsStream("drawable/");
        // getIdentifier finds a resource by name and type at runtime and returns 0 when no
        // resource has that name.
        final Integer resId = res.getIdentifier(resName, "drawable", getPackageName());
        Drawable d = getResources().getDrawable(resId);
        // The picture is the background of the whole slide layout, not a separate image view.
        pictureLayout.setBackground(d);

        /** First Message **/
        Context context = getApplicationContext();
        CharSequence text = "Tap the image to hear the word!";
        final int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        // Shown each time a category opens, to prompt the child to tap the picture.
        toast.show();
    }

    /** In case the user clicks on the image **/

    public void onClickPlay(View v) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        final Resources res = getResources();
        // The sound uses the same name as the picture, so index 59 plays the raw resource "img59".
        String resName = "img" + index;

        ClassLoader loader = getClass().getClassLoader();
        InputStream stream = loader.getResourceAsStream("raw/");
        final Integer resId = res.getIdentifier(resName, "raw", getPackageName());

        // Stops the word that is still playing, so that a new tap restarts it.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            // Released because a stopped player cannot simply be started again; the field gets a
            // new player on the next line.
            mp.release();
        }

        // create returns a player that is already prepared, so start can be called on it directly.
        mp = MediaPlayer.create(this, resId);
        // releases the MediaPlayer instance after
        // it's done playing
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The parameter shadows the field. This releases the player that finished, even if
                // the field already points at a newer one; the field is cleared only while it still
                // points at this player, since a released player may not be asked isPlaying().
                mp.stop();
                mp.release();
                if (nature.this.mp == mp)
                    nature.this.mp = null;
            }
        });

        // Plays the sound and prevents the application from crashing
        try
        {
            // If the player is already playing, it is stopped, released and rebuilt so that the
            // word plays from the start.
            if(mp.isPlaying())
            {
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(this,resId);
            }
            // Starts playback asynchronously; the completion listener cleans up when the sound
            // ends.
            mp.start();
        }
        catch(Exception e)
        {
            // Any exception while starting is printed, and the tap is otherwise ignored.
            e.printStackTrace();
        }

    }

    /** In case the user uses the next (right) arrow **/

    public void onClickRight (View v){
        animation = new AlphaAnimation(1, 0.5f); // Change alpha from visible(1) to 50% visible(0.5f)
        v.startAnimation(animation);

        Resources res = getResources();
        // Steps forward inside the range; for example, in animals with premium set, index 30 wraps
        // to 1 on the next tap.
        if (index < topThreshold) {
            index = index + 1;
        }else{
            // Without premium the index stays at the top, and the same slide is drawn again under
            // the toast.
            if(premium)
                index = bottomThreshold;
            else
                Toast.makeText(getApplicationContext(), "More Pictures available in the Full Version!", Toast.LENGTH_LONG).show();
        }
        // The picture is updated after the index changes, so the background and the word always
        // show the same slide.
        String resName = "img" + index;

        ClassLoader loader = getClass().getClassLoader();
        InputStream stream = loader.getResourceAsStream("drawable/");
        final Integer resId = res.getIdentifier(resName, "drawable", getPackageName());
        Drawable d = getResources().getDrawable(resId);
        pictureLayout.setBackground(d);
        // The word is read from the same index; it needs index to stay no higher than 156, the
        // last slot in stringsArray.
        word.setText(stringsArray[index]);
    }



    public void onClickLeft (View v){
        animation = new AlphaAnimation(1, 0.5f); // Change alpha from visible(1) to 50% visible(0.5f)
        v.startAnimation(animation);

        Resources res = getResources();
        // Mirror of onClickRight; for example, in colors with premium set, index 108 wraps to 118.
        if (index > bottomThreshold) {
            index = index - 1;
        }else{
            if(premium)
                index = topThreshold;
            else
                Toast.makeText(getApplicationContext(), "More Pictures available in the Full Version!", Toast.LENGTH_LONG).show();
        }
        String resName = "img" + index;

        ClassLoader loader = getClass().getClassLoader();
        InputStream stream = loader.getResourceAsStream("drawable/");
        final Integer resId = res.getIdentifier(resName, "drawable", getPackageName());
        Drawable d = getResources().getDrawable(resId);
        pictureLayout.setBackground(d);
        // The word and picture are refreshed even when the index did not move.
        word.setText(stringsArray[index]);
    }

    /** Back to Main Categories menu **/

    public void onClickHome (View v){
        animation = new AlphaAnimation(1, 0.5f); // Change alpha from visible(1) to 50% visible(0.5f)
        v.startAnimation(animation);

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A longer 150 ms buzz marks leaving the category, unlike the 100 ms buzz used on the menu
        // buttons.
        vibrator.vibrate(150);
        // Starts a fresh menu, since the menu finished itself when it opened this screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing keeps back navigation from returning to this slide screen.
        finish();
    }
    /** Vocab List **/
    public void loadStringToArray(){

        // Each category opens with its title entry, followed by its words; the ranges in
        // setThresholds point at these positions, so adding or removing an entry shifts every
        // later range.
        stringsArray = new String[]{"NULL",
                //Animals - 30
                "Animals" , "Horse" , "Donkey" , "Cat" , "Dog" , "Sheep" , "Leopard" ,
                "Lion" , "Fly" , "Ant" , "Bee" , "Snake" , "Bear" , "Cow" ,
                "Goat" , "Rabbit" , "Zebra" , "Squirrel" , "Chicken" , "Pigeon" ,
                "Dolphin" , "Fish" , "Butterfly" , "Mouse" , "Camel" , "Beetle" ,
                "parrot" , "Monkey" , "Crow" , "Elephant",
                //Furnitures - 6
                "Furnitures", "Chair", "Table", "Shelf", "Window", "Door",
                //Stuff - 22
                "Stuff", "Book", "Computer", "Pillow", "Pencil", "Curtain", "Clock",
                "Pen", "Picture", "Lamp", "Eraser",
                "Television", "Bathtub", "Stairs", "Watch", "Doll", "Tap", "Battery",
                "Telephone", "Key", "Refrigerator", "Kettle",
                //Nature - 15
                "Nature", "Water", "Ground", "Waterfall", "Sun", "Rain", "Hail", "Snow", "Mud", "Rainbow","Lake", "Stream", "Ocean", "Stone", "Moon",
                //Vehicles - 17
                "Vehicles", "Bus", "Car", "Bike", "Airplane", "Boat", "Ship", "Hot-Air\nBalloon",
                "Bicycle", "Ambulance", "Fire Truck", "Skateboard", "Rail", "Spaceship", "Truck",
                "Tractor", "Helicopter",
                //Toiletries - 6
                "Toiletries", "Tooth brush", "Soap", "Towel", "Hair brush", "Toothpaste",
                //Dinnerware - 11
                "Dinnerware", "Fork", "Knife", "Teaspoon", "Spoon", "Plate",
                "Bowl", "Glass", "Cup", "Pot", "Pan",
                //Colors - 11
                "Colors", "Green", "Blue", "Red", "Black", "White", "Pink", "purple", "Yellow", "Azure", "Orange",
                //Vegetables and Fruits - 23
                "Vegetables\n and Fruits", "Pepper", "Lettuce",
                "Cabbage", "Onion", "Potato", "Avocado",
                "Lemon", "Orange", "Grapefruit", "Apple",
                "Banana", "strawberry", "Watermelon", "Grapes",
                "Peach", "Plum", "Apricot", "Cherry",
                "Tomato", "Carrot", "Garlic", "Corn",
                //Shapes
                "Shapes", "Triangle", "Square", "Rectangle",
                "Circle", "Ellipse", "Heart",
                //Instruments
                "Musical\nInstruments", "Guitar", "Piano", "Violin", "Drums", "Bass Guitar",
                "Saxophone", "Trumpet"
        };
    }

    /**
     * Sets topThreshold, bottomThreshold and the starting index from the category name in the
     * intent. Each branch starts at the category's title slot, so the first slide shows the
     * category name.
     */
    public void setThresholds(){

        /** Get the intent **/
        Intent intent = getIntent();
        // The menu buttons always put this extra; the contains calls below need it to be present.
        String dataToCollect = intent.getStringExtra("STRING_I_NEED");

        /************************** natures **************************/

        if (dataToCollect.contains("natureBTN")) {
            // With premium, nature covers 15 slides, 59 to 73; without it, only 59 to 62.
            if (premium) {
                topThreshold = 73;
                bottomThreshold = 59;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 62;
                bottomThreshold = 59;
                index = bottomThreshold;
            }
        }

        /************************** Animals **************************/

        if (dataToCollect.contains("animalsBTN")) {
            // With premium, animals covers 30 slides; without it, the title and the first three
            // animals, indices 1 to 4.
            if (premium) {
                topThreshold = 30;
                bottomThreshold = 1;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 4;
                bottomThreshold = 1;
                index = bottomThreshold;
            }
        }

        /************************** Colors **************************/

        if (dataToCollect.contains("colorsBTN")) {
            // Colors covers 108 to 118 with premium, or 108 to 111 without it.
            if (premium) {
                topThreshold = 118;
                bottomThreshold = 108;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 111;
                bottomThreshold = 108;
                index = bottomThreshold;
            }
        }

        /************************** Dinnerware **************************/

        if (dataToCollect.contains("dinnerwareBTN")) {
            // Dinnerware covers 97 to 107 with premium, or 97 to 100 without it.
            if (premium) {
                topThreshold = 107;
                bottomThreshold = 97;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 100;
                bottomThreshold = 97;
                index = bottomThreshold;
            }
        }

        /************************** Furnitures **************************/

        if (dataToCollect.contains("furnituresBTN")) {
            // Furnitures covers 31 to 36 with premium, or 31 to 34 without it.
            if (premium) {
                topThreshold = 36;
                bottomThreshold = 31;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 34;
                bottomThreshold = 31;
                index = bottomThreshold;
            }
        }

        /************************** Instruments **************************/

        if (dataToCollect.contains("instrumentsBTN")) {
            // The top of 156 is the last index of stringsArray, which is 157 entries long.
            if (premium) {
                topThreshold = 156;
                bottomThreshold = 149;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 152;
                bottomThreshold = 149;
                index = bottomThreshold;
            }
        }

        /************************** Shapes **************************/

        if (dataToCollect.contains("shapesBTN")) {
            // Shapes covers 142 to 148 with premium, or 142 to 145 without it.
            if (premium) {
                topThreshold = 148;
                bottomThreshold = 142;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 145;
                bottomThreshold = 142;
                index = bottomThreshold;
            }
        }

        /************************** Stuff **************************/

        if (dataToCollect.contains("stuffBTN")) {
            // Stuff covers 37 to 58 with premium, or 37 to 40 without it.
            if (premium) {
                topThreshold = 58;
                bottomThreshold = 37;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 40;
                bottomThreshold = 37;
                index = bottomThreshold;
            }
        }

        /************************** Toiletries **************************/

        if (dataToCollect.contains("toiletriesBTN")) {
            // Toiletries covers 91 to 96 with premium, or 91 to 94 without it.
            if (premium) {
                topThreshold = 96;
                bottomThreshold = 91;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 94;
                bottomThreshold = 91;
                index = bottomThreshold;
            }
        }

        /************************** Vegetables **************************/

        if (dataToCollect.contains("vegetablesBTN")) {
            // Vegetables and fruits covers 119 to 141 with premium, or 119 to 122 without it.
            if (premium) {
                topThreshold = 141;
                bottomThreshold = 119;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 122;
                bottomThreshold = 119;
                index = bottomThreshold;
            }
        }

        /************************** Vehicles **************************/

        if (dataToCollect.contains("vehiclesBTN")) {
            // Vehicles covers 74 to 90 with premium, or 74 to 77 without it.
            if (premium) {
                topThreshold = 90;
                bottomThreshold = 74;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 77;
                bottomThreshold = 74;
                index = bottomThreshold;
            }
        }

        /************************** All Categories **************************/

        if (dataToCollect.contains("allCategoriesBTN")) {
            // No button name is contained in another, so the independent if blocks match at most
            // one branch, and this one alone spans the whole list.
            if (premium) {
                topThreshold = 156;
                bottomThreshold = 1;
                index = bottomThreshold;
            }else{
                //adjust all categories butotn implementation as well!!!
                topThreshold = 1;
                bottomThreshold = 1;
                index = bottomThreshold;
            }
        }
    }
}
