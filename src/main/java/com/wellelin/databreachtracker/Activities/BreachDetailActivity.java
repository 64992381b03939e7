/*
 * Shows the details of one breach. It reads the breach record held in the application's cache and
 * fills in the name, the formatted breach date, the logo, the HTML description and a two-column
 * grid of compromised data classes, then fades the layout in. The cached record must already be
 * stored before this screen starts, because onCreate reads its fields directly.
 */
package com.wellelin.databreachtracker.Activities;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.breach.adapter.DataClassAdapter;
import app.databinding.BreachDetailBinding;
import app.model.PwnedData;
import com.squareup.picasso.Picasso;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.R;

public final class BreachDetailActivity extends AppCompatActivity {
    public BreachDetailBinding binding;
    public PwnedData PwnedData;
      // $If$ My Application = null for any reason it will crash
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates with no parent and attachToRoot false, so the root stays detached until
        // setContentView installs it.
        binding = (BreachDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_breachdetail, null, false);
        setContentView(binding.getRoot());



        // Goes through the back-pressed dispatcher, so any registered back callbacks run just as
        // they would for the system back gesture.
        binding.backButton.setOnClickListener(v -> BreachDetailActivity.this.getOnBackPressedDispatcher().onBackPressed());
        this.PwnedData = MyApplication.getInstance().getCache();
        binding.nameView.setText(PwnedData.name);
        binding.breachDate.setText(MyApplication.getInstance().formatDate(PwnedData.breachDate));
        // Picasso loads the logo asynchronously; the null callback means nothing is told about
        // success or failure.
        Picasso.get().load(this.PwnedData.logoPath)
                .into(binding.siteLogo,null);
        binding.description.setText(Html.fromHtml(this.PwnedData.description));
        RecyclerView recyclerView = binding.compromisedRecycler;
        recyclerView.setAdapter(new DataClassAdapter(this.PwnedData.dataClasses));
        // A span count of 2 places two data classes on each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        binding.compromisedRecycler.setHasFixedSize(true);
        //$OPTIONAL$ Animation
        YoYo.with(Techniques.FadeInLeft)
                .duration(1500)
                .playOn(binding.detailLayout);

    }
}
