/*
 * Runs a name-based love percentage screen. Submitbt reads and normalises the two names, sums
 * their character codes and hands the sums to Results. Results swaps the input layout for the
 * result layout and derives a percentage from the last two digits of the total. A progress bar
 * stays up for two seconds before closeanim reveals the number, and an interstitial ad is shown at
 * once if one has loaded. onBackPressed steps back through the same layouts: from the result
 * screen to the input screen, then a first press that arms backpressed, then a second press that
 * exits.
 */
package com.pelvanex.sadshayarihindi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class LoveTest extends AppCompatActivity {
    boolean adloaded = false;
    Handler handler;
TextView Results;
Button btnback;
/**
 * Set to 1 only when back is pressed on the input screen with the flag unset; while it is 1, the
 * next back press on that screen ends the process, and Submitbt puts it back to 0.
 */
Integer backpressed = 0;
Integer count;
    InterstitialAd interstitialAds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lovetest);




// The ad is requested here and again after each close, so the isLoaded checks in Results and
// loadad pass only once a request has finished.
interstitialAds = new InterstitialAd(this);
interstitialAds.setAdUnitId(getResources().getString(R.string.interstitial));


interstitialAds.loadAd(new AdRequest.Builder().build());
interstitialAds.setAdListener(new AdListener() {
    @Override
    public void onAdClosed() {
        // Starts a fresh load after each dismissal so a later isLoaded check can find an ad ready.
        interstitialAds.loadAd(new AdRequest.Builder().build());
    }
});


        btnback = findViewById(R.id.backbtn);

        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Textstatus without finishing this activity, so this screen stays on the
                // back stack.
                Intent I = new Intent(LoveTest.this,Textstatus.class);
                startActivity(I);
            }
        });








    }
    public void  Submitbt(View v)   {
        backpressed = 0;

        EditText boyname = findViewById(R.id.boyname);
            EditText girlname = findViewById(R.id.girlname);

            String boynametext = boyname.getText().toString();
            String girlnametext = girlname.getText().toString();

            // Trimming makes a name of only spaces count as empty, and lowercasing makes the sums
            // ignore case, so "Ab" and "ab" both give 97+98=195; spaces inside a name remain and
            // add 32 each.
            boynametext =  boynametext.trim();
            girlnametext =  girlnametext.trim();

            boynametext = boynametext.toLowerCase();
        girlnametext = girlnametext.toLowerCase();

            // Both names must be non-empty after trimming; otherwise no result is computed and
            // only the toast below appears.
            if(!boynametext.isEmpty() && !girlnametext.isEmpty()) {


                boynametext = boynametext.toLowerCase();


                // sum of the character codes of each name
                int boy = 0;

                // Each char adds its UTF-16 code unit value, so letter order does not matter: "ab"
                // and "ba" both sum to 195.
                for(int i = 0 ; i < boynametext.length();i++){
                    char boynam = boynametext.charAt(i);
                    boy =boy + boynam;
                    }



                int girl = 0;

                for(int i = 0  ; i< girlnametext.length();i++){
                    char girlnam = girlnametext.charAt(i);
                    girl = girl+ girlnam;

                }

            Results(boy,girl,boynametext,girlnametext);




            } else {
                Toast toast = Toast.makeText(getApplicationContext(),"Ohh! Enter Both Names" , Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM , 0,200);
                toast.show();
            }





        }


        /**
         * Everything runs inside one try, so a missing view or a parse failure shows the error
         * toast instead of ending the activity.
         */
        public void Results(int boynum, int girlnum , String boyname , String girlname  ) {

            try {
                RelativeLayout datalayout = findViewById(R.id.datalayout);
                RelativeLayout resultlayout = findViewById(R.id.resultlayout);
                TextView boynametext = findViewById(R.id.boynametext);
                TextView girlnametext = findViewById(R.id.girlnametext);
                Results = findViewById(R.id.results);
                datalayout.setVisibility(View.INVISIBLE);
                resultlayout.setVisibility(View.VISIBLE);

                boynametext.setText(boyname.toUpperCase());
                girlnametext.setText(girlname.toUpperCase());


                // Example: "ab" (195) and "cd" (199) give 394; the loop takes 4 and then 9, so sum
                // is "49" and the result is 49%.
                Integer total = boynum + girlnum  ;

                String pre ="";
                String suf = "";

                // last two digits of the total, in reverse order
                for (Integer i = 0 ; i <= 1;i++) {
                    // Runs exactly twice: the first pass puts the units digit in pre and the
                    // second puts the tens digit in suf, so the two digits come out reversed; a
                    // total below 10 gives "0" for suf, so 7 becomes "70".
                    Integer remainder = total % 10 ;
                    total = total / 10;

                    if(i ==0){
                        pre = remainder.toString();
                    }  else {
                        suf = remainder.toString();
                    }

                }

                String sum = pre+suf;
                Integer loveper = Integer.parseInt(sum);

                // The parsed value lies between 0 and 99; values under 40 are raised by 35 to
                // between 35 and 74, so the shown figure is between 35 and 99. Example: a total of
                // 300 gives "00", then 0, then 35%.
                if(loveper < 40){
                    loveper = loveper + 35;
                }


                Results.setText(loveper+"%");


                // Keeps the progress bar spinning for 2000 ms before closeanim swaps it for the
                // percentage, which is already set and only revealed then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                  closeanim();
                    }
                }, 2000);



                // Shown at once rather than after the delay, and only if a load has completed;
                // otherwise no ad appears for this result.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }








            }catch (Exception ex ) {
                Toast toast = Toast.makeText(getApplicationContext(),"Some Error Occured", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM,0,200);
                toast.show();

            }





        }

   /**
    * Lets a view trigger the same step-by-step back handling as the system back button.
    */
   public void  Back(View v){
      onBackPressed();

   }

    @Override
    public void onBackPressed() {
        EditText boyn = findViewById(R.id.boyname);
        EditText girln =findViewById(R.id.girlname);
        TextView results = findViewById(R.id.results);
        RelativeLayout resultlayout = findViewById(R.id.resultlayout);
        RelativeLayout datalayout = findViewById(R.id.datalayout);
        ProgressBar pb = findViewById(R.id.pb);
        // Second press on the input screen: finish closes this activity and System.exit then ends
        // the whole process.
        if(datalayout.getVisibility() == View.VISIBLE &&  backpressed.equals(1)) {


            finish();
            System.exit(0);


        } else    if(resultlayout.getVisibility()== View.VISIBLE) {
            // From the result screen, restore the input screen for another try. The progress bar
            // comes back and the result text is removed, so the next Results call replays the
            // two-second reveal; backpressed keeps its value.
            datalayout.setVisibility(View.VISIBLE);
            resultlayout.setVisibility(View.INVISIBLE);
            pb.setVisibility(View.VISIBLE);
            results.setVisibility(View.GONE);
            boyn.setText("");
            girln.setText("");

        } else{
            // Reached on the input screen with the flag unset, or when neither layout is visible;
            // only the first case arms backpressed, so the press after the toast exits through the
            // first branch.
            if(datalayout.getVisibility() == View.VISIBLE){
                backpressed = 1;
            } else {
                backpressed = 0;
            }

            Toast toast = Toast.makeText(getApplicationContext(), "Press Again For Home", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.show();
        }



    }

    /**
     * Ends the reveal started in Results by hiding the progress bar and showing the percentage.
     */
    public void closeanim() {
        TextView results = findViewById(R.id.results);
        ProgressBar progressBar = findViewById(R.id.pb);
        progressBar.setVisibility(View.GONE);
        results.setVisibility(View.VISIBLE);

    }
    /**
     * Shows the interstitial ten seconds after the call, and only if it has finished loading by
     * then; isLoaded is checked when the runnable runs, not when it is scheduled.
     */
    public void loadad() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }
        }, 10000);

    }

}
