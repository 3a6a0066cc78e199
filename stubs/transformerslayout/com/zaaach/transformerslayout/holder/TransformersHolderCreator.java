/* Stand-in for com.zaaach.transformerslayout.holder.TransformersHolderCreator (TransformersLayout library, not served here): the cell layout and its holder. */
package com.zaaach.transformerslayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
