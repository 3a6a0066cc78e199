package com.velbelor.xushuguan.bean;

import com.google.gson.Gson;

public class GoodsCategoryBean {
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

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
