package com.velbelor.xushuguan.bean;

import java.util.List;

public class ReleaseMeBean {
    private String title;
    private String introHtml;
    private String introText;
    private List<NeedUpLoadFile> files;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroHtml() {
        return introHtml;
    }

    public void setIntroHtml(String introHtml) {
        this.introHtml = introHtml;
    }

    public String getIntroText() {
        return introText;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public List<NeedUpLoadFile> getFiles() {
        return files;
    }

    public void setFiles(List<NeedUpLoadFile> files) {
        this.files = files;
    }
}
