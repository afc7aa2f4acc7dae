package com.welvonex.weddingapp.MultimediaPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the media picked for a new post. The feed clears both lists before it opens the post
 * composer.
 */
public class OpenGallery {

    /**
     * Picked flags by position in the list of media offered for picking.
     */
    public static List<Boolean> selected = new ArrayList<>();

    /**
     * Paths of the picked files, in the order they were picked.
     */
    public static ArrayList<String> imagesSelected = new ArrayList<>();
}
