/*
 * Shows a password field with a strength meter attached to it. onCreateView builds the data
 * binding and returns its root, and onActivityCreated, which runs afterward, connects the meter to
 * the field through that same binding.
 */
package app.pwned.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.PasswordLoginBinding;

import com.wellelin.databreachtracker.R;

import nu.aaro.gustav.passwordstrengthmeter.PasswordStrengthMeter;

public final class PasswordStrengthFragment extends Fragment {
   public PasswordLoginBinding binding;



   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Depends on onCreateView having already set binding; otherwise it would be null here.
      PasswordLoginBinding binding = this.binding;

      PasswordStrengthMeter strengthMeter = binding.strengthMeter;
      PasswordLoginBinding binding1 = this.binding;
      strengthMeter.setEditText(binding1.passwordField);
   }

   @NonNull
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      LayoutInflater layoutInflater = getLayoutInflater();
      // Inflated without a parent; this binding is overwritten two lines later.
      this.binding = (PasswordLoginBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_password_strength, null, false);

      // The binding inflated against the container replaces the one above.
      ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_password_strength, container, false);
      this.binding = (PasswordLoginBinding) inflated;

      // The returned root comes from the container-based inflation, which is the binding
      // onActivityCreated later uses.
      return this.binding.getRoot();
   }
}
