/*
 * Displays a list of texts handed over by the launching intent. The string array extra "dataa"
 * becomes the data of a MainAdapter in a vertical RecyclerView, and the "action" extra sets the
 * title in actionbar when it matches one of the known labels. Each onCreate also raises a launch
 * counter kept in the private file savenum.txt through saveFile and readFile. An interstitial ad
 * is loaded at the start and reloaded after every close. The intent must carry both extras: a
 * missing "action" makes the first title comparison throw, and MainAdapter reads the length of
 * "dataa".
 */
package com.pelvanex.sadshayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    /**
     * Text form of the launch count, as last written to savenum.txt.
     */
    String num = "";
    /**
     * Updated only on launches after the first; it stays 1 on the first launch even though "0" is
     * written.
     */
    int count = 1 ;
    String savenum = "savenum.txt";

RecyclerView recyclerView;

MainAdapter mainAdapter;
    String[] dataa;

    LinearLayout layout;
  private AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Title labels; the action extra is compared against each one with exact, case-sensitive
     * equality. frienship and friendship hold the same text, so both match the same title.
     */
    String heart = "Heart Touching Status";
    String frienship = "Friendship Status";
    String attituds = "Attitude Status";
    String bewafa = "Bewafa Status";
    String emotional = "Emotional Status";
    String sadd = "Sad Status";
    String motivationals = "Motivational Status";
    String lovee = "Love Romantic Status";
    String romantic = "Romantic Status";
    String alone = "Alone Status";
    String mahakaal = "Mahakaal Status";
    String royal = "Royal Status";
    String zindagi = "Zindagi Status";
    String funny = "Funny Status";
    String friendship = "Friendship Status";
    String kissing = "Kissing Status";
    String couple = "Couple Status";
    String anniversary = "Anniversary Status";
    String goodmorning = "Good Morning Status";
    String goodnight = "Good Night Status";
    String humsafar = "Humsafar Status";
    String purpose = "Purpose Status";
    String valetine = "Valentine Status";
    String hug = "Hug Status";
    String mohabbat = "Mohabbat Status";
    String missyou = "Miss You Status";
    String breakup = "Break Up Status";
    String brokenheart = "Broken Heart Status";
    String flirt = "Flirt Status";
    public static final String PREFS_NAMES = "dialogdata";


    TextView actionbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reccyleacti);

        Intent I = getIntent();


        actionbar = findViewById(R.id.actionbar);


        // readFile returns "" when the file is missing or unreadable, so this also covers the
        // first launch.
        // counts how often this screen has been opened
        if(readFile(savenum).equals(""))
        {
            // The first launch writes "0", so the second launch reads 0 and stores 1.
            num = "0";
            saveFile(savenum, num);
        }
        else{

            // Example: the file holds "3", count becomes 4, and "4" replaces the old contents. The
            // file must hold only a decimal number, or parseInt throws and onCreate fails.
            num = readFile(savenum);
            count = Integer.parseInt(num);
            count = count + 1;
            num = String.valueOf(count);
            saveFile(savenum, num);
        }






        // The Mobile Ads SDK is initialised before the interstitial below is created and asked to
        // load.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Reloads after each dismissal so another ad can be ready later.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });



        // getStringArrayExtra returns null when the extra is absent, and MainAdapter reads the
        // array's length, so the launcher must supply it.
        dataa = I.getStringArrayExtra("dataa");



        // Each check runs on its own; when none matches, actionbar keeps the text the layout gives
        // it. getStringExtra returns null for a missing "action", and calling equals on null
        // throws.
        if(I.getStringExtra("action").equals(heart)){
            actionbar.setText(heart);
        }



        if(I.getStringExtra("action").equals(bewafa)){
            actionbar.setText(bewafa);
        }


        if(I.getStringExtra("action").equals(attituds)){
            actionbar.setText(attituds);
        }

        if(I.getStringExtra("action").equals(frienship)){
            actionbar.setText(frienship);
        }

        if(I.getStringExtra("action").equals(sadd)){
            actionbar.setText(sadd);
        }

        if(I.getStringExtra("action").equals(motivationals)){
            actionbar.setText(motivationals);
        }

        if(I.getStringExtra("action").equals(lovee)){
            actionbar.setText(lovee);
        }

        if(I.getStringExtra("action").equals(emotional)){
            actionbar.setText(emotional);
        }

        if(I.getStringExtra("action").equals(romantic)){
            actionbar.setText(romantic);
        }

        if(I.getStringExtra("action").equals(alone)){
            actionbar.setText(alone);
        }

        if(I.getStringExtra("action").equals(mahakaal)){
            actionbar.setText(mahakaal);
        }
        if(I.getStringExtra("action").equals(royal)){
            actionbar.setText(royal);
        }

        if(I.getStringExtra("action").equals(zindagi)){
            actionbar.setText(zindagi);
        }
        if(I.getStringExtra("action").equals(funny)){
            actionbar.setText(funny);
        }
        if(I.getStringExtra("action").equals(friendship)){
            actionbar.setText(friendship);
        }
        if(I.getStringExtra("action").equals(kissing)){
            actionbar.setText(kissing);
        }
        if(I.getStringExtra("action").equals(couple)){
            actionbar.setText(couple);
        }
        if(I.getStringExtra("action").equals(anniversary)){
            actionbar.setText(anniversary);
        }
        if(I.getStringExtra("action").equals(goodmorning)){
            actionbar.setText(goodmorning);
        }
        if(I.getStringExtra("action").equals(goodnight)){
            actionbar.setText(goodnight);
        }
        if(I.getStringExtra("action").equals(humsafar)){
            actionbar.setText(humsafar);
        }
        if(I.getStringExtra("action").equals(purpose)){
            actionbar.setText(purpose);
        }
        if(I.getStringExtra("action").equals(valetine)){
            actionbar.setText(valetine);
        }
        if(I.getStringExtra("action").equals(hug)){
            actionbar.setText(hug);
        }
        if(I.getStringExtra("action").equals(mohabbat)){
            actionbar.setText(mohabbat);
        }
        if(I.getStringExtra("action").equals(missyou)){
            actionbar.setText(missyou);
        }
        if(I.getStringExtra("action").equals(breakup)){
            actionbar.setText(breakup);
        }
        if(I.getStringExtra("action").equals(brokenheart)){
            actionbar.setText(brokenheart);
        }
        if(I.getStringExtra("action").equals(flirt)){
            actionbar.setText(flirt);
        }





        recyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that changes to its content do not change its own size, so it can
        // skip measuring itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));



       // The adapter keeps the array and this activity as its Context, which it uses to reach the
       // clipboard and to start share and detail activities.
       mainAdapter = new MainAdapter(dataa , this);
        recyclerView.setAdapter(mainAdapter);









    }
    /**
     * Defers to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * MODE_PRIVATE replaces any earlier contents, and info is written as its platform-default
     * bytes. Errors are printed and swallowed, so the caller gets no signal that a write failed.
     */
    public void saveFile(String fileName, String info){
        try {
            FileOutputStream fout = openFileOutput(fileName, MODE_PRIVATE);
            fout.write(info.getBytes());
            fout.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sizes the buffer from available() and fills it with a single read call. A
     * FileNotFoundException or IOException returns "", which onCreate treats as a first launch.
     */
    public String readFile(String fileName) {

        try {
            FileInputStream fin = openFileInput(fileName);
            byte[] bytes = new byte[fin.available()];
            fin.read(bytes);
            fin.close();
            return new String(bytes);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

  }
