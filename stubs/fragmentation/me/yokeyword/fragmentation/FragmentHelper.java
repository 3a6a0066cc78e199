/* Part of the stand-in for Fragmentation (me.yokeyword.fragmentation, not served here): show/hide, find and back handling on an androidx FragmentManager. */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

final class FragmentHelper {
    private FragmentHelper() {
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show) {
        Fragment target = (Fragment) show;
        fm.executePendingTransactions();
        FragmentTransaction ft = fm.beginTransaction().show(target);
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != target && fragment.getId() == target.getId() && fragment.getId() != 0) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** Offers the back press to the top visible fragment (its children first); true if handled. */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return dispatchBack(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
