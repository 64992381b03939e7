package com.wellelin.databreachtracker.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.h_2;

import app.breach.adapter.PwnedBreachAdapter;
import app.databinding.PwnedListBinding;
import app.model.PwnedData;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wellelin.databreachtracker.Application.MyApplication;
import com.wellelin.databreachtracker.R;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

import java.util.ArrayList;

/**
 * Lists the breaches stored in MyApplication.pwnedDatalist.
 */
public final class EmailResultActivity extends h_2  {
    public PwnedListBinding binding;
    public ArrayList<PwnedData> PwnedDatalist;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = (PwnedListBinding) ViewDataBinding.e(LayoutInflater.from(this), R.layout.activity_emailresult, null, false, null);
        setContentView(binding.c);

        binding.backButton.setOnClickListener(v -> EmailResultActivity.this.g.a());
        YoYo.with(Techniques.FadeIn).duration(1500).playOn(binding.badNewsLayout);

        // The field holds the application's list reference, not a copy.
        this.PwnedDatalist= MyApplication.getInstance().pwnedDatalist;
       AnimatedRecyclerView animatedRecyclerView = binding.pwnedrecyclerview;
        animatedRecyclerView.setAdapter(new PwnedBreachAdapter(this, this.PwnedDatalist));
        animatedRecyclerView.setLayoutManager(new LinearLayoutManager(
        RecyclerView.VERTICAL, false));
        binding.pwnedrecyclerview.setHasFixedSize(true);
        AnimatedRecyclerView pwnedRecycler = binding.pwnedrecyclerview;
        // sneakyThrow never returns. The throw keyword is only there so the compiler sees this
        // branch end.
        if (pwnedRecycler.getAdapter() == null) {
            throw sneakyThrow(new Exception("The adapter must be set"));
        }
        // The data is refreshed first, so the scheduled layout animation runs on the filled list
        // at the next layout pass.
        pwnedRecycler.getAdapter().notifyDataSetChanged();
        pwnedRecycler.scheduleLayoutAnimation();
        binding.pwnedrecyclerview.scheduleLayoutAnimation();

    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // cast is erased at run time, so the original exception propagates unchanged.
        throw (T) thrown;
    }
}
