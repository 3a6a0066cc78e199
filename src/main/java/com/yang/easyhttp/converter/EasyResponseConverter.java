/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree). */
package com.yang.easyhttp.converter;

public interface EasyResponseConverter<T> {

    T convert(String response);
}
