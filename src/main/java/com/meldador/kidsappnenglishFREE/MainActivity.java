/*
 * Shows the full-screen category menu with a banner ad and a short toast, and sizes its images
 * from the screen width. Each category button vibrates briefly, then starts the nature slide
 * screen with its own button name in the "STRING_I_NEED" extra and finishes this activity. The
 * nature screen's setThresholds turns that name into the range of word indices to show.
 * fixIMGSizes looks up views that setContentView creates, so it must run after the layout is set.
 */
package com.meldador.kidsappnenglishFREE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity {
    /**
     * Category buttons, each found in onCreate and wired to open nature with its own name as the
     * extra; the fields are kept but each listener only uses its own string.
     */
    private ImageView natureBTN = null;
    private ImageView animalsBTN = null;
    private ImageView furnituresBTN = null;
    private ImageView stuffBTN = null;
    private ImageView vehiclesBTN = null;
    private ImageView toiletriesBTN = null;
    private ImageView dinnerwareBTN = null;
    private ImageView colorsBTN = null;
    private ImageView shapesBTN = null;
    private ImageView vegetablesBTN = null;
    private ImageView instrumentsBTN = null;
    private ImageView allCategoriesBTN = null;
    /**
     * Banner view from the layout; it stays empty until the request below finishes loading.
     */
    private AdView mAdView;

    /**
     * Hide notifications (full screen)
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Hides the status bar so the menu fills the whole screen.
        getWindow().setFlags
                (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // Creates every view that the findViewById calls below depend on.
        setContentView(R.layout.activity_main);


        // Must follow setContentView, since it finds the buttons and the title in this layout.
        fixIMGSizes();

        // Sets up the ads library with the app ID before the banner request below; nature makes
        // the same call when it starts.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        /** Initialize Banner **/
        mAdView = findViewById(R.id.adView);
        // A default request with no targeting extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so onCreate goes on and the banner fills in when the ad
        // arrives.
        mAdView.loadAd(adRequest);


        // The toast uses the application context, so it can stay on screen after a button tap
        // finishes this activity.
        Context context = getApplicationContext();
        CharSequence text = "Look for the ADS-Free version in Play Store!";
        final int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        // Shown on every onCreate, including each return from nature through its home button.
        toast.show();


        /** natureBTN - preps the vocabulary list - natureBTN defined **/
        natureBTN = findViewById(R.id.natureBTN);
        // The same listener pattern repeats for every button below; only the string in the extra
        // changes.
        natureBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        // A 100 ms buzz as tap feedback; this call requires the VIBRATE
                        // permission.
                        vibrator.vibrate(100);

                        // setThresholds in nature matches this name with contains; with premium
                        // set it selects indices 59 to 73, which start at the "Nature" title slot.
                        String dataToPass = "natureBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        // The key must match the one nature reads in setThresholds.
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        // Finishing removes the menu from the back stack; nature's home button
                        // starts a fresh MainActivity, which reruns this onCreate with its ad
                        // request and toast.
                        finish();
                    }
                });


        /** animalsBTN - preps the vocabulary list - animalsBTN defined **/
        animalsBTN = findViewById(R.id.animalsBTN);
        animalsBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);

                        // Selects indices 1 to 30 in nature, the "Animals" title and its 29 words.
                        String dataToPass = "animalsBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }
                });


        /** furnituresBTN - preps the vocabulary list - furnituresBTN defined **/
        furnituresBTN = findViewById(R.id.furnituresBTN);
        furnituresBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);

                        // Selects indices 31 to 36, from "Furnitures" to "Door".
                        String dataToPass = "furnituresBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }
                });


        /** stuffBTN - preps the vocabulary list - stuffBTN defined **/
        stuffBTN = findViewById(R.id.stuffBTN);
        stuffBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);

                        // Selects indices 37 to 58, from "Stuff" to "Kettle".
                        String dataToPass = "stuffBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }
                });


        /** vehiclesBTN - preps the vocabulary list - vehiclesBTN defined **/
        vehiclesBTN = findViewById(R.id.vehiclesBTN);
        vehiclesBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 74 to 90, from "Vehicles" to "Helicopter".
                        String dataToPass = "vehiclesBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** toiletriesBTN - preps the vocabulary list - toiletriesBTN defined **/
        toiletriesBTN = findViewById(R.id.toiletriesBTN);
        toiletriesBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 91 to 96, from "Toiletries" to "Toothpaste".
                        String dataToPass = "toiletriesBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** dinnerwareBTN - preps the vocabulary list - dinnerwareBTN defined **/
        dinnerwareBTN = findViewById(R.id.dinnerwareBTN);
        dinnerwareBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 97 to 107, from "Dinnerware" to "Pan".
                        String dataToPass = "dinnerwareBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** colorsBTN - preps the vocabulary list - colorsBTN defined **/
        colorsBTN = findViewById(R.id.colorsBTN);
        colorsBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 108 to 118, from "Colors" to "Orange".
                        String dataToPass = "colorsBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** shapesBTN - preps the vocabulary list - shapesBTN defined **/
        shapesBTN = findViewById(R.id.shapesBTN);
        shapesBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 142 to 148, from "Shapes" to "Heart".
                        String dataToPass = "shapesBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });

        /** vegetablesBTN - preps the vocabulary list - vegetablesBTN defined **/
        vegetablesBTN = findViewById(R.id.vegetablesBTN);
        vegetablesBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 119 to 141, the vegetables and fruits block.
                        String dataToPass = "vegetablesBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** instrumentsBTN - preps the vocabulary list - instrumentsBTN defined **/
        instrumentsBTN = findViewById(R.id.instrumentsBTN);
        instrumentsBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects indices 149 to 156, the last block of the word list.
                        String dataToPass = "instrumentsBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });


        /** allCategoriesBTN - preps the vocabulary list - allCategoriesBTN defined **/
        allCategoriesBTN = findViewById(R.id.allCategoriesBTN);
        allCategoriesBTN.setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        vibrator.vibrate(100);
                        // Selects the whole list, indices 1 to 156, when premium is set; otherwise
                        // only index 1.
                        String dataToPass = "allCategoriesBTN";
                        Intent intent = new Intent(MainActivity.this, nature.class);
                        intent.putExtra("STRING_I_NEED", dataToPass);
                        startActivity(intent);
                        finish();
                    }

                });
    }

    /** Set images according to screen size **/

    public void fixIMGSizes(){

        // Sizes come only from the display width, so the same proportions hold on any screen.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is used; for example, 1080 gives buttons of 540 by 200 (1080 / 6 + 20)
        // and a title of 1080 by 270.
        int width = size.x;

        /** Modify Buttons **/
        LinearLayout.LayoutParams myLayoutParams =
                new LinearLayout.LayoutParams(width / 2, (width / 6)+20);

        /** Natures**/
        ImageView tempIMG = findViewById(R.id.natureBTN);
        // One params object is shared by all the buttons, and it is a LinearLayout type, so each
        // of these views is expected to sit inside a LinearLayout.
        tempIMG.setLayoutParams(myLayoutParams);
        /** Vegetables**/
        tempIMG = findViewById(R.id.vegetablesBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Animals**/
        tempIMG = findViewById(R.id.animalsBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Furniture**/
        tempIMG = findViewById(R.id.furnituresBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Vehicle**/
        tempIMG = findViewById(R.id.vehiclesBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Stuff**/
        tempIMG = findViewById(R.id.stuffBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Dinnerware**/
        tempIMG = findViewById(R.id.dinnerwareBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Toiletries**/
        tempIMG = findViewById(R.id.toiletriesBTN);
        tempIMG.setLayoutParams(myLayoutParams);

        /** Shapes**/
        tempIMG = findViewById(R.id.shapesBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Colors**/
        tempIMG = findViewById(R.id.colorsBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Vegetables and Fruits**/
        tempIMG = findViewById(R.id.vegetablesBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** All Categories**/
        tempIMG = findViewById(R.id.allCategoriesBTN);
        tempIMG.setLayoutParams(myLayoutParams);
        /** Instruments**/
        tempIMG = findViewById(R.id.instrumentsBTN);
        tempIMG.setLayoutParams(myLayoutParams);

        /** Modify Title **/
        myLayoutParams =
                new LinearLayout.LayoutParams(width, (width / 4));
        // The title gets a new params object at full width and a quarter of the width in height,
        // so the buttons keep their own size.
        tempIMG = findViewById(R.id.titleIMG);
        tempIMG.setLayoutParams(myLayoutParams); // set new properties to the IMG
    }
}
