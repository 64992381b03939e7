/*
 * Splash screen. It spins two images in opposite directions and starts a wave animation with two
 * forward waves and one backward wave. After 3000 ms on the main looper it opens MainActivity and
 * finishes itself, so pressing back from MainActivity does not return here.
 */
package com.wellelin.databreachtracker.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.SplashWaveBinding;

import com.wellelin.databreachtracker.R;

public final class SplashActivity extends AppCompatActivity {

    public SplashWaveBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Inflate the layout and set it as content view
        binding = (SplashWaveBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_splash, null, false);
        setContentView(binding.getRoot());

        //Load the rotation animation and start it on the image
        Animation shield_ratation = AnimationUtils.loadAnimation(this, R.anim.clockwise_ratation);
        // Keeps each image at its final rotation when the animation ends instead of snapping back.
        shield_ratation.setFillAfter(true);
        binding.innerImage.startAnimation(shield_ratation);

        //Load the rotation animation and start it on the image
        Animation lock_ratation = AnimationUtils.loadAnimation(this, R.anim.anticlockwise_ratation);
        lock_ratation.setFillAfter(true);
        binding.outerImage.startAnimation(lock_ratation);

        // Waves must be added before startWaveAnimation, because the animators are built from the
        // waves present at that call.
        binding.waveView.addWaves(2,1);
        binding.waveView.startWaveAnimation();

        // The posted runnable keeps a reference to this activity until it runs 3000 ms later on
        // the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();

        }, 3000);
    }
}
