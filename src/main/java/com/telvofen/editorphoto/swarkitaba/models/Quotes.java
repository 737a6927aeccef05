/*
 * Holds one quote's category, source and contents as strings, each starting empty so getters
 * return "" rather than null until a setter stores null; Serializable lets it go through Java
 * serialization.
 */
package com.telvofen.editorphoto.swarkitaba.models;

import java.io.Serializable;

public class Quotes implements Serializable {
    private String Categorys = "";
    private String Source = "";
    private String Contents = "";

    public String getCategorys() {
        return Categorys;
    }

    public String getContents() {
        return Contents;
    }

    public String getSource() {
        return Source;
    }

    public void setCategorys(String aCategorys) {
        Categorys = aCategorys;
    }

    public void setContents(String content) {
        this.Contents = content;
    }

    public void setSource(String source) {
        this.Source = source;
    }

}
