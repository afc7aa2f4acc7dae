/*
 * One important_info array entry; Gson fills content, else null.
 */
package com.welvonex.weddingapp.Data;

public class important_info {

    private String content;

    public String getContent() {
        return content;
    }
}
