/*
 * Holds one picked media item: a display path, the original file path, a thumbnail path, a
 * selection flag and a media type. All five are set once by the constructor, and with no setters
 * here, instances do not change afterwards through this class.
 */
package com.welvonex.weddingapp.GetterSetter;

public class SelectedImages {

    private String mPath;
    private String mOriginalFilePath;
    private String mThumbPath;
    /**
     * Stored by the constructor, but no getter in this class exposes it.
     */
    private boolean mSelected;
    private String mMediaType;

    public SelectedImages(String mPath, String mOriginalFilePath, String mThumbPath, boolean mSelected,
                          String mMediaType) {
        this.mPath = mPath;
        this.mOriginalFilePath = mOriginalFilePath;
        this.mThumbPath = mThumbPath;
        this.mSelected = mSelected;
        this.mMediaType = mMediaType;
    }

    public String getmPath() {
        return mPath;
    }

    public String getmOriginalFilePath() {
        return mOriginalFilePath;
    }

    public String getmThumbPath() {
        return mThumbPath;
    }

    public String getmMediaType() {
        return mMediaType;
    }
}
