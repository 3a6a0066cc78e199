/* Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation, not served here): an AppCompatActivity with root fragments shown/hidden in a container, lookup by class and back handling. */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentHelper.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentHelper.showHide(getSupportFragmentManager(), showFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentHelper.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The visible fragment gets the back press first; otherwise the back stack is popped or the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!FragmentHelper.dispatchBack(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }
}
