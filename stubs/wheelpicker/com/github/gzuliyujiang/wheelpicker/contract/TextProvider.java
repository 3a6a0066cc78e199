/* Stand-in for AndroidPicker's TextProvider (com.github.gzuliyujiang.wheelpicker): the text an item shows in the picker (not served here). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TextProvider {

    String provideText();
}
