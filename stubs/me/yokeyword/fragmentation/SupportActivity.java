// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportActivity), which no registry here
// serves: an AppCompatActivity whose back press goes to onBackPressedSupport (pop the fragment
// back stack, else finish) and that finds its fragments by class.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SupportActivity extends AppCompatActivity {

    @Override
    public final void onBackPressed() {
        onBackPressedSupport();
    }

    /** Pops the fragment back stack while it has more than one entry, else closes the activity. */
    public void onBackPressedSupport() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment byTag = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(byTag)) {
            return (T) byTag;
        }
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }
}
