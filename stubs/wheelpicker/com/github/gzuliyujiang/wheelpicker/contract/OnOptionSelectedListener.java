/* Stand-in for AndroidPicker's OnOptionSelectedListener (com.github.gzuliyujiang.wheelpicker): the item currently chosen in the list (not served here). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {

    void onOptionSelected(int position, Object item);
}
