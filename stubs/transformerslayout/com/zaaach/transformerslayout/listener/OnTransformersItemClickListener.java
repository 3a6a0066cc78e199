/* Stand-in for com.zaaach.transformerslayout.listener.OnTransformersItemClickListener (TransformersLayout library, not served here): a click on the cell of the given data position. */
package com.zaaach.transformerslayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int position);
}
