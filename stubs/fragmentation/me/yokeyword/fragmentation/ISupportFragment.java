/* Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation, not served here): the fragment type its helpers take. */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    boolean onBackPressedSupport();
}
