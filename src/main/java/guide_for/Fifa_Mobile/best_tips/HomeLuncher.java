/*
 * Shows the start screen: it loads a banner ad, then wires two buttons. One opens the
 * TestPageGuide list screen, and the other sends the user to the store listing through
 * AppHelper.RateApp. Each click first plays the push animation on the pressed button.
 */
package guide_for.Fifa_Mobile.best_tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeLuncher extends Activity {
    AdView admob_banner_view;
    AdRequest banner_adRequest;
    AdRequest interstial_adRequest;
    InterstitialAd admob_interstitial;
    Animation slideUp, slideDown;
    Button startBtn, rateBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_luncher);

        // LoadAd has to run after setContentView, because it looks up the banner view in the
        // inflated layout.
        LoadAd();
        slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        startBtn = findViewById(R.id.start_btn);
        rateBtn = findViewById(R.id.rate_btn);

        startBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(HomeLuncher.this, R.anim.viewpush));
                // startAnimation does not block, so the new screen is started in the same click
                // without waiting for the push animation to end.
                HomeLuncher.this.startActivity(new Intent(HomeLuncher.this, TestPageGuide.class));
            }
        });

        rateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(HomeLuncher.this, R.anim.viewpush));
                AppHelper.RateApp(HomeLuncher.this);

            }
        });



    }
    /**
     * Builds a default request and loads it into the layout's banner; no interstitial is created
     * or loaded on this screen.
     */
    private void LoadAd(){

        admob_banner_view = findViewById(R.id.banner_ad);
        banner_adRequest = new AdRequest.Builder().build();
        admob_banner_view.loadAd(banner_adRequest);
    }
}
