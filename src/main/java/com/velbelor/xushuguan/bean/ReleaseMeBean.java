/*
 * Write-only body for a release: a title, the intro as HTML and as plain text, and the
 * NeedUpLoadFile entries.
 */
package com.velbelor.xushuguan.bean;

import java.util.List;

public class ReleaseMeBean {
    private String title;
    private String introHtml;
    private String introText;
    private List<NeedUpLoadFile> files;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntroHtml(String introHtml) {
        this.introHtml = introHtml;
    }

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    /**
     * Stores the list reference itself, so later changes to that list show here.
     */
    public void setFiles(List<NeedUpLoadFile> files) {
        this.files = files;
    }
}
