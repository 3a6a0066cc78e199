/* Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation, not served here): an androidx Fragment with child root fragments shown/hidden, lookup by class, back handling and a lazy first-visible callback. */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            lazyInit();
        }
    }

    private void lazyInit() {
        if (!lazyInitDone && !isHidden() && getView() != null) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    /** Called once, when the fragment is first visible after its view was created. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentHelper.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentHelper.showHide(getChildFragmentManager(), showFragment);
    }

    /** Looks among this fragment's children, then beside it. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        T fragment = FragmentHelper.find(getChildFragmentManager(), fragmentClass);
        if (fragment == null && isAdded()) {
            fragment = FragmentHelper.find(getParentFragmentManager(), fragmentClass);
        }
        return fragment;
    }
}
