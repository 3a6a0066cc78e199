/*
 * Immutable id and name pair for a wheel picker, which shows the name through provideText.
 */
package com.velbelor.xushuguan.bean;

import com.github.gzuliyujiang.wheelpicker.contract.TextProvider;
import com.google.gson.Gson;

public class GoodsCategoryBean implements TextProvider {
    private String id;
    private String name;

    public GoodsCategoryBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A null name gives a null picker label.
     */
    @Override
    public String provideText() {
        return name;
    }

    /**
     * Builds a new Gson on each call and returns the fields as JSON, e.g.
     * {"id":"1","name":"Books"}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
