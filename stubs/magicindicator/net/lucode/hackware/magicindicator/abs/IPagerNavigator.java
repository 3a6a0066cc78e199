/* Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator): what a navigator shown by MagicIndicator implements (not served here). */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
