/* Stand-in for AndroidPicker's OnOptionPickedListener (com.github.gzuliyujiang.wheelpicker): the item confirmed with OK (not served here). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
