/*
 * Holds one sponsor entry (id, title, header title, description, image and link), with every field
 * a String mapped by its own name and set by Gson or the setters.
 */
package com.welvonex.weddingapp.GetterSetter;

public class Sponsors {

    private String id;
    private String title;
    private String header_title;
    private String description;
    private String image;
    /**
     * The link is stored exactly as given; nothing here checks that it is a well-formed URL before
     * callers use it.
     */
    private String link;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader_title() {
        return header_title;
    }

    public void setHeader_title(String header_title) {
        this.header_title = header_title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
