package com.wellelin.databreachtracker.Activities;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h_2;

import app.breach.adapter.DataClassAdapter;
import app.databinding.BreachDetailBinding;
import app.model.PwnedData;
import c.j.a.t;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.R;

/**
 * Shows the breach held in MyApplication's cache.
 */
public final class BreachDetailActivity extends h_2 {
    public BreachDetailBinding binding;
    public PwnedData PwnedData;
      // $If$ My Application = null for any reason it will crash
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(this);
        binding = (BreachDetailBinding) ViewDataBinding.e(inflater, R.layout.activity_breachdetail, null, false, null);
        setContentView(binding.c);



        binding.backButton.setOnClickListener(v -> BreachDetailActivity.this.g.a());
        // The cache must be set before this activity starts. A null cache fails at the first field
        // read below.
        this.PwnedData = MyApplication.getInstance().cache;
        binding.nameView.setText(PwnedData.name);
        binding.breachDate.setText(MyApplication.getInstance().formatDate(PwnedData.breachDate));
        t.d().e(this.PwnedData.logoPath)
                .a(binding.siteLogo,null);
        // The description is HTML, so its markup is rendered rather than shown as text.
        binding.description.setText(Html.fromHtml(this.PwnedData.description));
        RecyclerView recyclerView = binding.compromisedatarecyclerview;
        recyclerView.setAdapter(new DataClassAdapter(this.PwnedData.dataClasses));
        // Compromised data classes are laid out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // Tells the list that item changes never change its own size.
        binding.compromisedatarecyclerview.setHasFixedSize(true);
        //$OPTIONAL$ Animation
        YoYo.with(Techniques.FadeInLeft)
                .duration(1500)
                .playOn(binding.detailLayout);

    }
}
