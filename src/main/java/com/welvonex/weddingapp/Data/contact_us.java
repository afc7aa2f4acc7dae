/*
 * One contact_us array entry; Gson fills content, else null.
 */
package com.welvonex.weddingapp.Data;

public class contact_us {

    private String content;

    public String getContent() {
        return content;
    }
}
