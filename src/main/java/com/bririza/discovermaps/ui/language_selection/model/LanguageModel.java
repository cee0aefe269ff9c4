/*
 * Holds one language name and whether it is selected; the no-argument constructor gives an empty
 * name, unselected.
 */
package com.bririza.discovermaps.ui.language_selection.model;

public final class LanguageModel {
    private String language;
    /**
     * Boxed, so the setter accepts null and getSelected may then return null.
     */
    private Boolean selected;

    public LanguageModel(String language, boolean selected) {

        this.language = language;
        this.selected = selected;
    }

    public LanguageModel() {
        this("", false);

    }


    public String getLanguage() {
        return language;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
