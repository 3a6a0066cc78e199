/* Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelpicker.widget): a single-choice ListView showing each item's text (TextProvider, else toString()) in the style given to setStyle (the wheel widget is not served here). */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    private final List<Object> data = new ArrayList<>();
    private int styleRes;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_single_choice, data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(formatItem(position));
                if (styleRes != 0) {
                    // Here the style serves only as a text appearance for each row, whereas
                    // AndroidPicker's WheelView reads its own wheel attributes from the style.
                    view.setTextAppearance(styleRes);
                }
                return view;
            }
        });
        if (!data.isEmpty()) {
            setItemChecked(0, true);
        }
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    public void setStyle(int styleRes) {
        this.styleRes = styleRes;
    }
}
