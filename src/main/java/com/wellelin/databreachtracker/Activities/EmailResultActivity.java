/*
 * Shows the breaches found for a search. The header layout fades in, and the shared breach list is
 * bound to an animated recycler through PwnedBreachAdapter with a vertical layout. The field holds
 * the same list object as the application, not a copy. After the adapter is attached, the code
 * refreshes it and schedules the recycler's layout animation so the rows animate in.
 */
package com.wellelin.databreachtracker.Activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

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
 * Lists the breaches stored in MyApplication.entries.
 */
public final class EmailResultActivity extends AppCompatActivity  {
    public PwnedListBinding binding;
    public ArrayList<PwnedData> PwnedDatalist;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding = (PwnedListBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_emailresult, null, false);
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> EmailResultActivity.this.getOnBackPressedDispatcher().onBackPressed());
        YoYo.with(Techniques.FadeIn).duration(1500).playOn(binding.badNewsLayout);

        this.PwnedDatalist= MyApplication.getInstance().entries;
       AnimatedRecyclerView animatedRecyclerView = binding.pwnedRecycler;
        animatedRecyclerView.setAdapter(new PwnedBreachAdapter(this, this.PwnedDatalist));
        // Vertical orientation with reverseLayout false puts the first breach at the top.
        animatedRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        RecyclerView.VERTICAL, false));
        binding.pwnedRecycler.setHasFixedSize(true);
        AnimatedRecyclerView pwnedRecycler = binding.pwnedRecycler;
        // getAdapter returns the adapter set a few lines above, so this check only guards the
        // notifyDataSetChanged call below.
        if (pwnedRecycler.getAdapter() == null) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles; the call itself throws the plain checked Exception.
            throw sneakyThrow(new Exception("The adapter must be set"));
        }
        pwnedRecycler.getAdapter().notifyDataSetChanged();
        // The layout animation is queued and plays on the recycler's next layout pass.
        pwnedRecycler.scheduleLayoutAnimation();
        binding.pwnedRecycler.scheduleLayoutAnimation();

    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, and
        // the compiler needs no throws clause from callers.
        throw (T) thrown;
    }
}
