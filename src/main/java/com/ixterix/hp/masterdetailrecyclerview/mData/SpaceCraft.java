/*
 * Plain data holder for one list entry: a name, a drawable resource id, a web address and a short
 * and long description, each read and written through its own getter and setter.
 */
package com.ixterix.hp.masterdetailrecyclerview.mData;

public class SpaceCraft {

    String name;
    /**
     * Android drawable resource id, not image data.
     */
    int image;
    String weblink;
    String sDes;
    String lDes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return weblink;
    }

    public void setLink(String weblink) {
        this.weblink = weblink;
    }

    public String getSDes() {
        return sDes;
    }

    public void setSDes(String sDes) {
        this.sDes = sDes;
    }

    public String getlDes() {
        return lDes;
    }

    public void setlDes(String lDes) {
        this.lDes = lDes;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
