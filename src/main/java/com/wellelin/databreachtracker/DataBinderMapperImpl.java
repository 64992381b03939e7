/*
 * Maps layout ids to data binding classes. A static table turns each known layout id into a local
 * code from 1 to 9, and getDataBinder switches on that code, compares the root view's tag with the
 * exact expected string and builds the matching binding. An unknown layout id yields null. A known
 * layout whose view has no tag throws RuntimeException, and one with any other tag throws
 * IllegalArgumentException. Lookups by tag or by variable id resolve nothing here, and the base
 * adapters mapper is reported as the only dependency.
 */
package com.wellelin.databreachtracker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.BreachDetailBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.PasswordLoginBindingImpl;
import app.databinding.PasswordSearchBindingImpl;
import app.databinding.PwnedListBindingImpl;
import app.databinding.PwnedlistBindingImpl;
import app.databinding.BreachesListBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SplashWaveBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYBREACHDETAIL = 1;

  private static final int LAYOUT_ACTIVITYEMAILRESULT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_FRAGMENTALLBREACHES = 5;

  private static final int LAYOUT_FRAGMENTEMAILPWNED = 6;

  private static final int LAYOUT_FRAGMENTPASSWORDPWNED = 7;

  private static final int LAYOUT_FRAGMENTPASSWORDSTRENGTH = 8;

  private static final int LAYOUT_PWNEDLIST = 9;

  /**
   * Capacity 9 matches the nine layouts registered below; each layout id must appear only once, or
   * a later put replaces the earlier code.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breachdetail, LAYOUT_ACTIVITYBREACHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emailresult, LAYOUT_ACTIVITYEMAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_breaches, LAYOUT_FRAGMENTALLBREACHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_pwned, LAYOUT_FRAGMENTEMAILPWNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_pwned, LAYOUT_FRAGMENTPASSWORDPWNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_strength, LAYOUT_FRAGMENTPASSWORDSTRENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pwnedlist, LAYOUT_PWNEDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the splash layout id gives 4 and selects the SplashWaveBindingImpl case, while
    // an id missing from the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so every known layout fails fast on an untagged
      // view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBREACHDETAIL: {
          // Only the exact tag string is accepted; a tag from another layout, even a valid one,
          // raises IllegalArgumentException.
          if("layout/activity_breachdetail_0".equals(tag)) {
            return new BreachDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breachdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILRESULT: {
          if("layout/activity_emailresult_0".equals(tag)) {
            // Binding class names do not follow layout file names: this layout builds
            // PwnedListBindingImpl, fragment_email_pwned builds SearchBindingImpl, and
            // fragment_password_strength builds PasswordLoginBindingImpl.
            return new PwnedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emailresult is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashWaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLBREACHES: {
          if("layout/fragment_all_breaches_0".equals(tag)) {
            return new BreachesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_breaches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILPWNED: {
          if("layout/fragment_email_pwned_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_pwned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDPWNED: {
          if("layout/fragment_password_pwned_0".equals(tag)) {
            return new PasswordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_pwned is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDSTRENGTH: {
          if("layout/fragment_password_strength_0".equals(tag)) {
            return new PasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_strength is invalid. Received: " + tag);
        }
        case  LAYOUT_PWNEDLIST: {
          if("layout/pwnedlist_0".equals(tag)) {
            // This is PwnedlistBindingImpl with a lowercase l, a different class from
            // PwnedListBindingImpl used for the email result layout.
            return new PwnedlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pwnedlist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every known case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view carries a tag; it builds no binding
    // and returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency added to the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /** This app asks for its bindings by layout id only, and its layouts declare no variables. */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so no tag resolves to a layout id through this mapper.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so no variable id is turned into a name here.
    return null;
  }
}
